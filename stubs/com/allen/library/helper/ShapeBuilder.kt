// Stand-in for ShapeBuilder of SuperTextView (com.allen.library, not served): builds a GradientDrawable background
// (solid colour, stroke, corner radius) and applies it to a view.
package com.allen.library.helper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

class ShapeBuilder {
    private var solidColor = Color.TRANSPARENT
    private var strokeWidth = 0
    private var strokeColor = Color.TRANSPARENT
    private var cornersRadius = 0f

    fun setShapeSolidColor(color: Int) = apply { solidColor = color }

    fun setShapeStrokeWidth(width: Int) = apply { strokeWidth = width }

    fun setShapeStrokeColor(color: Int) = apply { strokeColor = color }

    fun into(view: View) {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = cornersRadius
        }
    }

    // Starts from the background the layout gave the view, so a later change keeps its fill and corners.
    internal fun initFrom(view: View) = apply {
        when (val bg = view.background) {
            is ColorDrawable -> solidColor = bg.color
            is GradientDrawable -> if (Build.VERSION.SDK_INT >= 24) {
                bg.color?.let { solidColor = it.defaultColor }
                cornersRadius = bg.cornerRadius
            }
        }
    }
}
