// Stand-in for HorizontalDividerItemDecoration of recyclerview-flexibledivider (com.yqritc, not served): draws a
// divider of one size and colour below every row but the last.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(private val size: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY
            c.drawRect(
                parent.paddingLeft.toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + size, paint
            )
        }
    }

    class Builder(context: Context?) {
        /**
         * Without size() and color(), the divider here is 0 high and transparent, unlike the
         * library, which falls back to the theme's list divider drawable.
         */
        private var size = 0
        private var color = 0

        fun size(size: Int) = apply { this.size = size }

        fun color(color: Int) = apply { this.color = color }

        fun build() = HorizontalDividerItemDecoration(size, color)
    }
}
