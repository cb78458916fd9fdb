/*
 * Backs PlatformRandom with the Random that randomHolder returns on each access.
 */
package app.random

import java.util.Random

class ThreadLocalPlatformRandom : PlatformRandom() {

    private val randomHolder: RandomThreadLocal = RandomThreadLocal()

    override val random: Random get() = randomHolder.get()
}
