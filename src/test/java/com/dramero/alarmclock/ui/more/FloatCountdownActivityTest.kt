/*
 * Robolectric tests of FloatCountdownActivity: a count-up timer that ticks only while running and
 * resets only when paused, and a style list that restyles the floating window. Each test builds
 * the activity, clicks its views and reads the result from three places: the activity's display,
 * the floating window found among the shadow window manager's views, and the values stored in
 * AlarmSettings. setUp and tearDown write AlarmSettings directly, so each test starts with the
 * countdown off and its time and style index at zero. Virtual time on the main looper drives the
 * ticks, so seconds pass without waiting.
 */
package com.dramero.alarmclock.ui.more

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.mananger.AppFloatManager
import com.dramero.alarmclock.ui.more.activity.FloatCountdownActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AlarmSettings

@RunWith(RobolectricTestRunner::class)
class FloatCountdownActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // With overlay permission granted, the floating countdown and the toasts are added as
        // windows that windows() can see.
        ShadowSettings.setCanDrawOverlays(true)
        AlarmSettings.setFloatCountdownStatus(false)
        AlarmSettings.setFloatCountdownTime(0)
        AlarmSettings.setFloatCountdownIndex(0)
    }

    @After
    fun tearDown() {
        AlarmSettings.setFloatCountdownStatus(false)
        AlarmSettings.setFloatCountdownEnabled(false)
        // show() is called only after both flags are cleared, so whatever it reads from
        // AlarmSettings is the off state.
        AppFloatManager.instance.show()
    }

    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * firstNotNullOf throws when no window holds tv_float_countdown, so a floating window that was
     * never shown fails the test here.
     */
    private fun windowText(): String =
        windows().firstNotNullOf { it.findViewById<TextView>(R.id.tv_float_countdown) }.text.toString()

    /**
     * Advancing the main looper's clock runs the timer's delayed posts, so idle(3) gives exactly
     * three one-second ticks.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // With the overlay permission dokitx shows its toast as a window of its own.
    private fun lastToast(): String {
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the toast window added most recently.
        return windows().mapNotNull { it.findViewById<TextView>(android.R.id.message) }.last().text.toString()
    }

    @Test
    fun timerCountsTicksOnlyWhileRunningAndResetsOnlyWhenPaused() {
        val activity = Robolectric.buildActivity(
            FloatCountdownActivity::class.java, Intent(app, FloatCountdownActivity::class.java)
        ).setup().get()
        val display = activity.findViewById<TextView>(R.id.tv_display_countdown)
        val startStop = activity.findViewById<TextView>(R.id.tv_start_countdown)

        // ll_start turns the floating window on, and its label switches to the close text.
        activity.findViewById<View>(R.id.ll_start).performClick()
        assertEquals("关闭悬浮计时", activity.findViewById<TextView>(R.id.tv_start).text)

        startStop.performClick()
        assertEquals("暂停计时", startStop.text)
        // Three seconds of virtual time must show 00:00:03 both in the activity and in the
        // floating window.
        idle(3)
        assertEquals("00:00:03", display.text)
        assertEquals("00:00:03", windowText())

        // A reset while the timer runs is refused with a pause-first toast, and the stored time
        // keeps its 3.
        activity.findViewById<View>(R.id.tv_reset).performClick()
        assertEquals("请先暂停计时", lastToast())
        assertEquals(3, AlarmSettings.floatCountdownTime)

        startStop.performClick()
        assertEquals("开始计时", startStop.text)
        // Once paused, two more seconds leave both the stored time and the display at 3.
        idle(2)
        assertEquals(3, AlarmSettings.floatCountdownTime)
        assertEquals("00:00:03", display.text)

        // The same reset after the pause zeroes the display, the window and the stored time.
        activity.findViewById<View>(R.id.tv_reset).performClick()
        assertEquals("00:00:00", display.text)
        assertEquals("00:00:00", windowText())
        assertEquals(0, AlarmSettings.floatCountdownTime)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun pickingAStyleSavesItAndRestylesTheWindow() {
        AlarmSettings.setFloatCountdownEnabled(true)
        val activity = Robolectric.buildActivity(
            FloatCountdownActivity::class.java, Intent(app, FloatCountdownActivity::class.java)
        ).setup().get()
        // show() puts up the floating window, so the restyle can be checked on a real window.
        AppFloatManager.instance.show()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(1, AlarmSettings.floatCountdownIndex)
        val win = windows().first { it.findViewById<View>(R.id.tv_float_countdown) != null }
        // createdFromResId gives the drawable resource that the window's background was loaded
        // from.
        assertEquals(R.drawable.ic_float_countdown_2, shadowOf(win.background).createdFromResId)
    }
}
