/*
 * Loads and shows a full-screen app-open ad, keeping one loaded ad and its load time so that an
 * expired ad is replaced instead of shown. The instance registers itself for activity lifecycle
 * callbacks when it is built and tracks the latest started or resumed activity, which is where
 * showAdIfAvailable displays the ad. The loaded ad and the showing flag live in the companion
 * object, so every instance shares them, and getInstance hands out one cached instance. Dismissing
 * an ad clears it and at once requests the next one through loadAd.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.b01t.evcalculator.application.BaseApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import java.util.Date

class AppOpenAdManager(private val myApplication: BaseApplication) : Application.ActivityLifecycleCallbacks {

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    private var loadTime: Long = 0

    init {
        // Registering at construction starts the activity tracking; without it currentActivity
        // stays null and showAdIfAvailable can never display an ad.
        this.myApplication.registerActivityLifecycleCallbacks(this)
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // While loadTime is still 0 the difference is the whole epoch time, so the check fails
        // until a load completes.
        val dateDifference: Long = Date().time - this.loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // With timeoutHours at 4 the limit is 3600000 × 4 = 14400000 ms, so an ad loaded 14400001
        // ms ago counts as expired.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check if ad exists and can be shown. */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(timeoutHours)
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(adsPurchased: Boolean, userConsent: Boolean, isInternetConnected: Boolean) {

        // Returns without showing or loading anything unless all three flags are true.
        if (adsPurchased.not() || userConsent.not() || isInternetConnected.not()) {
            return
        }

        val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false
                loadAd(adsPurchased, userConsent, isInternetConnected)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }
        }

        // In every other case a load is requested instead; loadAd itself does nothing while a
        // fresh ad is already cached.
        if (!isShowingAd && isAdAvailable()) {
            currentActivity?.let { activity -> appOpenAd?.show(activity) }
            appOpenAd?.let {
                fullScreenContentCallback.also {
                    // The callback is attached after show() has been called. On dismissal it
                    // clears the shared ad and the showing flag, then loads the next ad with the
                    // same flags.
                    appOpenAd!!.fullScreenContentCallback = it
                }
            }
        } else {
            loadAd(adsPurchased, userConsent, isInternetConnected)
        }
    }

    private var timeoutHours: Long = 4

    /**
     * References to current activity
     */
    private var currentActivity: Activity? = null

    fun loadAd(adsPurchased: Boolean, userConsent: Boolean, isInternetConnected: Boolean) {

        // Don't load ad if there is already an ad available.
        if (!adsPurchased || !userConsent || !isInternetConnected || isAdAvailable()) {
            return
        }

        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time
            }
        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication,
            "ca-app-pub-0000000000000000/0000000000",
            request,
            loadCallback
        )
    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only if the destroyed activity is the tracked one, so destroying an
        // older activity after a newer one has started keeps the newer one.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /** Singleton class. */
    companion object {
        private var appOpenAd: AppOpenAd? = null
        private var isShowingAd = false
        private var instance: AppOpenAdManager? = null
        /**
         * Creates the manager on the first call and returns that same instance afterwards,
         * ignoring the argument of later calls.
         */
        fun getInstance(baseApplication: BaseApplication): AppOpenAdManager {
            if (instance == null) {
                instance = AppOpenAdManager(baseApplication)
            }
            return instance!!
        }
    }
}
