/*
 * Renders one section per entry type, with a coloured title. The section body is either an
 * empty-state message or a nested list. When contentList is null or empty, the slogan and empty
 * icon are shown and the nested list is hidden. Otherwise a new PlainAdapter, built with the same
 * listener, is filled with the entries and attached. As a result, row clicks from every section
 * reach one PlainItemListener.
 */
package com.dramero.alarmclock.ui.plain.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.bean.PlainItemBean
import com.dramero.alarmclock.db.PlainBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.setDrawableIcon
import unnamed.PlainItemListener
import unnamed.gone
import unnamed.visible

class PlainItemAdapter(private val onPlainActionListener: PlainItemListener) :
    BaseQuickAdapter<PlainItemBean, BaseViewHolder>(R.layout.adapter_plain_item) {

    override fun convert(holder: BaseViewHolder, item: PlainItemBean) {
        val recycle = holder.getView<RecyclerView>(R.id.recycle_view)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvEmpty = holder.getView<TextView>(com.jallenia.ad.R.id.tv_empty)
        tvType.text = item.type.title
        tvType.setTextColor(item.titleColor)
        // Each branch toggles both views, because a recycled section may previously have shown the
        // other state.
        when {
            item.contentList.isNullOrEmpty() -> {
                recycle.gone()
                tvEmpty.visible()
                tvEmpty.text = item.slogan

                // Sets the empty-state icon on the text view.
                tvEmpty.setDrawableIcon(item.emptyIcon)
            }
            else -> {
                recycle.visible()
                tvEmpty.gone()
                recycle.layoutManager = LinearLayoutManager(context)
                // Item decorations survive recycling, so without this check each rebind would
                // stack another divider onto the same nested list.
                if (recycle.itemDecorationCount == 0) {
                    recycle.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .color(Color.parseColor("#1aFFFFFF"))
                            .size(1)
                            .build()
                    )
                }
                // A new adapter is created on each bind, so the nested list always reflects the
                // current contentList.
                val adapter: BaseQuickAdapter<PlainBean, BaseViewHolder> = PlainAdapter(onPlainActionListener)
                adapter.setList(item.contentList)
                recycle.adapter = adapter
            }
        }
    }

}
