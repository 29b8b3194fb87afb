/*
 * Tests the stopwatch, timer and countdown screens, each started through its own static start call
 * from a plain host activity and then fed TimeEvents over EventBus as the app's ticker would send
 * them. Nothing advances on its own, so each tick() is one displayed second. The results are read
 * from data-binding views, the next recorded activity, the latest toast and the view model's
 * LiveData.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dramero.alarmclock.event.TimeEvent
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TimersTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // What App's ticker posts once a second.
    private fun tick() {
        // Three ticks sent with almost no real time between them show three seconds, so the
        // screens count events rather than subtracting timestamps.
        EventBus.getDefault().post(TimeEvent(System.currentTimeMillis()))
        idle()
    }

    // Starts the screen from another activity through the app's own start call.
    private inline fun <reified A : Activity> launch(start: (Activity) -> Unit): A {
        // The host is a bare Activity, so start() only records its intent; A is built from that
        // intent so extras such as "DATA" reach it, and reified lets A::class.java be used.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(A::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun stopwatchCountsTimeEventsOnlyWhileRunning() {
        val b = launch<StopwatchActivity> { StopwatchActivity.start(it) }.mDataBinding
        // The three bound texts are joined with colons so that a single string compares the whole
        // display.
        val shown = { "${b.timeText.text}:${b.lapText.text}:${b.resetText.text}" }
        // The first click starts counting; the click at 179 pauses it, so the tick after that must
        // leave 00:00:03.
        b.tvStart.performClick()
        repeat(3) { tick() }
        assertEquals("00:00:03", shown())
        // clickDelay(100) ignores a second click sooner than that
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        b.tvStart.performClick()
        tick()
        assertEquals("00:00:03", shown())
        b.tvReset.performClick()
        assertEquals("00:00:00", shown())
    }

    @Test
    fun timerPresetOpensCountdownWithItsSeconds() {
        val timer = launch<TimerActivity> { TimerActivity.start(it) }
        // Preset 0 is the two-minute choice; selecting it and pressing start hands 120 seconds to
        // the countdown screen in the "DATA" extra.
        assertEquals("2分钟", timer.mDataBinding.stv0.text.toString())
        timer.mDataBinding.stv0.performClick()
        timer.mDataBinding.tvStart.performClick()
        idle()
        val next = shadowOf(timer).nextStartedActivity
        assertEquals(DelayTimerActivity::class.java.name, next.component?.className)
        assertEquals(120, next.getIntExtra("DATA", 0))
    }

    @Test
    fun timerRefusesZeroLength() {
        val timer = launch<TimerActivity> { TimerActivity.start(it) }
        // No preset is selected, so start must open nothing and show the warning toast instead.
        timer.mDataBinding.tvStart.performClick()
        idle()
        assertNull(shadowOf(timer).nextStartedActivity)
        // dokitx's ToastUtils puts its text in the toast's own view
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("请选择计时时长！", toast.text.toString())
    }

    @Test
    fun countdownStopsAtZero() {
        // The 3 passed to start becomes the countdown length in seconds; the two texts below show
        // it in two formats.
        val countdown = launch<DelayTimerActivity> { DelayTimerActivity.start(it, 3) }
        val b = countdown.mDataBinding
        assertEquals("00分03秒", b.tvTime.text.toString())
        assertEquals("00:00:03", b.tvTips.text.toString())
        // The countdown runs only after this click, so ticks sent before it would not count.
        b.tvTimeOut.performClick()
        repeat(2) { tick() }
        // 3 seconds minus 2 ticks leaves 1.
        assertEquals("00:00:01", b.tvTips.text.toString())
        tick()
        assertEquals("00:00:00", b.tvTips.text.toString())
        // The progress counts elapsed seconds, so it reads 3 when all three have passed.
        assertEquals(3, b.stopwatchProgress.progress)
        assertFalse(countdown.mViewModel.runningState().value!!)
        // One more tick after reaching zero must not take the remaining time below 0.
        tick()
        assertEquals(0, countdown.mViewModel.remainingTime().value)
    }

    @Test
    fun countdownWithoutDataCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DelayTimerActivity::class.java)
        // Without a "DATA" extra the activity finishes itself during setup.
        assertTrue(Robolectric.buildActivity(DelayTimerActivity::class.java, intent).setup().get().isFinishing)
    }
}
