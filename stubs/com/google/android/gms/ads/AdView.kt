// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A banner: once loaded it shows a solid grey box reading "Ad", as tall as its size. */
class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String = ""

    fun loadAd(request: AdRequest) {
        // An unset adSize falls back to BANNER here, while the real AdView throws when loadAd runs
        // without a size.
        val heightDp = (adSize ?: AdSize.BANNER).height
        val heightPx = (heightDp * resources.displayMetrics.density).toInt()
        removeAllViews()
        setBackgroundColor(Color.LTGRAY)
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
        }, LayoutParams(LayoutParams.MATCH_PARENT, heightPx))
    }
}
