/*
 * Draws one indicator dot per string item. The dot at selectedPosition is painted opaque black,
 * and every other dot is painted translucent black.
 */
package com.dramero.alarmclock.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dramero.alarmclock.databinding.ItemIndicatorBinding

/**
 * Layout id 0 and a null list are handed to the base adapter.
 */
class IndicatorAdapter protected constructor() : BaseQuickAdapter<String, BaseDataBindingHolder<ItemIndicatorBinding>>(0, null) {
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemIndicatorBinding>, item: String) {
        holder.dataBinding?.run {
            // Rows are compared by layoutPosition, so with selectedPosition at 0 the first dot is
            // the dark one.
            if(selectedPosition == holder.layoutPosition){
                // The safe calls skip painting when the view has no shapeBuilder.
                indicatorView.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF000000"))?.into(indicatorView)
            }else{
                indicatorView.shapeBuilder?.setShapeSolidColor(Color.parseColor("#40000000"))?.into(indicatorView)
            }
        }
    }
}
