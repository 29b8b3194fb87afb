/*
 * Lists entry types in a dialog, showing each type's slogan and icon, and marks the chosen one by
 * activating its selection image. The chosen type is compared at bind time, so setSelectedType
 * stores the new type and redraws every row, which clears the old mark and sets the new one.
 */
package com.dramero.alarmclock.ui.plain.adapter

import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.bean.PlainItemBean
import unnamed.PlainType
import unnamed.setDrawableIcon

class PlainItemDialogAdapter(private var selectedType: PlainType) :
    BaseQuickAdapter<PlainItemBean, BaseViewHolder>(R.layout.adapter_plain_item_dialog) {

    fun setSelectedType(type: PlainType) {
        selectedType = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PlainItemBean) {
        val tvEmpty = holder.getView<TextView>(com.jallenia.ad.R.id.tv_empty)
        val ivSelected: ImageView = holder.getView(R.id.iv_selected)
        ivSelected.isActivated = selectedType == item.type
        tvEmpty.text = item.slogan
        tvEmpty.setDrawableIcon(item.emptyIcon)
    }

}
