/*
 * Displays a list of image resource ids, each drawn into its row's image view, and outlines only
 * the row whose layout position matches selectedPosition. The stroke colour is chosen at bind
 * time, so changing the selection means rebinding rows, which setSelectedPosition does for the
 * whole list.
 */
package com.dramero.alarmclock.ui.more.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.customdesktop.R
import com.allen.library.shape.ShapeFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.WidgetResources
import unnamed.dpToPx

class CountdownAdapter(private var selectedPosition: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_float_countdown) {

    /**
     * Refreshes every row rather than just the old and new rows, since either one may need its
     * stroke swapped.
     */
    fun setSelectedPosition(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val frameBg: ShapeFrameLayout = holder.getView(R.id.fl_countdown_bg)
        val tvCountdown: TextView = holder.getView(R.id.tv_countdown)
        val image: ImageView = holder.getView(R.id.iv_countdown_bg)
        image.setImageResource(item)
        // Highlight the background of the selected item only
        frameBg.shapeBuilder
            ?.setShapeStrokeWidth(2.dpToPx())?.setShapeStrokeColor(
                if (selectedPosition == holder.layoutPosition) Color.parseColor("#FF93CCFF") else Color.TRANSPARENT
            )
            ?.into(frameBg)
        // The text colour comes from the row's position, not from the item, so reordered items
        // keep their position's colour.
        tvCountdown.setTextColor(WidgetResources.countdownColors[holder.layoutPosition])
    }
}
