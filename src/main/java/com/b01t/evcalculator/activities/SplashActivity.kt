package com.b01t.evcalculator.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.AdManager
import app.util.AppOpenAdManager
import app.util.AppUtils
import com.b01t.evcalculator.application.BaseApplication
import com.common.module.storage.AppPref
import services.ConsentService

/**
 * Records the consent answer, offers the app-open ad and hands over to the dashboard.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPref.getInstance().sharedPreferences.edit().putBoolean("EEA_USER", ConsentService.eeaUser).apply()
    }

    /** Offered once started: the manager shows the ad on the activity that it last saw start. */
    override fun onStart() {
        super.onStart()
        AppOpenAdManager.getInstance(application as BaseApplication)
            .showAdIfAvailable(AdManager.shouldShowAds(), true, AppUtils.isInternetConnected(this))
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
