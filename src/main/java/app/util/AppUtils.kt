/*
 * Groups stateless helpers used across the app's screens. They cover input validation and length
 * limits for the calculator fields, hiding the keyboard, checks for connectivity and install
 * source, intents for rating, sharing, settings and the splash screen, posting notifications, and
 * capturing the screen size. None of them keeps state of its own: storeScreenDimensions writes
 * into AppSettings, and deleteTokenIfAdsRemoved reads the remove-ads flag from AppPref.
 */
package app.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.b01t.evcalculator.activities.SplashActivity
import com.common.module.storage.AppPref
import com.google.firebase.messaging.FirebaseMessaging
import com.b01t.evcalculator.R
import java.util.Locale

object AppUtils {

fun allFieldsValid(edittextArray: Array<AppCompatEditText>): Boolean {
    for (editText in edittextArray) {
        val editTextString: Editable? = editText.text
        if (editTextString == null || editTextString.length == 0 || editText.text.toString()
                .toDouble() <= 0
        ) {
            // The current charge field may hold zero as long as it is not empty.
            if (editText.id != R.id.edtCurrentCharge || editText.text.isNullOrEmpty()) {
                return false
            }
        }
    }
    return true
}

/**
 * NEW_TASK together with CLEAR_TASK starts the splash screen as the only activity in its task, and
 * the boolean extra under AppSettings.splashExtraKey marks this kind of launch.
 */
fun Context.createSplashIntent(): Intent {
    return Intent(this, SplashActivity::class.java).also {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) //In case the task already exists, clear it first.
        it.putExtra(AppSettings.splashExtraKey, true)
    }
}

fun deleteTokenIfAdsRemoved() {
    // The flag defaults to false, so the messaging token is deleted only once the remove-ads
    // preference has been stored as true.
    AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false).let { remove_ads ->
        if (remove_ads) {
            FirebaseMessaging.getInstance().deleteToken()
        }
    }
}

fun hideKeyboard(activity: FragmentActivity) {
    try {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns quietly when no view holds focus, because there is then no window token to hide
        // the keyboard from.
        val view = activity.currentFocus ?: return
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun isInternetConnected(context: Context): Boolean {
    try {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // Null capabilities, as when there is no active network, fall through to false.
            // Otherwise the result is true only for a network the system has validated, not one
            // that is merely connected.
            getNetworkCapabilities(activeNetwork)?.run {
                return hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        }
    } catch (ex: Exception) {
        try {
            ex.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}

fun Activity.openAppSettings(requestCode: Int) {
    Intent().also { intent ->
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // A positive request code delivers a result to onActivityResult; zero or a negative code
        // opens the settings screen without one.
        if (requestCode > 0) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }
}

fun roundTwoDecimals(d: Double): Double {
    return String.format(Locale.US, "%.2f", d).toDouble()
}

/**
 * Sets max length in edit text views.
 */
fun setMaxLengthFilter(editText: EditText) {
    // Each call replaces all existing filters with a single length limit, and fields whose ids are
    // not listed keep their current filters.
    when (editText.id) {
        R.id.edtBatteryCapacity, R.id.edtVehicleRange, R.id.edtDistance, R.id.edtElectricityRate,
        R.id.edtFuelPrice, R.id.edtFuelEfficiency, R.id.edtEnergyConsumption, R.id.edtChargerPower,
        R.id.edtChargingCost, R.id.edtDailyDistance, R.id.edtChargingTime,
        R.id.edtVehiclePrice, R.id.edtMaintenanceCost -> {
            editText.filters = arrayOf(InputFilter.LengthFilter(6))
        }

        R.id.edtCurrentCharge, R.id.edtTargetCharge -> {
            editText.filters = arrayOf(InputFilter.LengthFilter(3))
        }

        R.id.edtOdometer -> {
            editText.filters = arrayOf(InputFilter.LengthFilter(10))
        }
    }
}

fun rateApp(context: Context) = with(context) {
    // Tries the store app's market URI first and falls back to the web page only when no activity
    // handles that URI.
    val uri: Uri = Uri.parse("market://details?id=$packageName")
    val browser = Intent(Intent.ACTION_VIEW, uri)
    browser.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    try {
        startActivity(browser)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun shareApp(context: Context, shareText: String) = with(context) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    // The shared text is the caller's message, then a blank line, then the store link for this
    // package.
    val text = "$shareText\n\n"
    sendIntent.putExtra(Intent.EXTRA_TEXT, text + "https://play.google.com/store/apps/details?id=$packageName")
    sendIntent.type = "text/plain"
    startActivity(Intent.createChooser(sendIntent, "Share"))
}

fun Context.storeScreenDimensions() {
    val displayMetrics = resources.displayMetrics
    // Raw pixel sizes of the current display, stored in AppSettings so other code can reuse them.
    AppSettings.screenHeight = displayMetrics.heightPixels
    AppSettings.screenWidth = displayMetrics.widthPixels
}

fun showValidationError(label: AppCompatTextView, validationNotice: String, isValid: Boolean, input: String) {
    // The label ends up visible with the notice unless isValid is true and the input is above
    // zero. For example, with isValid true, "0" shows the notice and "5" hides the label. The
    // input is parsed only when isValid is true.
    label.visibility = View.VISIBLE
    if (isValid) {
        if (input.toDouble() > 0) {
            label.visibility = View.GONE
        } else {
            label.text = validationNotice
        }
    } else {
        label.text = validationNotice
    }
}

fun Context.showNotification(channelId: String, notificationId: Int, title: String, message: String, intent: Intent) {
    val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Every call uses request code 0, so intents differing only in extras resolve to the same
    // PendingIntent; UPDATE_CURRENT gives it the newest intent's extras. From S on a mutability
    // flag is required; below S, ONE_SHOT allows a single use.
    val pendingIntent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val color = ContextCompat.getColor(this, R.color.notificationColor)

    // Notification channels exist only from Android O on; below that, the builder's own sound and
    // priority settings apply.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, getString(R.string.notificationChannelName), importance)
        mChannel.description = getString(R.string.notificationChannelName)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(true)
        mChannel.setShowBadge(true)
        mNotificationManager.createNotificationChannel(mChannel)
    }

    val notificationBuilder = NotificationCompat.Builder(this, channelId)
    with(R.drawable.ic_notification) {
        notificationBuilder.setSmallIcon(this)
    }
    notificationBuilder.setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setAutoCancel(true)
        .setSound(soundUri)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setColor(color)
        .setContentIntent(pendingIntent)
    // Posting with the same notificationId replaces an earlier notification that has that id.
    mNotificationManager.notify(notificationId, notificationBuilder.build())
}

fun Context.isInstalledFromStore(): Boolean {
    // Entries are matched as substrings of the installer name, so a short entry such as "vivo"
    // matches any installer whose name contains it.
    val appList = listOf("com.android.vending", "com.google.android.feedback", "com.sec.android.app.samsungapps", "com.realmestore.app", "com.amazon.venezia", "vivo", "xiaomi", "com.heytap.market")
    try {
        // From Android R the initiating package is read from the install source info; earlier
        // versions use the deprecated installer-name call.
        val installer: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager?.getInstallSourceInfo(packageName)?.initiatingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager?.getInstallerPackageName(packageName)
        }
        // A null installer and a NameNotFoundException both end in false.
        installer?.let {
            return appList.any { appName -> it.contains(appName) }
        }
    } catch (_: PackageManager.NameNotFoundException) {
    }
    return false
}
}
