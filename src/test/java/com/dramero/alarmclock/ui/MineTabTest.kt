package com.dramero.alarmclock.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dramero.alarmclock.ui.activity.AboutUsActivity
import com.dramero.alarmclock.ui.activity.FeedBackActivity
import com.dramero.alarmclock.ui.mine.MineFragment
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
import unnamed.AdManager
import unnamed.FeedbackService

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun filingNumberTapCopiesTheUrlAndOpensIt() {
        val fragment = hostTab(MineFragment.newInstance())
        val filing = fragment.mDataBinding.tvFillingNumber
        assertEquals("备案号：${AdManager.appConfig.filingNumber}", filing.text.toString())

        filing.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val url = AdManager.appConfig.filingUrl
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(url, clip.getItemAt(0).text.toString())
        assertEquals("复制成功", latestToastText())
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("url"))
    }

    @Test
    fun feedbackRefusesEmptyTextAndSubmitsTypedTextOnce() {
        FeedbackService.submissions.clear()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val binding = activity.mDataBinding
        val submit = binding.tvSubmit

        submit.performClick()
        assertEquals("请输入反馈内容", latestToastText())
        assertTrue(FeedbackService.submissions.isEmpty())
        assertFalse(activity.isFinishing)

        binding.et.setText("闹钟不响")
        binding.etWechat.setText("wx_123")
        assertEquals("4/200", binding.tvCount.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the click debounce
        submit.performClick()
        submit.performClick()

        assertEquals(listOf(FeedbackService.Feedback("闹钟不响", "wx_123")), FeedbackService.submissions)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutShowsTheBuildVersionAndOpensTheAgreement() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("版本号：$version", activity.mDataBinding.tvAppVersion.text.toString())

        activity.mDataBinding.tvUserAgreement.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(AdManager.appConfig.userAgreementUrl, started.getStringExtra("url"))
    }
}
