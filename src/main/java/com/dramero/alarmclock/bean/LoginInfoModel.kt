/*
 * Data class holding one optional token, which stays null unless a value is given.
 */
package com.dramero.alarmclock.bean

data class LoginInfoModel(val token: String? = null)
