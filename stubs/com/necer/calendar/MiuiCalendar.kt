// Stand-in for MiuiCalendar of NCalendar (com.necer, not served): a Sunday-first month grid (or the selected week)
// of day cells; a tap selects a day, a sideways fling turns the month, and, when stretching is on, an upward or
// downward fling switches between week and month. Today gets a point under its number; a stretch handle is drawn at
// the bottom while stretching is on. Every change is reported to the OnCalendarChangedListener.
package com.necer.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.necer.listener.OnCalendarChangedListener
import org.joda.time.LocalDate
import unnamed.CalendarState
import unnamed.CheckMode
import unnamed.DefaultCalendarAdapter
import kotlin.math.abs

open class MiuiCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val rows = List(6) { LinearLayout(context) }
    private val cells = mutableListOf<TextView>()
    private var month = LocalDate.now().withDayOfMonth(1)
    private var selected: LocalDate? = LocalDate.now()
    private var checkMode = CheckMode.SINGLE_DEFAULT_CHECKED
    private var adapter = DefaultCalendarAdapter()
    private var state = CalendarState.MONTH
    private var stretchEnable = true
    private var listener: OnCalendarChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF93CCFF") }

    // When on, the week stays shown: a downward fling does not bring the month back.
    var weekHoldEnable = false

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            if (abs(vx) > abs(vy)) {
                turnMonth(if (vx < 0) 1 else -1)
            } else if (stretchEnable) {
                if (vy < 0) setCalendarState(CalendarState.WEEK)
                else if (!weekHoldEnable) setCalendarState(CalendarState.MONTH)
            }
            return true
        }
    })

    init {
        orientation = VERTICAL
        setWillNotDraw(false)
        val header = LinearLayout(context)
        for (name in "日一二三四五六") {
            header.addView(TextView(context).apply {
                text = name.toString()
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#80FFFFFF"))
            }, LayoutParams(0, (32 * density).toInt(), 1f))
        }
        addView(header)
        rows.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, (44 * density).toInt())) }
        createCells()
    }

    // Size of the stretch handle area, the thickness of its stick, and the size of today's point.
    protected open fun getStretchWidth(defaultWidth: Float) = defaultWidth

    protected open fun getStretchHeight(defaultHeight: Float) = defaultHeight

    protected open fun getPointSize(defaultPointSize: Float) = defaultPointSize

    protected open fun getStickSize(defaultStick: Float) = defaultStick

    fun setCheckMode(checkMode: CheckMode) {
        this.checkMode = checkMode
        if (checkMode == CheckMode.SINGLE_DEFAULT_UNCHECKED) selected = null
        render()
    }

    fun setCalendarAdapter(adapter: DefaultCalendarAdapter) {
        this.adapter = adapter
        createCells()
    }

    fun setStretchCalendarEnable(enable: Boolean) {
        stretchEnable = enable
        setPadding(0, 0, 0, if (enable) getStretchHeight(16 * density).toInt() else 0)
        invalidate()
    }

    fun setCalendarState(state: CalendarState) {
        this.state = state
        render()
    }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener) {
        this.listener = listener
    }

    fun jumpDate(date: LocalDate) {
        month = date.withDayOfMonth(1)
        selected = date
        render()
        notifyChanged(false)
    }

    private fun turnMonth(step: Int) {
        month = month.plusMonths(step)
        if (checkMode == CheckMode.SINGLE_DEFAULT_CHECKED) {
            selected = month.withDayOfMonth(minOf(selected?.dayOfMonth ?: 1, month.dayOfMonth().maximumValue))
        }
        render()
        notifyChanged(false)
    }

    private fun notifyChanged(picked: Boolean) {
        val day = selected?.takeIf { it.year == month.year && it.monthOfYear == month.monthOfYear }
        listener?.onCalendarChange(this, month.year, month.monthOfYear, day, picked)
    }

    private fun createCells() {
        cells.clear()
        rows.forEach { row ->
            row.removeAllViews()
            repeat(7) {
                val cell = adapter.createDayView(context)
                val index = cells.size
                cell.setOnClickListener {
                    val date = firstCellDate().plusDays(index)
                    month = date.withDayOfMonth(1)
                    selected = date
                    render()
                    notifyChanged(true)
                }
                cells.add(cell)
                row.addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        }
        render()
    }

    // Sunday on or before the 1st of the month
    private fun firstCellDate(): LocalDate = month.minusDays(month.dayOfWeek % 7)

    private fun render() {
        val first = firstCellDate()
        cells.forEachIndexed { i, cell ->
            val date = first.plusDays(i)
            adapter.bindDayView(cell, date, date.monthOfYear == month.monthOfYear, date == selected)
        }
        val focus = selected?.takeIf { it.monthOfYear == month.monthOfYear && it.year == month.year }
            ?: LocalDate.now().takeIf { it.withDayOfMonth(1) == month } ?: month
        val focusRow = (focus.dayOfMonth - 1 + month.dayOfWeek % 7) / 7
        rows.forEachIndexed { r, row ->
            val inMonth = first.plusDays(r * 7).let { it.monthOfYear == month.monthOfYear || r == 0 }
            row.visibility = when {
                state == CalendarState.WEEK -> if (r == focusRow) VISIBLE else GONE
                inMonth -> VISIBLE
                else -> GONE
            }
        }
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setStretchCalendarEnable(stretchEnable)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestures.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val today = LocalDate.now()
        val index = cells.indices.firstOrNull { firstCellDate().plusDays(it) == today }
        val point = getPointSize(4 * density)
        if (index != null && point > 0 && cells[index].isShown) {
            val cell = cells[index]
            val row = cell.parent as LinearLayout
            canvas.drawCircle(row.left + cell.left + cell.width / 2f, row.top + cell.bottom - point, point / 2, paint)
        }
        val stick = getStickSize(4 * density)
        val handleWidth = getStretchWidth(32 * density)
        if (stretchEnable && stick > 0 && handleWidth > 0) {
            val y = height - paddingBottom / 2f
            paint.strokeWidth = stick
            canvas.drawLine((width - handleWidth) / 2, y, (width + handleWidth) / 2, y, paint)
        }
    }
}
