/*
 * Room access to the alarm_clock table. insert returns the new row id as a Long, which callers
 * narrow to the Int key.
 */
package com.dramero.alarmclock.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AlarmDao {

    @Query("SELECT * FROM alarm_clock WHERE type = :type")
    fun findByType(type: Int): List<AlarmClockBean>

    @Insert
    fun insert(bean: AlarmClockBean): Long

    @Update
    fun update(bean: AlarmClockBean)

    @Delete
    fun delete(bean: AlarmClockBean)
}
