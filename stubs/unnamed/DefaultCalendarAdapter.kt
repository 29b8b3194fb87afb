// Stand-in for DefaultCalendarAdapter of NCalendar (com.necer, not served): makes and binds the day cells of the
// calendar.
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import org.joda.time.LocalDate

open class DefaultCalendarAdapter {

    open fun createDayView(context: Context): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 14f
    }

    open fun bindDayView(view: TextView, date: LocalDate, inMonth: Boolean, isSelected: Boolean) {
        view.text = date.dayOfMonth.toString()
        view.setTextColor(
            when {
                isSelected -> Color.parseColor("#FF1A1C1E")
                inMonth -> Color.WHITE
                else -> Color.parseColor("#4DFFFFFF")
            }
        )
        view.background = if (isSelected) GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#FF93CCFF"))
        } else null
    }
}
