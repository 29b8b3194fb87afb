/*
 * Turns accelerometer and magnetometer readings into a compass heading. start() registers for both
 * sensors at game rate. Each event overwrites the latest copy of its own sensor's three values.
 * Once both readings are present, the rotation matrix yields an azimuth that is passed to the
 * listener. stop() must be called to unregister, or updates keep arriving.
 */
package com.dramero.alarmclock.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The heading from the accelerometer and the magnetic-field sensor, in degrees from 0 to 360
 * (0 north, 90 east).
 */
class Compass(context: Context) : SensorEventListener {
    fun interface OnAzimuthChangedListener {
        fun onAzimuthChanged(azimuth: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var listener: OnAzimuthChangedListener? = null

    fun setOnAzimuthChangedListener(listener: OnAzimuthChangedListener) {
        this.listener = listener
    }

    fun start() {
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A missing sensor is skipped. Without either one, getRotationMatrix keeps returning
            // false and no heading is reported.
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, endIndex = 3)
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, endIndex = 3)
            else -> return
        }
        val rotation = FloatArray(9)
        // false until both sensors have reported (or in free fall)
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // getOrientation gives azimuth in radians from -π to π. Adding 360 before taking % 360
        // maps, for example, -90° to 270° and leaves 90° at 90°.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
        listener?.onAzimuthChanged(azimuth)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
