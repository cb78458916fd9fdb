/*
 * Pins down the range helpers used in app.ranges: empty ranges are equal, rangeUntil, step keeping
 * direction and coerceIn clamping. Each case builds small ranges and compares their ends, step or
 * result with fixed numbers.
 */
package app.ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import app.ranges.rangeUntil as appRangeUntil

class RangesTest {
    @Test
    fun emptyRangesAreEqualAndHashToMinusOne() {
        // Both ranges are empty because first exceeds last, so their differing ends must not
        // matter to equality.
        assertEquals(IntRange(5, 1), IntRange(1, 0))
        assertEquals(-1, IntRange(5, 1).hashCode())
        assertEquals(IntRange(2, 4), IntRange(2, 4))
    }

    /**
     * Int's own rangeUntil member would win over the extension, so it is called through an alias.
     */
    @Test
    fun rangeUntilMinValueIsEmpty() {
        // No Int lies below Int.MIN_VALUE, so the result must be the shared EMPTY instance; 0
        // until 5 covers 0 through 4.
        assertSame(IntRange.EMPTY, 3.appRangeUntil(Int.MIN_VALUE))
        assertEquals(IntRange(0, 4), 0.appRangeUntil(5))
    }

    @Test
    fun stepKeepsTheDirection() {
        // Stepping 10 down to 1 by 3 visits 10, 7, 4 and 1, so last stays 1 and step becomes -3.
        val progression = 10.downTo(1).step(3)
        assertEquals(listOf(10, 1, -3), listOf(progression.first, progression.last, progression.step))
        // Stepping 1 up to 10 by 4 visits 1, 5 and 9, so last is trimmed to 9.
        val upwards = IntRange(1, 10).step(4)
        assertEquals(listOf(1, 9, 4), listOf(upwards.first, upwards.last, upwards.step))
    }

    @Test(expected = IllegalArgumentException::class)
    fun stepOfZeroThrows() {
        IntRange(1, 10).step(0)
    }

    @Test
    fun coerceInClampsBothEndsAndRejectsInvertedBounds() {
        assertEquals(3, 1.coerceIn(3, 8))
        assertEquals(8, 12.coerceIn(3, 8))
        assertEquals(5, 5.coerceIn(3, 8))
        assertEquals(8L, 12L.coerceIn(3L, 8L))
        // The AssertionError is reached only if inverted bounds pass; the expected exception is
        // swallowed by the catch.
        try {
            5.coerceIn(8, 3)
            throw AssertionError("inverted bounds accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
