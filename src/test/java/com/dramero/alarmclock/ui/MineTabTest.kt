/*
 * Robolectric checks of the tab that openTab shows at index 3 and of the screens it leads to. Taps
 * on the filing number, the entry rows and the service dialog are judged by what lands on the
 * clipboard, the latest toast and the next started activity. The feedback screen must refuse empty
 * text and record typed text once in FeedbackService.submissions. The about screen must show the
 * installed version and open the agreement page in WebViewActivity.
 */
package com.dramero.alarmclock.ui

import com.dramero.alarmclock.ui.main.latestToastText
import com.dramero.alarmclock.ui.main.openTab
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.ui.activity.AboutUsActivity
import com.dramero.alarmclock.ui.activity.FeedBackActivity
import com.dramero.alarmclock.ui.activity.KnowActivity
import com.dramero.alarmclock.ui.alarmclock.StopwatchActivity
import com.dramero.alarmclock.ui.alarmclock.TimerActivity
import com.dramero.alarmclock.ui.mine.MineFragment
import com.dramero.alarmclock.ui.more.activity.CompassActivity
import com.jallenia.base.view.activity.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.FeedbackService

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Text of the first clipboard item; the !! fails the check outright when nothing was copied.
     */
    private fun clipText() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun filingNumberTapCopiesTheUrlAndOpensIt() {
        // openTab shows the main screen at tab index 3 and hands back its MineFragment.
        val fragment = openTab<MineFragment>(3)
        val filing = fragment.mDataBinding.tvFillingNumber
        assertEquals("备案号：本地测试备案号", filing.text.toString()) // as assets/config.json holds it

        filing.performClick()
        // Runs the work posted to the main looper, so the copy, the toast and the activity start
        // have all happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // One address is expected both on the clipboard and as the url extra of the
        // WebViewActivity start.
        val url = "http://localhost:8080/filing.html"
        assertEquals(url, clipText())
        assertEquals("复制成功", latestToastText())
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("url"))
    }

    @Test
    fun entriesOpenTheirScreensAndTheServiceDialogCopiesTheQq() {
        val fragment = openTab<MineFragment>(3)
        val b = fragment.mDataBinding
        val host = shadowOf(fragment.requireActivity())
        // Each entry row is paired with the screen its tap must start.
        val entries = listOf(
            b.llFeedback to FeedBackActivity::class.java, b.stv0 to KnowActivity::class.java,
            b.llCompass to CompassActivity::class.java, b.llWatcher to StopwatchActivity::class.java,
            b.llCountdown to TimerActivity::class.java, b.llAboutUs to AboutUsActivity::class.java,
        )
        for ((view, screen) in entries) {
            view.performClick()
            // nextStartedActivity removes the start it returns, so each pass checks only the tap
            // just made.
            assertEquals(screen.name, host.nextStartedActivity.component!!.className)
        }

        b.llService.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's commit button does the copying, followed by the same toast as the filing
        // tap.
        dialog.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("12345678", clipText())
        assertEquals("复制成功", latestToastText())
    }

    @Test
    fun feedbackRefusesEmptyTextAndSubmitsTypedTextOnce() {
        // submissions is static and outlives a single check, so it is emptied first.
        FeedbackService.submissions.clear()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val binding = activity.mDataBinding
        val submit = binding.tvSubmit

        // With no text, a tap only shows a toast: nothing is recorded and the screen stays open.
        submit.performClick()
        assertEquals("请输入反馈内容", latestToastText())
        assertTrue(FeedbackService.submissions.isEmpty())
        assertFalse(activity.isFinishing)

        binding.et.setText("闹钟不响")
        binding.etWechat.setText("wx_123")
        // The counter shows the typed length against 200, so four characters give 4/200.
        assertEquals("4/200", binding.tvCount.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the click debounce
        // Two taps in a row must still leave one recorded entry holding both fields, with the
        // screen finishing.
        submit.performClick()
        submit.performClick()

        assertEquals(listOf(FeedbackService.Feedback("闹钟不响", "wx_123")), FeedbackService.submissions)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutShowsTheBuildVersionAndOpensTheAgreement() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The expected version comes from the package manager, as installed.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("版本号：$version", activity.mDataBinding.tvAppVersion.text.toString())

        // The agreement link starts WebViewActivity with the agreement address as its url extra.
        activity.mDataBinding.tvUserAgreement.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("http://localhost:8080/user_agreement.html", started.getStringExtra("url"))
    }
}
