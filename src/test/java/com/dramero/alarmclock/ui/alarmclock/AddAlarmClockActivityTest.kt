/*
 * Robolectric checks of AddAlarmClockActivity against the Room database and the shadowed
 * AlarmManager. One check takes a weekday alarm through add, edit and delete. After each step it
 * asserts the stored row (repeat bits and minutes after midnight) and the single scheduled trigger
 * time. Another saves a one-time alarm made days ago and expects it at its next time of day, and
 * the last refuses an empty name. Saving finishes the activity only after Room's background work,
 * so waitFor polls between main-looper idles.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.db.AlarmClockBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppDatabase
import java.util.Calendar
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AddAlarmClockActivityTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read returns the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /**
     * A null bean opens the screen for a new alarm; a bean opens it for editing that row.
     */
    private fun open(bean: AlarmClockBean?): AddAlarmClockActivity =
        Robolectric.buildActivity(AddAlarmClockActivity::class.java, AddAlarmClockActivity.createIntent(app, bean))
            .setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Room answers on its own thread: up to 20 s of real time on a loaded machine.
    private fun waitFor(condition: () -> Boolean) {
        // Idles the main looper so results posted back from Room can run, then sleeps 50 ms, until
        // the condition holds or the deadline passes; the final assert fails if it never held.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(50) }
        assertTrue(condition())
    }

    /**
     * Room refuses queries on the main thread, so the lookup runs on a one-thread executor, and
     * get() blocks for the rows of type 0 with this name.
     */
    private fun rows(name: String) = Executors.newSingleThreadExecutor()
        .submit<List<AlarmClockBean>> { AppDatabase.database.alarmDao.findByType(0).filter { it.name == name } }.get()

    /**
     * Depth-first walk returning every NumberPicker under the view in child order.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun setTime(activity: AddAlarmClockActivity, hour: Int, minute: Int) {
        // The first two wheels found are taken as hour and minute.
        val (h, m) = wheels(activity.mDataBinding.datePickerContainer)
        h.value = hour
        m.value = minute
    }

    /**
     * Text of the latest toast, read from the message view inside its layout.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    // The first weekday (Mon-Fri) at hour:minute still ahead of now.
    private fun nextWeekday(hour: Int, minute: Int): Long {
        val c = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // On a Friday after 07:30, for example, nextWeekday(7, 30) passes over Saturday and Sunday
        // and lands on Monday 07:30.
        while (c.timeInMillis <= System.currentTimeMillis() || c[Calendar.DAY_OF_WEEK] in listOf(Calendar.SATURDAY, Calendar.SUNDAY)) c.add(Calendar.DATE, 1)
        return c.timeInMillis
    }

    @Test
    fun addEditAndDeleteAnAlarm() {
        // add: 07:30 on weekdays
        var activity = open(null)
        activity.mDataBinding.tvName.setText("上班")
        setTime(activity, 7, 30)
        activity.mDataBinding.llRepeat.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val days = dialog.findViewById<RecyclerView>(R.id.rv_list)
        // Taps positions 0 and 6 of the day list, switching those two days off the default
        // every-day repeat before the choice is closed.
        for (day in intArrayOf(0, 6)) {
            days.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
            idle()
        }
        dialog.findViewById<View>(R.id.fl_content).performClick()
        idle()
        assertEquals("周一，周二，周三，周四，周五", activity.mDataBinding.tvRepeat.text.toString())
        activity.mDataBinding.titleBar.tvRight.performClick()
        waitFor { activity.isFinishing }
        assertEquals("添加成功", toast())
        val added = rows("上班").single()
        // Bits 1 to 5 are set, so 0b0111110 = 62, which is Monday to Friday with Sunday at bit 0,
        // as WeekdayBits lays them out.
        assertEquals(0b0111110, added.repeat)
        // Stored as minutes after midnight: 7 * 60 + 30 = 450.
        assertEquals(7 * 60 + 30, added.timeOfDay)
        // Exactly one alarm is scheduled, at the next weekday 07:30.
        assertEquals(listOf(nextWeekday(7, 30)), alarms.map { it.triggerAtTime })

        // edit to 08:00: same row, the old schedule replaced
        activity = open(added)
        setTime(activity, 8, 0)
        activity.mDataBinding.titleBar.tvRight.performClick()
        waitFor { activity.isFinishing }
        assertEquals("修改成功", toast())
        // Editing keeps the row id and moves the time to 480 minutes; no second row appears.
        assertEquals(listOf(added.id to 8 * 60), rows("上班").map { it.id to it.timeOfDay })
        // Still one alarm: the 07:30 trigger was replaced, not joined by the 08:00 one.
        assertEquals(listOf(nextWeekday(8, 0)), alarms.map { it.triggerAtTime })

        // delete after confirming
        activity = open(rows("上班").single())
        assertEquals(View.VISIBLE, activity.mDataBinding.tvDelete.visibility)
        activity.mDataBinding.tvDelete.performClick()
        // Deletion waits for the right button of the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        waitFor { activity.isFinishing }
        // The screen reports RESULT_OK, and both the row and its scheduled alarm are gone.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0, rows("上班").size)
        assertEquals(0, alarms.size)
    }

    @Test
    fun aOneTimeAlarmMadeDaysAgoSavedUnchangedRingsAtItsTimeAhead() {
        // A creation time three days in the past.
        val made = Calendar.getInstance().apply { add(Calendar.DATE, -3) }.timeInMillis
        // half a day from now, so the test never runs in the alarm's own minute
        val hour = (Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 12) % 24
        // At 14:10, for instance, hour is 2 and the alarm sits at 02:30, which has already passed
        // today.
        val activity = open(AlarmClockBean(id = 5, name = "一次", repeat = 0, timeOfDay = hour * 60 + 30, time = made))
        activity.mDataBinding.titleBar.tvRight.performClick()
        waitFor { activity.isFinishing }
        val next = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30) }
        // A time already passed today moves to tomorrow, as in the 02:30 example.
        if (next.timeInMillis <= System.currentTimeMillis()) next.add(Calendar.DATE, 1)
        // Compared in whole minutes, because next keeps the seconds of the current time.
        assertEquals(listOf(next.timeInMillis / 60_000), alarms.map { it.triggerAtTime / 60_000 })
    }

    @Test
    fun anEmptyNameIsRefused() {
        val activity = open(null)
        // A new alarm opens with a default name, the every-day repeat text and vibration switched
        // on.
        assertEquals("闹钟", activity.mDataBinding.tvName.text.toString())
        assertEquals("每天", activity.mDataBinding.tvRepeat.text.toString())
        assertTrue(activity.mDataBinding.ivVibrate.isActivated)
        activity.mDataBinding.tvName.setText("")
        activity.mDataBinding.titleBar.tvRight.performClick()
        idle()
        assertEquals("设置闹钟名称", toast())
        assertFalse(activity.isFinishing)
        // Nothing is stored under the empty name and no alarm is scheduled.
        assertEquals(0, rows("").size)
        assertEquals(0, alarms.size)
    }
}
