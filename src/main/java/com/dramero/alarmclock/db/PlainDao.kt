/*
 * Room access to the plain table. getByDate only matches rows whose date equals the given value
 * exactly, so callers must pass the day start.
 */
package com.dramero.alarmclock.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PlainDao {

    @Query("SELECT * FROM plain WHERE date = :dayStart")
    fun getByDate(dayStart: Long): List<PlainBean>

    @Insert
    fun insert(bean: PlainBean): Long

    @Update
    fun update(bean: PlainBean)

    @Delete
    fun delete(bean: PlainBean)
}
