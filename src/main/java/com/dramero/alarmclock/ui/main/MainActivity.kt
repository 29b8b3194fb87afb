/*
 * Main screen built on a ViewPager2 holding HomeFragment, PlainFragment, MoreFragment and
 * MineFragment. Swiping is disabled, so only the four tab views switch pages. A tab click sets the
 * current page. The page callback then marks only the matching tab as selected, so the tab state
 * follows the pager however the page changes.
 */
package com.dramero.alarmclock.ui.main

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.databinding.ActivityMainBinding
import com.dramero.alarmclock.ui.home.HomeFragment
import com.dramero.alarmclock.ui.main.adapter.FragmentAdapter
import com.dramero.alarmclock.ui.mine.MineFragment
import com.dramero.alarmclock.ui.more.MoreFragment
import com.dramero.alarmclock.ui.plain.fragment.PlainFragment
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel<Any>, ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val adapter = FragmentAdapter(this)
        adapter.addFragment(HomeFragment.newInstance(), 0, 0)
        adapter.addFragment(PlainFragment(), 1, 1)
        adapter.addFragment(MoreFragment.newInstance(), 2, 2)
        adapter.addFragment(MineFragment.newInstance(), 3, 3)
        mDataBinding.viewPager.adapter = adapter
        // A limit of 3 with four pages keeps every page alive once it has been created, so
        // switching tabs does not rebuild fragments.
        mDataBinding.viewPager.offscreenPageLimit = 3
        mDataBinding.viewPager.isUserInputEnabled = false
        val tabs = listOf(mDataBinding.tab0, mDataBinding.tab1, mDataBinding.tab2, mDataBinding.tab3)
        // The tab order must match the adapter positions 0 to 3.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { mDataBinding.viewPager.currentItem = index } }
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
    }

    override fun initDataObserver() {}

    /**
     * The alarm list's ad rows.
     */
    fun loadAd(container: ViewGroup) = showFeedAd(container)
}
