package com.b01t.evcalculator

import android.app.Activity
import android.os.Looper
import android.view.View
import com.b01t.evcalculator.activities.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Drives the app's screens the way a user does.
 */
object Screens {
    fun dashboard(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Builds the activity that `from` started last, checking that it is of the expected class.
     */
    inline fun <reified A : Activity> follow(from: Activity): A {
        shadowOf(Looper.getMainLooper()).idle()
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
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
    }
}
