/*
 * Converts density-independent pixels to device pixels using the system-wide display metrics.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // toInt truncates toward zero, so at density 1.5, 3 dp gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
