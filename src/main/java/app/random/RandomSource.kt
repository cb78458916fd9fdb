/*
 * Abstract source of random Ints. Its companion can be used as RandomSource itself and forwards
 * both calls to a platform generator, created once when the companion initializes.
 */
package app.random

import app.platform.PlatformSupport
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int


    companion object Default : RandomSource(), Serializable {
        private val platformRandom: RandomSource = PlatformSupport.current.defaultRandom()

        override fun nextInt(): Int = platformRandom.nextInt()

        override fun nextInt(until: Int): Int = platformRandom.nextInt(until)
    }
}
