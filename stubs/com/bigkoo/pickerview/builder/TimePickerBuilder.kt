// Stand-in for TimePickerBuilder of Android-PickerView (com.bigkoo.pickerview, not served): collects the options of
// a TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(internal val context: Context, internal val timeSelectListener: OnTimeSelectListener) {
    internal var bgColorWheel = 0xFFFFFFFF.toInt()
    internal var dividerColor = 0xFFD5D5D5.toInt()
    internal var outSideColor = 0x60000000
    internal var textColorCenter = 0xFF2A2A2A.toInt()
    internal var textColorOut = 0xFFA8A8A8.toInt()
    internal var textSizeContent = 18
    internal var lineSpacingMultiplier = 1.6f
    // year, month, day, hours, minutes, seconds
    internal lateinit var type: BooleanArray
    internal var cyclic = false
    internal var layoutRes = 0
    /**
     * The library falls back to its own layout when none is given; here build() fails without
     * setLayoutRes.
     */
    internal lateinit var customListener: CustomListener
    internal lateinit var decorView: ViewGroup
    internal var date: Calendar? = null
    internal var timeSelectChangeListener: OnTimeSelectChangeListener? = null

    fun setBgColor(bgColorWheel: Int) = apply { this.bgColorWheel = bgColorWheel }

    fun setDividerColor(dividerColor: Int) = apply { this.dividerColor = dividerColor }

    fun setOutSideColor(outSideColor: Int) = apply { this.outSideColor = outSideColor }

    fun setTextColorCenter(textColorCenter: Int) = apply { this.textColorCenter = textColorCenter }

    fun setTextColorOut(textColorOut: Int) = apply { this.textColorOut = textColorOut }

    fun setContentTextSize(textSizeContent: Int) = apply { this.textSizeContent = textSizeContent }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) =
        apply { this.lineSpacingMultiplier = lineSpacingMultiplier }

    fun setType(type: BooleanArray) = apply { this.type = type }

    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    // The picker is never closed by a tap outside, nor shown as a dialog.
    fun setOutSideCancelable(cancelable: Boolean) = this

    fun isDialog(isDialog: Boolean) = this

    fun setLayoutRes(res: Int, customListener: CustomListener) = apply {
        layoutRes = res
        this.customListener = customListener
    }

    fun setDecorView(decorView: ViewGroup) = apply { this.decorView = decorView }

    fun setDate(date: Calendar) = apply { this.date = date }

    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) =
        apply { timeSelectChangeListener = listener }

    fun build() = TimePickerView(this)
}
