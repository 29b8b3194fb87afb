/*
 * Binds each AlarmClockBean into a home list row: the time, a repeat summary, a highlight that
 * follows isEnabled, and click handlers that forward to the OnItemClickListener. Every third row
 * after the first also shows an ad slot filled through MainActivity.loadAd, so the context must be
 * a MainActivity.
 */
package com.dramero.alarmclock.ui.home.adpter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.main.MainActivity

import unnamed.WeekdayBits
import unnamed.WidgetResources
import unnamed.TimeFormat
import unnamed.OnItemClickListener

class HomeAlarmClockAdapter(list: ArrayList<AlarmClockBean>, private var onItemClickListener: OnItemClickListener) : BaseQuickAdapter<AlarmClockBean, BaseViewHolder>(R.layout.item_home_alarm_clock, list) {
    override fun convert(holder: BaseViewHolder, item: AlarmClockBean) {
        val ivCheck:ImageView = holder.itemView.findViewById(R.id.ivCheck)
        val sllContent:View = holder.itemView.findViewById(R.id.sllContent)

        // For example, a timeOfDay of 450 gives hour 7 and minute 30 in the text set below.
        holder.getView<TextView>(com.jallenia.ad.R.id.tv_name).isSelected=item.isEnabled
        holder.getView<TextView>(R.id.tvRepeat).isSelected=item.isEnabled

        // 显示为 时:分
        holder.getView<TextView>(com.jallenia.ad.R.id.tv_name).text =
            TimeFormat.twoDigits(item.timeOfDay/60) + ":" + TimeFormat.twoDigits(item.timeOfDay%60)


        holder.getView<ImageView>(R.id.ivCheck).isActivated=item.isEnabled
        // Day names are appended straight after 重复, each followed by a Chinese comma.
        var remarkText = "${item.name} | 重复"
        // A repeat of 0 means no repeat days, which shows "不重复".
        if (item.repeat != 0) {
            val weekDays = WeekdayBits.toWeekArray(item.repeat)
            var numOfDays = 0
            // 下标0的一天放到最后追加
            var firstDaySelected = false
            // Day 0 is only remembered here so it can go last. With days 0, 1 and 5 set the text
            // ends names[1]，names[5]，names[0]. With days 1 and 5 alone a trailing comma is left,
            // which is trimmed below.
            for (index in weekDays.indices) {
                if (index > 0) {

                    if (weekDays[index]) {
                        numOfDays++
                        remarkText += "${WidgetResources.weekdayNames[index]}，"
                    }
                } else {
                    firstDaySelected = weekDays[index]
                }
            }
            if (firstDaySelected) {
                numOfDays++
                remarkText += WidgetResources.weekdayNames[0]
            }
            // When all seven days are set, the list of names is replaced with 每天.
            if (numOfDays == 7) {
                remarkText = "${item.name} | 重复每天"
            } else if (remarkText.endsWith("，")) {
                remarkText = remarkText.removeRange(remarkText.length - 1, remarkText.length)
            }
        } else {

            remarkText = "${item.name} | 不重复"
        }
        holder.getView<TextView>(R.id.tvRepeat).text = remarkText

        // Listeners are set again on every bind and read holder.position only when clicked, so a
        // reused row reports the position it has now.
        ivCheck.setOnClickListener {
            onItemClickListener.onItemSwitch(holder.position,item)
        }
        sllContent.setOnClickListener {
            onItemClickListener.onItemEdit(holder.position,item)
        }
        //广告位
        if(holder.position%3==0&&holder.position!=0){
            holder.setVisible(R.id.fl_ad,true)
            (context as MainActivity).loadAd(holder.itemView.findViewById<ViewGroup>(R.id.fl_ad))
        } else {
            holder.setGone(R.id.fl_ad, true)
        }

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener=onItemClickListener
    }
}
