package unnamed

import com.didichuxing.doraemonkit.util.TimeUtils
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate

/**
 * Millis of local midnight at the start of this date's day.
 */
fun Date.startOfDay(): Long = Calendar.getInstance().run {
    time = this@startOfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

val Date.isToday: Boolean
    get() = TimeUtils.isToday(this)

fun Date.formatDate(): String = TimeUtils.date2String(this, "yyyy年MM月dd日")

fun Date.toLocalDate(): LocalDate = LocalDate(time)

object DateParser {
    /**
     * Reads a "yyyy-MM-dd" date, as LocalDate.toString() writes it.
     */
    fun parse(text: String): Date = TimeUtils.string2Date(text, "yyyy-MM-dd")
}
