/*
 * Pairs one PlainType section's title color, slogan and empty icon with its optional PlainBean
 * rows.
 */
package com.dramero.alarmclock.bean

import com.dramero.alarmclock.db.PlainBean
import unnamed.PlainType

data class PlainItemBean (
        val type: PlainType,
        val titleColor: Int,
        val slogan: String,
        val emptyIcon: Int,
        var contentList: List<PlainBean>?)
