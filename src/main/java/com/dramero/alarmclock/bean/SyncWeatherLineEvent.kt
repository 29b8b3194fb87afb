/*
 * Bundles daily weather items with a forty-day trend into one Serializable value.
 */
package com.dramero.alarmclock.bean

import java.io.Serializable
import java.util.ArrayList

data class SyncWeatherLineEvent(val weatherDailyList: ArrayList<WeatherHomeBean.ItemDailyBean>, val fortyDayTrendBean: FortyDayTrendBean) : Serializable
