/*
 * Describes one time slot; every field has a default, so it builds without arguments.
 */
package com.dramero.alarmclock.bean

data class TimeAvoidData(
        var solarTime: String = "",
        var lunar: LunarDate? = null,
        var tianZhi: String? = null,
        var time: String? = null,
        var jiXiong: String? = null,//吉凶
        var isCurrentTime: Boolean? = false //是否为当前时间
)
