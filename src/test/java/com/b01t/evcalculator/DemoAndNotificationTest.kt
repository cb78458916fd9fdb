/*
 * Covers the redirect to DemoActivity and the reminder notification. settings writes a JSON file
 * with a changeStatus object and points the ad.settings.file system property at it. With that in
 * place the dashboard finishes itself and starts DemoActivity, whose title, subtitle, button label
 * and store link come from the file. The @After method clears the property, so every test starts
 * without settings. The notification cases run the WorkManager worker or AppUtils directly and
 * read the posted notification through Robolectric's NotificationManager shadow.
 */
package com.b01t.evcalculator

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util.AppSettings
import app.util.AppUtils
import com.b01t.evcalculator.Screens.dashboard
import com.b01t.evcalculator.Screens.follow
import com.b01t.evcalculator.Screens.idle
import com.b01t.evcalculator.Screens.started
import com.b01t.evcalculator.activities.DemoActivity
import com.b01t.evcalculator.activities.MainActivity
import com.b01t.evcalculator.activities.SplashActivity
import com.b01t.evcalculator.notification.workmanager.NotificationWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The ad-status change screen reached from the app's ad settings, and the periodic notification.
 */
@RunWith(RobolectricTestRunner::class)
class DemoAndNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noSettings() {
        System.clearProperty("ad.settings.file")
    }

    private fun settings(buttonText: String?) {
        // A null text is written as the bare JSON null; any other text is quoted, so Install
        // becomes "Install".
        val text = buttonText?.let { "\"$it\"" } ?: "null"
        // deleteOnExit removes the temp file when the JVM ends; the property holds only its path.
        val file = File.createTempFile("ad-settings", ".json").apply { deleteOnExit() }
        file.writeText("""{"isStatusChanged":true,"changeStatus":{"description":"A new EV app is out",
            "buttonText":$text,"playStoreUrl":"market://details?id=org.example.ev"}}""")
        System.setProperty("ad.settings.file", file.path)
    }

    private fun demo(): DemoActivity {
        // Granting first means the dashboard makes no permission request before it redirects.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = dashboard()
        assertTrue(main.isFinishing)
        return follow(main)
    }

    @Test
    fun changedStatusLeadsToTheDemoScreenAndItsButtons() {
        // The part before ## becomes the subtitle and the part after it becomes the Play Store
        // button label.
        settings("Still here?##Install")
        val demo = demo()
        with(demo.binding) {
            assertEquals(listOf("A new EV app is out", "Still here?", "Install"),
                listOf(titleText, subtitleText, playStoreButton).map { it.text.toString() })
            playStoreButton.performClick()
            val store = shadowOf(demo).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "market://details?id=org.example.ev", store.action to store.dataString)
            // mainButton returns to MainActivity marked comeFromDemo, and that dashboard neither
            // finishes nor redirects to the demo again.
            mainButton.performClick()
        }
        val main = follow<MainActivity>(demo)
        assertTrue(main.intent.getBooleanExtra("comeFromDemo", false))
        assertFalse(main.isFinishing)
        assertFalse(DemoActivity::class.java.name in started(main))
        demo.onBackPressed()
        assertTrue(demo.isFinishing)
    }

    @Test
    fun buttonTextWithoutSeparatorOrMissingGoesWholeOnTheAction() {
        settings("Install")
        with(demo().binding) { assertEquals("" to "Install", subtitleText.text.toString() to playStoreButton.text.toString()) }
        // Without ##, the whole text labels the button and the subtitle stays empty; a null text
        // leaves the button empty.
        settings(null)
        with(demo().binding) { assertEquals("", playStoreButton.text.toString()) }
    }

    @Test
    fun noSettingsKeepTheDashboard() {
        val main = dashboard()
        assertFalse(main.isFinishing)
        assertFalse(DemoActivity::class.java.name in started(main))
    }

    @Test
    fun reminderIsScheduledOnceAndPostsANotificationOpeningTheSplash() {
        dashboard()
        dashboard()
        val workManager = WorkManager.getInstance(app)
        // The worker class name is the unique work name, so two dashboard starts leave exactly one
        // enqueued entry.
        val scheduled = workManager.getWorkInfosForUniqueWork(NotificationWorkManager::class.java.name).get(10, TimeUnit.SECONDS)
        assertEquals(1, scheduled.size)
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)

        val run = OneTimeWorkRequest.from(NotificationWorkManager::class.java)
        workManager.enqueue(run)
        // The run finishes asynchronously, so the main looper is idled and the state polled every
        // 20 ms, for at most ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfoById(run.id).get().state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notificationTitle), shadowOf(posted).contentTitle)
        // The content intent must open SplashActivity with the splash extra set and
        // FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from outside an
        // activity.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra(AppSettings.splashExtraKey, false))
        assertTrue(opens.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aLaterNotificationOpensWithItsOwnExtras() {
        with(AppUtils) {
            app.showNotification("ev_calculator_reminder", 1, "First", "", app.createSplashIntent().putExtra("n", 1))
            app.showNotification("ev_calculator_reminder", 2, "Second", "", app.createSplashIntent().putExtra("n", 2))
        }
        // Both notifications share a channel and a target, yet notification 2 must keep n = 2, so
        // its pending intent is not replaced by the first one's extras.
        val second = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)
        assertEquals(2, shadowOf(second.contentIntent).savedIntent.getIntExtra("n", 0))
    }
}
