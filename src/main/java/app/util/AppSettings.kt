package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * App-wide settings and the screen size recorded at start.
 */
object AppSettings {
    const val splashExtraKey = "openedFromNotification"
    const val responseFileName = "ad_data_response.json"
    var screenWidth = 0
    var screenHeight = 0

    /**
     * Up to two decimals with grouping, in US style: 1234.5 shows as 1,234.5.
     */
    fun getNumberFormat(): NumberFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

    /**
     * The code ExitActivity returns when the user stays.
     */
    fun getResultCode(): Int = 123
}
