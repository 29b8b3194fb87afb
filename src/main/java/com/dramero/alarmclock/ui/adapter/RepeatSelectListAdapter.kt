package com.dramero.alarmclock.ui.adapter

import android.widget.AdapterView
import android.widget.ImageView
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi-select list. checkedItems holds one checked flag per row, so it must be at least as long as
 * the list.
 */
class RepeatSelectListAdapter(
    list: ArrayList<String>,
    private var checkedItems: BooleanArray,
    private var onItemClickListener: AdapterView.OnItemClickListener
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_select_index, list) {

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(com.jallenia.ad.R.id.tv_name, item)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // This is indexed by adapter position, so a shorter array throws here.
        if (checkedItems[holder.position]) {
            ivCheck.setImageResource(R.drawable.icon_setting_check)
        } else {
            ivCheck.setImageDrawable(null)
        }
        // This click does not change checkedItems itself. The listener gets a null AdapterView, and
        // the position doubles as the id.
        holder.itemView.setOnClickListener {
            notifyDataSetChanged()
            onItemClickListener.onItemClick(null, holder.itemView, holder.position, holder.position.toLong())
        }
    }
}
