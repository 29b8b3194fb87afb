/*
 * Holds alarm-related LiveData for the more screen, and exposes nothing publicly in the code shown
 * here.
 */
package com.dramero.alarmclock.ui.more.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.AlarmClockBean
import unnamed.MoreEvent

class MoreViewModel :
    BaseViewModel<MoreEvent<*>>() {
    private val mutableState = MutableLiveData<Any?>()
    /**
     * Read-only view of mutableState, so only this class can set its value.
     */
    private val state: LiveData<Any?> = mutableState

    private var mutableAlarm = MutableLiveData<AlarmClockBean>()

    private var mutableSelectedAlarm = MutableLiveData<AlarmClockBean>()

    /**
     * Starts as false rather than empty, so readers see a value before any change.
     */
    private var mutableHasChanged = MutableLiveData(false)

}
