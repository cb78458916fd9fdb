/*
 * Backs PlatformRandom with the calling thread's ThreadLocalRandom, looked up again on each
 * access.
 */
package app.random.threadlocal

import app.random.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override val random: Random get() = ThreadLocalRandom.current()

}
