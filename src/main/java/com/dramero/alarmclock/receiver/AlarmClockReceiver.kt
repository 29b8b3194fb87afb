package com.dramero.alarmclock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.service.AlarmService
import unnamed.AlarmScheduler
import unnamed.WeekdayBits
import unnamed.fromJson

/**
 * Fired by AlarmScheduler at the alarm's time: starts the ringing, and schedules a repeating alarm
 * for its next day.
 */
class AlarmClockReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val bean = fromJson(intent.getStringExtra("INTENT_DATA"), AlarmClockBean::class.java)!!
        context.startService(Intent(context, AlarmService::class.java).putExtra("INTENT_DATA", bean))
        if (bean.repeat != 0) {
            bean.nextTime = WeekdayBits.triggerMillis(bean)
            AlarmScheduler.scheduleAlarm(context, bean)
        }
    }
}
