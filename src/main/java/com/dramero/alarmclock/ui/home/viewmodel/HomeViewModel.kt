/*
 * Keeps the home screen's alarm state in LiveData: the type-0 alarm list from the database, the
 * next alarm to fire, the morning and night alarms from AlarmSettings, and the minutes between
 * those two. Loading runs on Dispatchers.IO. It disables one-shot alarms whose nextTime is already
 * past serviceTime, writes each row back, then publishes the list on the main thread. The next
 * alarm is picked from that list plus the morning and night alarms, and then refreshAlarmState
 * fills the rest. Deleting or updating an alarm runs the same load again.
 */
package com.dramero.alarmclock.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.bean.WeatherHomeBean
import com.dramero.alarmclock.db.AlarmClockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AlarmRepository
import unnamed.AppDatabase
import unnamed.AlarmSettings
import unnamed.WeekdayBits

/**
 * Each call starts its own viewModelScope coroutine, so loads started close together can finish in
 * any order, and the last one to post wins.
 */
class HomeViewModel : BaseViewModel<AlarmRepository<*>>() {

    private val alarmList: MutableLiveData<List<AlarmClockBean>> = MutableLiveData()

    private val nextAlarm: MutableLiveData<AlarmClockBean> = MutableLiveData()


    private val morningAlarm = MutableLiveData<AlarmClockBean>()
    private val nightAlarm = MutableLiveData<AlarmClockBean>()

    private val remainingMinutes = MutableLiveData<Int>()

    //天气
    private val weather = MutableLiveData<WeatherHomeBean>()

    fun loadAlarms() {
        findAllAlarmClockByType(0)
    }

    fun refreshAlarms() {
        loadAlarms()
    }

    /**
     * Sets LiveData through value, so it must run on the main thread; findNextAlarm calls it
     * inside Dispatchers.Main.
     */
    fun refreshAlarmState() {
        val morning = AlarmSettings.morningAlarm
        val night = AlarmSettings.nightAlarm

        morningAlarm.value = morning
        nightAlarm.value = night

        // The night time of day comes first, then the morning one; zero also means one of the two
        // alarms is not set.
        remainingMinutes.value = if (morning != null && night != null) {
            WeekdayBits.minutesBetween(night.timeOfDay, morning.timeOfDay)
        } else {
            0
        }
    }

    private fun findAllAlarmClockByType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = AppDatabase.database.alarmDao.findByType(type)
            // Every row is written back with isNotifyList false; passing true would call
            // loadAlarms again from inside a load and repeat without end.
            result.forEach { alarmClockBean ->
                //如果生效时间已经过了，就修改为不启用,只对只运行一次的闹钟生效
                if (alarmClockBean.repeat == 0) {
                    // The check is strict, so a one-shot alarm whose nextTime equals
                    // serviceTime stays enabled here. The filter in findNextAlarm still drops
                    // it.
                    if (AlarmSettings.serviceTime > alarmClockBean.nextTime) {
                        alarmClockBean.isEnabled = false
                    }
                }
                //更新数据库
                updateAlarmClock(alarmClockBean, false)
            }
            //更新到主线
            withContext(Dispatchers.Main) {
                alarmList.value = result
            }
            //查找最近的下一个闹钟
            findNextAlarm(result)
        }
    }


    private suspend fun findNextAlarm(result: List<AlarmClockBean>) {
        val morning = AlarmSettings.morningAlarm
        val night = AlarmSettings.nightAlarm
        val combined = ArrayList<AlarmClockBean>()
        combined.addAll(result)
        if (morning != null) {
            combined.add(morning)
        }
        if (night != null) {
            combined.add(night)
        }

        val filtered = combined.filter { bean ->
            if (!bean.isEnabled) {
                return@filter false
            }
            if (bean.repeat == 0 && bean.nextTime <= AlarmSettings.serviceTime) {
                return@filter false
            }
            return@filter true
        }

        var selected: AlarmClockBean? = null
        var minimum = Long.MAX_VALUE
        filtered.forEach { bean ->
            val nextTrigger = WeekdayBits.nextAlarmTime(bean.repeat, bean.nextTime) ?: Long.MAX_VALUE
            // The first candidate is taken even when its trigger time is null and so
            // Long.MAX_VALUE, and the strict comparison keeps the earlier candidate on ties. For
            // triggers 500, null, 300 the pick stays on the first, then moves to the third.
            if (selected == null) {
                selected = bean
                minimum = nextTrigger
            } else if (minimum > nextTrigger) {
                selected = bean
                minimum = nextTrigger
            }
        }
        val next = selected
        // nextAlarm becomes null when no candidate passes the filter.
        withContext(Dispatchers.Main) {
            nextAlarm.value = next
            refreshAlarmState()
        }
    }


    /**
     * 删除数据
     * @param alarmClockBean AlarmClockBean
     */
    fun deleteAlarmClock(alarmClockBean: AlarmClockBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // loadAlarms starts a separate coroutine, so the reload is not awaited here.
            AppDatabase.database.alarmDao.delete(alarmClockBean)
            loadAlarms()
        }
    }

    /**
     * 修改闹钟
     * @param alarmClockBean AlarmClockBean
     */
    fun updateAlarmClock(alarmClockBean: AlarmClockBean, isNotifyList: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.database.alarmDao.update(alarmClockBean)
            // With the default true, an update reloads the list and the next alarm and posts them
            // again.
            if (isNotifyList) {
                loadAlarms()
            }
        }
    }

    /**
     * These getters hand out the mutable LiveData itself, so callers can also set values.
     */
    fun getAlarmList(): MutableLiveData<List<AlarmClockBean>> {
        return alarmList
    }

    fun getNextAlarm(): MutableLiveData<AlarmClockBean> {
        return nextAlarm
    }

    fun getMorningAlarm(): MutableLiveData<AlarmClockBean> = morningAlarm

    fun getNightAlarm(): MutableLiveData<AlarmClockBean> = nightAlarm

    fun getRemainingMinutes(): MutableLiveData<Int> = remainingMinutes
}
