/*
 * Rings one alarm described by the AlarmClockBean in its start intent. It plays a looping sound,
 * runs an optional repeating vibration, and launches DialogHostActivity in a new task with the
 * same bean. It stores itself in App.instance.alarmService, through which stopAlarm() can be
 * reached. Each start first calls release(), so a new ring replaces a running one instead of
 * sounding alongside it.
 */
package com.dramero.alarmclock.service

import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.os.Vibrator
import com.dramero.alarmclock.App
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.alarmclock.DialogHostActivity
import unnamed.WidgetResources

/**
 * Rings one alarm: its sound on a loop, vibration when set, and the on-clock dialog. Runs until
 * stopAlarm().
 */
class AlarmService : Service() {

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val bean = intent!!.getParcelableExtra<AlarmClockBean>("INTENT_DATA")!!
        App.instance.alarmService = this
        release()
        // Slot 0 holds -1: no sound.
        val sound = WidgetResources.alertSounds[bean.ringtone]
        if (sound != -1) {
            mediaPlayer = MediaPlayer.create(this, sound)?.apply {
                isLooping = true
                start()
            }
        }
        if (bean.vibrate) {
            @Suppress("DEPRECATION")
            vibrator = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.apply {
                // The pattern waits 0 ms, vibrates 1000 ms and pauses 1000 ms. Repeat index 0
                // loops the whole pattern until cancel() is called.
                vibrate(longArrayOf(0, 1000, 1000), 0)
            }
        }
        startActivity(
            Intent(this, DialogHostActivity::class.java)
                .putExtra("INTENT_DATA", bean)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Not sticky, so the system does not recreate the service with a null intent after the
        // process dies. Such an intent would fail the !! above.
        return START_NOT_STICKY
    }

    fun stopAlarm() {
        release()
        stopSelf()
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        vibrator?.cancel()
        vibrator = null
    }

    override fun onDestroy() {
        release()
        // The shared reference is only cleared while it still points to this instance.
        if (App.instance.alarmService === this) App.instance.alarmService = null
        super.onDestroy()
    }

    companion object {
        /**
         * The on-clock dialog on screen, set by DialogHostActivity.
         */
        var dialog: Dialog? = null
    }
}
