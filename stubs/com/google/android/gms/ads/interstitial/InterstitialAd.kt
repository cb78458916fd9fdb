// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.reportShownThenDismissed

/** A full-screen ad shown between screens. */
class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        reportShownThenDismissed { fullScreenContentCallback }
    }

    companion object {
        /** Answers at once with a new ad. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // The callback runs before load returns, while the real SDK answers later, after
            // fetching an ad.
            callback.onAdLoaded(InterstitialAd())
        }
    }
}
