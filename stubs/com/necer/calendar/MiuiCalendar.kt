// Stand-in for MiuiCalendar of NCalendar (com.necer, not served): a Sunday-first month grid of day cells; a tap
// selects a day and a sideways fling turns the month. Every change is reported to the OnCalendarChangedListener.
package com.necer.calendar

import android.content.Context
import android.graphics.Color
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
    private var selected: LocalDate? = null
    private var adapter = DefaultCalendarAdapter()
    private var listener: OnCalendarChangedListener? = null

    // The week view is not drawn here: the month stays shown whatever the week hold, stretching or state.
    var weekHoldEnable = false

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            if (abs(vx) > abs(vy)) turnMonth(if (vx < 0) 1 else -1)
            return true
        }
    })

    init {
        orientation = VERTICAL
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

    // Size hooks of the stretch handle area, the thickness of its stick, and the size of today's point; none is drawn.
    protected open fun getStretchWidth(defaultWidth: Float) = defaultWidth

    protected open fun getStretchHeight(defaultHeight: Float) = defaultHeight

    protected open fun getPointSize(defaultPointSize: Float) = defaultPointSize

    protected open fun getStickSize(defaultStick: Float) = defaultStick

    // Only SINGLE_DEFAULT_UNCHECKED: nothing is selected until a day is tapped or jumped to.
    fun setCheckMode(checkMode: CheckMode) {}

    fun setCalendarAdapter(adapter: DefaultCalendarAdapter) {
        this.adapter = adapter
        createCells()
    }

    fun setStretchCalendarEnable(enable: Boolean) {}

    fun setCalendarState(state: CalendarState) {}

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
        rows.forEachIndexed { r, row ->
            val inMonth = first.plusDays(r * 7).let { it.monthOfYear == month.monthOfYear || r == 0 }
            row.visibility = if (inMonth) VISIBLE else GONE
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestures.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
