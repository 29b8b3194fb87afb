// Stand-in for CheckMode of NCalendar (com.necer, not served): on turning to another month, the same day of that month
// is selected (DEFAULT_CHECKED) or nothing is until a day is tapped (DEFAULT_UNCHECKED).
package unnamed

enum class CheckMode {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED
}
