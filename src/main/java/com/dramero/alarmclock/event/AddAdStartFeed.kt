/*
 * Holds no fields or methods, so only its type tells it apart.
 */
package com.dramero.alarmclock.event

class AddAdStartFeed
