/*
 * Subclass of the library's MiuiCalendar that returns 0 from all four size hooks (stretch width,
 * stretch height, point size and stick size), ignoring the default passed to each.
 */
package com.dramero.alarmclock.view.weight

import android.content.Context
import android.util.AttributeSet

import com.necer.calendar.MiuiCalendar

public class CustomCalendar(context: Context,attrs: AttributeSet?) : MiuiCalendar(context,attrs) {
    override fun getStretchWidth(defaultWidth: Float): Float {
        return 0f
    }

    override fun getStretchHeight(defaultHeight: Float): Float {
        return 0f
    }

    override fun getPointSize(defaultPointSize: Float): Float {
        return 0f
    }

    override fun getStickSize(defaultStick: Float): Float {
        return 0f
    }
}
