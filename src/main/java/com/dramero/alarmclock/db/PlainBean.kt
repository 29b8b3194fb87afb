package com.dramero.alarmclock.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * date is the start of the plan's day (local midnight, millis); type is a PlainType name.
 */
@Entity(tableName = "plain")
data class PlainBean(
    var date: Long,
    var content: String,
    var isCompleted: Boolean,
    var type: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
