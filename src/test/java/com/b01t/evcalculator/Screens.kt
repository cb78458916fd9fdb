/*
 * Drives app screens under Robolectric for the tests. setup() brings a screen to its resumed,
 * visible state, and a view the caller picks is then clicked. follow idles the main looper, takes
 * the next started intent from the shadow, checks its target class and builds that screen from the
 * same intent. goOnline fakes a validated network, and pickUnit fakes a choice in a unit popup
 * menu.
 */
package com.b01t.evcalculator

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.b01t.evcalculator.activities.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Drives the app's screens the way a user does.
 */
object Screens {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every activity started since the last call, newest first, by class name or else action.
     */
    fun started(from: Activity): List<String?> =
        generateSequence { shadowOf(from).nextStartedActivity }.map { it.component?.className ?: it.action }.toList()

    /**
     * Makes the active network a validated one, as AppUtils.isInternetConnected wants.
     */
    fun goOnline(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Ties the capabilities to the network that is active now, so a later check of the active
        // network's capabilities finds VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun dashboard(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Builds the activity that `from` started last, checking that it is of the expected class.
     */
    inline fun <reified A : Activity> follow(from: Activity): A {
        // Lets work that the click posted run first; if nothing was started, the intent is null
        // and the next line throws.
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    inline fun <reified A : Activity> open(tile: (MainActivity) -> View): A {
        val main = dashboard()
        tile(main).performClick()
        return follow(main)
    }

    /**
     * Opens the unit menu from its spinner row and picks the item with the given id.
     */
    fun pickUnit(spinner: View, itemId: Int) {
        spinner.performClick()
        // Takes the popup that Robolectric recorded last, so the click must already have shown
        // one; the item then runs as if tapped.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
    }
}
