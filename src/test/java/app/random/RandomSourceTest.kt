/*
 * Checks RandomSource.nextInt. Ten thousand draws with bound 7 must all fall between 0 and 6, and
 * a bound of 0 must throw.
 */
package app.random

import org.junit.Assert.assertTrue
import org.junit.Test

class RandomSourceTest {
    @Test
    fun nextIntStaysBelowItsBound() {
        repeat(10_000) {
            val value = RandomSource.nextInt(7)
            assertTrue("drew $value", value in 0 until 7)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun nextIntWithZeroBoundFailsAsJavaRandomDoes() {
        // java.util.Random.nextInt also throws IllegalArgumentException for a bound that is not
        // positive.
        RandomSource.nextInt(0)
    }
}
