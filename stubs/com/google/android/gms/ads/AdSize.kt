// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads

/** A banner size in dp. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
    }
}
