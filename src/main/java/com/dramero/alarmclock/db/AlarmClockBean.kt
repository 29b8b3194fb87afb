/*
 * Room row of the alarm_clock table, also passed between components as a Parcelable. The parcel
 * holds bare values without names. So writeToParcel and CREATOR.createFromParcel must keep the
 * same field order and the same types, or every later field is read from the wrong slot.
 */
package com.dramero.alarmclock.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * timeOfDay is minutes of the day; repeat holds week bits (Sunday = bit 0, 0 = once);
 * nextTime is the next trigger millis, time the creation/picker millis.
 */
@Entity(tableName = "alarm_clock")
data class AlarmClockBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var name: String = "",
    var type: Int = 0,
    var timeOfDay: Int = 0,
    var repeat: Int = 0,
    var isEnabled: Boolean = true,
    var vibrate: Boolean = true,
    var ringtone: Int = 1,
    var nextTime: Long = 0,
    var snooze: Int = 0,
    var time: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(type)
        out.writeInt(timeOfDay)
        out.writeInt(repeat)
        // Booleans go in as the ints 1 or 0. createFromParcel reads any nonzero int back as true.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeInt(if (vibrate) 1 else 0)
        out.writeInt(ringtone)
        out.writeLong(nextTime)
        out.writeInt(snooze)
        out.writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmClockBean> {
            // Arguments follow the constructor order, which matches the write order above. The !!
            // holds because writeToParcel always writes name as a non-null String.
            override fun createFromParcel(parcel: Parcel) = AlarmClockBean(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                parcel.readLong(), parcel.readInt(), parcel.readLong()
            )

            override fun newArray(size: Int): Array<AlarmClockBean?> = arrayOfNulls(size)
        }
    }
}
