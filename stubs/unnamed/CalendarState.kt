// Stand-in for CalendarState of NCalendar (com.necer, not served): the calendar shows the whole month.
package unnamed

enum class CalendarState {
    MONTH
}
