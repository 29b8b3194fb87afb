/*
 * Robolectric checks of LocalPlaceManager and LocationPermissionManager. Saved places are kept one
 * per area id and removed by id. startLocation either returns the most accurate last-known fix at
 * once, or returns null and later reports a fresh update through its callback. The permission
 * request shows a location-services dialog while both providers are off, and it calls back once
 * services and permission are in place. The location manager is driven throughout through its
 * Robolectric shadow.
 */
package com.dramero.alarmclock.mananger

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.ui.main.startApp
import com.dramero.alarmclock.bean.MyAddressBean.ItemAddressBean
import com.dramero.alarmclock.bean.MyAddressBean.RequestAddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow lets each check switch providers on and off, set last-known fixes and push new
     * locations.
     */
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    /**
     * A fix at latitude lat, stamped with the current time; a smaller accuracy value means a
     * tighter fix.
     */
    private fun fix(provider: String, accuracy: Float, lat: Double) = Location(provider).apply {
        latitude = lat
        longitude = 114.3
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }

    @Test
    fun onePlaceIsSavedPerArea() {
        LocalPlaceManager.setAddressList("")
        LocalPlaceManager.addAddress(RequestAddressBean(101, 30.59, 114.3, "武汉"))
        // This is the same area, 101, as the place above, and the expected list keeps only the
        // first name for that area, in insertion order.
        LocalPlaceManager.addAddress(RequestAddressBean(101, 30.6, 114.31, "汉口"))
        LocalPlaceManager.addAddress(RequestAddressBean(102, 39.9, 116.4, "北京"))
        assertEquals(listOf("武汉", "北京"), LocalPlaceManager.getAddressList().map { it.areaName })

        LocalPlaceManager.deleteAddress(101)
        // Deleting by area id leaves only area 102, its coordinates now held as strings in
        // ItemAddressBean.
        assertEquals(listOf(ItemAddressBean(102, "39.9", "116.4", "北京")), LocalPlaceManager.getAddressList())
    }

    @Test
    fun startLocationTakesTheTightestFixOrWaitsForTheStandIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(GPS_PROVIDER, true)
        locations.setProviderEnabled(NETWORK_PROVIDER, true)
        locations.setLastKnownLocation(GPS_PROVIDER, fix(GPS_PROVIDER, 50f, 30.0))
        // An accuracy of 10 beats one of 50, so the network fix at latitude 31 is the one
        // returned.
        locations.setLastKnownLocation(NETWORK_PROVIDER, fix(NETWORK_PROVIDER, 10f, 31.0))
        var reported: Location? = null
        assertEquals(31.0, LocalPlaceManager.startLocation(app) { reported = it }!!.latitude, 0.0)

        locations.setLastKnownLocation(GPS_PROVIDER, null)
        locations.setLastKnownLocation(NETWORK_PROVIDER, null)
        // With no last-known fix on either provider, the call returns null and has not called back
        // yet.
        assertNull(LocalPlaceManager.startLocation(app) { reported = it })
        assertNull(reported)
        locations.simulateLocation(fix(NETWORK_PROVIDER, 5f, 32.0))
        // Idling the main looper delivers the simulated update, which reaches the callback as the
        // reported location.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(32.0, reported!!.latitude, 0.0)
        // Stops the listening started above.
        LocalPlaceManager.destroyLocation()
    }

    @Test
    fun permissionFlowAsksForLocationServicesFirst() {
        // startApp brings up the app's main activity to host the dialog.
        val activity = startApp()
        locations.setProviderEnabled(GPS_PROVIDER, false)
        locations.setProviderEnabled(NETWORK_PROVIDER, false)
        var calls = 0
        LocationPermissionManager.requestLocationPermission(activity = activity) { calls++ }
        // With both providers off, the dialog asks to turn on location services and the callback
        // has not run.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("开启定位服务", dialog.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(0, calls)

        // With the network provider on and fine location granted, the callback runs once and no
        // new dialog appears.
        locations.setProviderEnabled(NETWORK_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        LocationPermissionManager.requestLocationPermission(activity = activity) { calls++ }
        assertEquals(1, calls)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
