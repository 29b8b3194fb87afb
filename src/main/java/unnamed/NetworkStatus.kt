/*
 * Reports whether the active network is connected, using a ConnectivityManager fetched from
 * AppContextHolder's context on first use and then cached. If there is no active network, it
 * counts as not connected. Callers need ACCESS_NETWORK_STATE.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.annotation.RequiresPermission

object NetworkStatus {

    /**
     * Uses Kotlin's default synchronized lazy, so concurrent first calls fetch the service only
     * once. AppContextHolder.appContext must be usable by then.
     */
    private val connectivityManagerLazy = lazy(ConnectivityProvider)

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isConnected(): Boolean {
        val networkInfo: NetworkInfo? = activeNetworkInfo()
        return networkInfo?.isConnected ?: false
    }

    @RequiresPermission(value = Manifest.permission.ACCESS_NETWORK_STATE)
    private fun activeNetworkInfo(): NetworkInfo? {
        val networkInfo = getConnectivityManager().activeNetworkInfo
        return networkInfo
    }

    private fun getConnectivityManager(): ConnectivityManager {
        return connectivityManagerLazy.value
    }

    private object ConnectivityProvider : Function0<ConnectivityManager> {
        override fun invoke() = AppContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
