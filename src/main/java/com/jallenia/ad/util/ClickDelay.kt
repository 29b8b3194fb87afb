package com.jallenia.ad.util

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores any further click within delay milliseconds of the last one it ran.
 */
fun View.clickDelay(delay: Long = 500, block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= delay) {
            lastClick = now
            block(it)
        }
    }
}
