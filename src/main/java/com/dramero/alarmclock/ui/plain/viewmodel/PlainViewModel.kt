/*
 * Keeps the four plan categories for one chosen day and runs their database reads and writes off
 * the main thread. Each data method launches a coroutine in viewModelScope on Dispatchers.IO,
 * calls the plain DAO, then switches to Main to invoke the caller's callback. getPlainList refills
 * the shared plainItems entries in place for the day held in date, so changing date and calling it
 * again reloads that day.
 */
package com.dramero.alarmclock.ui.plain.viewmodel

import android.graphics.Color
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.bean.PlainItemBean
import com.dramero.alarmclock.db.PlainBean
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDatabase
import unnamed.BaseRepository
import unnamed.PlainType
import unnamed.dpToPx
import unnamed.startOfDay

class PlainViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Starts false, so the first toggle reports true with WRAP_CONTENT.
     */
    private var expanded = false
    /**
     * Only its day counts: reads and inserts both pass startOfDay, so an item added at any hour is
     * found again by getByDate.
     */
    var date = Date()
    /**
     * Order matters: getPlainList writes content by index 0 to 3, so entry i must hold the
     * matching PlainType; content stays null until the first load.
     */
    val plainItems = arrayListOf(
        PlainItemBean(
            PlainType.Plain1, Color.parseColor("#FFCAABFF"),
            "小事快速完成", R.drawable.ic_plain_1, null
        ),
        PlainItemBean(
            PlainType.Plain2, Color.parseColor("#FFFFB86C"),
            "立即去完成", R.drawable.ic_plain_2, null
        ),
        PlainItemBean(
            PlainType.Plain3, Color.parseColor("#FFD8EBA4"),
            "空闲再完成", R.drawable.ic_plain_3, null
        ),
        PlainItemBean(
            PlainType.Plain4, Color.parseColor("#FF93CCFF"),
            "规划后完成", R.drawable.ic_plain_4, null
        ),
    )

    fun updatePlain(bean: PlainBean, onResult: () -> Unit) {
        // The callback is dropped if viewModelScope is cancelled before the write finishes.
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.database.plainDao.update(bean)
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    fun deletePlain(bean: PlainBean, onResult: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.database.plainDao.delete(bean)
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    fun getPlainList(onResult: (List<PlainItemBean>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val today = AppDatabase.database.plainDao.getByDate(date.startOfDay())
            val plain1List = ArrayList<PlainBean>()
            val plain2List = ArrayList<PlainBean>()
            val plain3List = ArrayList<PlainBean>()
            val plain4List = ArrayList<PlainBean>()
            for (item in today) {
                // valueOf throws if a stored type string names no PlainType constant, which ends
                // this coroutine without calling onResult.
                when (PlainType.valueOf(item.type)) {
                    PlainType.Plain1 -> {
                        plain1List.add(item)
                    }
                    PlainType.Plain2 -> {
                        plain2List.add(item)
                    }
                    PlainType.Plain3 -> {
                        plain3List.add(item)
                    }
                    PlainType.Plain4 -> {
                        plain4List.add(item)
                    }
                    else -> {}
                }
            }
            // The same bean objects are updated rather than replaced, so any holder of plainItems
            // sees the new lists.
            plainItems[0].contentList = plain1List
            plainItems[1].contentList = plain2List
            plainItems[2].contentList = plain3List
            plainItems[3].contentList = plain4List

            withContext(Dispatchers.Main) {
                onResult(plainItems)
            }
        }
    }

    fun addPlain(type: PlainType, content: String, onResult: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Storing type.name lets getPlainList map the row back with PlainType.valueOf.
            val plain = PlainBean(date.startOfDay(), content, false, type.name)
            AppDatabase.database.plainDao.insert(plain)

            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    // Flips the expanded state and reports it with the matching size: wrap content when expanded, 60dp otherwise
    fun toggle(onChanged: (Boolean, Int) -> Unit) {
        expanded = !expanded
        onChanged.invoke(expanded, if (expanded) ViewGroup.LayoutParams.WRAP_CONTENT else 60.dpToPx())
    }

}
