package com.beldetec.yxparent.views

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

/**
 * Scales the bitmap to width x height px (a new bitmap; the source stays as it is).
 */
fun Bitmap.imageScale(width: Int, height: Int): Bitmap {
    if (width <= 0 || height <= 0 || this.width <= 0 || this.height <= 0) return this
    val matrix = Matrix()
    matrix.postScale(width.toFloat() / this.width, height.toFloat() / this.height)
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

/**
 * Advance width in px of this text drawn with paint.
 */
fun String.getTextWidth(paint: Paint): Float = paint.measureText(this)

/**
 * Height in px of the bounds of this text drawn with paint.
 */
fun String.getTextHight(paint: Paint): Int = getTextRect(this, paint).height()

/**
 * Bounds of text drawn with paint, relative to the origin of its baseline.
 */
fun getTextRect(text: String, paint: Paint): Rect {
    val rect = Rect()
    paint.getTextBounds(text, 0, text.length, rect)
    return rect
}
