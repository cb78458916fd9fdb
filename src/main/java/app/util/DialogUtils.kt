package app.util

import android.app.Activity
import android.app.AlertDialog
import com.b01t.evcalculator.R
import services.AppUpdateService

object DialogUtils {
    fun showNoInternetDialog(activity: Activity) {
        showMessage(activity, R.string.noInternetTitle, activity.getString(R.string.noInternetMessage))
    }

    fun showPurchasePendingDialog(activity: Activity) {
        showMessage(activity, R.string.purchasePendingTitle, activity.getString(R.string.purchasePendingMessage))
    }

    /**
     * Asks the app store whether a newer version is out and tells the user its answer.
     */
    fun checkForUpdate(activity: Activity) {
        val newer = AppUpdateService.availableVersionName(activity)
        val message = if (newer == null) activity.getString(R.string.upToDateMessage)
        else activity.getString(R.string.updateAvailableMessage, newer)
        showMessage(activity, R.string.checkUpdateTitle, message)
    }

    private fun showMessage(activity: Activity, title: Int, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
