/*
 * Tests the home list against the real Room database and the shadow AlarmManager: rows are
 * inserted before MainActivity starts, then the test waits for the list, the stored rows and the
 * scheduled alarms to agree. Room answers on its own thread, so every DAO call goes through io()
 * and every wait through idleUntil(), which mixes fake looper time with real sleeps. Beyond the
 * list, it covers the enable switch, swipe-to-delete, rescheduling a stale trigger time, recycled
 * ad slots, the morning-alarm picker and the tips dialog.
 */
package com.dramero.alarmclock.ui.home

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.alarmclock.AddAlarmClockActivity
import com.dramero.alarmclock.ui.home.adpter.HomeAlarmClockAdapter
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.main.startApp
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import unnamed.AlarmSettings
import unnamed.AppDatabase
import unnamed.WeekdayBits
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each check reads the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private lateinit var activity: MainActivity

    /**
     * Runs the block on a new single-thread executor and blocks for its result, which keeps every
     * DAO call off the main thread.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    // Room answers on its own thread: up to 20 s of real time on a loaded machine.
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // 20 ms of looper time lets main-thread callbacks run, and the 20 ms real sleep gives
            // Room's thread time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    @Before
    fun clear() {
        // Empties every table before each test, so rows from an earlier test never count.
        io { AppDatabase.database.clearAllTables() }
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun start(vararg stored: AlarmClockBean) {
        // Rows are inserted before the activity starts, so the list loads them in its first query;
        // the wait ends when the bound row count matches.
        stored.forEach { bean -> io { AppDatabase.database.alarmDao.insert(bean) } }
        activity = startApp()
        idleUntil { rows().size == stored.size }
    }

    private val list get() = activity.findViewById<SwipeMenuRecyclerView>(R.id.recycler_view)

    // Each row bound as the list binds it (the screen may be too short to show them all).
    private fun rows(): List<String> = (list.adapter as HomeAlarmClockAdapter).let { adapter ->
        (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tvRepeat).text.toString()
        }
    }

    @Test
    fun listShowsEachAlarmWithItsRepeatDays() {
        // The repeat bits are 127 for all days, 2 or 8 = 10 for Monday and Wednesday, and 1 or 2 =
        // 3, which is listed as Monday then Sunday.
        start(AlarmClockBean(name = "每天", repeat = 127), AlarmClockBean(name = "一三", repeat = 2 or 8), AlarmClockBean(name = "日一", repeat = 1 or 2))
        assertEquals(listOf("每天 | 重复每天", "一三 | 重复周一，周三", "日一 | 重复周一，周日"), rows())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun switchCancelsAndReschedulesAndSwipeDeletes() {
        start(AlarmClockBean(name = "闹钟", repeat = 127, timeOfDay = 7 * 60))
        // Starting the screen schedules the enabled alarm once.
        idleUntil { alarms.size == 1 }
        // Turning the switch off must cancel the alarm and store isEnabled = false; the next click
        // must restore both.
        list.getChildAt(0).findViewById<View>(R.id.ivCheck).performClick()
        idleUntil { alarms.isEmpty() && !io { AppDatabase.database.alarmDao.findByType(0) }.single().isEnabled }
        list.getChildAt(0).findViewById<View>(R.id.ivCheck).performClick()
        idleUntil { alarms.size == 1 && io { AppDatabase.database.alarmDao.findByType(0) }.single().isEnabled }

        // Opens the swipe menu of row 0; after a second of animation, a tap 10 px inside the row's
        // right edge lands on the opened menu's button.
        list.smoothOpenRightMenu(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val row = list.getChildAt(0)
        val x = row.right - 10f
        val y = row.top + row.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
        // Deleting removes both the stored row and its alarm, and the empty-list text then comes
        // back.
        idleUntil { io { AppDatabase.database.alarmDao.findByType(0) }.isEmpty() && alarms.isEmpty() }
        idleUntil { activity.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
    }

    @Test
    fun aNextAlarmWithAPastStoredTimeIsScheduledAtItsNextRing() {
        // 86_400_000 ms is 24 h, so the stored trigger time is already in the past when the app
        // starts.
        val bean = AlarmClockBean(name = "闹钟", repeat = 127, timeOfDay = 7 * 60, nextTime = System.currentTimeMillis() - 86_400_000)
        start(bean)
        idleUntil { alarms.size == 1 }
        // The alarm is scheduled at the freshly computed trigger time, not at the stale stored
        // one.
        assertEquals(WeekdayBits.triggerMillis(bean), alarms.single().triggerAtTime)
    }

    @Test
    fun aRecycledRowShowsTheAdSlotOnlyWhereAnAdBelongs() {
        // Four rows, of which position 3 carries the ad slot; rebinding its recycled holder to
        // position 1 must hide the slot again.
        start(*Array(4) { AlarmClockBean(name = "闹钟$it") })
        val adapter = list.adapter as HomeAlarmClockAdapter
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(3))
        adapter.bindViewHolder(holder, 3)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.fl_ad).visibility)
        list.recycledViewPool.putRecycledView(holder)
        val reused = list.recycledViewPool.getRecycledView(holder.itemViewType) as BaseViewHolder
        adapter.bindViewHolder(reused, 1)
        assertEquals(View.GONE, reused.itemView.findViewById<View>(R.id.fl_ad).visibility)
    }

    @Test
    fun morningAlarmPickedAt0630IsStoredAndScheduled() {
        start()
        activity.findViewById<View>(R.id.cl_alarm_morning).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wheels = ArrayList<NumberPicker>()
        // Collects the NumberPickers depth-first from the decor view; wheels[0] is the hour and
        // wheels[1] the minute, as the stored 6 * 60 + 30 = 390 shows.
        fun collect(v: View) { if (v is NumberPicker) wheels.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(activity.window.decorView)
        wheels[0].value = 6
        wheels[1].value = 30
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { AlarmSettings.morningAlarm != null }
        val morning = AlarmSettings.morningAlarm!!
        // The morning alarm is stored in AlarmSettings with the fixed id -3 rather than as a
        // database row.
        assertEquals(-3, morning.id)
        assertEquals(6 * 60 + 30, morning.timeOfDay)
        // An alarm is scheduled exactly at the stored morning trigger time.
        assertTrue(alarms.any { it.triggerAtTime == morning.nextTime })
    }

    @Test
    fun tipsDialogIsSkippedAfterNoMoreTips() {
        start()
        activity.findViewById<View>(R.id.fl_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tips = ShadowDialog.getLatestDialog()
        // The first tap on add shows the tips dialog instead of opening the add screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        tips.findViewById<View>(R.id.ll_no_tips).performClick()
        tips.findViewById<View>(R.id.stv_ok).performClick()
        assertEquals(AddAlarmClockActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A second of looper time passes before the next tap on add.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.fl_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Passes when either no new dialog was created or the newest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() !== tips && ShadowDialog.getLatestDialog().isShowing)
        assertEquals(AddAlarmClockActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
