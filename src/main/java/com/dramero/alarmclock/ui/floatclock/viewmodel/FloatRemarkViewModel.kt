/*
 * Keeps the floating remark's on/off state and its remark texts as observable values, starting
 * from WidgetResources.habitTips until loadSettings reads both from AlarmSettings. Each toggle or
 * edit is saved to AlarmSettings and then followed by AppFloatManager.instance.show().
 */
package com.dramero.alarmclock.ui.floatclock.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.mananger.AppFloatManager

import java.util.ArrayList

import unnamed.UiEvent
import unnamed.WidgetResources
import unnamed.AlarmSettings

class FloatRemarkViewModel : BaseViewModel<UiEvent<*>>() {

    private val enabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val remarks: MutableLiveData<List<String>> = MutableLiveData(WidgetResources.habitTips)

    fun loadSettings() {
        enabled.value = AlarmSettings.isFloatRemarkEnabled
        remarks.value = AlarmSettings.floatRemarkTexts
    }

    fun toggleEnabled() {
        // A null value counts as off, so the first toggle turns remarks on.
        val newState = enabled.value != true
        enabled.value = newState
        AlarmSettings.setFloatRemarkEnabled(newState)
        AppFloatManager.instance.show()
    }

    fun setRemark(index: Int, remark: String) {
        // Builds a new list instead of editing the current one, so observers get a new instance.
        // The index must lie inside the existing list or set throws, and a null current value
        // fails at the !!.
        val newRemarks = ArrayList<String>()
        newRemarks.addAll(remarks.value!!)
        newRemarks[index] = remark
        remarks.value = newRemarks
        AlarmSettings.setFloatRemarkTexts(newRemarks)
        AppFloatManager.instance.show()
    }

    fun getEnabled(): MutableLiveData<Boolean> = enabled

    fun getRemarks(): MutableLiveData<List<String>> = remarks
}
