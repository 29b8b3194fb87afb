/*
 * Shows a calendar header and four plan panels for the selected day, and handles adding, editing,
 * deleting and completing plans. lazyLoadData runs initPlain, which sets up the status bar, the ad
 * icon and the calendar, then binds the click and calendar listeners. A calendar change or
 * onRefresh calls updateDate, which stores the date in the view model and reloads the panels
 * through refreshList, loadPlainItems and bindPlainItem. Each add, update, delete or complete
 * callback from the view model ends with refreshList, so the panels are rebuilt after every
 * change.
 */
package com.dramero.alarmclock.ui.plain.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.customdesktop.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.bean.PlainItemBean
import com.dramero.alarmclock.databinding.FragmentPlainBinding
import com.dramero.alarmclock.db.PlainBean
import com.dramero.alarmclock.ui.plain.adapter.PlainAdapter
import com.dramero.alarmclock.ui.plain.viewmodel.PlainViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Date
import org.joda.time.LocalDate
import unnamed.AdManager
import unnamed.CalendarState
import unnamed.CheckMode
import unnamed.CommonDialogs
import unnamed.DateParser
import unnamed.DefaultCalendarAdapter
import unnamed.PlainItemListener
import unnamed.formatDate
import unnamed.setDrawableIcon
import unnamed.gone
import unnamed.isToday
import unnamed.toLocalDate
import unnamed.visible

class PlainFragment : BaseLazyFragment<PlainViewModel, FragmentPlainBinding>() {

    override fun getLayoutId() = R.layout.fragment_plain

    override fun initView() {

    }

    private fun onMaskClick(binding: FragmentPlainBinding, view: View) {
        // Forwards the tap to the selector, so tapping the mask collapses the calendar through the
        // same toggle path as the selector.
        binding.flCalendarSelector.performClick()
    }

    private fun onBackTodayClick(binding: FragmentPlainBinding, view: View) {
        binding.calendar.jumpDate(Date().toLocalDate())
    }

    private fun onAddClick(view: View) {
        (requireActivity() as BaseActivity<*, *>).performAction(action = {
            CommonDialogs.showPlainDialog(requireActivity(), mViewModel.plainItems) { content, type ->
                mViewModel.addPlain(type, content) {
                    ToastUtils.showShort("添加成功")
                    refreshList()
                }
            }
        })
    }

    private fun onExpandClick(binding: FragmentPlainBinding, view: View) {
        // The toggle callback reports the new expanded state and the target calendar height;
        // reassigning layoutParams is what makes the view lay out again at that height.
        mViewModel.toggle { expand, height ->
            run {
                val layoutParams = binding.calendar.layoutParams
                layoutParams.height = height
                binding.calendar.layoutParams = layoutParams

                // The activated state switches the selector icon; the mask is visible only while
                // the calendar is expanded.
                binding.ivCalendarSelector.isActivated = expand

                if (expand) {
                    binding.vMask.visible()
                } else {
                    binding.vMask.gone()
                }
            }
        }
    }

    private fun onCalendarChanged(date: LocalDate?) {
        // Null dates are ignored; the Joda date's yyyy-MM-dd string is parsed back into a Date for
        // updateDate.
        date ?: return
        updateDate(DateParser.parse(date.toString()))
    }

    private fun bindListeners() {
        val binding = mDataBinding
        binding.calendar.setOnCalendarChangedListener { v, year, month, localDate, isPickedOnChange ->
            onCalendarChanged(localDate)
        }
        binding.tvBackToday.setOnClickListener { onBackTodayClick(binding, it) }
        binding.ivAdd.setOnClickListener { onAddClick(it) }
        binding.flCalendarSelector.setOnClickListener { onExpandClick(binding, it) }
        binding.vMask.setOnClickListener { onMaskClick(binding, it) }
    }

    override fun onRefresh() {
        // A refresh always resets the view to the current date, whatever day was selected.
        updateDate(Date())
    }

    override fun lazyLoadData() {
       mDataBinding.initPlain()
    }

    private fun FragmentPlainBinding.initPlain() {
        // The ad icon is only ever made visible here, never hidden.
        if (AdManager.config.isShowAd){
            ivAd.visible()
        }
        ImmersionBar.with(this@PlainFragment).transparentStatusBar().statusBarView(vStatusBar).init()

        // The calendar opens in month view with stretching and week holding turned off.
        calendar.setCheckMode(CheckMode.SINGLE_DEFAULT_UNCHECKED)
        calendar.setCalendarAdapter(DefaultCalendarAdapter())
        calendar.setStretchCalendarEnable(false)
        calendar.weekHoldEnable = false
        calendar.setCalendarState(CalendarState.MONTH)

        // Listeners are bound only after the calendar is configured, so setup calls cannot reach
        // the handlers.
        bindListeners()
    }

    /**
     * 刷新事项列表
     */
    private fun refreshList() {
        mDataBinding.loadPlainItems()
    }

    private fun updateDate(date: Date) {
        // The back-to-today link appears only when the selected date is not today.
        if (date.isToday) {
            mDataBinding.tvBackToday.gone()
        } else {
            mDataBinding.tvBackToday.visible()
        }
        mDataBinding.tvSelectedDate.text = date.formatDate()
        // The date is stored before refreshList, so the reload starts only after the new date is
        // set.
        mViewModel.date = date
        refreshList()
    }

    private fun FragmentPlainBinding.loadPlainItems() {
        // The callback's list is read at indexes 0 to 3, one per include panel; a list with fewer
        // than four entries throws IndexOutOfBoundsException.
        mViewModel.getPlainList {
            includePlain1.bindItemView(it[0])
            includePlain2.bindItemView(it[1])
            includePlain3.bindItemView(it[2])
            includePlain4.bindItemView(it[3])
        }
    }

    private fun View.bindItemView(bean: PlainItemBean) {
        bindPlainItem(this, bean)
    }

    /**
     * 绑定事项列表
     */
    private fun bindPlainItem(itemView: View, bean: PlainItemBean) {
        // Each include layout must contain these three view IDs, or findViewById returns null and
        // the next lines fail.
        val rvContent = itemView.findViewById<RecyclerView>(R.id.recycle_view)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_type)
        val tvEmpty = itemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_empty)

        tvTitle.text = bean.type.title
        tvTitle.setTextColor(bean.titleColor)

        // A null or empty list hides the RecyclerView and shows the slogan with its icon in its
        // place.
        if (bean.contentList.isNullOrEmpty()) {
            rvContent.gone()
            tvEmpty.visible()
            tvEmpty.text = bean.slogan
            tvEmpty.setDrawableIcon(bean.emptyIcon)
        } else {
            rvContent.visible()
            tvEmpty.gone()
            rvContent.layoutManager = LinearLayoutManager(context)

            // The same RecyclerView is rebound on every refresh, so the divider is added only once
            // to stop dividers from stacking up.
            if (rvContent.itemDecorationCount == 0) {
                val divider = HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.parseColor("#1aFFFFFF"))
                    .size(1)
                    .build()
                rvContent.addItemDecoration(divider)
            }

            // A new adapter is created on each bind, and every panel shares the fragment's single
            // itemListener.
            val adapter: BaseQuickAdapter<PlainBean, BaseViewHolder> = PlainAdapter(itemListener)
            adapter.setList(bean.contentList)
            rvContent.adapter = adapter
        }
    }

    private val itemListener = object : PlainItemListener {
        override fun onItemMore(bean: PlainBean) {
            // The edit dialog takes two callbacks, the first for update and the second for delete,
            // and each refreshes the panels on success.
            CommonDialogs.showEditPlainDialog(
                requireActivity(),
                bean,
                mViewModel.plainItems,
                {
                    mViewModel.updatePlain(it) {
                        ToastUtils.showShort("修改成功")
                        refreshList()
                    }
                },
                {
                    mViewModel.deletePlain(it) {
                        ToastUtils.showShort("删除成功")
                        refreshList()
                    }
                }
            )
        }

        override fun onItemComplete(bean: PlainBean) {
            // Only an item that is not yet done is handled: the flag is set on the bean before it
            // is saved, and a second tap does nothing.
            if (!bean.isCompleted){
                bean.isCompleted = true
                mViewModel.updatePlain(bean) {
                    ToastUtils.showShort("完成待办计划")
                    refreshList()
                }
            }
        }
    }

}
