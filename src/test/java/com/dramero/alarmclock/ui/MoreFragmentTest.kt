/*
 * Robolectric check that every tool entry on the tab shown at index 2 starts its own activity.
 * Each tap is followed by idling the main looper, since a start may be posted rather than made at
 * once, and nextStartedActivity then yields that start alone.
 */
package com.dramero.alarmclock.ui

import com.dramero.alarmclock.ui.main.openTab
import android.os.Looper
import com.dramero.alarmclock.ui.alarmclock.StopwatchActivity
import com.dramero.alarmclock.ui.alarmclock.TimerActivity
import com.dramero.alarmclock.ui.floatclock.FloatClockActivity
import com.dramero.alarmclock.ui.floatclock.FloatRemarkActivity
import com.dramero.alarmclock.ui.more.MoreFragment
import com.dramero.alarmclock.ui.more.activity.CompassActivity
import com.dramero.alarmclock.ui.more.activity.FloatCountdownActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @Test
    fun eachEntryOpensItsTool() {
        val fragment = openTab<MoreFragment>(2)
        val b = fragment.mDataBinding
        val host = shadowOf(fragment.requireActivity())
        // Entry views, each paired with the activity its tap must open, checked in this order.
        val entries = listOf(
            b.llCompass to CompassActivity::class.java,
            b.llFloatTimer to FloatCountdownActivity::class.java,
            b.sllFloatClock to FloatClockActivity::class.java,
            b.sllFloatRemark to FloatRemarkActivity::class.java,
            b.sllSClock to StopwatchActivity::class.java,
            b.sllTClock to TimerActivity::class.java,
        )
        for ((view, screen) in entries) {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the start it returns, so a missing start fails here
            // instead of matching an earlier one.
            assertEquals(screen.name, host.nextStartedActivity.component!!.className)
        }
    }
}
