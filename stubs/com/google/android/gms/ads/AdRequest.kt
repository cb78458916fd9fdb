// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads

/** A request for an ad; carries nothing here. */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
