/*
 * Drives the app under Robolectric and checks how banners, interstitials, the app-open ad, the
 * ad-removal purchase, consent and the update check react to stored flags, connectivity and store
 * answers. Most cases build MainActivity through the Screens helpers. Private static fields of
 * AdManager and AppOpenAdManager are read or cleared by reflection to see which ad is cached.
 * Static switches on BillingService, ConsentService and AppUpdateService are changed only inside
 * try blocks and reset in finally, so later tests start from the defaults. REMOVE_ADS_KEY is the
 * shared preference that turns ads and purchase entries off.
 */
package com.b01t.evcalculator

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AdManager
import app.util.AppOpenAdManager
import com.b01t.evcalculator.Screens.dashboard
import com.b01t.evcalculator.Screens.goOnline
import com.b01t.evcalculator.Screens.idle
import com.b01t.evcalculator.Screens.open
import com.b01t.evcalculator.activities.ChargeBatteryActivity
import com.b01t.evcalculator.activities.MainActivity
import com.b01t.evcalculator.activities.SplashActivity
import com.b01t.evcalculator.application.BaseApplication
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import services.AppUpdateService
import services.BillingService
import services.ConsentService

/**
 * Banners and interstitials, the app-open ad, the ad-removal purchase, consent and the update check.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAndPurchaseTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * This is a getter, so every use fetches the preferences from the AppPref singleton instead of
     * keeping one reference.
     */
    private val prefs get() = AppPref.getInstance().sharedPreferences

    /**
     * Sets the same flag a paid purchase sets. apply updates the in-memory preferences at once, so
     * the next read sees it.
     */
    private fun removeAds() = prefs.edit().putBoolean("REMOVE_ADS_KEY", true).apply()

    /**
     * Returns null when the container's first child is not an AdView, which is how a screen with
     * no banner shows up.
     */
    private fun bannerSize(container: ViewGroup) = (container.getChildAt(0) as? AdView)?.adSize

    /**
     * get(null) works because interstitialAd is static; a null result means no interstitial is
     * cached.
     */
    private fun cachedInterstitial() = AdManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.get(null)

    private fun alertMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /**
     * Starts the app again as if installed from the store, so IS_FROM_PLAY_STORE holds.
     */
    private fun installFromStore() {
        // com.android.vending, the Play Store package, is recorded as both the installing and the
        // initiating source. onCreate runs after it so that start-up reads the new source.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        app.onCreate()
    }

    @Test
    fun screensLoadABannerAndShowTheInterstitialOnBack() {
        // Opening a calculator screen loads a standard banner and caches an interstitial. Going
        // back finishes the screen and leaves no interstitial cached.
        val screen = open<ChargeBatteryActivity> { it.binding.cardChargeCount }
        assertEquals(AdSize.BANNER, bannerSize(screen.binding.footerBlock.adContainer))
        assertNotNull(cachedInterstitial())
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertNull(cachedInterstitial())
    }

    @Test
    fun dashboardPicksTheLargeBannerOnlyWhenTheSpaceIsThere() {
        val small = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle()
        assertEquals(AdSize.BANNER, bannerSize(small.binding.footerSection.adContainer))
        // Qualifiers apply only to activities built afterwards. The first dashboard keeps the
        // default screen, and the second gets a 2000dp-tall one that leads to LARGE_BANNER.
        RuntimeEnvironment.setQualifiers("w360dp-h2000dp")
        val tall = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle()
        assertEquals(AdSize.LARGE_BANNER, bannerSize(tall.binding.footerSection.adContainer))
    }

    @Test
    fun removedAdsLeaveNoBanner() {
        // The flag is written before the activity is built, so the dashboard sees it during setup.
        removeAds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle()
        assertEquals(View.GONE, main.binding.footerSection.adContainer.visibility)
        assertNull(bannerSize(main.binding.footerSection.adContainer))
        assertFalse(AdManager.shouldShowAds())
    }

    /**
     * Reads a static field, like interstitialAd; null means no app-open ad is waiting.
     */
    private fun appOpenAd(): AppOpenAd? = AppOpenAdManager::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }.get(null) as AppOpenAd?

    /**
     * A new process: no manager and no ad yet, as at a phone's first start.
     */
    private fun forgetAppOpenAds() = listOf("instance", "appOpenAd").forEach {
        AppOpenAdManager::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun appOpenAdLoadedAtTheFirstStartIsShownAtTheNextAndNeedsAllThreeFlags() {
        forgetAppOpenAds()
        goOnline(app)
        // The first splash and dashboard only load an ad. The ad is read from the static field
        // before both activities are destroyed.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dashboard = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first.get()).nextStartedActivity).setup()
        val loaded = appOpenAd()!!
        dashboard.destroy()
        first.destroy()

        // On the second splash, the ad loaded earlier gets a full-screen callback, the sign it was
        // shown. A fresh ad replaces it, and the splash still moves on to MainActivity.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        assertNotNull(loaded.fullScreenContentCallback)
        val next = appOpenAd()!!
        assertNotSame(loaded, next)
        assertEquals(MainActivity::class.java.name, shadowOf(again.get()).nextStartedActivity.component!!.className)

        val manager = AppOpenAdManager.getInstance(app)
        // Each call leaves one of the three flags false. None may show the waiting ad, so its
        // callback stays null and it stays cached.
        manager.showAdIfAvailable(false, true, true)
        manager.showAdIfAvailable(true, false, true)
        manager.showAdIfAvailable(true, true, false)
        idle()
        assertNull(next.fullScreenContentCallback)
        assertSame(next, appOpenAd())

        // 4 × 3,600,000 ms is four hours, and one more millisecond makes the ad just older than
        // that. Even with all flags true it is then not shown; it is dropped and replaced by a new
        // load. loadTime is an instance field, so it is set on the manager.
        AppOpenAdManager::class.java.getDeclaredField("loadTime").apply { isAccessible = true }
            .setLong(manager, System.currentTimeMillis() - 4 * 3_600_000L - 1)
        manager.showAdIfAvailable(true, true, true)
        idle()
        assertNull(next.fullScreenContentCallback)
        assertNotSame(next, appOpenAd())
    }

    @Test
    fun buyingIsOfferedOnlineAndAnsweredUnpaid() {
        // While offline, the buy button answers with the no-internet alert and no purchase dialog.
        installFromStore()
        val main = dashboard()
        main.binding.summary.inAppButton.performClick()
        assertEquals(app.getString(R.string.noInternetMessage), alertMessage())

        goOnline(app)
        main.binding.summary.inAppButton.performClick()
        // Buying with the default unpaid answer must leave ads on and the buy button visible.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBuy).performClick()
        assertFalse(prefs.getBoolean("REMOVE_ADS_KEY", false))
        assertEquals(View.VISIBLE, main.binding.summary.inAppButton.visibility)
    }

    @Test
    fun aPaidAnswerRemovesAdsAndThePurchaseEntries() {
        installFromStore()
        goOnline(app)
        val main = dashboard()
        // answerPaid is a static switch. Resetting it in finally keeps the paid answer out of
        // other tests.
        BillingService.answerPaid = true
        try {
            main.findViewById<View>(R.id.llInApp).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBuy).performClick()
        } finally {
            BillingService.answerPaid = false
        }
        assertTrue(prefs.getBoolean("REMOVE_ADS_KEY", false))
        // A paid answer hides the summary's buy button and both drawer rows, llInApp and
        // llConsent.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(main.binding.summary.inAppButton,
            main.findViewById(R.id.llInApp), main.findViewById<View>(R.id.llConsent)).map { it.visibility })
    }

    @Test
    fun storeInstallAndPendingPurchaseDecideWhatTheDashboardShows() {
        // The default of true means this passes only if start-up stored false for an install that
        // did not come from the store.
        assertFalse(prefs.getBoolean("IS_FROM_PLAY_STORE", true))
        assertEquals(View.GONE, dashboard().binding.summary.inAppButton.visibility)
        installFromStore()
        assertEquals(View.VISIBLE, dashboard().binding.summary.inAppButton.visibility)

        // A pending purchase makes the next dashboard show the pending-purchase alert.
        prefs.edit().putBoolean("IS_PURCHASE_PENDING", true).apply()
        dashboard()
        assertEquals(app.getString(R.string.purchasePendingMessage), alertMessage())
    }

    @Test
    fun messagingTokenIsDeletedAtStartOnlyOnceAdsWereRemoved() {
        // With ads on, start-up keeps the messaging token; once ads are removed, running onCreate
        // again deletes it.
        app.onCreate()
        assertFalse(FirebaseMessaging.getInstance().tokenDeleted)
        removeAds()
        app.onCreate()
        assertTrue(FirebaseMessaging.getInstance().tokenDeleted)
    }

    /**
     * Goes through the splash first, so the dashboard is built from the intent the splash started.
     */
    private fun splashThenDashboard(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    @Test
    fun consentRowFollowsTheConsentAnswerAndTheConnection() {
        installFromStore()
        // For a user outside the EEA the consent row stays hidden; eeaUser is reset in finally
        // whatever happens.
        assertEquals(View.GONE, splashThenDashboard().findViewById<View>(R.id.llConsent).visibility)
        ConsentService.eeaUser = true
        val main = try { splashThenDashboard() } finally { ConsentService.eeaUser = false }
        val consent = main.findViewById<View>(R.id.llConsent)
        assertEquals(View.VISIBLE, consent.visibility)

        // Like the buy button, the consent row needs a connection. Once ads are removed, a click
        // leaves the row hidden.
        consent.performClick()
        assertEquals(app.getString(R.string.noInternetMessage), alertMessage())
        goOnline(app)
        consent.performClick()
        assertEquals("Ad consent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        removeAds()
        consent.performClick()
        assertEquals(View.GONE, consent.visibility)
    }

    @Test
    fun updateCheckTellsTheStoreAnswer() {
        val main = dashboard()
        main.findViewById<View>(R.id.llCheckUpdate).performClick()
        // With no version reported, the check says the app is up to date. A reported version is
        // named in the alert, and availableVersion is reset in finally.
        assertEquals(app.getString(R.string.upToDateMessage), alertMessage())
        AppUpdateService.availableVersion = "2.0"
        try {
            main.findViewById<View>(R.id.llCheckUpdate).performClick()
        } finally {
            AppUpdateService.availableVersion = null
        }
        assertEquals("Version 2.0 is available in the store.", alertMessage())
    }
}
