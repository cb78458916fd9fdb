// Plain stand-in for the mobile ads SDK, which is not rebuilt here: it serves a placeholder ad at once and never contacts a network.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

/**
 * Reports "shown" then "dismissed" on the main thread, each to the callback current at that
 * moment, so a callback set right after show() still hears both.
 */
internal fun reportShownThenDismissed(callback: () -> FullScreenContentCallback?) {
    val handler = Handler(Looper.getMainLooper())
    handler.post { callback()?.onAdShowedFullScreenContent() }
    // Dismissal follows unprompted, while a real ad waits for the user to close it.
    handler.post { callback()?.onAdDismissedFullScreenContent() }
}
