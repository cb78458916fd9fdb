package app.random

import java.util.Random

/**
 * A RandomSource that draws from a java.util.Random.
 */
abstract class PlatformRandom : RandomSource() {
    abstract val random: Random

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)
}
