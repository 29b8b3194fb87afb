package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.jallenia.ad.util.clickDelay

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Puts the drawable at the start of the text.
 */
fun TextView.setDrawableIcon(@DrawableRes drawableRes: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)

/**
 * The debounced click of clickDelay.
 */
fun View.click(delay: Long = 500, block: (View) -> Unit) = clickDelay(delay, block)

object ViewVisibility {
    fun visible(view: View) = view.visible()

    fun gone(view: View) = view.gone()
}
