/*
 * Draws a camera-style button: two thin white rings, a filled white disc and a camera bitmap
 * scaled to 40dp, all centred, plus four icons that swing around the view centre. start() runs
 * four endless back-and-forth linear animators whose angles onDraw reads to rotate each icon.
 * initView must have built the paints and bitmaps before onDraw runs, and stop() dereferences the
 * animators, so it needs a prior start().
 */
package com.beldetec.yxparent.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.beldetec.android.base.widget.BaseCustomView
import com.beldetec.yxparent.R

class TakePhotoView : BaseCustomView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var ringPaint: Paint? = null
    private var circlePaint: Paint? = null
    private var floatBmp1: Bitmap? = null
    private var floatBmp2: Bitmap? = null
    private var floatBmp3: Bitmap? = null
    private var floatBmp4: Bitmap? = null
    private lateinit var bmpBotton: Bitmap
    /**
     * Current rotation angles in degrees, written by the animator listeners in start() and read on
     * each onDraw.
     */
    private var floatBmp1Degrees = 0f
    private var floatBmp2Degrees = 0f
    private var floatBmp3Degrees = 0f
    private var floatBmp4Degrees = 0f
    /**
     * Size of the already-scaled centre bitmap, used to centre it in onDraw.
     */
    private var bmpWidth: Int = 0
    private var bmpHight: Int = 0

    /**
     * Stay null until start() assigns them.
     */
    private var animator1: ValueAnimator? = null
    private var animator2: ValueAnimator? = null
    private var animator3: ValueAnimator? = null
    private var animator4: ValueAnimator? = null

    private var matrix1: Matrix? = null
    private var matrix2: Matrix? = null
    private var matrix3: Matrix? = null
    private var matrix4: Matrix? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        ringPaint = Paint()
        ringPaint!!.style = Paint.Style.STROKE
        ringPaint!!.isAntiAlias = true
        ringPaint!!.color = Color.WHITE
        ringPaint!!.strokeWidth = 1f

        circlePaint = Paint()
        circlePaint!!.style = Paint.Style.FILL
        circlePaint!!.isAntiAlias = true
        circlePaint!!.color = Color.WHITE
        circlePaint!!.strokeWidth = dip2px(1f).toFloat()

        floatBmp1 = BitmapFactory.decodeResource(resources, R.drawable.pic_camera_one)
        floatBmp2 = BitmapFactory.decodeResource(resources, R.drawable.pic_camera_two)
        floatBmp3 = BitmapFactory.decodeResource(resources, R.drawable.pic_camera_three)
        floatBmp4 = BitmapFactory.decodeResource(resources, R.drawable.pic_camera_four)
        bmpBotton = BitmapFactory.decodeResource(resources, R.drawable.teaching_ic_camera_big)
        // The decoded bitmap is replaced by its 40dp by 40dp copy, so bmpWidth and bmpHight below
        // hold the scaled size.
        bmpBotton = bmpBotton.imageScale(dip2px(40f), dip2px(40f))

        bmpWidth = bmpBotton.width
        bmpHight = bmpBotton.height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rings use radii of 50dp and 70dp with a 1px stroke; the filled 30dp disc sits behind
        // the camera bitmap.
        canvas.drawCircle(mViewWidth / 2f, mViewHeight / 2f, dip2px(50f).toFloat(), ringPaint!!)
        canvas.drawCircle(mViewWidth / 2f, mViewHeight / 2f, dip2px(70f).toFloat(), ringPaint!!)
        canvas.drawCircle(mViewWidth / 2f, mViewHeight / 2f, dip2px(30f).toFloat(), circlePaint!!)
        val paint = Paint()
        paint.isFilterBitmap = true
        // Subtracting half the bitmap size centres it; for example, a 200px-wide view and an 80px
        // bitmap give a left edge of 60.
        canvas.drawBitmap(bmpBotton, mViewWidth / 2f - bmpWidth / 2f, mViewHeight / 2f - bmpHight / 2f, paint)

        // Each floating icon is offset from the origin, then rotated around the view centre
        matrix2 = Matrix()
        matrix3 = Matrix()
        matrix4 = Matrix()
        // New matrices are built on every frame because postTranslate and postRotate compose onto
        // what a matrix already holds, so a reused matrix would stack each frame's rotation.
        matrix1 = Matrix()
        // The translation is from the view's top-left corner, so rotating about the centre moves
        // the icon on a circle whose radius is the distance from this offset to the centre.
        matrix1!!.postTranslate(dip2px(70f).toFloat(), floatBmp1!!.width / 2f)
        matrix1!!.postRotate(floatBmp1Degrees, mViewWidth / 2f, mViewHeight / 2f)
        canvas.drawBitmap(floatBmp1!!, matrix1!!, null)
        matrix2!!.postTranslate(dip2px(50f).toFloat(), dip2px(35f).toFloat())
        matrix2!!.postRotate(floatBmp2Degrees, mViewWidth / 2f, mViewHeight / 2f)
        canvas.drawBitmap(floatBmp2!!, matrix2!!, null)
        matrix3!!.postTranslate(dip2px(50f).toFloat(), dip2px(35f).toFloat())
        matrix3!!.postRotate(floatBmp3Degrees, mViewWidth / 2f, mViewHeight / 2f)
        canvas.drawBitmap(floatBmp3!!, matrix3!!, null)
        matrix4!!.postTranslate(dip2px(70f).toFloat(), floatBmp4!!.width / 2f)
        matrix4!!.postRotate(floatBmp4Degrees, mViewWidth / 2f, mViewHeight / 2f)
        canvas.drawBitmap(floatBmp4!!, matrix4!!, null)

    }

    fun start() {
        // Going from 0 to 360 over 30000ms linearly gives 12 degrees per second; REVERSE then
        // sweeps back to 0, so one round trip takes 60 seconds.
        animator1 = ValueAnimator.ofFloat(0f, 360f)
        animator1?.run {
            duration = 30000
            addUpdateListener {
                floatBmp1Degrees = it.animatedValue as Float
                // Only the listeners of animator1 and animator4 call invalidate, and those redraws
                // also pick up the angles from animator2 and animator3.
                invalidate()
            }
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
        // Going from 90 to 450 over 40000ms gives 9 degrees per second, starting a quarter turn
        // ahead of icon 1.
        animator2 = ValueAnimator.ofFloat(90f, 450f)
        animator2?.run {
            duration = 40000
            addUpdateListener {
                floatBmp2Degrees = it.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
        animator3 = ValueAnimator.ofFloat(-90f, 270f)
        animator3?.run {
            duration = 40000
            addUpdateListener {
                floatBmp3Degrees = it.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
        // This animator has the same 30000ms duration and 360-degree span as animator1 but starts
        // 180 lower, so its angle always stays exactly half a turn from icon 1's angle.
        animator4 = ValueAnimator.ofFloat(-180f, 180f)
        animator4?.run {
            duration = 30000
            addUpdateListener {
                floatBmp4Degrees = it.animatedValue as Float
                invalidate()
            }
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    /**
     * The animators must already exist from start(), or the !! throws; after cancel the icons keep
     * their last angles.
     */
    fun stop() {
        animator1!!.cancel()
        animator2!!.cancel()
        animator3!!.cancel()
        animator4!!.cancel()
    }
}
