// Stand-in for CheckMode of NCalendar (com.necer, not served): nothing is selected until a day is tapped.
package unnamed

enum class CheckMode {
    SINGLE_DEFAULT_UNCHECKED
}
