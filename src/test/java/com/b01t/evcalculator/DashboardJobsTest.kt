/*
 * Exercises the dashboard's side jobs by clicking its views and checking what is started or which
 * dialog appears. drawerLook reduces the drawer state to three values: card corner radius, ad
 * container visibility and menu icon resource. These are compared with openLook and closedLook.
 * started is called once with its result dropped, so the next call sees only what the following
 * click starts. Outgoing view intents resolve against viewer activities registered by handleView.
 * The exit flow's results are fed back by hand with receiveResult.
 */
package com.b01t.evcalculator

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b01t.evcalculator.Screens.dashboard
import com.b01t.evcalculator.Screens.follow
import com.b01t.evcalculator.Screens.goOnline
import com.b01t.evcalculator.Screens.idle
import com.b01t.evcalculator.Screens.started
import com.b01t.evcalculator.activities.BaseActivity
import com.b01t.evcalculator.activities.CostCalculatorActivity
import com.b01t.evcalculator.activities.EvInfoScreenActivity
import com.b01t.evcalculator.activities.LicenseDetailActivity
import com.b01t.evcalculator.activities.MainActivity
import com.common.module.activity.PrivacyPolicyActivity
import com.module.activities.ExitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The dashboard's drawer, info pages, rate, share, web screens, exit and permission request.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun MainActivity.drawerLook() = with(binding) {
        listOf(rootCard.radius, footerSection.adContainer.visibility, shadowOf(summary.menuButton.drawable).createdFromResId)
    }

    /**
     * This is a getter because the dimension comes from the application's resources. An open
     * drawer rounds the card, hides the banner and shows the close icon.
     */
    private val openLook get() = listOf(app.resources.getDimension(R.dimen.card_corner_radius), View.GONE, R.drawable.ic_close)

    /**
     * A closed drawer leaves the card square, the banner visible and the menu icon shown.
     */
    private val closedLook = listOf(0f, View.VISIBLE, R.drawable.ic_menu)

    @Test
    fun drawerOpensAndClosesAndGuardsTheCalculators() {
        val main = dashboard()
        val menu = main.binding.summary.menuButton
        menu.performClick()
        idle()
        assertEquals(openLook, main.drawerLook())
        menu.performClick()
        idle()
        assertEquals(closedLook, main.drawerLook())

        menu.performClick()
        idle()
        started(main)
        // With the drawer open, a calculator tile only closes the drawer, and its screen is not
        // started.
        main.binding.ivCostCalculator.performClick()
        idle()
        assertFalse(CostCalculatorActivity::class.java.name in started(main))
        assertEquals(closedLook, main.drawerLook())

        menu.performClick()
        idle()
        // The info button still starts its screen while the drawer is open.
        main.binding.summary.infoButton.performClick()
        idle()
        assertEquals(EvInfoScreenActivity::class.java.name, started(main).first())

        menu.performClick()
        idle()
        // Back with the drawer open closes the drawer and does not offer the exit screen.
        main.onBackPressed()
        idle()
        assertEquals(closedLook, main.drawerLook())
        assertFalse(ExitActivity::class.java.name in started(main))
    }

    @Test
    fun infoPagesShowHeadingsTextAndFollowingDots() {
        val main = dashboard()
        main.binding.summary.infoButton.performClick()
        val info = Robolectric.buildActivity(EvInfoScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        idle()
        val pager = info.binding.pager
        // The pager's first child is the RecyclerView that holds the pages.
        // findViewHolderForAdapterPosition is null for a page not laid out, so page 13 is read
        // only after jumping to it.
        fun page(position: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        fun text(position: Int, id: Int) = page(position).findViewById<TextView>(id).text.toString()
        assertEquals(14, pager.adapter!!.itemCount)
        assertEquals(info.getString(R.string.desc1), text(0, R.id.infoTitle))
        assertEquals(info.getString(R.string.title1), text(0, R.id.infoDesc))
        assertEquals(View.INVISIBLE, info.binding.btnPrevious.visibility)

        // After a one-second wait, two back-to-back clicks move only one page. Another click works
        // again after 200 ms, and the indicator follows the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        info.binding.btnNext.performClick()
        info.binding.btnNext.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        info.binding.btnNext.performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(2, info.binding.pageIndicator.selectedPosition)
        assertEquals(View.VISIBLE, info.binding.btnPrevious.visibility)

        // Jumping without animation to index 13, the last of the 14 pages, hides Next.
        pager.setCurrentItem(13, false)
        idle()
        assertEquals(info.getString(R.string.desc14), text(13, R.id.infoTitle))
        assertTrue(text(13, R.id.infoDesc).startsWith("1. Why is EV good for the economy?"))
        assertEquals(View.INVISIBLE, info.binding.btnNext.visibility)
        assertEquals(13, info.binding.pageIndicator.selectedPosition)
    }

    private fun handleView(scheme: String) {
        // Each scheme gets its own component name, so http and https become two separate handlers.
        val browser = ComponentName("org.example.viewer", "Viewer$scheme")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
    }

    private fun rateNow(main: MainActivity): Intent {
        main.binding.summary.rateAppButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvRateNow).performClick()
        assertFalse(dialog.isShowing)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun rateDialogOpensTheStoreOrElseTheWebPage() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // checkActivities makes starting an unhandled intent throw, so only schemes given a
        // handler can open. The granted permission keeps the dashboard from requesting it.
        shadowOf(app).checkActivities(true)
        handleView("https")
        handleView("http")
        val main = dashboard()
        main.binding.summary.rateAppButton.performClick()
        val later = ShadowDialog.getLatestDialog()
        later.findViewById<View>(R.id.tvLater).performClick()
        assertFalse(later.isShowing)

        // With only web handlers, the store page opens over http; once market is handled, the
        // market URI is used.
        assertEquals("http://play.google.com/store/apps/details?id=com.b01t.evcalculator", rateNow(main).dataString)
        handleView("market")
        assertEquals("market://details?id=com.b01t.evcalculator", rateNow(main).dataString)
    }

    @Test
    fun shareSendsTheMessageAndStoreLink() {
        val main = dashboard()
        main.findViewById<View>(R.id.llShareApp).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text must be the share message, a blank line and the store link.
        assertEquals(app.getString(R.string.share_app_message) + "\n\nhttps://play.google.com/store/apps/details?id=com.b01t.evcalculator",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun privacyPolicyNeedsTheInternet() {
        val main = dashboard()
        started(main)
        main.findViewById<View>(R.id.llPrivacy).performClick()
        // While offline, the privacy row shows the no-internet alert and starts nothing.
        assertEquals(app.getString(R.string.noInternetTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(started(main).isEmpty())

        goOnline(app)
        main.findViewById<View>(R.id.llPrivacy).performClick()
        val policy = follow<PrivacyPolicyActivity>(main)
        // The policy screen must load the url extra it was started with and keep its settings icon
        // hidden.
        assertEquals(policy.intent.getStringExtra("url"), shadowOf(policy.findViewById<android.webkit.WebView>(R.id.wvAll)).lastLoadedUrl)
        assertEquals(View.GONE, policy.findViewById<View>(R.id.ivSettings).visibility)
    }

    @Test
    fun licencesCloseTheDrawerAndLoadTheLicencePages() {
        val main = dashboard()
        main.binding.summary.menuButton.performClick()
        idle()
        main.findViewById<View>(R.id.llLicenses).performClick()
        val licences = follow<LicenseDetailActivity>(main)
        // Opening the licences also closes the drawer. The licence screen shows its settings icon,
        // and clicking it finishes the screen.
        assertEquals(closedLook, main.drawerLook())
        assertEquals("file:///android_asset/license/licenses.html", shadowOf(licences.binding.wvAll).lastLoadedUrl)
        assertEquals(View.VISIBLE, licences.binding.ivSettings.visibility)
        licences.binding.ivSettings.performClick()
        assertTrue(licences.isFinishing)
    }

    private fun MainActivity.askToExit(): Intent {
        onBackPressed()
        // Back on a closed drawer starts the exit screen for a result;
        // nextStartedActivityForResult consumes that start.
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    @Test
    fun exitScreenStaysWithNoAndLeavesWithYes() {
        val main = dashboard()
        // updateExitState sets a static flag. A cancelled result leaves it set, while the result
        // sent by No clears it.
        BaseActivity.updateExitState(true)
        shadowOf(main).receiveResult(main.askToExit(), android.app.Activity.RESULT_CANCELED, null)
        assertTrue(BaseActivity.isExiting)

        val request = main.askToExit()
        assertEquals(ExitActivity::class.java.name, request.component!!.className)
        val exit = Robolectric.buildActivity(ExitActivity::class.java, request).setup().get()
        exit.findViewById<View>(R.id.btnNo).performClick()
        assertTrue(exit.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(exit).resultCode, shadowOf(exit).resultIntent)
        assertFalse(BaseActivity.isExiting)

        // Yes finishes the exit screen too, even when it is built without an intent.
        val leaving = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        leaving.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(leaving.isFinishing)
    }

    @Test
    fun notificationPermissionIsAskedOnlyWhenNotGranted() {
        // Before the grant the dashboard requests POST_NOTIFICATIONS; after it, no request is
        // made.
        val asked = shadowOf(dashboard()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(null, shadowOf(dashboard()).lastRequestedPermission)
    }
}
