// Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview, not served): one NumberPicker wheel per
// shown field (hour, minute, second) inside the custom layout, shown in the decor view; returnData() hands the picked
// time to the builder's listener.
package com.bigkoo.pickerview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.alarmclock.customdesktop.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

class TimePickerView(private val options: TimePickerBuilder) {
    private val context = options.context
    private val rootView = FrameLayout(context)
    private val wheels = arrayOfNulls<NumberPicker>(FIELDS.size)
    private var date: Calendar = options.date?.clone() as Calendar? ?: Calendar.getInstance()
    private var keyBackCancelable = true

    init {
        rootView.setBackgroundColor(options.outSideColor)
        rootView.isClickable = true
        rootView.isFocusableInTouchMode = true
        rootView.setOnKeyListener { _, keyCode, event ->
            val back = keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable
            if (back && event.action == KeyEvent.ACTION_UP) dismiss()
            back
        }
        val content = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false)
        (content.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        content.isClickable = true
        rootView.addView(content)

        val container = content.findViewById<ViewGroup>(R.id.timepicker)
        container.setBackgroundColor(options.bgColorWheel)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        container.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val textSize = options.textSizeContent * context.resources.displayMetrics.density
        // The wheel shows three items; an item is the text height (about 0.7 of the size) times the multiplier.
        val wheelHeight = (3 * textSize * 0.7f * options.lineSpacingMultiplier).toInt()
        for (i in FIELDS.indices) {
            // the type array is year, month, day, hours, minutes, seconds; the date wheels are never shown
            if (!options.type[i + 3]) continue
            val wheel = Wheel(context, options, textSize).apply {
                minValue = 0
                maxValue = MAX[i]
                setFormatter { "%02d".format(it) }
                wrapSelectorWheel = options.cyclic
                setOnValueChangedListener { _, _, _ ->
                    options.timeSelectChangeListener?.onTimeSelectChanged(selectedDate().time)
                }
            }
            wheels[i] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, wheelHeight, 1f))
        }
        options.customListener.customLayout(content)
        setDate(date)
    }

    fun setDate(date: Calendar) {
        // get() carries lenient fields over (90 minutes is 01:30)
        this.date = date.clone() as Calendar
        for (i in FIELDS.indices) wheels[i]?.value = this.date.get(FIELDS[i])
    }

    fun show() {
        options.decorView.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootView.requestFocus()
    }

    fun dismiss() {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    fun setKeyBackCancelable(isCancelable: Boolean) {
        keyBackCancelable = isCancelable
    }

    fun returnData() {
        options.timeSelectListener.onTimeSelect(selectedDate().time, null)
    }

    // The start date with the shown fields replaced by the wheels.
    private fun selectedDate(): Calendar {
        val c = date.clone() as Calendar
        for (i in FIELDS.indices) wheels[i]?.let { c.set(FIELDS[i], it.value) }
        return c
    }

    // A wheel drawing its middle item in the centre colour, the others in the outer colour, between two divider lines.
    private class Wheel(context: Context, options: TimePickerBuilder, textSize: Float) : NumberPicker(context) {
        private val centerPaint = tint(options.textColorCenter)
        private val outPaint = tint(options.textColorOut)
        private val dividerPaint = Paint().apply {
            color = options.dividerColor
            strokeWidth = context.resources.displayMetrics.density
        }

        init {
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            if (Build.VERSION.SDK_INT >= 29) {
                setTextSize(textSize)
                // the picked item is shown by the wheel's own text field
                textColor = options.textColorCenter
                selectionDividerHeight = 0
            }
        }

        private fun tint(color: Int) = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val top = height / 3f
            val bottom = height * 2 / 3f
            for ((from, to, paint) in listOf(Triple(0f, top, outPaint), Triple(top, bottom, centerPaint),
                    Triple(bottom, height.toFloat(), outPaint))) {
                canvas.save()
                canvas.clipRect(0f, from, w, to)
                canvas.saveLayer(null, paint)
                super.onDraw(canvas)
                canvas.restore()
                canvas.restore()
            }
            canvas.drawLine(0f, top, w, top, dividerPaint)
            canvas.drawLine(0f, bottom, w, bottom, dividerPaint)
        }
    }

    private companion object {
        val FIELDS = intArrayOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        val MAX = intArrayOf(23, 59, 59)
    }
}
