/*
 * Draws a slide-to-confirm control: a rounded gradient track, a gradient fill that grows with the
 * thumb, a thumb bitmap and centered text. Touch moves set slideOffset, which is shared by onDraw,
 * the fill gradient and the spring-back animation. Releasing past 70% of the width calls
 * onCompleteListener; a shorter release or a cancel animates the thumb back to 0.
 */
package com.dramero.alarmclock.view.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatTextView

import com.dramero.alarmclock.R

import unnamed.DimensionUtils
import unnamed.OnCompleteListener

class SlideCloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : AppCompatTextView(context, attrs, defStyleAttr) {


    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slidePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundStartColor = Color.GRAY
    private var backgroundEndColor = Color.DKGRAY
    private var slideStartColor = Color.BLUE
    private var slideEndColor = Color.CYAN
    /**
     * Thumb offset in pixels. Touch moves and the spring-back animation write it; drawing and the
     * fill-gradient rebuild read it.
     */
    private var slideOffset = 0f
    private var cornerRadius = 0f
    /**
     * True only between a press that lands on the thumb and the next up or cancel.
     */
    private var dragging = false
    private var horizontalInset = 0f
    private var verticalInset = 0f
    private var buttonSize = 0f
    /**
     * Stays null if decoding the thumbImage resource fails, and onDraw then skips the thumb.
     */
    private var thumbBitmap: Bitmap? = null

    var onCompleteListener: OnCompleteListener? = null

    /**
     * Attributes are read first so the gradients use the styled colors. Width is still 0 here, so
     * onSizeChanged rebuilds the gradients later.
     */
    init {
        readAttributes(attrs)
        updateGradients()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SlideCloseButton)
        backgroundStartColor =
            typedArray.getColor(R.styleable.SlideCloseButton_backgroundStartColor, Color.GRAY)
        backgroundEndColor =
            typedArray.getColor(R.styleable.SlideCloseButton_backgroundEndColor, Color.DKGRAY)
        slideStartColor =
            typedArray.getColor(R.styleable.SlideCloseButton_slideStartColor, Color.BLUE)
        slideEndColor =
            typedArray.getColor(R.styleable.SlideCloseButton_slideEndColor, Color.CYAN)
        cornerRadius = typedArray.getDimension(R.styleable.SlideCloseButton_cornerRadius, 0f)
        buttonSize = typedArray.getDimension(R.styleable.SlideCloseButton_buttonSize, DimensionUtils.dpToPx(48).toFloat())
        horizontalInset =
            typedArray.getDimension(R.styleable.SlideCloseButton_horizontalInset, 0f)
        verticalInset =
            typedArray.getDimension(R.styleable.SlideCloseButton_verticalInset, 0f)
        val thumbResId =
            typedArray.getResourceId(R.styleable.SlideCloseButton_thumbImage, 0)
        thumbBitmap = BitmapFactory.decodeResource(resources, thumbResId)
        typedArray.recycle()
    }

    /**
     * Frame callback for the spring-back: each animated value becomes the offset, then the fill
     * gradient is rebuilt and a redraw is requested.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        slideOffset = animation.animatedValue as Float
        updateSlideGradient()
        invalidate()
    }

    /**
     * The fill gradient ends at the thumb's right edge; e.g. offset 100 with buttonSize 48 spreads
     * the colors over 0 to 148.
     */
    private fun updateSlideGradient() {
        slidePaint.shader = LinearGradient(
            0f,
            0f,
            slideOffset + buttonSize,
            0f,
            slideStartColor,
            slideEndColor,
            Shader.TileMode.CLAMP
        )
    }

    private fun updateGradients() {
        backgroundPaint.shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            backgroundStartColor,
            backgroundEndColor,
            Shader.TileMode.CLAMP
        )
        slidePaint.shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            slideStartColor,
            slideEndColor,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Runs slideOffset down to 0 over 300 ms. The overshoot tension of 0.5 makes it dip slightly
     * below 0 before it settles.
     */
    private fun animateBack() {
        val backAnimator = ValueAnimator.ofFloat(slideOffset, 0f)
        backAnimator.duration = 300
        backAnimator.interpolator = OvershootInterpolator(0.5f)
        backAnimator.addUpdateListener { animation: ValueAnimator -> onAnimationUpdate(animation) }
        backAnimator.start()
    }

    private fun onSlideComplete() {
        onCompleteListener?.onComplete()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            cornerRadius, cornerRadius, backgroundPaint
        )
        // The fill spans slideOffset + buttonSize from the left inset, so at offset 0 it is
        // exactly buttonSize wide.
        canvas.drawRoundRect(
            horizontalInset, verticalInset, slideOffset + buttonSize + horizontalInset,
            height - verticalInset, cornerRadius, cornerRadius, slidePaint
        )
        if (thumbBitmap != null) {
            // The thumb's left edge follows slideOffset, capped at width minus buttonSize minus
            // end padding and shifted by horizontalInset. Its top sits at (height - buttonSize) /
            // 2.
            canvas.drawBitmap(
                thumbBitmap!!, horizontalInset +
                        slideOffset.coerceAtMost(
                            width - buttonSize - this.paddingEnd
                        ), (height - buttonSize) / 2, null
            )
        }
        val width = paint.measureText(text.toString())
        val height = paint.fontMetrics.descent - paint.fontMetrics.ascent
        // The local width and height shadow the view's own. The text is centered by its measured
        // width, and its baseline sits half the font height below the midline.
        canvas.drawText(
            text.toString(),
            (this.width - width) / 2,
            this.height / 2 + (height / 2),
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The gradients depend on width, so they are rebuilt on every size change, including the first
     * layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradients()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A drag starts only if the press x lies between slideOffset and slideOffset +
            // buttonSize; the insets are not added to this check.
            MotionEvent.ACTION_DOWN -> if (slideOffset <= event.x
                && event.x <= slideOffset + buttonSize
            ) {
                dragging = true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // The finger's x becomes the offset directly. E.g. width 400, buttonSize 48, no
                // end padding and inset 8 clamp it to 8..336.
                slideOffset = event.x.coerceIn(
                    horizontalInset,
                    width - buttonSize - this.paddingEnd - 2 * horizontalInset
                )
                updateSlideGradient()
                invalidate()
            }
            // E.g. width 400: a release at offset 281 completes the slide, while one at 280
            // springs back.
            MotionEvent.ACTION_UP -> {
                dragging = false
                // Releasing past 70% of the width completes the slide; otherwise the thumb springs back
                if (slideOffset > width * 0.7) {
                    onSlideComplete()
                } else {
                    animateBack()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                animateBack()
            }
        }
        return true
    }

}
