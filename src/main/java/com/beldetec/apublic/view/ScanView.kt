/*
 * Draws four L-shaped corner marks inset from the view's edges and a scan effect made of bitmaps
 * that slide down and back up. onMeasure builds the corner paths for the measured size, scales the
 * bitmaps to the view and makes a 180°-rotated copy, so onDraw depends on a measure pass having
 * run. startScan runs a ValueAnimator between 0 and the view height whose values land in
 * lineTranslate and trigger redraws. Each finished pass starts another in the opposite direction.
 * Detaching pauses a running scan, and reattaching resumes it only if the detach caused the pause.
 */
package com.beldetec.apublic.view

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
import com.beldetec.apublic.R

/**
 *扫描
 * 策略是：绘制四个角.
 * 扫描效果无非就是一个图片移动，绘制在另一个图片上.
 */
class ScanView : BaseCustomView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    //线条长度
    private val PATH_LENGTH = dip2px(20f).toFloat()

    //四个角Path
    private val leftTopPath by lazy { Path() }
    private val leftBottomPath by lazy { Path() }
    private val rightTopPath by lazy { Path() }
    private val rightBottomPath by lazy { Path() }
    //Paint
    private lateinit var pathPaint: Paint
    private lateinit var gradientPaint: Paint
    /**底部渐变图*/
    private lateinit var bitmapScan: Bitmap
    /**顶部渐变图*/
    private lateinit var bitmapScan2: Bitmap
    /**扫描线*/
    private lateinit var bitmapLine: Bitmap

    /**
     * Vertical offset in pixels, from 0 to mViewHeight, set by the animator; bitmapScan is drawn
     * at this offset, and bitmapScan2 and bitmapLine are drawn one view height above it.
     */
    private var lineTranslate: Int = 0
    /**扫描动画*/
    private var animator: ValueAnimator? = null

    /**
     * Bitmaps are decoded at resource size here and only resized in onMeasure; bitmapScan2 does
     * not exist until then.
     */
    override fun initView(context: Context?, attrs: AttributeSet?) {
        bitmapScan = BitmapFactory.decodeResource(context?.resources, R.drawable.gradient)
        bitmapLine = BitmapFactory.decodeResource(context?.resources, R.drawable.line)
        //实例化Paint
        pathPaint = Paint()
        pathPaint.color = Color.parseColor("#FF50E2FF")
        pathPaint.style = Paint.Style.STROKE
        pathPaint.strokeWidth = dip2px(2f).toFloat()
        pathPaint.strokeCap = Paint.Cap.ROUND
        //实例化Mask Paint
        gradientPaint = Paint()
        gradientPaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Inset of the corner marks from each edge.
        val PADDING = dip2px(10f).toFloat()
        mViewWidth = measureWidth(widthMeasureSpec)
        mViewHeight = measureHeight(heightMeasureSpec)
        // A measured height of 0 falls back to 200dp so the paths and scaled bitmaps get a nonzero
        // height.
        if (mViewHeight == 0) {
            mViewHeight = dip2px(200f)
        }
        setMeasuredDimension(mViewWidth, mViewHeight)

        // onMeasure can run several times, so the paths are cleared first; otherwise new segments
        // would pile onto the old ones.
        leftTopPath.reset()
        leftBottomPath.reset()
        rightTopPath.reset()
        rightBottomPath.reset()
        // Each corner is a polyline running PATH_LENGTH along one edge into the corner and
        // PATH_LENGTH along the other: with PADDING 30px and PATH_LENGTH 60px, the top-left mark
        // goes (30,90) → (30,30) → (90,30).
        leftTopPath.moveTo(PADDING, PADDING + PATH_LENGTH)
        leftTopPath.lineTo(PADDING, PADDING)
        leftTopPath.lineTo(PADDING + PATH_LENGTH, PADDING)

        leftBottomPath.moveTo(PADDING, mViewHeight - PATH_LENGTH - PADDING)
        leftBottomPath.lineTo(PADDING, mViewHeight - PADDING)
        leftBottomPath.lineTo(PADDING + PATH_LENGTH, mViewHeight - PADDING)

        rightTopPath.moveTo(mViewWidth - PATH_LENGTH - PADDING, PADDING)
        rightTopPath.lineTo(mViewWidth - PADDING, PADDING)
        rightTopPath.lineTo(mViewWidth - PADDING, PADDING + PATH_LENGTH)

        rightBottomPath.moveTo(mViewWidth - PADDING, mViewHeight - PATH_LENGTH - PADDING)
        rightBottomPath.lineTo(mViewWidth - PADDING, mViewHeight - PADDING)
        rightBottomPath.lineTo(mViewWidth - PATH_LENGTH - PADDING, mViewHeight - PADDING)

        bitmapScan = imageScale(bitmapScan, mViewWidth, mViewHeight)
        bitmapLine = imageScale(bitmapLine, mViewWidth, mViewHeight)

        //复制一个倒转180度的
        val matrix = Matrix()
        matrix.setRotate(180f)
        bitmapScan2 = Bitmap.createBitmap(bitmapScan, 0, 0, bitmapScan.width, bitmapScan.height, matrix, true)
    }

    /**
     * Corners are drawn first, so the bitmaps paint over them. With height 600 and lineTranslate
     * 200, bitmapScan2 and bitmapLine are drawn at y = -400 and bitmapScan at y = 200.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制四个角
        canvas.drawPath(leftBottomPath, pathPaint)
        canvas.drawPath(leftTopPath, pathPaint)
        canvas.drawPath(rightTopPath, pathPaint)
        canvas.drawPath(rightBottomPath, pathPaint)
        //绘制移动的渐变动画
        //bitmapScan2
        canvas.drawBitmap(bitmapScan2, 0f, (lineTranslate - mViewHeight).toFloat(), gradientPaint)
        //bitmapScan
        canvas.drawBitmap(bitmapScan, 0f, lineTranslate.toFloat(), gradientPaint)
        //bitmapLine
        canvas.drawBitmap(bitmapLine, 0f, (lineTranslate - mViewHeight).toFloat(), gradientPaint)

    }

    /**
     * isDown picks the direction: true animates the offset 0 → height, false height → 0.
     */
    fun startScan(isDown: Boolean = true) {
        // A paused animator is started again instead of being replaced, so its listeners and
        // direction are kept.
        if (animator != null && animator!!.isPaused) {//暂停后，重新开始
            animator?.start()
            return
        }
        // Returning here stops repeated calls from stacking several animators.
        if (animator != null && animator!!.isRunning) {//正在进行
            return
        }
        // With height 600 and isDown false, the values run 600 → 0 over 1500 ms.
        animator = ValueAnimator.ofInt(if (isDown) 0 else mViewHeight, if (isDown) mViewHeight else 0)
        animator?.duration = 1500
        // On end the old animator is neither running nor paused, so startScan builds a new one in
        // the reverse direction; this makes the endless back-and-forth. A cancel does not start a
        // new pass.
        animator!!.addListener(object :Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator?) {
                startScan(!isDown)
            }
            override fun onAnimationCancel(animation: Animator?) {

            }
            override fun onAnimationRepeat(animation: Animator?) {

            }
            override fun onAnimationStart(animation: Animator?) {

            }

        })
        // The value is an Int because the animator was built with ofInt.
        animator?.addUpdateListener { animation ->
            lineTranslate = animation.animatedValue as Int
            invalidate()
        }
        animator?.start()
    }

    /**
     * Marks a pause made by onDetachedFromWindow, so that only those pauses are undone on
     * reattach.
     */
    private var pausedOnDetach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pausedOnDetach) {
            pausedOnDetach = false
            animator?.resume()
        }
    }

    override fun onDetachedFromWindow() {
        // A scan that stopScan already paused is left alone here, so the flag stays false and
        // reattaching will not restart it.
        if (animator != null && animator!!.isRunning && !animator!!.isPaused) {
            animator!!.pause()
            pausedOnDetach = true
        }
        super.onDetachedFromWindow()
    }

    fun stopScan() {
        // Clearing the flag keeps a later reattach from resuming a scan the caller stopped.
        pausedOnDetach = false
        if (null != animator){
            animator!!.pause()
        }
    }
}
