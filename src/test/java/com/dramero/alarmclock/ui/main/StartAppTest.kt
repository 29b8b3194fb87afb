/*
 * Starts MainActivity from the launcher intent, taps each of the four tabs, checks that the pager
 * follows, and then lays out and draws the window at 1080 × 1920 into a PNG. GraphicsMode NATIVE
 * makes Canvas drawing produce real pixels, so the images show what was laid out. Visible texts
 * are gathered from each tab's fragment view, printed, and required to be non-empty.
 */
package com.dramero.alarmclock.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.alarmclock.customdesktop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the launcher does, shows each tab, prints its texts and writes target/screens/tab<N>.png.
 * The README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Test
    fun launcherStartsMainActivityWithFourTabs() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher intent must resolve to MainActivity itself, not to another entry screen.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = startApp()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = listOf(R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3)
        File("target/screens").mkdirs()
        tabs.forEachIndexed { index, tab ->
            activity.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Each tab click moves the pager to the page with the same index.
            assertEquals(index, pager.currentItem)
            val root = activity.window.decorView
            // An explicit measure and layout at a fixed size gives every tab a laid-out tree to
            // read and draw, whatever display size Robolectric reports.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val texts = ArrayList<String>()
            // FragmentStateAdapter tags each page's fragment "f" + its item id (here the index).
            collectTexts(activity.supportFragmentManager.findFragmentByTag("f$index")!!.requireView(), texts)
            println("tab $index (${activity.findViewById<TextView>(tab).text}): ${texts.joinToString(" | ")}")
            // Every tab must show at least one non-blank text.
            assertTrue(texts.isNotEmpty())
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value of 100 does not change the image.
            File("target/screens/tab$index.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree is skipped as a whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
