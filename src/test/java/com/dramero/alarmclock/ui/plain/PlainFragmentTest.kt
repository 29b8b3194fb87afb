/*
 * Robolectric tests of the plan tab, which shows plans in four lists, one per kind, under a
 * calendar. Plans are added, edited and deleted through dialogs. Room answers on its own thread,
 * so every check goes through idleUntil, which keeps running the main looper until the condition
 * holds. contents(kind) reads a list's adapter data as the user would see it.
 */
package com.dramero.alarmclock.ui.plain

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.ui.main.openTab
import com.dramero.alarmclock.databinding.FragmentPlainBinding
import com.dramero.alarmclock.ui.plain.adapter.PlainAdapter
import com.dramero.alarmclock.ui.plain.fragment.PlainFragment
import java.time.Duration
import java.util.Date
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.formatDate

@RunWith(RobolectricTestRunner::class)
class PlainFragmentTest {
    private lateinit var binding: FragmentPlainBinding

    // Room answers on its own thread: up to 20 s of real time on a loaded machine.
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is counted in real time, so that Room's thread gets time to work. Each pass
        // first runs 20 ms of looper time and then sleeps 30 ms, leaving the background thread
        // time to post its result.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(30)
        }
        fail("timed out")
    }

    private fun start() {
        // openTab opens the tab at index 1 and hands back its fragment, whose data binding every
        // helper below reads.
        val fragment = openTab<PlainFragment>(1)
        binding = fragment.mDataBinding
        // The tab shows today's (empty) lists without a tap.
        idleUntil { binding.tvSelectedDate.text == Date().formatDate() && contents(1).isEmpty() }
    }

    /**
     * Kinds count from 1, so kind 1 maps to includePlain1. A kind of 0 or 5 throws
     * IndexOutOfBoundsException.
     */
    private fun block(kind: Int) = listOf(binding.includePlain1, binding.includePlain2, binding.includePlain3, binding.includePlain4)[kind - 1]

    private fun list(kind: Int): RecyclerView = block(kind).findViewById(R.id.recycle_view)

    /**
     * A list that is not VISIBLE counts as empty, whatever its adapter still holds.
     */
    private fun contents(kind: Int): List<String> =
        if (list(kind).visibility != View.VISIBLE) emptyList() else (list(kind).adapter as PlainAdapter).data.map { it.content }

    private fun row(kind: Int): View = list(kind).findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * When there is no toast, the null text becomes the string "null", so the result is never
     * null.
     */
    private fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text.toString()

    /**
     * Fills in the latest dialog and confirms it. The dialog is returned, so a caller can check
     * that a rejected entry leaves it open.
     */
    private fun submit(content: String, kindPosition: Int? = null): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        // idleUntil { true } runs the looper for one 20 ms step before the dialog is touched.
        idleUntil { true }
        kindPosition?.let {
            dialog.findViewById<RecyclerView>(R.id.rv_type).findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        }
        dialog.findViewById<EditText>(R.id.et_content).setText(content)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        return dialog
    }

    private fun dayCell(day: Int): View =
        ArrayList<View>().also { binding.calendar.findViewsWithText(it, day.toString(), View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun plansOfTodayAreAddedCompletedEditedAndDeleted() {
        start()
        binding.ivAdd.performClick()
        // Blank content with type position 1 keeps the dialog open and raises the empty-content
        // toast.
        assertTrue(submit("   ", 1).isShowing)
        idleUntil { lastToast() == "请填写计划内容" }

        // This is the dialog left open above, with position 1 still picked. Positions count from 0
        // and kinds from 1, so the plan lands in kind 2.
        submit("买牛奶")
        idleUntil { contents(2) == listOf("买牛奶") }
        assertTrue((listOf(1, 3, 4)).all { contents(it).isEmpty() })

        row(2).findViewById<View>(R.id.iv_selector).performClick()
        // Ticking the selector dims the plan text to alpha 0.3.
        idleUntil { row(2).findViewById<TextView>(R.id.tv_plain).alpha == 0.3f }
        val toasts = ShadowToast.shownToastCount()
        // The second tap, which unticks it, must add no toast.
        row(2).findViewById<View>(R.id.iv_selector).performClick()
        idleUntil { true }
        assertEquals(toasts, ShadowToast.shownToastCount())

        row(2).performClick()
        // Tapping the row opens the edit dialog. Position 3 moves the plan to kind 4 and takes it
        // out of kind 2.
        submit("买牛奶和面包", 3)
        idleUntil { contents(4) == listOf("买牛奶和面包") && contents(2).isEmpty() }

        row(4).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_delete).performClick()
        idleUntil { contents(4).isEmpty() }
        // Once block 4 is emptied, it shows its empty-state text.
        assertEquals("规划后完成", block(4).findViewById<TextView>(R.id.tv_empty).text)
    }

    @Test
    fun aPlanOfAnotherDayShowsOnThatDayOnly() {
        start()
        // Days 15 and 16 appear inside no other day number, and the day picked is never today, so
        // tapping it brings up the back-to-today button.
        val day = if (LocalDate.now().dayOfMonth == 15) 16 else 15
        dayCell(day).performClick()
        idleUntil { binding.tvBackToday.visibility == View.VISIBLE }
        binding.ivAdd.performClick()
        submit("交房租")
        // In a new dialog with no type tapped, the plan goes to kind 1.
        idleUntil { contents(1) == listOf("交房租") }

        binding.tvBackToday.performClick()
        idleUntil { binding.tvBackToday.visibility == View.GONE && contents(1).isEmpty() }
        dayCell(day).performClick()
        idleUntil { contents(1) == listOf("交房租") }

        // The calendar selector shows the mask, and a tap on the mask hides it again.
        binding.flCalendarSelector.performClick()
        assertEquals(View.VISIBLE, binding.vMask.visibility)
        binding.vMask.performClick()
        assertEquals(View.GONE, binding.vMask.visibility)
    }
}
