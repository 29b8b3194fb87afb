package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.receiver.AlarmClockReceiver

/**
 * One exact alarm per bean id, at bean.nextTime. The bean travels as JSON: the system cannot
 * unparcel the app's own classes.
 */
object AlarmScheduler {

    fun scheduleAlarm(context: Context, bean: AlarmClockBean) {
        val intent = Intent(context, AlarmClockReceiver::class.java).putExtra("INTENT_DATA", toJson(bean))
        alarmManager(context).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, bean.nextTime, pendingIntent(context, bean, intent))
    }

    fun cancelAlarm(context: Context, bean: AlarmClockBean) {
        alarmManager(context).cancel(pendingIntent(context, bean, Intent(context, AlarmClockReceiver::class.java)))
    }

    private fun alarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // Intents differing only in extras match, so cancel finds the scheduled one by id.
    private fun pendingIntent(context: Context, bean: AlarmClockBean, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, bean.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
