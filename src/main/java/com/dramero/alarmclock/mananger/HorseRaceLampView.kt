/*
 * Draws a rounded-rectangle outline whose stroke uses a linear gradient that circles the view.
 * Four ValueAnimators of 500 ms each move the gradient's start point clockwise around the edge.
 * Each one covers one corner, from the middle of one side to the middle of the next. Each
 * animator's end listener starts the next, so the four form an endless two-second loop. Every
 * update rebuilds the shader on the shared paint and invalidates, and onDraw only strokes the
 * rectangle; attaching and detaching resume and pause the loop.
 */
package com.dramero.alarmclock.mananger

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.dpToPx

class HorseRaceLampView(context: Context, attrs: AttributeSet?) :
        View(context, attrs) {
    /**
     * One paint is shared by all four animators and onDraw; each update replaces its shader, so
     * onDraw always strokes with the gradient from the latest frame.
     */
    private val paint = Paint()
    /**
     * Gradient start point in pixels; the end point is always (width - moveX, height - moveY).
     */
    private var moveX: Float = 0f
    private var moveY: Float = 0f
    private var linearGradient: LinearGradient? = null
    /**
     * Built on the first onDraw from the size at that time, and reused on later draws.
     */
    private var rectF: RectF? = null

    /**
     * Order matters: the end listeners start entries by index (0 top, 1 right, 2 bottom, 3 left),
     * so all four must be added in that order before any animator finishes.
     */
    private val animatorList: MutableList<Animator> = ArrayList()

    /**
     * Returning false leaves every touch unconsumed, so events pass on to the parent or to views
     * beneath.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    init {
        // The stroke is centred on the rectangle's edge, so half of its 20 dp width lies outside
        // the rectangle's bounds.
        paint.strokeWidth = 20.dpToPx().toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.isAntiAlias = true


        val ease = 500L
        val top = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ease
            addUpdateListener {
                // Width and height are read on every frame. Frames before layout, when both are 0,
                // put both points at the origin, and later frames follow any size change.
                val progress = it.animatedValue as Float
                // Top animator, with a 400 x 200 view: progress 0.25 gives (0, 50), rising along
                // the left edge; 0.75 gives (100, 0) on the top edge, with the end point at (300,
                // 200).
                if (progress > 0.5) {
                    moveY = 0f
                    moveX = width * (progress - 0.5f)
                } else {
                    moveX = 0f
                    moveY = height * (0.5f - progress)
                }
                // The end point mirrors the start through the centre, so the gradient line always
                // crosses the middle of the view. The transparent stops give a red band
                // and a blue band. CLAMP keeps the last stop, transparent, past 0.9.
                linearGradient = LinearGradient(moveX, moveY, width - moveX,
                        height - moveY, intArrayOf(Color.RED, Color.TRANSPARENT, Color.BLUE, Color.TRANSPARENT),
                        floatArrayOf(0f, 0.3f, 0.6f, 0.9f), Shader.TileMode.CLAMP)
                paint.shader = linearGradient

                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hands the loop to the right animator at index 1.
                    animatorList[1].start()

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }
        val right = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ease
            addUpdateListener {
                val progress = it.animatedValue as Float
                // Right animator: the first half runs along the top edge from x = width/2 to
                // width, the second half down the right edge from y = 0 to height/2.
                if (progress > 0.5) {
                    moveY = height * (progress - 0.5f)
                    moveX = width.toFloat()

                } else {
                    moveY = 0f
                    moveX = width * (0.5f + progress)
                }
                linearGradient = LinearGradient(moveX, moveY, width - moveX,
                        height - moveY, intArrayOf(Color.RED, Color.TRANSPARENT, Color.BLUE, Color.TRANSPARENT),
                        floatArrayOf(0f, 0.3f, 0.6f, 0.9f), Shader.TileMode.CLAMP)
                paint.shader = linearGradient

                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorList[2].start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }

        val bottom = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ease
            addUpdateListener {
                val progress = it.animatedValue as Float
                // Bottom animator: the first half goes down the right edge from height/2 to
                // height. The second half runs left along the bottom edge, since width * (1.5 -
                // progress) falls from width at 0.5 to width/2 at 1.
                if (progress > 0.5) {
                    moveX = width * (1 - progress + 0.5f)
                    moveY = height.toFloat()
                } else {
                    moveX = width.toFloat()
                    moveY = height * (0.5f + progress)

                }
                linearGradient = LinearGradient(moveX, moveY, width - moveX,
                        height - moveY, intArrayOf(Color.RED, Color.TRANSPARENT, Color.BLUE, Color.TRANSPARENT),
                        floatArrayOf(0f, 0.3f, 0.6f, 0.9f), Shader.TileMode.CLAMP)
                paint.shader = linearGradient

                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorList[3].start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }
        val left = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ease
            addUpdateListener {
                val progress = it.animatedValue as Float
                // Left animator: the first half runs along the bottom edge from x = width/2 to 0,
                // the second half up the left edge from y = height to height/2, where the top
                // animator picks up.
                if (progress > 0.5) {
                    moveY = height * (1 - progress + 0.5f)
                    moveX = 0f
                } else {
                    moveY = height.toFloat()
                    moveX = width * (0.5f - progress)

                }
                linearGradient = LinearGradient(moveX, moveY, width - moveX,
                        height - moveY, intArrayOf(Color.RED, Color.TRANSPARENT, Color.BLUE, Color.TRANSPARENT),
                        floatArrayOf(0f, 0.3f, 0.6f, 0.9f), Shader.TileMode.CLAMP)
                paint.shader = linearGradient

                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Returning to index 0 closes the cycle, so the animation loops with no repeat
                    // count set.
                    animatorList[0].start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }

        animatorList.add(top)
        animatorList.add(right)
        animatorList.add(bottom)
        animatorList.add(left)

        // The loop starts during construction and pauses while the view is off its window.
        animatorList.firstOrNull()?.start()


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resuming an animator that is not paused has no effect, so only the one paused at detach
        // carries on.
        animatorList.forEach { it.resume() }
    }

    override fun onDetachedFromWindow() {
        // Pause only affects a running animator, so this freezes whichever of the four is active
        // and stops invalidating while detached.
        animatorList.forEach { it.pause() }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        if (rectF == null) {
            rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        // The corner radii are 20 pixels, not dp, while the stroke width is in dp.
        canvas?.drawRoundRect(rectF!!, 20f, 20f, paint)

    }
}
