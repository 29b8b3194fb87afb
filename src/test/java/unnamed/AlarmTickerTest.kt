/*
 * Checks that AlarmSettings.startTicker posts one TimeEvent per second on the main thread: the
 * test subscribes itself to the default EventBus and records the thread of each event.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dramero.alarmclock.App
import com.dramero.alarmclock.event.TimeEvent
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmTickerTest {
    private val threads = mutableListOf<Thread>()

    @Subscribe
    fun onTime(event: TimeEvent) {
        threads.add(Thread.currentThread())
    }

    @Test
    fun tickerPostsOneTimeEventASecondOnTheMainLooper() {
        // The test application must be the app's own App class.
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is App)
        EventBus.getDefault().register(this)
        try {
            AlarmSettings.startTicker()
            // Three seconds of virtual time must deliver exactly three events.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        } finally {
            // Unregistering in finally, even when something above fails, keeps this instance off
            // the default bus for later tests.
            EventBus.getDefault().unregister(this)
        }
        assertEquals(3, threads.size)
        assertTrue(threads.all { it == Looper.getMainLooper().thread })
    }
}
