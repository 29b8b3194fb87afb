package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

object ImageLoader {
    /**
     * Puts the drawable at the start of the text.
     */
    fun load(textView: TextView, @DrawableRes drawableRes: Int) =
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}
