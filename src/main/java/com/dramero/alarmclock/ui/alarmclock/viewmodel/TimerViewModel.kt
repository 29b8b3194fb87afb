package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import java.util.Calendar
import java.util.Date
import unnamed.WidgetResources

class TimerViewModel : BaseViewModel<Any>() {
    /**
     * The chosen preset of WidgetResources.countdownOptions, or null when none is.
     */
    val selectedIndex = MutableLiveData<Int?>(null)

    /**
     * A wheel turned away from the chosen preset's length clears the choice.
     */
    fun setTime(date: Date) {
        val index = selectedIndex.value ?: return
        val time = Calendar.getInstance().apply { this.time = date }
        val minutes = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE)
        if (time.get(Calendar.SECOND) != 0 || minutes != WidgetResources.countdownOptions[index]) {
            selectedIndex.value = null
        }
    }
}
