/*
 * Draws a vertical bar chart on a fixed 0–100 y scale labelled in steps of 20, with one bar per y
 * value and one label per x value. onMeasure sizes the view and sets a first spacing and origin.
 * Each onDraw draws the axes, then drawText reserves room under the x axis for the widest x label,
 * moving basePointY and ySpace, and drawBars uses those values. After setDatas, the first draw
 * with data turns the values into target tops in initValue. start then animates each bar up from
 * the baseline, writing varyingTops and invalidating on every frame.
 */
package com.beldetec.yxparent.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.yxparent.R
import com.beldetec.yxparent.utils.CustomViewUtil

/**
 * 直方图
 */
class HistogramView : View {

    private var mViewWidth = 0
    private var mViewHeight = 0

    /**
     * Target top y of each bar, filled by initValue. varyingTops holds the current animated top
     * that drawBars reads, indexed the same way as yValueList.
     */
    lateinit var maxTops: Array<Float?>
    lateinit var varyingTops: Array<Float?>

    /**
     * Pixel origin of the axes. basePointY is set in onMeasure, then moved up by drawText to leave
     * room for the x labels.
     */
    private var basePointX = 0
    private var basePointY = 0

    /**
     * Both are in pixels, converted once from 10dp when the view is built. At density 3 this gives
     * (10 * 3 + 0.5).toInt() = 30.
     */
    private val padding = dip2px(10f)
    private val barWidth = dip2px(10f)

    private var isFirst = true
    private var animator: ValueAnimator?=null

    private lateinit var linePaint: Paint
    private lateinit var textPaint: TextPaint
    private lateinit var barPaint: Paint

    /**
     * xSpace is the horizontal step between bar slots; ySpace is the pixel height of one 20-unit
     * band.
     */
    private var xSpace = 0
    private var ySpace = 0

    // xy轴数据集
    private var xValueList: List<String>? = null
    private var yValueList: List<String>? = null
    //y轴刻度文字
    private var yTextList: List<String>? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        linePaint = Paint()
        linePaint.color = ContextCompat.getColor(context, R.color.colorGray)

        barPaint = Paint()
        barPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)

        textPaint = TextPaint()
        textPaint.color = ContextCompat.getColor(context, R.color.textColor1)
        textPaint.textSize = sp2px(12f).toFloat()
        textPaint.isAntiAlias = true //抗锯齿
        // 设置默认数据
        yValueList = ArrayList()
        xValueList = ArrayList()
        // Six tick labels make five bands, so every ySpace division uses size - 1 = 5.
        yTextList= arrayListOf("0 ",  "20", "40", "60", "80", "100")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = measureWidth(widthMeasureSpec)
        mViewHeight = measureHeight(heightMeasureSpec)
        // A zero height, as an UNSPECIFIED spec usually gives, falls back to 300dp.
        if (mViewHeight == 0) {
            mViewHeight = dip2px(300f)
        }
        setMeasuredDimension(mViewWidth,mViewHeight)
        ySpace = mViewHeight / (yTextList!!.size - 1)
        // The plot width is split into one more slot than there are x values. For example, width
        // 1080, padding 30 and five values give (1080 - 60) / 6 = 170. With an empty list it
        // divides by 1.
        xSpace = (mViewWidth - padding * 2) / (xValueList!!.size + 1)

        basePointX = padding*2
        basePointY = mViewHeight- padding
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制坐标轴
        drawBaseLine(canvas)
        // The axes are drawn even with no data. drawText must run before drawBars because
        // initValue reads the basePointY and ySpace it recomputes.
        if (xValueList!!.isEmpty() || yValueList!!.isEmpty()) return
        //绘制坐标
        drawText(canvas)
        //绘制柱状图
        drawBars(canvas)
    }

    /**
     * 绘制坐标
     */
    private fun drawText(canvas: Canvas) {
        if (xValueList!!.size == 0) return
        // Despite its name, this holds the widest x label width, and that width is the space
        // reserved below the axis. For example, height 900, widest label 60 and padding 30 give
        // basePointY 810 and ySpace (810 - 30) / 5 = 156.
        var maxXHeight = 0
        for (i in 0..xValueList!!.size - 1) {
            val width = CustomViewUtil.getTextWidth(xValueList!![i], textPaint)
            if (width > maxXHeight) {
                maxXHeight = width
            }
        }
        basePointY = mViewHeight - maxXHeight
        basePointY -= padding
        ySpace = (basePointY- padding) / (yTextList!!.size - 1)
        for (i in 0..yTextList!!.size-1) {
            // Size and colour are reset on every iteration because the x-label loop below switches
            // the shared paint to 12dp. Y labels end 5dp left of the axis, and each is shifted
            // down by half the padding to sit level with its tick.
            textPaint.textSize = dip2px(10f).toFloat()
            val strW = CustomViewUtil.getTextWidth(yTextList!![i], textPaint)
            textPaint.color = ContextCompat.getColor(context, R.color.textColorGray1)
            canvas.drawText(
                    yTextList!![i],
                    (basePointX - strW).toFloat() - dip2px(5f),
                    basePointY.toFloat() - (ySpace * i).toFloat() + padding.toFloat() / 2,
                    textPaint)
        }
        for (i in 0..xValueList!!.size - 1) {
            textPaint.textSize = dip2px(12f).toFloat()
            val strW = CustomViewUtil.getTextWidth(xValueList!![i], textPaint)
            textPaint.color = ContextCompat.getColor(context, R.color.textColor1)
            // Labels are centred near slot i + 1. With basePointX 60, xSpace 170 and padding 30, i
            // = 0 centres at 60 + 170 - 20 = 210.
            canvas.drawText(xValueList!![i],
                    (basePointX + xSpace * i + xSpace - padding * 2 / 3).toFloat() - strW / 2,
                    basePointY.toFloat() + 2 * padding.toFloat(),
                    textPaint)
        }
    }

    /**
     * 绘制柱状图
     */
    private fun drawBars(canvas: Canvas) {
        if (yValueList!!.isEmpty()) return
        // Bar tops are computed on the first draw that has data after each setDatas. They use the
        // basePointY and ySpace that drawText has just recalculated.
        if (isFirst) {
            isFirst = false
            initValue()
        }
        // Bars are placed by index, so each y value lines up with the x label of the same index.
        // Their colours alternate by index.
        for (i in 0..yValueList!!.size - 1) {
           barPaint.color = ContextCompat.getColor(
                    context,
                   if (i % 2 == 0) R.color.colorPrimary else R.color.textColorYellow1)
            val orgin: Int = i
            // With basePointX 60, xSpace 170, padding 30 and barWidth 30, bar 0 spans 200 to 230.
            val left: Int = (basePointX + (orgin + 1) * xSpace - padding)
            val right: Int = (basePointX + (orgin + 1) * xSpace + barWidth - padding)
            if(varyingTops.size>0){
                canvas.drawRect(left.toFloat(), varyingTops[i]!!, right.toFloat(), basePointY.toFloat(), barPaint)
            }
        }
    }

    /**
     * 绘制辅助线
     */
    private fun drawGuidelines(canvas: Canvas) {
        // Draws one horizontal line per tick label at basePointY - i * ySpace, from the y axis to
        // padding short of the right edge.
        for (i in 0..yTextList!!.size - 1) {
            canvas.drawLine(
                    basePointX.toFloat(), basePointY.toFloat() - (i.toFloat()) * ySpace,
                    mViewWidth.toFloat() - padding.toFloat(), basePointY.toFloat() - (i.toFloat()) * ySpace,
                    linePaint)
        }
    }

    /**
     * 绘制坐标轴
     */
    private fun drawBaseLine(canvas: Canvas) {
        textPaint.color = ContextCompat.getColor(context, R.color.textColorGray1)
        //base line
        canvas.drawLine(
                basePointX.toFloat(),
                basePointY.toFloat(),
                mViewWidth.toFloat() - padding.toFloat(),
                basePointY.toFloat(),
                linePaint)
        canvas.drawLine(
                basePointX.toFloat(),
                basePointY.toFloat(),
                basePointX.toFloat(),
                padding.toFloat(),
                linePaint)
    }

    /**
     * 设置布局的大小
     */
    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            // UNSPECIFIED and AT_MOST both take the full offered size, so the view fills whatever
            // space its parent allows.
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                result = Math.max(0, specSize)
            }
            MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }
        return result
    }

    /**
     * 设置布局的大小
     */
    private fun measureHeight(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                result = Math.max(0, specSize)
            }
            MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }
        return result
    }

    //dp转换成pix
    fun dip2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    //pix转换成dp
    fun px2dip(pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    private fun sp2px(spValue: Float): Int {
        // scaledDensity also applies the user's font-size setting, so text follows system font
        // scaling.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun setDatas(xValues: List<String>?, yValues: List<String>?) {
        this.xValueList = xValues
        this.yValueList = yValues
        // xSpace is recomputed here because invalidate redraws without measuring again. xValues
        // must be non-null, or the !! throws.
        this.xSpace = (this.mViewWidth - padding * 2) / (xValues!!.size + 1)
        // Resetting the flag makes the next draw with data recompute the tops and restart the
        // animations.
        isFirst = true
        invalidate()
    }

    private fun start(){
        // Runs one 500 ms animator per bar, all at the same time, moving from the baseline to that
        // bar's target top. Every frame stores the value in varyingTops and requests a redraw.
        for(i in 0..maxTops.size-1){
            val end = maxTops[i]
            val animator = ValueAnimator.ofFloat(basePointY.toFloat(), end!!)
            animator.duration = 500

            animator.addUpdateListener {
                val value = it.animatedValue as Float
                varyingTops[i] = value
                CommonLog.i(msg = "$i --$value")
                invalidate()
            }
            animator.start()
        }

    }

    /**
     * Maps each value in 0..100 linearly onto the axis, 20 units per ySpace band, so y =
     * basePointY - value / 20 * ySpace. For example, with basePointY 500, ySpace 100 and value 50:
     * 500 - 200 - 10 / 20 * 100 = 250. Values of 100 or more stop at the 100 tick.
     * Negative values stay on the baseline. Non-numeric strings throw on toFloat.
     */
    private fun initValue(){
        if (yValueList!!.isEmpty()) return
        // Both arrays are sized to the current y values, so they stay aligned with the loop in
        // drawBars.
        maxTops= arrayOfNulls(yValueList!!.size)
        varyingTops=arrayOfNulls(yValueList!!.size)

        for (i in 0..yValueList!!.size-1) {
            val value: Float = yValueList!![i].toFloat()
            // This stays at the baseline when no branch matches, which is the case for negative
            // values.
            var y =basePointY.toFloat()//最高y坐标位置
            if(value>=100){
                y=(basePointY-ySpace*(5)).toFloat()
            }else if(value>=80){
                y=(basePointY-ySpace*(4)).toFloat()-(value.toFloat()-80)/20*ySpace
            }else if(value>=60){
                y=(basePointY-ySpace*(3)).toFloat()-(value.toFloat()-60)/20*ySpace
            }else if(value>=40){
                y=(basePointY-ySpace*(2)).toFloat()-(value.toFloat()-40)/20*ySpace
            }else if(value>=20){
                y=(basePointY-ySpace*(1)).toFloat()-(value.toFloat()-20)/20*ySpace
            }else if(value>=0){
                y=basePointY.toFloat()-(value.toFloat())/20*ySpace
            }
            maxTops[i]=y
        }
        // Animations start only after every target top has been computed.
        start()
    }
}
