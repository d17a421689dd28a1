/*
 * Draws a background that fills the view: a rectangle with 5dp rounded corners in bacColor,
 * crossed by a 2dp white line from the top-left to the bottom-right corner. bacColor comes from
 * the time_table_bac_color attribute, with a default color. The one-argument constructor delegates
 * to the two-argument one, so every constructor reads the attribute before init builds the paints.
 */
package com.beldetec.apublic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.apublic.R

/**
 * description: 课程表的背景图（包含左下和右上有角的矩形）
 */
 class TimeTableBacView : View {

    /**
     * Fill paint for the background; it takes its color from bacColor in init.
     */
    private lateinit var mPaint : Paint
    /**
     * White paint for the diagonal line, 2dp wide.
     */
    private lateinit var mLinePaint : Paint
    private var bacColor : Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)  {
        // bacColor must be set before init(), because init copies it into mPaint. Every
        // constructor reads the attribute before calling init().
        val array = context.obtainStyledAttributes(attrs, R.styleable.TimeTableBacView)
        bacColor = array.getColor(R.styleable.TimeTableBacView_time_table_bac_color, Color.parseColor("#2196F3"))
        array.recycle()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)  {
        // Passing defStyleAttr lets a theme style supply the color when the layout does not set
        // it.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TimeTableBacView, defStyleAttr, 0)
        bacColor = array.getColor(R.styleable.TimeTableBacView_time_table_bac_color, Color.parseColor("#2196F3"))
        array.recycle()
        init(context)
    }

    /**
     * Creates both paints once, so onDraw allocates none of them.
     */
    private fun init(context: Context){
        mPaint = Paint()
        mPaint.setColor(bacColor)
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mLinePaint = Paint()
        mLinePaint.setColor(Color.WHITE)
        mLinePaint.setStrokeWidth(DimensionUtil.dip2px(2f).toFloat())
        mLinePaint.isAntiAlias = true
        mLinePaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The rectangle spans the whole canvas, so the rounded corners sit at the view's edges.
        val rectF = RectF(0f,0f,canvas.width.toFloat(),canvas.height.toFloat())
        canvas.drawRoundRect(rectF, DimensionUtil.dip2px(5f).toFloat(), DimensionUtil.dip2px(5f).toFloat(), mPaint)
        // The line is drawn after the fill so it stays visible on top. It runs corner to corner,
        // for example from (0,0) to (300,120) on a 300×120 canvas.
        canvas.drawLine(0f,0f,canvas.width.toFloat(),canvas.height.toFloat(),mLinePaint)
    }

}
