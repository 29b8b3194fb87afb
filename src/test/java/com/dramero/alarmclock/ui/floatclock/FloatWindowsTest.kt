/*
 * Tests the floating clock and floating notes windows through their settings screens and
 * AppFloatManager, finding each window among the views that the shadow WindowManager holds. setUp
 * grants the overlay permission and resets the clock style, its position and the four note texts
 * in AlarmSettings; tearDown turns both windows off and calls show() again, so settings and
 * windows left by one test do not carry into the next. Tests check both the stored settings and
 * the views inside the live window.
 */
package com.dramero.alarmclock.ui.floatclock

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.mananger.AppFloatManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AlarmSettings

/**
 * The floating windows are found where the app puts them: among the WindowManager's views.
 */
@RunWith(RobolectricTestRunner::class)
class FloatWindowsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Grants the overlay permission, so the app goes on to add its windows.
        ShadowSettings.setCanDrawOverlays(true)
        AlarmSettings.setFloatClockIndex(0)
        AlarmSettings.setFloatClockX(0)
        AlarmSettings.setFloatClockY(0)
        // These four texts are exactly what the notes test expects to find in the window.
        AlarmSettings.setFloatRemarkTexts(listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜"))
    }

    @After
    fun tearDown() {
        AlarmSettings.setFloatClockEnabled(false)
        AlarmSettings.setFloatRemarkEnabled(false)
        // show() runs with both flags off, so the manager acts on the cleared settings before the
        // next test.
        AppFloatManager.instance.show()
    }

    /**
     * Returns the first window root that contains a view with the given id, or null once that
     * window has been removed.
     */
    private fun window(id: Int): View? =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))
            .views.firstOrNull { it.findViewById<View>(id) != null }

    // Started as the More tab starts it: start(activity), then the Intent it built.
    private fun <T : android.app.Activity> started(start: (Context) -> Unit): T {
        // start only records an intent on the host; the activity class is read back from the
        // intent's component, so the cast to T is unchecked.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * idleFor moves the looper's clock forward and runs the delayed tasks that fall due within
     * that time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun floatClockStyleIsSavedAndShownInTheWindow() {
        val activity = started<FloatClockActivity> { FloatClockActivity.start(it) }
        val confirm = activity.findViewById<TextView>(R.id.tvConfirm)
        assertEquals("开启悬浮时钟", confirm.text)

        // Picking a style saves its index at once, before confirm is pressed.
        activity.findViewById<View>(R.id.llCheck3).performClick()
        assertEquals(3, AlarmSettings.floatClockIndex)
        confirm.performClick()
        idle()
        assertEquals("关闭悬浮时钟", confirm.text)
        val bg = window(R.id.iv_float_clock_bg)!!.findViewById<ImageView>(R.id.iv_float_clock_bg)
        // createdFromResId tells which resource the drawable came from, so style 3 must show
        // img_theme_s_3.
        assertEquals(R.drawable.img_theme_s_3, shadowOf(bg.drawable).createdFromResId)

        activity.findViewById<View>(R.id.llCheck5).performClick()
        // Changing the style while the window is open updates the same ImageView without another
        // confirm.
        assertEquals(R.drawable.img_theme_s_5, shadowOf(bg.drawable).createdFromResId)
        confirm.performClick()
        assertEquals("开启悬浮时钟", confirm.text)
        // The second confirm closes the window, so no window holds the background view any more.
        assertNull(window(R.id.iv_float_clock_bg))
    }

    @Test
    fun floatNotesWindowHoldsTheFourTextsAndFollowsAnEdit() {
        val activity = started<FloatRemarkActivity> { FloatRemarkActivity.start(it) }
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        val texts = listOf(R.id.tv_float_remark0, R.id.tv_float_remark1, R.id.tv_float_remark2, R.id.tv_float_remark3)
        // A single window holds all four note views, in the same order as the stored texts.
        val win = window(R.id.tv_float_remark0)!!
        assertEquals(listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜"),
            texts.map { win.findViewById<TextView>(it).text.toString() })

        activity.findViewById<View>(R.id.item2_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Six characters are typed and the asserts below expect only the first four, "晚上跑步",
        // everywhere the text is stored or shown.
        dialog.findViewById<EditText>(R.id.et_name).setText("晚上跑步锻炼")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("晚上跑步", activity.findViewById<TextView>(R.id.tv_modify2).text.toString())
        assertEquals("晚上跑步", activity.findViewById<TextView>(R.id.tv2).text.toString())
        // The open window follows the edit without being closed and opened again.
        assertEquals("晚上跑步", win.findViewById<TextView>(R.id.tv_float_remark2).text.toString())
        assertEquals("晚上跑步", AlarmSettings.floatRemarkTexts[2])

        idle()
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        assertNull(window(R.id.tv_float_remark0))
    }

    @Test
    fun draggingAWindowSavesItsPosition() {
        AlarmSettings.setFloatClockEnabled(true)
        AppFloatManager.instance.show()
        val win = window(R.id.iv_float_clock_bg)!!
        val t = SystemClock.uptimeMillis()
        // Both events use the same down time; the move is 30 px right and 50 px down from the
        // press.
        win.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        win.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 130f, 150f, 0))
        // Starting from the position 0, 0 saved in setUp, the drag saves x = 30 and y = 50 while
        // the finger is still down.
        assertEquals(30, AlarmSettings.floatClockX)
        assertEquals(50, AlarmSettings.floatClockY)
    }
}
