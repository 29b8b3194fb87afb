/*
 * Room database with the AlarmClockBean and PlainBean tables, at version 1 with no schema export.
 * Its one instance is built lazily on the first read of database, from
 * AppContextHolder.appContext, which must be set by then.
 */
package unnamed

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.db.AlarmDao
import com.dramero.alarmclock.db.PlainBean
import com.dramero.alarmclock.db.PlainDao

@Database(entities = [AlarmClockBean::class, PlainBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract val alarmDao: AlarmDao

    abstract val plainDao: PlainDao

    companion object {
        val database: AppDatabase by lazy {
            Room.databaseBuilder(AppContextHolder.appContext, AppDatabase::class.java, "alarm_clock.db").build()
        }
    }
}
