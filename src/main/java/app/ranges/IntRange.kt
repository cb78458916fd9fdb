package app.ranges

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    /**
     * The minimum value of the range.
     */
    val start: Int get() = first

    /**
     * The maximum value of the range (inclusive).
     */
    val endInclusive: Int get() = last

    /**
     * Any two empty ranges are equal whatever their bounds, so 5..1 equals 1..0.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun isEmpty(): Boolean = first > last

    /**
     * Returns a string representation of this range.
     */
    override fun toString(): String = "$first..$last"

    /**
     * 1..0 is empty because first is greater than last.
     */
    companion object { public val EMPTY = IntRange(1, 0)
    }
}
