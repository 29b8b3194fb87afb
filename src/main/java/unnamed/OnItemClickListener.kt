package unnamed

import com.dramero.alarmclock.db.AlarmClockBean

/**
 * The alarm rows' clicks: the switch and the row itself.
 */
interface OnItemClickListener {
    fun onItemSwitch(position: Int, alarmClock: AlarmClockBean)

    fun onItemEdit(position: Int, alarmClock: AlarmClockBean)
}
