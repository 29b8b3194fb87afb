/*
 * Countdown state for a timer screen. setDuration fixes the total and the remaining seconds,
 * toggle flips running, and each tick() takes one second off. At zero the countdown stops and
 * plays the sound chosen in AlarmSettings. reset stops it, refills the remaining seconds from
 * total and frees the player.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import unnamed.AlarmSettings
import unnamed.AppContextHolder
import unnamed.WidgetResources

class DelayTimerViewModel : BaseViewModel<Any>() {
    private val running = MutableLiveData(false)
    private val remaining = MutableLiveData(0)
    private var total = 0
    private var player: MediaPlayer? = null

    fun runningState(): LiveData<Boolean> = running

    /**
     * Seconds left.
     */
    fun remainingTime(): LiveData<Int> = remaining

    fun totalSeconds() = total

    fun setDuration(seconds: Int) {
        total = seconds
        remaining.value = seconds
    }

    fun toggle() {
        running.value = running.value != true
    }

    fun reset() {
        running.value = false
        remaining.value = total
        release()
    }

    /**
     * One second less; at zero the countdown stops and rings the sound chosen in AlarmSettings.
     */
    fun tick() {
        // Clamped at zero. A tick that arrives at 0 leaves it at 0 but still stops the countdown
        // and plays the sound again.
        val left = maxOf((remaining.value ?: 0) - 1, 0)
        remaining.value = left
        if (left == 0) {
            running.value = false
            play()
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    private fun play() {
        // Index 0 holds -1: no sound.
        val sound = WidgetResources.alertSounds[AlarmSettings.delayTimerIndex]
        if (sound == -1) return
        // Frees any earlier player, so only one sound plays at a time.
        release()
        player = MediaPlayer.create(AppContextHolder.appContext, sound)?.apply { start() }
    }
}
