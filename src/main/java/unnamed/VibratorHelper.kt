/*
 * Keeps one VibratorHelper per process, built on the first getInstance call. Its initVibrator
 * looks up a Vibrator from the Application in the way the running API level allows, and stores it
 * in a private field.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

class VibratorHelper {

    private var vibrator: Vibrator? = null

    fun initVibrator(activity: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            val vibratorIds = vibratorManager?.vibratorIds
            // With no ids or a null manager, the field keeps its earlier value; otherwise the
            // first id's vibrator is taken.
            if (vibratorIds != null && vibratorIds.isNotEmpty()) {
                vibrator = vibratorManager?.getVibrator(vibratorIds[0])
            }
        } else {
            @Suppress("DEPRECATION")
            vibrator =  activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
    }

    companion object {
        @Volatile
        private var Instance: VibratorHelper? = null

        fun getInstance(): VibratorHelper =
            Instance ?: synchronized(VibratorHelper::class.java) {
                Instance ?: VibratorHelper().also { Instance = it }
            }
    }
}
