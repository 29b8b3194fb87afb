/*
 * Keeps the app's persisted settings and a running seconds clock in one singleton. Each getter
 * reads a Prefs key with a default and casts it, and each setter writes the same key, so a pair
 * only works while both use the identical string. Alarms, remark texts and widget ids are stored
 * as JSON text, and the widget target date is stored as a yyyy-MM-dd string. requestServiceTime
 * seeds serviceTime and calls startTicker, and the main-thread handler then re-arms the ticker
 * about once a second and posts a TimeEvent each time.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dramero.alarmclock.bean.LoginInfoModel
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.TimeEvent
import com.didichuxing.doraemonkit.util.LunarUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AlarmSettings {
    /**
     * Milliseconds, writable only inside this object; it stays 0 until requestServiceTime runs,
     * then grows by 1000 on every startTicker call.
     */
    var serviceTime: Long = 0
        private set

    private var gson = Gson()

    /**
     * Runs on the main looper, so both branches post their events on the main thread; what 2 keeps
     * the ticker loop going, and what 1 clears the feed flag before announcing AddAdStartFeed.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    startTicker()
                    // The event carries the device clock at handling time, not serviceTime.
                    EventBus.getDefault().post(TimeEvent(Calendar.getInstance().timeInMillis))
                }

                1 -> {
                    AdManager.setFeedStarted(false)
                    EventBus.getDefault().post(AddAdStartFeed())
                }
            }
        }
    }

    /**
     * The safe cast yields null for a missing or non-String value; any exception from parsing is
     * logged and turned into null, so token falls back to an empty string.
     */
    private fun loadLoginInfo(): LoginInfoModel? {
        try {
            val loginInfo = Prefs.get("LoginInfo") as? String
            return gson.fromJson(loginInfo, LoginInfoModel::class.java)
        } catch (e: Exception) {
            Logger.log("获取用户信息", e.message.toString())
            return null
        }
    }

    val widgetRecordDateText: String
        get() = Prefs.get("WIDGET_RECORD_DATE_TEXT", "距离过年") as String

    val widgetRecordDate: Date
        get() {
            // 默认值：本农历年的除夕
            val currentDateProvider: () -> Date = {
                val calendar = Calendar.getInstance()

                // 获取当前日期的阳历年、月、日
                val solarDate = LunarUtils.Solar(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, // 月份从0开始，需要加1
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

                Logger.log("AlarmSettings", calendar.get(Calendar.YEAR).toString())
                // 将阳历日期转换为农历
                val lunarDate = LunarUtils.solar2Lunar(solarDate)

                // 获取本农历年除夕的日期
                getMonthEndDate(lunarDate.lunarYear)
            }
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateStr = Prefs.get("WIDGET_RECORD_DATE", "") as String
            // When nothing is stored, or parse returns null, the date comes from
            // currentDateProvider, which is the solar date of New Year's Eve for the current lunar
            // year.
            return if (dateStr.isNotEmpty()) sdf.parse(dateStr) ?: currentDateProvider() else currentDateProvider()
        }

    val isWidgetTip: Boolean
        get() = Prefs.get("WIDGET_TIP", false) as Boolean

    /**
     * Keys are per widget, so each appWidgetId has its own colour index, defaulting to 7 here and
     * to 0 for the background.
     */
    fun getWidgetTextColorIndex(appWidgetId: Int): Int {
        return Prefs.get("WIDGET_TEXT_COLOR_INDEX_$appWidgetId", 7) as Int
    }

    fun getWidgetBgIndex(appWidgetId: Int): Int {
        return Prefs.get("WIDGET_BG_INDEX_$appWidgetId", 0) as Int
    }

    fun setNightAlarm(bean: AlarmClockBean?) {
        // A null bean is stored as an empty string, which nightAlarm reads back as null.
        val clockJson = if (bean != null) toJson(bean) else ""
        Prefs.put("ALARMCLOCK_NIGHT", clockJson)
    }

    fun setFloatCountdownTime(time: Int) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN_TIME", time)
    }

    fun setFloatRemarkTexts(string: List<String>) {
        val textsJson = toJson(string)
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_REMARK_TEXT", textsJson)
    }

    fun setWidgetRecordDateText(recordText: String) {
        Prefs.put("WIDGET_RECORD_DATE_TEXT", recordText)
    }

    fun setFloatClockY(y: Int) {
        Prefs.put("FLOAT_CLOCK_Y", y)
    }

    fun setFloatClockIndex(index: Int) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_CLOCK_INDEX", index)
    }

    val floatCountdownIndex: Int
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN_INDEX", 0) as Int

    val floatRemarkX: Int
        get() = Prefs.get("FLOAT_REMARK_X", 0) as Int

    /**
     * Takes the solar date of the first day of lunar year year + 1 and steps back one day to get
     * the last day of lunar year year.
     */
    fun getMonthEndDate(year: Int): Date {
        val lunarCalendar = LunarUtils.Lunar(year + 1, 1, 1, false) // 获取第二年的正月初一
        val solarDate = LunarUtils.lunar2Solar(lunarCalendar)
        val calendar = Calendar.getInstance()
        // Calendar months are 0-based, so solarMonth 2 becomes index 1 (February); the hour and
        // minute stay those of the current moment.
        calendar.set(solarDate.solarYear, solarDate.solarMonth - 1, solarDate.solarDay) // 设置为第一天
        // add rolls across month and year limits, so a new-year day of February 1 yields January
        // 31.
        calendar.add(Calendar.DATE, -1) // -1 天，即为大年三十
        return calendar.time
    }


    /**
     * The callback is invoked at once with the device's current Date, so serviceTime starts from
     * local time.
     */
    fun requestServiceTime() {
        // 接收到时间后，在协程中更新并启动计时
        val callBack: (Date) -> Unit = { date ->
            GlobalScope.launch(Dispatchers.Main) {
                serviceTime = date.time
                startTicker()
            }
        }
        Logger.log("xyz", "开始获取服务时间")
        callBack(Date())
    }


    val isFloatCountdownStatus: Boolean
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN_STATUS", false) as Boolean

    fun setFloatClockEnabled(enabled: Boolean) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_CLOCK", enabled)
    }

    val token: String
        get() = loadLoginInfo()?.token ?: ""

    val floatRemarkTexts: List<String>
        get() {
            val defaultTexts = listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜")
            val textsJson = Prefs.get("ALARMCLOCK_OPEN_FLOAT_REMARK_TEXT", "") as String
            // An empty string or a JSON value that parses to null both fall back to the four
            // default phrases.
            return if (textsJson.isNotEmpty()) {
                // The anonymous JsonTypeToken subclass captures List<String> as a full generic
                // type for parsing.
                fromJsonByType<List<String>>(textsJson, object : JsonTypeToken<List<String>>() {}.type)
                    ?: defaultTexts
            } else {
                defaultTexts
            }
        }

    val floatClockIndex: Int
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_CLOCK_INDEX", 0) as Int

    fun setFloatRemarkEnabled(enabled: Boolean) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_REMARK", enabled)
    }

    val isFloatClockEnabled: Boolean
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_CLOCK", false) as Boolean

    fun setDelayTimerIndex(i: Int) {
        Prefs.put("DELAY_TIMER_INDEX", i)
    }

    fun setWidgetRecordDate(date: Date) {
        // Uses the same pattern as the widgetRecordDate getter so the value round-trips; the time
        // of day is dropped.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateStr = sdf.format(date)
        Prefs.put("WIDGET_RECORD_DATE", dateStr)
    }

    val floatClockY: Int
        get() = Prefs.get("FLOAT_CLOCK_Y", 0) as Int

    /**
     * Each call adds one second and schedules itself to run again through handler message 2, so
     * one call starts a loop that ticks every second.
     */
    fun startTicker() {
        serviceTime += 1000
        // Clearing pending ticks first stops repeated calls, such as a second requestServiceTime,
        // from running two loops that would add 2000 per second.
        handler.removeMessages(2)

        // Create a Message with the what field set to 2
        val message = handler.obtainMessage().apply {
            what = 2
        }

        // Send the message delayed by 1 second
        handler.sendMessageDelayed(message, 1000)
    }

    fun setFloatRemarkX(x: Int) {
        Prefs.put("FLOAT_REMARK_X", x)
    }

    val isGuideAccepted: Boolean
        get() = Prefs.get("GUIDE_ACCEPT", false) as Boolean

    fun setFloatCountdownX(x: Int) {
        Prefs.put("FLOAT_COUNTDOWN_X", x)
    }

    fun setFloatRemarkY(y: Int) {
        Prefs.put("FLOAT_REMARK_Y", y)
    }

    val floatClockX: Int
        get() = Prefs.get("FLOAT_CLOCK_X", 0) as Int

    val isFloatRemarkEnabled: Boolean
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_REMARK", false) as Boolean

    val floatRemarkY: Int
        get() = Prefs.get("FLOAT_REMARK_Y", 0) as Int

    fun setWidgetIds(index: Int, ids: IntArray) {
        // The array is stored as JSON under a key built from index, so each index holds its own id
        // list.
        Prefs.put("WIDGET_IDS_INDEX_$index", toJson(ids))
    }

    fun setWidgetTip(tip: Boolean) {
        Prefs.put("WIDGET_TIP", tip)
    }

    fun setMorningAlarm(bean: AlarmClockBean?) {
        val clockJson = if (bean != null) toJson(bean) else ""
        // The key must match the one read by the morningAlarm getter exactly, including its
        // spelling.
        Prefs.put("ALARMCLOCK_MORNIG", clockJson)
    }

    fun setFloatCountdownStatus(status: Boolean) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN_STATUS", status)
    }

    fun setWidgetTextColorIndex(appWidgetId: Int, index: Int) {
        Prefs.put("WIDGET_TEXT_COLOR_INDEX_$appWidgetId", index)
    }

    fun setNoTip(tip: Boolean) {
        Prefs.put("NO_TIP", tip)
    }

    val isFloatCountdownEnabled: Boolean
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN", false) as Boolean

    val delayTimerIndex: Int
        get() = Prefs.get("DELAY_TIMER_INDEX", 1) as Int

    fun setFloatCountdownY(y: Int) {
        Prefs.put("FLOAT_COUNTDOWN_Y", y)
    }

    val nightAlarm: AlarmClockBean?
        get() {
            val clockJson = Prefs.get("ALARMCLOCK_NIGHT", "") as String
            // Any non-empty string is handed to fromJson; an empty string means no alarm is set.
            return if (clockJson.isNotEmpty()) fromJson(clockJson, AlarmClockBean::class.java) else null
        }

    fun setFloatCountdownEnabled(enabled: Boolean) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN", enabled)
    }

    val floatCountdownTime: Int
        get() = Prefs.get("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN_TIME", 0) as Int

    val morningAlarm: AlarmClockBean?
        get() {
            val clockJson = Prefs.get("ALARMCLOCK_MORNIG", "") as String
            // Uses the same empty-string-means-none rule as nightAlarm.
            return if (clockJson.isNotEmpty()) fromJson(clockJson, AlarmClockBean::class.java)
            else null
        }

    fun setFloatCountdownIndex(index: Int) {
        Prefs.put("ALARMCLOCK_OPEN_FLOAT_COUNTDOWN_INDEX", index)
    }

    fun setFloatClockX(x: Int) {
        Prefs.put("FLOAT_CLOCK_X", x)
    }

    val floatCountdownX: Int
        get() = Prefs.get("FLOAT_COUNTDOWN_X", 0) as Int

    fun setGuideAccepted(accepted: Boolean) {
        Prefs.put("GUIDE_ACCEPT", accepted)
    }

    fun setWidgetBgIndex(appWidgetId: Int, index: Int) {
        // Pairs with getWidgetBgIndex through the per-widget key, whose default is 0.
        Prefs.put("WIDGET_BG_INDEX_$appWidgetId", index)
    }

    /**
     * Defaults to false until setNoTip stores a value.
     */
    val isNoTip: Boolean
        get() = Prefs.get("NO_TIP", false) as Boolean

    val floatCountdownY: Int
        get() = Prefs.get("FLOAT_COUNTDOWN_Y", 0) as Int
}
