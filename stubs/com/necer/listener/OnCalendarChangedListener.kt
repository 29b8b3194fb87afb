// Stand-in for OnCalendarChangedListener of NCalendar (com.necer, not served): the shown month and the selected day
// (null when no day of that month is selected); isPickedOnChange is true when the user tapped the day.
package com.necer.listener

import com.necer.calendar.MiuiCalendar
import org.joda.time.LocalDate

fun interface OnCalendarChangedListener {
    fun onCalendarChange(calendar: MiuiCalendar, year: Int, month: Int, localDate: LocalDate?, isPickedOnChange: Boolean)
}
