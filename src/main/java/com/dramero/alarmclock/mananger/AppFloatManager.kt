/*
 * Keeps up to three overlay windows (clock, notes, timer) in step with the flags and positions
 * stored in AlarmSettings. show() is the entry point for all three. For each window it either
 * removes and drops it when its flag is off, or creates and adds it once and then refreshes it.
 * The singleton registers on the EventBus when first created. Each TimeEvent then advances the
 * stored timer seconds and redraws the timer window. Dragging goes through FloatWindow.onMove,
 * which moves the view and writes the new position back through savePosition.
 */
package com.dramero.alarmclock.mananger

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.event.TimeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlarmSettings
import unnamed.AppContextHolder
import unnamed.TimeFormat
import unnamed.WidgetResources

/**
 * The floating clock, notes and timer windows, shown, updated or removed as AlarmSettings says.
 */
class AppFloatManager private constructor() {
    companion object {
        /**
         * Built lazily, so the EventBus registration in init happens on the first access to
         * instance.
         */
        val instance: AppFloatManager by lazy { AppFloatManager() }
    }

    private var clockWindow: FloatWindow? = null
    private var remarkWindow: FloatWindow? = null
    private var countdownWindow: FloatWindow? = null

    init {
        EventBus.getDefault().register(this)
    }

    fun show() {
        clockWindow = show(clockWindow, AlarmSettings.isFloatClockEnabled) { ClockWindow() }
        remarkWindow = show(remarkWindow, AlarmSettings.isFloatRemarkEnabled) { RemarkWindow() }
        countdownWindow = show(countdownWindow, AlarmSettings.isFloatCountdownEnabled) { CountdownWindow() }
    }

    private fun show(window: FloatWindow?, enabled: Boolean, create: () -> FloatWindow): FloatWindow? {
        if (!enabled) {
            window?.remove()
            // Returning null clears the caller's field, so the next enabled show() builds a fresh
            // window instead of reusing a removed one.
            return null
        }
        // An existing window is reused and only a missing one is created and added, so repeated
        // show() calls don't add the same view twice. update() runs in both cases.
        return (window ?: create().also { it.add() }).also { it.update() }
    }

    /**
     * The timer counts one second per tick while running. Priority 1 delivers the tick here before
     * the timer screen reads the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onTimeEvent(event: TimeEvent) {
        if (AlarmSettings.isFloatCountdownStatus) {
            // The count is kept in AlarmSettings, not here. The window only redraws when it
            // currently exists.
            AlarmSettings.setFloatCountdownTime(AlarmSettings.floatCountdownTime + 1)
            countdownWindow?.update()
        }
    }
}

/**
 * A view added to the WindowManager as an application overlay, dragged by MoveOnTouchListener.
 */
abstract class FloatWindow(layoutId: Int, x: Int, y: Int) : OnMoveOnTouchListener {
    private val context: Context = AppContextHolder.appContext
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val view: View = LayoutInflater.from(context).inflate(layoutId, null)
    private val params = WindowManager.LayoutParams().apply {
        // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlays. Older versions use
        // TYPE_PHONE.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // Not focusable, so key input and focus stay with whatever lies underneath the window.
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        format = PixelFormat.TRANSLUCENT
        // Top-start gravity makes x and y offsets from the top-left corner. These are the same
        // coordinates that getX and getY report and onMove sets.
        gravity = Gravity.TOP or Gravity.START
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        this.x = x
        this.y = y
    }

    abstract fun update()

    abstract fun savePosition(x: Int, y: Int)

    fun add() {
        view.setOnTouchListener(MoveOnTouchListener(this))
        // Must run before onMove or remove, because updateViewLayout and removeView need the view
        // to be attached.
        windowManager.addView(view, params)
    }

    fun remove() = windowManager.removeView(view)

    override fun getX() = params.x

    override fun getY() = params.y

    override fun onMove(x: Int, y: Int) {
        params.x = x
        params.y = y
        // Each move relays out the view and persists the position. Constructors read that stored
        // position, so a recreated window appears where it was dropped.
        windowManager.updateViewLayout(view, params)
        savePosition(x, y)
    }
}

private class ClockWindow :
    FloatWindow(R.layout.window_float_clock, AlarmSettings.floatClockX, AlarmSettings.floatClockY) {
    override fun update() {
        val index = AlarmSettings.floatClockIndex
        // One theme index picks both the background thumbnail and the text colour, so the two
        // arrays must stay parallel.
        view.findViewById<ImageView>(R.id.iv_float_clock_bg).setImageResource(WidgetResources.themeThumbnails[index])
        view.findViewById<TextView>(R.id.tv_float_clock_time).setTextColor(WidgetResources.themeColors[index])
    }

    override fun savePosition(x: Int, y: Int) {
        AlarmSettings.setFloatClockX(x)
        AlarmSettings.setFloatClockY(y)
    }
}

private class RemarkWindow :
    FloatWindow(R.layout.window_float_remark, AlarmSettings.floatRemarkX, AlarmSettings.floatRemarkY) {
    private val textViews = listOf(
        R.id.tv_float_remark0, R.id.tv_float_remark1, R.id.tv_float_remark2, R.id.tv_float_remark3
    ).map { view.findViewById<TextView>(it) }

    override fun update() {
        // floatRemarkTexts must hold at most four entries, one per text view. Views without an
        // entry keep their old text.
        AlarmSettings.floatRemarkTexts.forEachIndexed { i, s -> textViews[i].text = s }
    }

    override fun savePosition(x: Int, y: Int) {
        AlarmSettings.setFloatRemarkX(x)
        AlarmSettings.setFloatRemarkY(y)
    }
}

private class CountdownWindow :
    FloatWindow(R.layout.window_float_countdown, AlarmSettings.floatCountdownX, AlarmSettings.floatCountdownY) {
    override fun update() {
        val index = AlarmSettings.floatCountdownIndex
        val seconds = AlarmSettings.floatCountdownTime
        view.setBackgroundResource(WidgetResources.countdownIcons[index])
        view.findViewById<TextView>(R.id.tv_float_countdown).apply {
            setTextColor(WidgetResources.countdownColors[index])
            // Total seconds become hours:minutes:seconds. For example, 3725 gives 3725/3600 = 1,
            // 3725%3600/60 = 2 and 3725%60 = 5, each passed through twoDigits. Hours are not
            // capped at 24.
            text = TimeFormat.twoDigits(seconds / 3600) + ":" + TimeFormat.twoDigits(seconds % 3600 / 60) +
                ":" + TimeFormat.twoDigits(seconds % 60)
        }
    }

    override fun savePosition(x: Int, y: Int) {
        AlarmSettings.setFloatCountdownX(x)
        AlarmSettings.setFloatCountdownY(y)
    }
}
