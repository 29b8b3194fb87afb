// Stand-in for SwipeMenuItem of SwipeRecyclerView (com.yanzhenjie, served only for the old support library): one
// button of a swipe menu, an image of a given width and height.
package com.yanzhenjie.recyclerview.swipe

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class SwipeMenuItem(private val context: Context?) {
    var image: Drawable? = null
        private set
    var width = 0
        private set
    var height = 0
        private set

    fun setImage(resId: Int) = apply { image = context?.let { ContextCompat.getDrawable(it, resId) } }

    fun setWidth(width: Int) = apply { this.width = width }

    fun setHeight(height: Int) = apply { this.height = height }
}
