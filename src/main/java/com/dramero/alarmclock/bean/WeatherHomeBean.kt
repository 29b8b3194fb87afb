/*
 * Nests two empty types, of which only ItemDailyBean is serializable.
 */
package com.dramero.alarmclock.bean

import java.io.Serializable

class WeatherHomeBean {
    class RealTimeBean

    class ItemDailyBean : Serializable
}
