/*
 * Turns a drag into absolute positions: on press it records the target's current position from the
 * OnMoveOnTouchListener and the raw screen touch point, and on each move reports that start plus
 * the finger's offset. Other actions are not consumed.
 */
package com.dramero.alarmclock.mananger

import android.view.MotionEvent
import android.view.View

open class MoveOnTouchListener(var onMoveOnTouchListener:OnMoveOnTouchListener):
    View.OnTouchListener {

    private  var initialX = 0
    private  var initialY = 0
    private  var initialTouchX:Float = 0.0f
    private  var initialTouchY =0.0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = onMoveOnTouchListener.getX()
                initialY = onMoveOnTouchListener.getY()
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // E.g. start x 100, press at rawX 50.0, now 80.4 gives 100 + 30 = 130; toInt
                // truncates the fraction.
                val x = initialX + (event.rawX - initialTouchX).toInt()
                val y = initialY + (event.rawY - initialTouchY).toInt()
                onMoveOnTouchListener.onMove(x , y)
                return true
            }
        }
        return false
    }
}
