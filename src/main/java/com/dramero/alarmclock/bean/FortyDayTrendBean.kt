/*
 * Empty serializable type: it declares no fields, so its instances hold no data.
 */
package com.dramero.alarmclock.bean

import java.io.Serializable

class FortyDayTrendBean : Serializable
