/*
 * Binds to-do entries as rows and sends taps back through the listener. Tapping the selector icon
 * reports the item as completed, and tapping anywhere else on the row asks for more actions.
 * Completed entries are faded and struck through.
 */
package com.dramero.alarmclock.ui.plain.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.db.PlainBean
import unnamed.PlainItemListener

class PlainAdapter(private val onPlainActionListener: PlainItemListener) :
    BaseQuickAdapter<PlainBean, BaseViewHolder>(R.layout.adapter_plain) {

    private fun completePlain(item: PlainBean) {
        onPlainActionListener.onItemComplete(item)
    }

    private fun changePlain(item: PlainBean) {
        onPlainActionListener.onItemMore(item)
    }

    /**
     * Both branches set alpha because rows are recycled, so a completed row's fading would
     * otherwise remain on an active entry.
     */
    override fun convert(holder: BaseViewHolder, item: PlainBean) {
        val tvPlain = holder.getView<TextView>(R.id.tv_plain)
        val ivSelector = holder.getView<ImageView>(R.id.iv_selector)
        ivSelector.isActivated = item.isCompleted
        // A fresh span string is built on each bind, so a strikethrough from a previous binding
        // never carries over.
        val spanText = SpannableString(item.content)
        if (item.isCompleted) {
            tvPlain.alpha = 0.3F
            spanText.setSpan(StrikethroughSpan(), 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            tvPlain.alpha = 1F
        }
        tvPlain.text = spanText
        // Listeners are reattached on every bind so each click captures the item currently shown,
        // not one from an earlier binding.
        ivSelector.setOnClickListener { completePlain(item) }
        holder.itemView.setOnClickListener { changePlain(item) }
    }
}
