package unnamed

import android.view.View
import com.jallenia.ad.util.clickDelay

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The debounced click of clickDelay.
 */
fun View.click(delay: Long = 500, block: (View) -> Unit) = clickDelay(delay, block)

object ViewVisibility {
    fun visible(view: View) = view.visible()

    fun gone(view: View) = view.gone()
}
