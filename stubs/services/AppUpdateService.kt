// Plain stand-in for the app store's update check; no store is contacted.
package services

import android.content.Context

/**
 * Answers that no newer version is out unless availableVersion is set.
 */
object AppUpdateService {
    var availableVersion: String? = null

    fun availableVersionName(context: Context): String? = availableVersion
}
