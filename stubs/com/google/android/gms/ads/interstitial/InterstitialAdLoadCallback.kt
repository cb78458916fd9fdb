// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads.interstitial

/** Told when an interstitial ad has loaded. */
open class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
}
