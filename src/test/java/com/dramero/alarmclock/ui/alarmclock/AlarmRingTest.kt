/*
 * Drives alarms end to end under Robolectric: a bean is inserted through the alarm DAO, scheduled
 * with AlarmScheduler, fired from the shadow AlarmManager, and then the recorded service and
 * dialog intents are built by hand, because Robolectric records start requests instead of running
 * them. ring() returns the built service so tests can check whether it stopped itself, while the
 * dialog is reached through AlarmService's static dialog field. The last test calls WeekdayBits
 * directly with fixed March 2024 times.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.service.AlarmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmScheduler
import unnamed.AppDatabase
import unnamed.WeekdayBits
import java.util.Calendar
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use reads the shadow of the current AlarmManager again and sees alarms
     * scheduled since the last look.
     */
    private val alarmManager get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Runs the tasks due on the paused main looper, so work posted by clicks and receivers has
     * happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Stores the alarm as the add screen stores it, fires it, and lets the service ring and open the on-clock dialog.
    private fun ring(bean: AlarmClockBean): AlarmService {
        // The insert runs on a worker thread and get() blocks until it returns; the row id is
        // written back into bean.id so the scheduled alarm refers to the stored row.
        bean.id = Executors.newSingleThreadExecutor().submit<Long> { AppDatabase.database.alarmDao.insert(bean) }.get().toInt()
        // The trigger time is worked out from the bean's time of day and repeat bits, and set
        // before scheduling.
        bean.nextTime = WeekdayBits.triggerMillis(bean)
        AlarmScheduler.scheduleAlarm(app, bean)

        // the alarm fires: the receiver starts the service, a one-shot alarm is not scheduled again
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        idle()
        assertEquals(0, alarmManager.scheduledAlarms.size)
        // nextStartedService removes the oldest recorded startService intent; the service is built
        // from it so onStartCommand sees the extras the receiver put in.
        val serviceIntent = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(AlarmService::class.java.name, serviceIntent.component!!.className)

        // the service rings and opens the on-clock dialog
        val service = Robolectric.buildService(AlarmService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // Starting up registers the service in App.instance, which is how the rest of the app
        // reaches the ringing service.
        assertSame(service, App.instance.alarmService)
        val dialogIntent = shadowOf(app).nextStartedActivity
        assertEquals(DialogHostActivity::class.java.name, dialogIntent.component!!.className)
        // setup() runs create, start and resume, and that is where the host activity opens the
        // on-clock dialog.
        Robolectric.buildActivity(DialogHostActivity::class.java, dialogIntent).setup()
        return service
    }

    @Test
    fun firedAlarmRingsShowsTheDialogAndSnoozes() {
        // a one-shot alarm with snooze 5 minutes
        val service = ring(AlarmClockBean(name = "午休", timeOfDay = 13 * 60, snooze = 1))
        val dialog = AlarmService.dialog!!
        assertEquals("13:00", dialog.findViewById<android.widget.TextView>(R.id.tv_time).text.toString())

        // "later": the ringing stops and the alarm comes back 5 minutes on
        val later = dialog.findViewById<View>(R.id.tv_later)
        assertEquals(View.VISIBLE, later.visibility)
        // The timestamp is taken before the click, so the measured offset cannot fall short of the
        // snooze length.
        val clicked = System.currentTimeMillis()
        later.performClick()
        idle()
        assertNull(AlarmService.dialog)
        assertTrue(shadowOf(service).isStoppedBySelf)
        val deadline = clicked + 20_000 // the snooze is stored on Room's thread
        // Runs the looper and sleeps 50 ms in turns until the snooze alarm appears; if 20 s pass
        // first, single() below throws on the empty list.
        while (alarmManager.scheduledAlarms.isEmpty() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(50) }
        val snoozed = alarmManager.scheduledAlarms.single().triggerAtTime - clicked
        // This accepts 300_000 to 305_000 ms, leaving 5 s for the time between the click and the
        // scheduling call.
        assertTrue("snoozed $snoozed ms on", snoozed in 5 * 60_000L..5 * 60_000L + 5_000)
    }

    @Test
    fun slidingAcrossStopsTheRingingAndClosesTheDialog() {
        val service = ring(AlarmClockBean(name = "起床", timeOfDay = 7 * 60))
        val dialog = AlarmService.dialog!!
        val slider = dialog.findViewById<View>(R.id.cv_countdown)
        // press the thumb at the left end and drag it to the right end
        val y = slider.height / 2f
        val now = SystemClock.uptimeMillis()
        // Every event shares the same down and event time; x runs from 5 px through the middle to
        // width - 1, at the vertical centre.
        val drag = listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width - 1f, MotionEvent.ACTION_UP to slider.width - 1f)
        for ((action, x) in drag) slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(AlarmService.dialog)
        // The captured dialog object is still reachable after the static field is cleared, so this
        // checks that it was really dismissed.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun repeatingAlarmIsScheduledAgainForItsNextDay() {
        // an every-day alarm for this minute rings now, and comes back tomorrow
        val rung = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // 0b1111111 = 127 sets all seven day bits; the id is given directly because this test
        // never touches the database.
        val bean = AlarmClockBean(id = 77, name = "每天", repeat = 0b1111111, nextTime = rung.timeInMillis)
        // The time of day comes from the same instant, so the next ring lands exactly one day
        // after rung.
        bean.timeOfDay = WeekdayBits.toTimeOfDay(rung.timeInMillis)
        AlarmScheduler.scheduleAlarm(app, bean)
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        idle()
        assertNotNull(shadowOf(app as android.app.Application).nextStartedService)
        rung.add(Calendar.DATE, 1)
        // Calendar.add(DATE, 1) keeps the wall-clock time across a daylight-saving change, so the
        // expected value is 07:00 tomorrow rather than now plus 24 h.
        assertEquals(rung.timeInMillis, alarmManager.scheduledAlarms.single().triggerAtTime)
    }

    /**
     * Millis in the default time zone for March 2024; for example, at(6, 7, 30) is 2024-03-06
     * 07:30:00.000.
     */
    private fun at(day: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, day, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun nextTriggerRule() {
        // Both ends of the array are clear and the five middle entries are set; the assertions
        // below treat this as Monday to Friday.
        val weekdays = WeekdayBits.toWeekBits(booleanArrayOf(false, true, true, true, true, true, false))
        // 2024-03-06 is a Wednesday: 07:30 has passed at 09:00, so Thursday 07:30
        assertEquals(at(7, 7, 30), WeekdayBits.nextAlarmTime(weekdays, at(6, 7, 30), now = at(6, 9, 0)))
        // Saturday 2024-03-09 -> Monday 2024-03-11
        assertEquals(at(11, 7, 30), WeekdayBits.nextAlarmTime(weekdays, at(9, 7, 30), now = at(9, 6, 0)))
        // still ahead today
        assertEquals(at(6, 7, 30), WeekdayBits.nextAlarmTime(weekdays, at(6, 7, 30), now = at(6, 7, 0)))
        // The span wraps past midnight: from 23:00 (1380) to 07:00 (420) is 1440 - 1380 + 420 =
        // 480 minutes.
        assertEquals(8 * 60, WeekdayBits.minutesBetween(23 * 60, 7 * 60))
    }
}
