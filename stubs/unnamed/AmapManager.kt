// Stand-in for the AMap location SDK client (not served): asks the platform LocationManager for updates from the
// network provider (or GPS when that is off) and reports each fix to the listener until destroyLocation().
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

class AmapManager {
    private var locationManager: LocationManager? = null
    private var listener: AmapLocationListener? = null

    private val platformListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener?.onLocationChanged(location)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    fun initAMapLocation(context: Context) {
        destroyLocation()
        locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun setLocationListener(listener: AmapLocationListener) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val manager = locationManager ?: return
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) } ?: return
        manager.requestLocationUpdates(provider, 2000L, 0f, platformListener, Looper.getMainLooper())
    }

    fun destroyLocation() {
        locationManager?.removeUpdates(platformListener)
    }
}
