package com.dramero.alarmclock.mananger

/**
 * A window dragged by MoveOnTouchListener: its position at the touch down, and the new position.
 */
interface OnMoveOnTouchListener {
    fun getX(): Int

    fun getY(): Int

    fun onMove(x: Int, y: Int)
}
