// Stand-in for the location callback of the AMap location SDK (not served): receives each location fix.
package unnamed

import android.location.Location

fun interface AmapLocationListener {
    fun onLocationChanged(location: Location)
}
