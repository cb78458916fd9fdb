/*
 * Runs a start-up smoke test with Robolectric's native graphics, so the dashboard can really be
 * drawn into a bitmap. The launcher activity is resolved from the package's launch intent, and its
 * next started intent is fed into MainActivity. The main looper is idled after each step so that
 * posted start-up work runs. visibleTexts walks the view tree to collect only the text a user
 * could see, and the seven tile labels are checked against it.
 */
package com.b01t.evcalculator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b01t.evcalculator.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone does: the launcher activity from the manifest, then whatever it hands
 * over to. Prints the dashboard's visible texts and saves its picture under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherOpensTheDashboardWithItsSevenCalculators() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName on the resolved component keeps the launcher class out of the test, so
        // whatever the manifest names is started.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        val dashboard = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = visibleTexts(dashboard.window.decorView)
        println("Dashboard shows: " + texts.joinToString(" | "))
        val tiles = with(dashboard.binding) { listOf(tvChargeCount, tvCostCalculator, tvEstimatedDistance, tvEvFuel, tvAveragePower, tvRangeCalculator, tvRemainingTime) }
        // A tile counts only if it is shown, its text is not blank and the tree walk found that
        // text, so all seven must pass.
        assertEquals(7, tiles.count { it.isShown && it.text.isNotBlank() && it.text.toString() in texts })

        val root = dashboard.window.decorView.rootView
        // The bitmap takes the decor view's laid-out size; createBitmap would throw on a zero
        // width or height.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // mkdirs creates target/screenshots under the working directory if it is not there yet.
        val file = File("target/screenshots/dashboard.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 0)
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A hidden view drops its whole subtree. TextView also matches buttons and edit fields,
        // and blank texts are filtered out.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
