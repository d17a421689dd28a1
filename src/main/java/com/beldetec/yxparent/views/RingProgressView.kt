/*
 * Draws a circular progress ring with three layers: a full background track circle, a coloured arc
 * starting at the top, and a percentage label centred in the view. initView reads colours, counts,
 * stroke width, text size and animation duration from XML attributes and builds the three paints.
 * onMeasure computes the RectF that onDraw uses for both arcs, so drawing depends on measurement
 * having run first. setData or setDate store new counts and start a ValueAnimator that sweeps
 * animCount from 0 to progressCount, redrawing on every frame so the arc grows. The colour setters
 * update both the field and its paint, then redraw.
 */
package com.beldetec.yxparent.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beldetec.android.base.widget.BaseCustomView
import com.beldetec.yxparent.R

/**
 * 刻画环形进度条
 */
class RingProgressView : BaseCustomView {

    private var totalCount: Float = 0f                  // 总数
    private var progressCount: Float = 0f               // 已完成数
    /**
     * Value actually drawn: it equals progressCount when idle and is stepped by the animator while
     * startAnim runs.
     */
    private var animCount: Float = 0f                   // 动画数
    private lateinit var rateText: String               // 中间文字

    private lateinit var rectf: RectF                   // 位置尺寸
    private lateinit var textPaint: Paint               // 文字画笔

    // 颜色
    private var defaultBgColor = 0                      // 默认背景颜色
    private var progressColor = 0                       // 进度颜色
    private var textColor = 0                           // 文字颜色

    // 属性
    private var progressWidth: Float = 0f               // 画笔宽度
    private var textSize: Float = 0f                    // 文字大小
    private lateinit var bgPaint: Paint                 // 背景画笔
    private lateinit var progressPaint: Paint           // 进度画笔
    private var animDuration = 0                        // 动画时长
    private var progressAnim: ValueAnimator? = null     // 进度动画

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView(context: Context?, attrs: AttributeSet?) {
        // Without attrs, every count, size and colour keeps its zero default, so the percentage
        // below divides 0 by 0, which as a Float gives NaN instead of throwing.
        attrs?.let {
            val typedArray = context!!.obtainStyledAttributes(it, R.styleable.RingProgressView)
            defaultBgColor = typedArray.getColor(
                R.styleable.RingProgressView_defaultBgColor, ContextCompat.getColor(context, R.color.lineColor3)
            )
            progressColor = typedArray.getColor(
                R.styleable.RingProgressView_progressColor, ContextCompat.getColor(context, R.color.colorPrimary)
            )
            textColor = typedArray.getColor(
                R.styleable.RingProgressView_textColor, ContextCompat.getColor(context, R.color.textColor1)
            )
            totalCount = typedArray.getFloat(R.styleable.RingProgressView_totalCount, 100.0f)
            progressCount = typedArray.getFloat(R.styleable.RingProgressView_progressCount, 50.0f)

            progressWidth = typedArray.getDimension(R.styleable.RingProgressView_progressWidth, 10.0f)
            textSize = typedArray.getDimension(R.styleable.RingProgressView_textSize, 14.0f)
            animDuration = typedArray.getInteger(R.styleable.RingProgressView_animDuration, 1000)
            typedArray.recycle()
            // Starting animCount at progressCount makes the first draw show the XML value at once,
            // with no animation.
            animCount = progressCount
        }

        // With the defaults, 50 of 100 gives 50 * 100 / 100 = 50.0, and Float interpolation
        // produces "50.0%" with the decimal kept.
        rateText = "${progressCount * 100f / totalCount}%"
        bgPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            color = defaultBgColor
        }
        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            color = progressColor
            // Only the progress arc gets round caps, so its ends look rounded; the background is a
            // closed circle and has no ends.
            strokeCap = Paint.Cap.ROUND
        }
        textPaint = Paint().apply {
            textSize = this@RingProgressView.textSize
            color = this@RingProgressView.textColor
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val margin = 10f
        // The rectangle is inset by margin plus half the stroke because a stroke is centred on its
        // path. For example, width 200 and stroke 10 give left 15 and right 185, so the stroke's
        // outer edge sits 10 px from each side.
        rectf = RectF(
            margin + progressWidth / 2,
            margin + progressWidth / 2,
            getMViewWidth() - progressWidth / 2 - margin,
            getMViewHeight() - progressWidth / 2 - margin
        )
        // This keeps the inset matched to the stroke width the paints use.
        // The paints keep the stroke width set in initView.
        progressWidth = progressPaint.strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 背景画笔
        canvas.drawArc(rectf, -90f, 360f, false, bgPaint)

        // 进度画笔
        canvas.drawArc(rectf, -90f, 360f * animCount / totalCount, false, progressPaint)

        // 内部文字
        val textRect = getTextRect(rateText, textPaint)
        canvas.drawText(
            rateText,
            getMViewWidth() / 2 - textRect.width() / 2.0f,
            getMViewHeight() / 2 + textRect.height() / 2.0f,
            textPaint
        )
    }

    /**
     * 设置进度数据
     */
    fun setData(totalCount: Float, progressCount: Float) {
        // The percentage is built here, then passed through setDate, which stores it again; for
        // example, 3 of 12 gives "25.0%".
        this.rateText = "${100f * progressCount / totalCount}%"
        setDate(totalCount, progressCount, rateText)
    }

    /**
     * 设置进度数据
     */
    fun setDate(totalCount: Float, progressCount: Float, text: String) {
        this.totalCount = totalCount
        this.progressCount = progressCount
        this.rateText = text
        // Resetting to 0 before startAnim makes every update animate from an empty ring rather
        // than from the previously shown value.
        this.animCount = 0f
        startAnim()
    }

    /**
     * 设置默认背景颜色
     */
    fun setDefaultBgColor(defaultBgColor: Int) {
        this.defaultBgColor = defaultBgColor
        bgPaint.color = defaultBgColor
        invalidate()
    }

    /**
     * 设置进度颜色
     */
    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        progressPaint.color = progressColor
        invalidate()
    }

    /**
     * 启动进度动画
     */
    private fun startAnim() {
        // Cancelling the previous animator keeps its update listener from overwriting animCount
        // while the new one runs.
        progressAnim?.cancel()
        // The animator runs from 0 to progressCount over animDuration milliseconds (1000 by
        // default); each frame stores the value in animCount and triggers a redraw.
        val valueAnim = ValueAnimator.ofFloat(0f, progressCount).also { anim ->
            anim.duration = animDuration.toLong()
            anim.addUpdateListener {
                animCount = it.animatedValue as Float
                invalidate()
            }
        }
        progressAnim = valueAnim
        valueAnim.start()
    }
}
