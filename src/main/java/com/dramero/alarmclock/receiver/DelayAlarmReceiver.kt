package com.dramero.alarmclock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AlarmScheduler
import unnamed.AlarmSettings
import unnamed.AppDatabase
import unnamed.WidgetResources

/**
 * "Later" on the on-clock dialog: rings the same alarm again after its snooze minutes. The morning
 * (-3) and night (-2) alarms live in AlarmSettings, the others in the database.
 */
class DelayAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("ALARM_ID", 0)
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            val bean = when (id) {
                -3 -> AlarmSettings.morningAlarm
                -2 -> AlarmSettings.nightAlarm
                else -> AppDatabase.database.alarmDao.findByType(0).firstOrNull { it.id == id }
            }
            bean?.let {
                it.nextTime = System.currentTimeMillis() + WidgetResources.reminderMinutes[it.snooze] * 60_000L
                AlarmScheduler.scheduleAlarm(context, it)
            }
            pending.finish()
        }
    }
}
