package com.b01t.evcalculator.notification.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.AppUtils
import J0.StringResources

/**
 * The periodic reminder: posts a notification whose tap opens the splash screen.
 */
class NotificationWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        with(AppUtils) {
            applicationContext.showNotification(
                "ev_calculator_reminder", 1001,
                applicationContext.getString(StringResources.notificationTitle),
                applicationContext.getString(StringResources.notificationMessage),
                applicationContext.createSplashIntent()
            )
        }
        return Result.success()
    }
}
