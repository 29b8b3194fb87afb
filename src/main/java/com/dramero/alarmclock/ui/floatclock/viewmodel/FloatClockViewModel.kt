/*
 * Keeps the float clock's on/off state and chosen index as observable values, which loadSettings
 * reads from AlarmSettings and each change writes back there. Toggling always calls
 * AppFloatManager.instance.show(), while an index change calls it only when AlarmSettings reports
 * the clock enabled.
 */
package com.dramero.alarmclock.ui.floatclock.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.mananger.AppFloatManager

import unnamed.UiEvent
import unnamed.AlarmSettings

class FloatClockViewModel : BaseViewModel<UiEvent<*>>() {

    private val enabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val selectedIndex: MutableLiveData<Int> = MutableLiveData(-1)

    fun loadSettings() {
        enabled.value = AlarmSettings.isFloatClockEnabled
        selectedIndex.value = AlarmSettings.floatClockIndex
    }

    fun toggleEnabled() {
        // A null value counts as off, so toggling before loadSettings turns the clock on.
        val newState = enabled.value != true
        enabled.value = newState
        AlarmSettings.setFloatClockEnabled(newState)
        AppFloatManager.instance.show()
    }

    fun setSelectedIndex(index: Int) {
        // Picking the index already held does nothing, so nothing is saved and the view is not
        // redrawn.
        if (selectedIndex.value != index) {
            selectedIndex.value = index
            AlarmSettings.setFloatClockIndex(index)
            if (AlarmSettings.isFloatClockEnabled) {
                AppFloatManager.instance.show()
            }
        }
    }

    fun getEnabled(): MutableLiveData<Boolean> = enabled

    fun getSelectedIndex(): MutableLiveData<Int> = selectedIndex
}
