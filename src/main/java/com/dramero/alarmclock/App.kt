package com.dramero.alarmclock

import android.app.Application
import com.didichuxing.doraemonkit.util.Utils
import unnamed.AlarmSettings
import unnamed.AppContextHolder

class App : Application() {
    companion object {
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.appContext = this
        Utils.init(this)
        // Starts the one-second ticker that posts TimeEvent.
        AlarmSettings.requestServiceTime()
    }
}
