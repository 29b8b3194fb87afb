/*
 * Single-select list that marks one row with a check icon.
 */
package com.dramero.alarmclock.ui.adapter

import android.widget.AdapterView
import android.widget.ImageView
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectListAdapter(
    list: ArrayList<String>,
    private var selectedPosition: Int,
    private var onItemClickListener: AdapterView.OnItemClickListener
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_select_index, list) {

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Rows get the check icon only when their position matches selectedPosition.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(com.jallenia.ad.R.id.tv_name, item)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        if (selectedPosition == holder.position) {
            ivCheck.setImageResource(R.drawable.icon_setting_check)
        } else {
            ivCheck.setImageDrawable(null)
        }
        // On a click the tapped position is stored first and every row is redrawn, so the old
        // check clears and the new one shows. After that the listener gets a null AdapterView, and
        // the position doubles as the id.
        holder.itemView.setOnClickListener {
            selectedPosition = holder.position
            notifyDataSetChanged()
            onItemClickListener.onItemClick(null, holder.itemView, holder.position, holder.position.toLong())
        }
    }
}
