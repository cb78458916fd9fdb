package com.b01t.evcalculator.application

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import app.util.AppOpenAdManager
import app.util.AppUtils
import com.common.module.storage.AppPref

class BaseApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        AppPref.init(this)
        with(AppUtils) {
            AppPref.getInstance().sharedPreferences.edit().putBoolean("IS_FROM_PLAY_STORE", isInstalledFromStore()).apply()
            storeScreenDimensions()
        }
        AppUtils.deleteTokenIfAdsRemoved()
        AppOpenAdManager.getInstance(this)
    }

    /**
     * WorkManager starts on first use with this configuration.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
}
