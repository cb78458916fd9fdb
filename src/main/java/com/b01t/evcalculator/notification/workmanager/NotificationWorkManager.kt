package com.b01t.evcalculator.notification.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.AppUtils
import com.b01t.evcalculator.R

/**
 * The periodic reminder: posts a notification whose tap opens the splash screen.
 */
class NotificationWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        with(AppUtils) {
            applicationContext.showNotification(
                "ev_calculator_reminder", 1001,
                applicationContext.getString(R.string.notificationTitle),
                applicationContext.getString(R.string.notificationMessage),
                applicationContext.createSplashIntent()
            )
        }
        return Result.success()
    }
}
