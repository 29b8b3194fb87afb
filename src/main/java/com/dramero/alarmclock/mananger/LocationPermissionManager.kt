/*
 * Gates a caller's callback behind location access, checking first that system location services
 * are on and then that fine location is granted; the callback runs only when both hold or a later
 * grant succeeds. When services are off it shows a dialog leading to system location settings.
 * When permission is missing it shows an explanatory tips dialog while requesting fine and coarse
 * location, and after a denial with no rationale it shows a dialog leading to the app's settings.
 * The singleton keeps the current dialogs in shared fields, so a later request replaces the stored
 * references. The fragment overload resolves its host activity and follows the same flow.
 */
package com.dramero.alarmclock.mananger

import android.Manifest
import android.app.Dialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.didichuxing.doraemonkit.util.LocationUtils
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.jallenia.base.base.BaseActivity
import unnamed.CommonDialogs
import unnamed.PermissionHelper

object LocationPermissionManager {

    private var permissionLocationDialog: Dialog? = null

    private var permissionTipsDialog: Dialog? = null

    /**
     * 检查是否拥有定位权限
     */
    fun hasLocationPermission(): Boolean {
        // Both conditions must hold: a granted fine-location permission with location services
        // switched off still yields false.
        return PermissionUtils.isGranted(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) &&
                LocationUtils.isLocationEnabled()

    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermission(
        isNewUser: Boolean = false,
        activity: BaseActivity<*,*>,
        callback: () -> Unit = {}
    ) {
        // 先检查定位服务是否开启
        if (!LocationUtils.isLocationEnabled()) {
            // 定位服务未开启，显示开启定位服务弹窗
            showPermissionLocationDialog(1, isNewUser, activity, callback)
            // The callback is not run on this path and no permission request is made until
            // services are on.
            return
        }

        // 检查定位权限
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Only fine location is checked here, although the request below also asks for coarse
            // location.
            callback()
            return
        }


        // The tips dialog stays up while the system prompt shows and is kept in the field so the
        // result handler can dismiss it.
        permissionTipsDialog = CommonDialogs.showPermissionTipsDialog(
            activity,
            "定位权限",
            "为了为用户提供提供实时天气查询服务。本应用需要获取您的位置权限，我们会请求您授权位置权限"
        )
        permissionTipsDialog?.show()

        PermissionHelper.requestPermissions(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) { allGranted, _, _ ->
                permissionTipsDialog?.dismiss()
                // The callback runs only on this branch; a denial never invokes it.
                if (allGranted) {
                    callback()
                } else {
                    // 检查是否需要显示权限设置引导
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // A false rationale result after a denial usually means the system will no
                        // longer prompt, so the user is sent to app settings through flag 2; when
                        // it is true nothing further happens.
                        showPermissionLocationDialog(2, isNewUser, activity, callback)
                    }
                }
            }
    }


    /**
     * 显示设置弹窗
     * @param flag 1开启定位服务 2开启APP定位服务 3重新请求定位权限
     */
    fun showPermissionLocationDialog(
        flag: Int,
        isNewUser: Boolean = false,
        activity: BaseActivity<*,*>,
        callback: () -> Unit
    ) {
        // Each call builds a new dialog and overwrites the field; title and text are the same for
        // every flag.
        permissionLocationDialog = CommonDialogs.showCommonDialog(
            activity = activity,
            title = "开启定位服务",
            content = "便于我们根据您具体位置提供精准天气服务",
            leftText = "取消",
            rightText = "确定",
            onAgree = {
                when (flag) {
                    // The flag picks the confirm action: 1 opens system location settings, 2 opens
                    // the app's settings page, 3 restarts the whole request, which may show this
                    // dialog again; any other value does nothing.
                    1 -> {
                        LocationUtils.openGpsSettings()
                    }

                    2 -> {
                        PermissionHelper.openSettings(activity)
                    }

                    3 -> {
                        requestLocationPermission(isNewUser, activity, callback)
                    }
                }
            }
        ).also { dialog ->
            // Dismissed and let go when its activity is destroyed, so neither is kept.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog.dismiss()
                    // The field is cleared only if it still points to this dialog, so a newer
                    // dialog from a later call keeps its reference.
                    if (permissionLocationDialog === dialog) permissionLocationDialog = null
                }
            })
        }
    }

    /**
      * 请求定位权限
      */
    fun requestLocationPermission(
        isNewUser: Boolean = false,
        fragment: Fragment,
        callback: () -> Unit = {}
    ) {
        // Requires the fragment to be attached to a BaseActivity host; otherwise the cast throws.
        val activity = fragment.activity as BaseActivity<*,*>

        // 先检查定位服务是否开启
        if (!LocationUtils.isLocationEnabled()) {
            // 定位服务未开启，显示开启定位服务弹窗
            showPermissionLocationDialog(1, isNewUser, activity, callback)
            return
        }

        // 检查定位权限
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            callback()
            return
        }


        permissionTipsDialog = CommonDialogs.showPermissionTipsDialog(
            activity,
            "定位权限",
            "为了为用户提供提供实时天气查询服务。本应用需要获取您的位置权限，我们会请求您授权位置权限"
        )
        permissionTipsDialog?.show()

        // The permission request uses the fragment's context, while the dialogs and the rationale
        // check use the host activity.
        PermissionHelper.requestPermissions(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) { allGranted, _, _ ->
                permissionTipsDialog?.dismiss()
                if (allGranted) {
                    callback()
                } else {
                    // 检查是否需要显示权限设置引导
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        showPermissionLocationDialog(2, isNewUser, activity, callback)
                    }
                }
            }
    }
}
