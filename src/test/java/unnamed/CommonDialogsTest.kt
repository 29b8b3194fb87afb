/*
 * Checks that the left button of the common confirm dialog closes it without calling onAgree.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alarmclock.customdesktop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {
    private fun activity(): Activity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so onCreate already runs with AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun confirmDialogLeftButtonCancelsWithoutAgreeing() {
        val activity = activity()
        var agreed = 0

        // onAgree only counts its calls; after the left-button click the count must still be 0.
        val cancelled = CommonDialogs.showCommonDialog(activity, "确定删除该闹钟吗？", onAgree = { agreed++ })
        cancelled.findViewById<View>(R.id.tv_left).performClick()
        assertFalse(cancelled.isShowing)
        assertEquals(0, agreed)
    }
}
