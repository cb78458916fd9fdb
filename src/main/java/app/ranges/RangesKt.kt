/*
 * Extension helpers for comparing, clamping and building ranges over Int and Long. maxOf and minOf
 * return the receiver when both values are equal. coerceIn throws when the minimum is above the
 * maximum, before it clamps anything.
 */
package app.ranges

public fun Int.maxOf(b: Int): Int = if (this >= b)  this else b

public fun Long.maxOf(b: Long): Long = if (this >= b)  this else b

public fun Int.minOf(b: Int): Int = if (this <= b) this else b

public fun Long.minOf(b: Long): Long = if (this <= b) this else b

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this,  to, -1)
}

public fun IntProgression.step(step: Int): IntProgression {
    ProgressionUtil.checkStepIsPositive(step > 0, step)
    // The receiver's direction is kept: on a descending progression the step is negated, so
    // 10.downTo(1).step(3) passes -3.
    return IntProgression.fromClosedRange(first, last, if (this@step.step > 0) step else -step)
}

public operator fun Int.rangeUntil(to: Int): IntRange {
    // Computing to - 1 would overflow when to is Int.MIN_VALUE, so that case returns EMPTY. For
    // example, 3.rangeUntil(6) gives 3..5, and 3.rangeUntil(3) gives 3..2, which is empty.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}
