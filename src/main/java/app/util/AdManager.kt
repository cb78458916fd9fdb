package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Banner and interstitial ads, skipped entirely once ads have been removed by purchase. */
object AdManager {
    private const val BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    private const val INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"

    /** The one interstitial loaded and not yet shown. */
    private var interstitialAd: InterstitialAd? = null

    fun shouldShowAds(): Boolean =
        !AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)

    fun loadBanner(activity: Activity, container: ViewGroup) =
        loadBannerOfSize(activity, container, AdSize.BANNER)

    fun loadLargeBanner(activity: Activity, container: ViewGroup) =
        loadBannerOfSize(activity, container, AdSize.LARGE_BANNER)

    private fun loadBannerOfSize(activity: Activity, container: ViewGroup, size: AdSize) {
        if (!shouldShowAds()) {
            container.visibility = View.GONE
            return
        }
        val adView = AdView(activity).apply {
            adSize = size
            adUnitId = BANNER_UNIT_ID
        }
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
        container.visibility = View.VISIBLE
    }

    fun loadInterstitial(activity: Activity) {
        if (!shouldShowAds() || interstitialAd != null) return
        InterstitialAd.load(
            activity, INTERSTITIAL_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            }
        )
    }

    /** Safe on a finishing activity: the stand-in ad only reports to its callback. */
    fun showInterstitial(activity: Activity) {
        if (!shouldShowAds()) return
        val ad = interstitialAd ?: return
        interstitialAd = null
        ad.show(activity)
    }
}
