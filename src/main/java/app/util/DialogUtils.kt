package app.util

import android.app.Activity
import android.app.AlertDialog
import J0.StringResources
import services.AppUpdateService

object DialogUtils {
    fun showNoInternetDialog(activity: Activity) {
        showMessage(activity, StringResources.noInternetTitle, activity.getString(StringResources.noInternetMessage))
    }

    fun showPurchasePendingDialog(activity: Activity) {
        showMessage(activity, StringResources.purchasePendingTitle, activity.getString(StringResources.purchasePendingMessage))
    }

    /**
     * Asks the app store whether a newer version is out and tells the user its answer.
     */
    fun checkForUpdate(activity: Activity) {
        val newer = AppUpdateService.availableVersionName(activity)
        val message = if (newer == null) activity.getString(StringResources.upToDateMessage)
        else activity.getString(StringResources.updateAvailableMessage, newer)
        showMessage(activity, StringResources.checkUpdateTitle, message)
    }

    private fun showMessage(activity: Activity, title: Int, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
