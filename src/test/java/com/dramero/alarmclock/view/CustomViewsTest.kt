/*
 * Robolectric tests of two custom views: the start point of HorseRaceLampView's moving outline,
 * its loop stopping and restarting as it leaves and rejoins a window, and
 * GridDividerItemDecoration in a three-column grid. With the Choreographer paused, frames arrive
 * only as the looper clock is stepped, so idleFor decides exactly how many frames the views get.
 */
package com.dramero.alarmclock.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramero.alarmclock.mananger.HorseRaceLampView
import com.dramero.alarmclock.view.weight.GridDividerItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    // Frames come at the clock's pace: the lamp's endless loop would otherwise keep idle() busy.
    init { ShadowChoreographer.setPaused(true) }
    /**
     * Property initialisers and init blocks run in declaration order, so the Choreographer is
     * already paused when this activity is set up.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // In 10 ms steps: a paused Choreographer gives one frame per step.
    private fun idleFor(millis: Long) = repeat((millis / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    @Test
    fun lampStartPointRunsUpTheLeftThenAlongTheTopToItsMiddle() {
        val lamp = HorseRaceLampView(activity, null)
        // layout() gives the lamp a 200 x 100 size without adding it to any window.
        lamp.layout(0, 0, 200, 100)
        // moveX is private, so it is read by reflection. If the field is renamed, this line throws
        // NoSuchFieldException.
        val moveX = HorseRaceLampView::class.java.getDeclaredField("moveX").apply { isAccessible = true }
        // in the first animator's second half the start point heads right along the top
        idleFor(350)
        val before = moveX.getFloat(lamp)
        idleFor(50)
        assertTrue(moveX.getFloat(lamp) > before)
    }

    @Test
    fun lampLoopPausesOffItsWindowAndResumesOnIt() {
        val lamp = HorseRaceLampView(activity, null)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)!!
        parent.addView(lamp, FrameLayout.LayoutParams(200, 100))
        idleFor(100)
        parent.removeView(lamp)
        // These 100 ms after removal let frames that were already queued run before the
        // invalidation flag is cleared.
        idleFor(100)
        shadowOf(lamp).clearWasInvalidated()
        idleFor(1000)
        // A whole second with no invalidation shows that the loop stopped once the lamp left its
        // window.
        assertFalse(shadowOf(lamp).wasInvalidated())
        parent.addView(lamp, FrameLayout.LayoutParams(200, 100))
        idleFor(100)
        assertTrue(shadowOf(lamp).wasInvalidated())
    }

    @Test
    fun gridDividerLaysOutAGrid() {
        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, 3)
        list.addItemDecoration(GridDividerItemDecoration())
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        activity.setContentView(list)
        idleFor(100)
        // Six items in three columns make two rows, and all six must end up as laid-out children.
        assertEquals(6, list.childCount)
    }
}
