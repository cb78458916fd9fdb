package app.util

import kotlin.math.roundToLong

object TimeCalculator {
    /**
     * Hours as whole hours and minutes, rounded to the minute: 3.64 gives "3 h 38 min".
     */
    fun formatHours(hours: Double): String {
        val minutes = (hours * 60).roundToLong()
        return "${minutes / 60} h ${minutes % 60} min"
    }
}
