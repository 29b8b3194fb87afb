package unnamed

import com.dramero.alarmclock.db.AlarmClockBean
import java.util.Calendar

/**
 * Week bits hold Sunday at bit 0 through Saturday at bit 6; 0 means the alarm rings once.
 * Times of day are minutes after midnight.
 */
object WeekdayBits {

    /**
     * Minutes until the next alarm, as the home tab last worked them out.
     */
    var minutesToNextAlarm = 0
        private set

    fun toWeekArray(bits: Int): BooleanArray = BooleanArray(7) { bits and (1 shl it) != 0 }

    fun toWeekBits(days: BooleanArray): Int {
        var bits = 0
        days.forEachIndexed { i, on -> if (on) bits = bits or (1 shl i) }
        return bits
    }

    fun toTimeOfDay(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
    }

    fun toHourMinute(timeOfDay: Int): Pair<Int, Int> = Pair(timeOfDay / 60, timeOfDay % 60)

    /**
     * A one-shot alarm (repeat 0) rings at millis itself. A repeating one rings at millis' hour and
     * minute on the first day in the bits that is still ahead of now; null when the bits hold no day.
     */
    fun nextAlarmTime(repeat: Int, millis: Long, now: Long = System.currentTimeMillis()): Long? {
        if (repeat == 0) return millis
        val (hour, minute) = toHourMinute(toTimeOfDay(millis))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        for (i in 0..7) {
            if (calendar.timeInMillis > now && repeat and (1 shl (calendar[Calendar.DAY_OF_WEEK] - 1)) != 0) {
                return calendar.timeInMillis
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return null
    }

    /**
     * The next time the bean rings after now: a one-shot alarm whose time has passed today rings
     * tomorrow.
     */
    fun triggerMillis(bean: AlarmClockBean, now: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        calendar.set(Calendar.HOUR_OF_DAY, bean.timeOfDay / 60)
        calendar.set(Calendar.MINUTE, bean.timeOfDay % 60)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (bean.repeat == 0 && calendar.timeInMillis <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return nextAlarmTime(bean.repeat, calendar.timeInMillis, now) ?: calendar.timeInMillis
    }

    /**
     * Minutes from one time of day to the next, across midnight: 23:00 to 07:00 is 480.
     */
    fun minutesBetween(from: Int, to: Int): Int = ((to - from) % 1440 + 1440) % 1440

    fun formatMinutes(minutes: Int): String = "${minutes / 60}小时${minutes % 60}分钟"

    fun setRemainingMinutes(minutes: Int) {
        minutesToNextAlarm = minutes
    }
}
