// Stand-in for ShapeTextView of SuperTextView (com.allen.library, not served): a TextView whose background is drawn
// by its shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.helper.ShapeBuilder

open class ShapeTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    var shapeBuilder: ShapeBuilder? = ShapeBuilder().initFrom(this)
}
