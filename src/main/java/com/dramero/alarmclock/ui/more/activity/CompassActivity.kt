/*
 * Shows a compass: azimuth values reported by a Compass instance are moved to the UI thread, then
 * turned into a needle rotation and a direction label with whole degrees. The compass is built in
 * onCreate, started in onResume and stopped in onPause and onStop. A lock toggle freezes the
 * needle and label at the last shown angle. Once location permission is granted, the most accurate
 * cached fix from the enabled providers fills the latitude, longitude and altitude fields.
 */
package com.dramero.alarmclock.ui.more.activity

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityCompassBinding
import com.dramero.alarmclock.util.Compass
import unnamed.setDrawableIcon
import unnamed.PermissionHelper

/**
 * 指南针
 */
class CompassActivity : BaseActivity<BaseViewModel<*>, ActivityCompassBinding>() {

    /**
     * When true, rotateNeedle returns before touching the view or the stored azimuth, so the
     * needle and label both stay frozen.
     */
    private var isLocked = false
    private lateinit var compass: Compass
    /**
     * Last azimuth shown on the needle, in degrees; it is the start angle of the next rotation, so
     * each animation continues from where the previous one ended.
     */
    private var azimuth = 0f

    override fun getLayoutId(): Int {
        return R.layout.activity_compass
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "指南针"

        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The compass is created here so it is ready before onResume calls compass.start().
        initCompass()
    }

    private fun initCompass() {
        compass = Compass(this)
        compass.setOnAzimuthChangedListener { azimuth ->
            runOnUiThread {
                adjustArrow(azimuth)
            }
        }
    }

    private fun initListener() {
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
        mDataBinding.tvLock.setOnClickListener { onLockClicked(mDataBinding, it) }
        mDataBinding.tvPermission.setOnClickListener { requestLocationPermission(it) }
    }

    /**
     * Flips the lock flag and swaps the label text and icon to match; rotateNeedle reads the flag
     * on the next azimuth update.
     */
    private fun onLockClicked(binding: ActivityCompassBinding, view: View) {
        isLocked = !isLocked
        if (isLocked) {
            binding.tvLock.text = "已锁定"
            binding.tvLock.setDrawableIcon(R.drawable.ic_compass_lock)
        } else {
            binding.tvLock.text = "锁定"
            binding.tvLock.setDrawableIcon(R.drawable.ic_compass_unlock)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun requestLocationPermission(view: View) {
        PermissionHelper.requestPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) { allGranted, grantedPermissions, deniedPermissions ->
            onLocationPermissionResult(allGranted, grantedPermissions, deniedPermissions)
        }
    }

    private fun onLocationPermissionResult(
        allGranted: Boolean,
        grantedPermissions: List<String>,
        deniedPermissions: List<String>
    ) {
        // Both fine and coarse permission must be granted; granting only coarse leaves the fields
        // untouched.
        if (allGranted) {
            showLastLocation()
        }
    }

    /**
     * The lint check is suppressed because this is only called from the permission callback after
     * all requested location permissions were granted.
     */
    @SuppressLint("MissingPermission")
    private fun showLastLocation() {
        var location: Location? = null
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only enabled providers are scanned, and the fix with the smallest accuracy value wins,
        // e.g. 12 beats 40.
        val locationProviders = locationManager.getProviders(true)
        for (provider in locationProviders) {
            val lastKnownLocation = locationManager.getLastKnownLocation(provider)
            if (lastKnownLocation != null) {
                if (location == null || lastKnownLocation.accuracy < location.accuracy) {
                    location = lastKnownLocation
                }
            }
        }

        // If no provider has a cached fix, the text views keep their previous content.
        if (location != null) {
            mDataBinding.tvLat.text = location.latitude.toString()
            mDataBinding.tvLon.text = location.longitude.toString()
            mDataBinding.tvAltitude.text = location.altitude.toString()
        }
    }

    private fun adjustArrow( azimuth:Float) {
        rotateNeedle(azimuth)
    }

    private fun rotateNeedle(newAzimuth: Float) {
        if (isLocked) {
            return
        }

        // Angles are negated so the image turns against the heading, and the pivot is the image
        // centre.
        val animation = RotateAnimation(-azimuth, -newAzimuth, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF,
            0.5f)
        // This is stored after the animation is built, because the animation needs the old value
        // as its start angle.
        azimuth = newAzimuth

        animation.duration = 500
        animation.repeatCount = 0
        // Keeps the final rotation once the 500 ms animation ends, instead of snapping back to 0.
        animation.fillAfter = true

        mDataBinding.ivCompassDirection.startAnimation(animation)

        updateDirectionText()
    }

    private fun updateDirectionText() {
        var direction = ""
        // Eight 45° sectors, with north wrapping around 0 (337 up to 22). Example: 45.7 falls in
        // 22–67, so the label reads 东北 plus 45 from toInt truncation, giving 东北45°.
        if (azimuth >= 337 || azimuth < 22) {
            direction = "正北"
        } else if (azimuth >= 22 && azimuth < 67) {
            direction = "东北"
        } else if (azimuth >= 67 && azimuth < 112) {
            direction = "正东"
        } else if (azimuth >= 112 && azimuth < 157) {
            direction = "东南"
        } else if (azimuth >= 157 && azimuth < 202) {
            direction = "正南"
        } else if (azimuth >= 202 && azimuth < 247) {
            direction = "西南"
        } else if (azimuth >= 247 && azimuth < 292) {
            direction = "正西"
        } else if (azimuth >= 292 && azimuth < 337) {
            direction = "西北"
        }

        direction += azimuth.toInt()
        direction += "°"

        mDataBinding.tvPosition.text = direction
    }

    override fun getStatusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun onResume() {
        super.onResume()
        compass.start()
    }

    override fun onPause() {
        super.onPause()
        compass.stop()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }
}
