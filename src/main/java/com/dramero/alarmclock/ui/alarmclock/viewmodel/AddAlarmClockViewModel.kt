/*
 * Holds the alarm being edited in LiveData. It saves or deletes the alarm through AlarmDao on the
 * IO dispatcher, then runs the caller's callback on the main thread. Both jobs run in
 * viewModelScope, so clearing the view model cancels them and skips the callback.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.AlarmClockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDatabase
import unnamed.UiEvent

class AddAlarmClockViewModel : BaseViewModel<UiEvent<*>>() {

    val alarmClockData = MutableLiveData<AlarmClockBean>()

    fun initAlarmClock(bean: AlarmClockBean) {
        alarmClockData.value = bean
    }

    /**
     * A bean without an id is inserted and gets the new row's id; otherwise its row is updated.
     */
    fun saveAlarmClock(bean: AlarmClockBean, onSaved: (AlarmClockBean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.database.alarmDao
            // An id of 0 means the alarm was never saved, matching Room's autoGenerate default.
            // The Long row id is narrowed to Int.
            if (bean.id == 0) bean.id = dao.insert(bean).toInt() else dao.update(bean)
            withContext(Dispatchers.Main) { onSaved(bean) }
        }
    }

    fun deleteAlarmClock(bean: AlarmClockBean, onDeleted: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.database.alarmDao.delete(bean)
            withContext(Dispatchers.Main) { onDeleted() }
        }
    }
}
