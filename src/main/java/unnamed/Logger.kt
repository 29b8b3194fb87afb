/*
 * Writes debug-level messages to logcat under the caller's tag.
 */
package unnamed

import android.util.Log

object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
