package unnamed

import com.dramero.alarmclock.db.PlainBean

/**
 * A tap on a plan (edit it) or on its circle (complete it).
 */
interface PlainItemListener {
    fun onItemMore(bean: PlainBean)

    fun onItemComplete(bean: PlainBean)
}
