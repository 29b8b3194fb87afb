package com.dramero.alarmclock

import android.app.Application
import com.didichuxing.doraemonkit.util.Utils
import com.dramero.alarmclock.mananger.AppFloatManager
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
        // Puts back the floating windows left on; the floating timer counts from here on.
        AppFloatManager.instance.show()
    }
}
