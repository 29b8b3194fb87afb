package com.dramero.alarmclock.db

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContextHolder
import unnamed.AppDatabase
import unnamed.PlainType
import java.util.Calendar
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PlainDaoTest {

    @Test
    fun planIsFoundOnItsDayOnly() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        val day = Calendar.getInstance().apply {
            set(2024, Calendar.MARCH, 9, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val dayStart = day.timeInMillis
        day.add(Calendar.DATE, 1)
        val nextDayStart = day.timeInMillis
        val dao = AppDatabase.database.plainDao

        // Room refuses the main thread, as the view models use Dispatchers.IO
        val (found, next) = Executors.newSingleThreadExecutor().submit<Pair<List<PlainBean>, List<PlainBean>>> {
            dao.insert(PlainBean(dayStart, "买牛奶", false, PlainType.Plain1.name))
            dao.getByDate(dayStart) to dao.getByDate(nextDayStart)
        }.get()

        assertEquals(listOf("买牛奶"), found.map { it.content })
        assertEquals(PlainType.Plain1, PlainType.valueOf(found[0].type))
        assertEquals(0, next.size)
    }
}
