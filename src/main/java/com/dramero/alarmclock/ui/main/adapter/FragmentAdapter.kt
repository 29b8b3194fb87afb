/*
 * Feeds ViewPager2 pages from a list built by addFragment, giving each position a caller-chosen
 * stable id that FragmentStateAdapter checks to keep or recreate fragments.
 */
package com.dramero.alarmclock.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val itemIds = HashMap<Int, Long>()

    override fun getItemCount(): Int = fragments.size


    override fun getItemId(position: Int): Long {
        // Throws when addFragment never registered this position.
        return itemIds[position]!!
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.containsValue(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment, index: Int, id: Long) {
        // The index and the list order must agree, so pass the current page count as index.
        itemIds[index] = id
        fragments.add(fragment)
    }

}
