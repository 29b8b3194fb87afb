package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didichuxing.doraemonkit.util.PermissionUtils

object PermissionHelper {
    /**
     * Asks for the runtime permissions not yet granted, then hands on (allGranted, granted,
     * denied). With nothing left to ask the callback runs at once.
     */
    fun requestPermissions(
        context: Context,
        vararg permissions: String,
        callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true, permissions.toList(), emptyList())
            return
        }
        PermissionUtils.permission(*permissions)
            .callback(PermissionUtils.SingleCallback { allGranted, granted, deniedForever, denied ->
                callback(allGranted, granted, deniedForever + denied)
            })
            .request()
    }

    /**
     * Runs the block once the app may draw over other apps, asking through the system settings
     * page first when it may not.
     */
    fun requestOverlay(context: Context, block: () -> Unit) {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            block()
            return
        }
        PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = block()

            override fun onDenied() {}
        })
    }

    /**
     * Opens this app's page in the system settings.
     */
    fun openSettings(context: Context) = PermissionUtils.launchAppDetailsSettings()
}
