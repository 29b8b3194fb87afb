/*
 * Offsets grid items so each column gets an equal share of the horizontal spacing and rows after
 * the first get a top gap of verticalSpacing. The span count is re-read on each call, defaulting
 * to 1 when the layout manager is not a GridLayoutManager.
 */
package com.dramero.alarmclock.view.weight

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration : RecyclerView.ItemDecoration() {
    private var spanCount = 0
    private var spacing = 0
    private var verticalSpacing = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position: Int = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // E.g. 3 spans, spacing 30, column 1: left is 30 / 3 = 10 and right is 30 - 60 / 3 = 10,
        // so neighbouring edges always add up to spacing.
        outRect.left = column * spacing / spanCount
        outRect.right =
            spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) {
            outRect.top = verticalSpacing // item top
        }
    }
}
