// Stand-in for CalendarState of NCalendar (com.necer, not served): the calendar shows the whole month or one week.
package unnamed

enum class CalendarState {
    MONTH,
    WEEK
}
