/*
 * Draws a centered text label flanked on each side by a row of ten grey bars, and overlays as many
 * colored bars on each side as the current amplitude value. setTextContent and setAmplitude store
 * their value and invalidate, so each change leads to a full redraw through onDraw. Bar sizes are
 * fixed in initView in dp, while positions are recomputed on every draw from the view size and the
 * measured text width, so longer text pushes the bars outward.
 */
package com.beldetec.yxparent.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.beldetec.android.base.widget.BaseCustomView
import com.beldetec.yxparent.R

/**
 * -------------------------------------------------
 *
 * 波纹图
 * <com.beldetec.yxparent.views.AmplitudeView
 *        android:id="@+id/amplitude"
 *        android:layout_width="match_parent"
 *        android:layout_height="70dp" />
 *
 *  mAmplitude.setAmplitude()
 * ----------------------------------------------------
 */

class AmplitudeView : BaseCustomView {

    /**
     * Paints are lateinit and assigned in initView; drawing or calling setTextColor before it runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bgPaint: Paint
    private lateinit var amplitudePaint:Paint
    private lateinit var textPaint:Paint
    /**
     * Number of colored bars drawn on each side; zero or negative draws none, and values above 10
     * extend past the grey track.
     */
    private var amplitude = 0

    // 条形的宽度
    private var lineWidth = 0
    // 条形的边距
    private var linePadding = 0f
    //条形高度
    private var lineHeight = 0
    //字体起始位置
    private var textXStart = 0f
    /**
     * Written by drawText each frame and read by drawBg and drawAmplitude to place the left-hand
     * bars.
     */
    private var textYStart = 0f
    //显示文字
    private var textContent = "00:00"

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initView(context: Context?, attrs: AttributeSet?) {
        bgPaint = Paint().apply {
            color = ContextCompat.getColor(this@AmplitudeView.context, R.color.colorGray)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        amplitudePaint = Paint().apply {
            color = ContextCompat.getColor(this@AmplitudeView.context, R.color.colorPrimary)
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        textPaint = Paint().apply {
            textSize = sp2px(16F).toFloat()
            typeface = Typeface.DEFAULT_BOLD
            color = Color.BLACK
        }

        // Bars are 2dp wide and 16dp tall, repeated every 8dp.
        lineWidth = dip2px(2F)
        linePadding = dip2px(8F).toFloat()
        lineHeight = dip2px(16F)
    }

    fun setTextColor(color:Int){
        // Takes a color resource id, not a color value, and does not invalidate, so the change
        // shows on the next redraw.
        textPaint.color=ContextCompat.getColor(context,color)
    }

    override fun onDraw(canvas: Canvas) {
       // drawText must run first because it sets textXStart for the left-hand bars; the amplitude
       // bars come after the background so they paint over it.
       drawText(canvas)
       drawBg(canvas)
       drawAmplitude(canvas)
    }
    //绘制文字
    private fun drawText(canvas: Canvas){
        // 文字起始位置
        textXStart=(mViewWidth / 2F)-(textContent.getTextWidth(textPaint)/2F)
        // Adding half the text height to the middle places the baseline so the text sits roughly
        // centered vertically.
        textYStart=(mViewHeight / 2F)+(textContent.getTextHight(textPaint)/2F)
        canvas.drawText(textContent,textXStart,textYStart,textPaint)
    }

    //绘制背景
    private fun drawBg(canvas: Canvas){
        //右边
        canvas.save()
        // The first right-hand bar starts 15dp past the text's right edge; top and bottom center
        // the 16dp bar on the view's middle.
        val left=(mViewWidth/2)+(textContent.getTextWidth(textPaint)/2)+dip2px(15F).toFloat()
        val top=(mViewHeight/2f)-(lineHeight/2f)
        val right=left+lineWidth
        val bottom=(mViewHeight/2f)+(lineHeight/2f)

        // Each pass shifts the canvas by linePadding, so bar n lies (n-1)*8dp right of the first;
        // save and restore keep the shift from reaching the left side.
        for (m in 1..10){
            canvas.drawRect(left,top,right,bottom,bgPaint)

            // 平移画布
            canvas.translate(linePadding,0f)
        }
        canvas.restore()

        //左边
        canvas.save()
        // Mirrors the right side: the first left bar ends 15dp before the text start and
        // successive bars step leftward.
        val right2=textXStart-dip2px(15F).toFloat()
        val left2=right2-lineWidth
        for (m in 1..10){
            canvas.drawRect(left2,top,right2,bottom,bgPaint)
            canvas.translate(-linePadding,0f)
        }
        canvas.restore()
    }

    // 文字展示
    fun setTextContent(textContent:String){
        this.textContent=textContent
        invalidate()
    }
    // 音量大小
    fun setAmplitude(amplitude: Int){
        this.amplitude=amplitude
        invalidate()
    }

    private fun drawAmplitude(canvas: Canvas){
        canvas.save()
        val left=(mViewWidth/2)+(textContent.getTextWidth(textPaint)/2)+dip2px(15F).toFloat()
        val top=(mViewHeight/2f)-(lineHeight/2f)
        val right=left+lineWidth
        val bottom=(mViewHeight/2f)+(lineHeight/2f)

        // Uses the same anchors as drawBg so each colored bar lands on a grey one, e.g. amplitude
        // 3 covers the three bars nearest the text on each side.
        if (amplitude>0) {
            for (m in 1..amplitude) {
                canvas.drawRect(left, top, right, bottom, amplitudePaint)
                canvas.translate(linePadding, 0f)
            }
        }
        canvas.restore()

        canvas.save()
        // textXStart here is the value set by drawText earlier in the same onDraw.
        val right2=textXStart-dip2px(15F).toFloat()
        val left2=right2-lineWidth
        if (amplitude>0) {
            for (m in 1..amplitude) {
                canvas.drawRect(left2, top, right2, bottom, amplitudePaint)
                canvas.translate(-linePadding, 0f)
            }
        }

        canvas.restore()
    }

}
