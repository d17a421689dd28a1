/*
 * Draws a scanner frame made of four L-shaped corner marks, with a gradient bitmap and a line
 * bitmap sweeping vertically across the view. initView decodes the two drawables and sets up the
 * paints. onMeasure builds the corner paths from the view size, scales the bitmaps to it, and
 * makes a 180-degree rotated copy of the gradient. startScan animates lineTranslate between 0 and
 * the view height, and each finished run starts another in the opposite direction, so the sweep
 * keeps bouncing until stopScan pauses it. onDraw paints the corners, then the three bitmaps
 * offset by lineTranslate.
 */
package com.beldetec.yxparent.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.beldetec.android.base.widget.BaseCustomView
import com.beldetec.yxparent.R

/**
 * 扫描视图
 */
class ScanView : BaseCustomView {

    private lateinit var pathPaint: Paint
    private lateinit var gradientPaint: Paint
    /**
     * Length of each arm of a corner mark: 20 dp converted to pixels.
     */
    private val PATH_LENGTH = dip2px(20f).toFloat()
    private val leftTopPath by lazy { Path() }
    private val leftBottomPath by lazy { Path() }
    private val rightTopPath by lazy { Path() }
    private val rightBottomPath by lazy { Path() }
    private lateinit var bitmapScan: Bitmap
    private lateinit var bitmapScan2: Bitmap
    private lateinit var bitmapLine: Bitmap
    /**
     * Vertical offset in pixels, written by the animator and ranging between 0 and the view
     * height.
     */
    private var lineTranslate: Int = 0
    private var animator: ValueAnimator? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView(context: Context?, attrs: AttributeSet?) {
        bitmapScan = BitmapFactory.decodeResource(context?.resources, R.drawable.gradient)
        bitmapLine = BitmapFactory.decodeResource(context?.resources, R.drawable.line)

        pathPaint = Paint().apply {
            color = Color.parseColor("#FF50E2FF")
            style = Paint.Style.STROKE
            strokeWidth = dip2px(2f).toFloat()
            strokeCap = Paint.Cap.ROUND
        }

        gradientPaint = Paint().apply {
            style = Paint.Style.FILL
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val margin = dip2px(10f).toFloat()
        leftTopPath.apply {
            reset()
            // Each corner path runs from the end of one arm, through the corner point, to the end
            // of the other arm; top-left goes from (margin, margin + PATH_LENGTH) up to (margin,
            // margin), then right.
            moveTo(margin, margin + PATH_LENGTH)
            lineTo(margin, margin)
            lineTo(margin + PATH_LENGTH, margin)
        }
        leftBottomPath.apply {
            reset()
            moveTo(margin, getMViewHeight() - PATH_LENGTH - margin)
            lineTo(margin, getMViewHeight() - margin)
            lineTo(margin + PATH_LENGTH, getMViewHeight() - margin)
        }
        rightTopPath.apply {
            reset()
            moveTo(getMViewWidth() - PATH_LENGTH - margin, margin)
            lineTo(getMViewWidth() - margin, margin)
            lineTo(getMViewWidth() - margin, margin + PATH_LENGTH)
        }
        rightBottomPath.apply {
            reset()
            moveTo(getMViewWidth() - margin, getMViewHeight() - PATH_LENGTH - margin)
            lineTo(getMViewWidth() - margin, getMViewHeight() - margin)
            lineTo(getMViewWidth() - PATH_LENGTH - margin, getMViewHeight() - margin)
        }

        // The scaled bitmaps replace the decoded ones, so a later measure pass scales the previous
        // result rather than the original resource.
        bitmapScan = imageScale(bitmapScan, getMViewWidth(), getMViewHeight())
        bitmapLine = imageScale(bitmapLine, getMViewWidth(), getMViewHeight())
        val matrix = Matrix().apply {
            setRotate(180f)
        }
        // A 180-degree rotation flips the gradient both vertically and horizontally, giving the
        // copy that is drawn above the moving edge.
        bitmapScan2 = Bitmap.createBitmap(bitmapScan, 0, 0, bitmapScan.width, bitmapScan.height, matrix, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(leftBottomPath, pathPaint)
        canvas.drawPath(leftTopPath, pathPaint)
        canvas.drawPath(rightTopPath, pathPaint)
        canvas.drawPath(rightBottomPath, pathPaint)
        // bitmapScan2 and bitmapLine are drawn with their top at lineTranslate minus the view
        // height, while bitmapScan's top is at lineTranslate. For example, height 400 and
        // lineTranslate 100 put the tops at -300 and 100.
        canvas.drawBitmap(bitmapScan2, 0f, lineTranslate - getMViewHeight().toFloat(), gradientPaint)
        canvas.drawBitmap(bitmapScan, 0f, lineTranslate.toFloat(), gradientPaint)
        canvas.drawBitmap(bitmapLine, 0f, lineTranslate - getMViewHeight().toFloat(), gradientPaint)
    }

    fun startScan(isDown: Boolean = true) {
        // A new animator is built unless the current one is paused; a paused one takes the else
        // branch, where start() is called on it again.
        if (animator==null||!animator!!.isPaused) {
            // When isDown is true the value runs from 0 to the height; when false it runs from the
            // height to 0.
            animator = ValueAnimator.ofInt(if (isDown) 0 else getMViewHeight(), if (isDown) getMViewHeight() else 0)
            animator!!.duration = 1500
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    // Each end launches a new animator in the other direction and replaces the
                    // field, so the sweep alternates until paused.
                    startScan(!isDown)
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            animator?.addUpdateListener {
                lineTranslate = it.animatedValue as Int
                invalidate()
            }
            animator?.start()
        } else {
            animator?.start()
        }

    }

    fun stopScan() {
        // Pausing keeps the animator in the field, so the next startScan takes its paused branch
        // instead of building a new one.
        animator?.pause()

    }
}
