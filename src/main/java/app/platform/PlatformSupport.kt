package app.platform

import app.random.RandomSource
import app.random.ThreadLocalPlatformRandom

/**
 * What the running platform provides; current is the JVM one.
 */
open class PlatformSupport {
    open fun defaultRandom(): RandomSource = ThreadLocalPlatformRandom()

    companion object {
        val current: PlatformSupport = PlatformSupport()
    }
}
