/*
 * Converts dp to pixels by system display density, truncating any fraction.
 */
package cz.fenvonex.overflowindicator

import android.content.res.Resources

internal object Util {
    @Suppress("NOTHING_TO_INLINE")
    inline fun Double.dpToPx(): Int {
        val r = Resources.getSystem()
        return (this * r.displayMetrics.density).toInt()
    }
}
