/*
 * Measures the list as tall as its parent currently is, takes its width from the standard
 * default-size rule, and skips RecyclerView's own measurement.
 */
package com.dramero.alarmclock.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MySmartRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val parent = parent
        if (parent is ViewGroup) {
            // This is the parent's height from its last layout, so it is 0 before the parent is
            // first laid out.
            val parentH = parent.height//获取父布局的高度
            setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthSpec), parentH)
        }
    }
}
