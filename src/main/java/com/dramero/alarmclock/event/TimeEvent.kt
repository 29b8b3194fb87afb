package com.dramero.alarmclock.event

/**
 * Posted once a second by AlarmSettings' ticker, with the device clock.
 */
class TimeEvent(val millis: Long)
