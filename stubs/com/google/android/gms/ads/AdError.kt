// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads

/** Why an ad could not be loaded or shown. */
class AdError(val code: Int, val message: String, val domain: String)
