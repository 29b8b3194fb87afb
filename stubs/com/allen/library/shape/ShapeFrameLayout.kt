// Stand-in for ShapeFrameLayout of SuperTextView (com.allen.library, not served): a FrameLayout whose background is drawn by its
// shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.allen.library.helper.ShapeBuilder

open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var shapeBuilder: ShapeBuilder? = ShapeBuilder().initFrom(this)
}
