/*
 * ViewPager whose swiping can be switched off. While the flag is false, both interception and
 * touch handling return false, so the pager ignores drags; otherwise the stock ViewPager behavior
 * applies.
 */
package com.dramero.alarmclock.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    // 设置viewpager 是否可以滑行
    private var canScrollFlag = true

    /**
     * The flag is checked on every touch event, so it can change at any time. Page changes made in
     * code are not affected.
     */
    fun setCanScrollFlag(canScrollFlag: Boolean) {
        this.canScrollFlag = canScrollFlag
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!canScrollFlag) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!canScrollFlag) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }
}
