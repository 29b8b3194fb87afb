package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel

class StopwatchViewModel : BaseViewModel<Any>() {
    val isRunning = MutableLiveData(false)

    /**
     * Seconds counted while running.
     */
    val elapsedTime = MutableLiveData(0L)

    /**
     * Starts a stopped stopwatch and pauses a running one.
     */
    fun start() {
        isRunning.value = isRunning.value != true
    }

    fun reset() {
        isRunning.value = false
        elapsedTime.value = 0L
    }

    fun tick() {
        elapsedTime.value = (elapsedTime.value ?: 0L) + 1
    }
}
