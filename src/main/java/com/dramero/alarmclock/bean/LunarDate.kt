/*
 * Declares an empty class with no fields and no members beyond the defaults.
 */
package com.dramero.alarmclock.bean

class LunarDate
