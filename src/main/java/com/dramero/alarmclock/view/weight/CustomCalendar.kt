package com.dramero.alarmclock.view.weight

import android.content.Context
import android.util.AttributeSet

import com.necer.calendar.MiuiCalendar

/**
 * Each override ignores the default value it receives and always returns zero.
 */
public class CustomCalendar(context: Context,attrs: AttributeSet?) : MiuiCalendar(context,attrs) {
    override fun oQN(defaultWidth: Float): Float {
        return 0f
    }

    override fun Lu(defaultHeight: Float): Float {
        return 0f
    }

    override fun QaQ(defaultPointSize: Float): Float {
        return 0f
    }

    override fun aMC(defaultStick: Float): Float {
        return 0f
    }
}
