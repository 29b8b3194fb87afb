package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.customdesktop.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {
    private fun activity(): Activity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun confirmDialogAgreesOnlyOnTheRightButton() {
        val activity = activity()
        var agreed = 0

        val cancelled = CommonDialogs.showCommonDialog(activity, "确定删除该闹钟吗？", onAgree = { agreed++ })
        cancelled.findViewById<View>(R.id.tv_left).performClick()
        assertFalse(cancelled.isShowing)
        assertEquals(0, agreed)

        val confirmed = CommonDialogs.showCommonDialog(activity, "确定删除该闹钟吗？", onAgree = { agreed++ })
        confirmed.findViewById<View>(R.id.tv_right).performClick()
        assertFalse(confirmed.isShowing)
        assertEquals(1, agreed)
    }

    @Test
    fun repeatDialogHandsBackTheToggledDaysWhenItCloses() {
        val activity = activity()
        var picked: BooleanArray? = null
        val dialog = CommonDialogs.showRepeatSelectDialog(
            activity, "重复", BooleanArray(7), WidgetResources.weekdayNames
        ) { picked = it.copyOf() }
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.findViewById<RecyclerView>(R.id.rv_list)
        for (day in intArrayOf(1, 3, 3, 5)) {
            list.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        dialog.findViewById<View>(R.id.fl_content).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertArrayEquals(booleanArrayOf(false, true, false, false, false, true, false), picked)
    }
}
