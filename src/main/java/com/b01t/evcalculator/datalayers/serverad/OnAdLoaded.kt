package com.b01t.evcalculator.datalayers.serverad

/**
 * Told when BaseActivity.loadAds has fetched the app's ad settings.
 */
interface OnAdLoaded {
    fun adLoad(isAdLoaded: Boolean)
}
