/*
 * Tests the compass screen with shadow sensors and a shadow LocationManager: both sensors are
 * added before the activity is set up, so its listeners register on them, and readings are then
 * pushed to every listener. The heading text, the lock that freezes it, re-registering after pause
 * and resume, and the location fields for a granted or refused permission are each checked through
 * the data-binding views.
 */
package com.dramero.alarmclock.ui.more

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.didichuxing.doraemonkit.util.UtilsTransActivity
import com.dramero.alarmclock.ui.more.activity.CompassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * These sensors are added in open() before setup, because the activity only finds sensors that
     * exist when it registers its listeners.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun open(): ActivityController<CompassActivity> {
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        return Robolectric.buildActivity(CompassActivity::class.java).setup()
    }

    // The phone lies flat; the field's horizontal part points along -x (north is to its left) or along +y.
    private fun heading(east: Boolean) {
        // Gravity of 9.81 along +z with no x or y part means the phone lies flat, face up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        // With the field along -x the screen must read east at 90°; with it along +y it must read
        // north at 0°.
        val field = if (east) floatArrayOf(-20f, 0f, -40f) else floatArrayOf(0f, 20f, -40f)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build())
    }

    @Test
    fun sensorsTurnTheHeadingAndLockFreezesIt() {
        val b = open().get().mDataBinding
        heading(east = true)
        assertEquals("正东90°", b.tvPosition.text.toString())
        heading(east = false)
        assertEquals("正北0°", b.tvPosition.text.toString())
        heading(east = true)
        // Locking keeps the current heading, so the north reading sent afterwards leaves east at
        // 90° on the screen.
        b.tvLock.performClick()
        assertEquals("已锁定", b.tvLock.text.toString())
        heading(east = false)
        assertEquals("正东90°", b.tvPosition.text.toString())
    }

    @Test
    fun theNeedleFollowsAgainAfterAPause() {
        // Pausing and resuming must register the listeners again, or the reading sent afterwards
        // would not be shown.
        val b = open().pause().resume().get().mDataBinding
        heading(east = true)
        assertEquals("正东90°", b.tvPosition.text.toString())
    }

    /**
     * A fixed GPS fix whose values appear in the text fields as Double and Float strings, such as
     * "12.0" for altitude.
     */
    private fun lastKnownFix() = shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
        LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.5; longitude = 121.25; altitude = 12.0; accuracy = 5f })

    @Test
    fun grantedLocationShowsLastKnownFix() {
        // Both location permissions are granted before the screen opens, so tapping the permission
        // button reads the fix straight away.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        lastKnownFix()
        val b = open().get().mDataBinding
        b.tvPermission.performClick()
        assertEquals(listOf("31.5", "121.25", "12.0"), listOf(b.tvLat, b.tvLon, b.tvAltitude).map { it.text.toString() })
    }

    @Test
    fun deniedLocationLeavesCoordinates() {
        // a fix is there to show, so only the refused permission keeps it off the screen
        lastKnownFix()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val b = open().get().mDataBinding
        b.tvPermission.performClick()
        // dokit's permission screen asks, and the user refuses
        val asking = Robolectric.buildActivity(UtilsTransActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(asking).lastRequestedPermission
        // One PERMISSION_DENIED for each permission that was asked for, which is the answer given
        // when the user refuses.
        val refused = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused)
        // The placeholders "--" stay in all three fields.
        assertEquals(listOf("--", "--", "--"), listOf(b.tvLat, b.tvLon, b.tvAltitude).map { it.text.toString() })
    }
}
