package com.beldetec.apublic.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.beldetec.android.image.util.loadCircle
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.image.util.loadRound
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.im.utils.ImagePathHelper
import com.bumptech.glide.Glide
import com.tencent.smtt.sdk.WebView

/**
 * Data-binding adapters of the apublic layouts. Relative file keys become full links through
 * [ImagePathHelper] (full URLs and local paths pass unchanged) and load with Glide.
 */
object BindAdapter {

    /**
     * Round avatar; with no picture and a [name], the last two characters of the name are drawn on
     * a coloured disc instead.
     */
    @BindingAdapter(value = ["userAvatar", "avatarName"], requireAll = false)
    @JvmStatic
    fun userAvatar(imageView: ImageView, url: String?, name: String?) {
        if (url.isNullOrBlank() && !name.isNullOrBlank()) {
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageDrawable(nameAvatar(imageView, name, true))
            return
        }
        imageView.loadCircle(ImagePathHelper.getImageCover(url), R.drawable.default_user)
    }

    /**
     * Avatar with 6dp rounded corners; name fallback as in [userAvatar].
     */
    @BindingAdapter(value = ["loadAvatar", "avatarName"], requireAll = false)
    @JvmStatic
    fun loadAvatar(imageView: ImageView, url: String?, name: String?) {
        if (url.isNullOrBlank() && !name.isNullOrBlank()) {
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageDrawable(nameAvatar(imageView, name, false))
            return
        }
        imageView.loadRound(ImagePathHelper.getImageCover(url), 6f, R.drawable.default_user)
    }

    /**
     * Whole face photo, scaled to fit inside the view (nothing cropped); name fallback as in
     * [userAvatar].
     */
    @BindingAdapter(value = ["fitCenterAvatar", "avatarName"], requireAll = false)
    @JvmStatic
    fun fitCenterAvatar(imageView: ImageView, url: String?, name: String?) {
        if (url.isNullOrBlank() && !name.isNullOrBlank()) {
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageDrawable(nameAvatar(imageView, name, false))
            return
        }
        Glide.with(imageView.context)
            .load(ImagePathHelper.getImageLink(url))
            .placeholder(R.drawable.default_user)
            .fitCenter()
            .into(imageView)
    }

    @BindingAdapter("userCover")
    @JvmStatic
    fun loadUserCover(imageView: ImageView, cover: String?) {
        imageView.loadCircle(ImagePathHelper.getImageCover(cover), R.drawable.default_user)
    }

    /**
     * Small picture (logo, icon, goods) from its thumbnail link; [placeholder] or the default
     * picture while loading.
     */
    @BindingAdapter(value = ["imageLoad", "placeholder"], requireAll = false)
    @JvmStatic
    fun imageLoad(imageView: ImageView, url: String?, placeholder: Any?) {
        loadWithPlaceholder(imageView, ImagePathHelper.getImageCover(url), placeholder)
    }

    /**
     * Full-size uploaded picture.
     */
    @BindingAdapter(value = ["qiNiuImage", "placeholder"], requireAll = false)
    @JvmStatic
    fun qiNiuImage(imageView: ImageView, url: String?, placeholder: Any?) {
        loadWithPlaceholder(imageView, ImagePathHelper.getImageLink(url), placeholder)
    }

    /**
     * Thumbnail of an uploaded picture.
     */
    @BindingAdapter(value = ["qiNiuCoverImage", "placeholder"], requireAll = false)
    @JvmStatic
    fun qiNiuCoverImage(imageView: ImageView, url: String?, placeholder: Any?) {
        loadWithPlaceholder(imageView, ImagePathHelper.getImageCover(url), placeholder)
    }

    /**
     * Thumbnail with rounded corners; [radius] in dp, 6dp when not given.
     */
    @BindingAdapter(value = ["qiNiuCoverImageRound", "radius"], requireAll = false)
    @JvmStatic
    fun qiNiuCoverImageRound(imageView: ImageView, url: String?, radius: Int?) {
        imageView.loadRound(ImagePathHelper.getImageCover(url), (radius ?: 6).toFloat(), R.drawable.pic_default)
    }

    /**
     * Head picture of an article or channel item, full size.
     */
    @BindingAdapter("topCover")
    @JvmStatic
    fun topCover(imageView: ImageView, url: String?) {
        imageView.loadImage(ImagePathHelper.getImageLink(url), R.drawable.pic_default)
    }

    @BindingAdapter("bookImage")
    @JvmStatic
    fun bookImage(imageView: ImageView, url: String?) {
        imageView.loadRound(ImagePathHelper.getImageCover(url), 4f, R.drawable.book_default)
    }

    /**
     * Picture of a wrong-question record: a full link or a local file, or a file key.
     */
    @BindingAdapter("wrongCreateCover")
    @JvmStatic
    fun loadWrongCreateCover(imageView: ImageView, url: String?) {
        imageView.loadImage(ImagePathHelper.getImageLink(url), R.drawable.pic_default)
    }

    /**
     * HTML text; [textSize] in sp, 0 keeps the view's own size.
     */
    @BindingAdapter(value = ["htmlText", "htmlTextSize"], requireAll = false)
    @JvmStatic
    fun loadHtmlText(textView: TextView, html: String?, textSize: Int) {
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        }
        textView.text = if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * HTML page in a web view; [textSize] in px of the page's default font, 0 keeps the default.
     */
    @BindingAdapter(value = ["htmlText", "htmlTextSize"], requireAll = false)
    @JvmStatic
    fun loadHtmlText(webView: WebView, html: String?, textSize: Int) {
        if (textSize > 0) {
            webView.settings.defaultFontSize = textSize
        }
        webView.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }

    /**
     * Clock-in button: enabled in the primary colour while today's clock-in is open, greyed and
     * disabled once done (isClockin 1) or with no task.
     */
    @BindingAdapter("clockTvSate")
    @JvmStatic
    fun clockTvSate(textView: TextView, bean: ClockDetailBean?) {
        val open = bean != null && bean.isClockin == 0
        textView.isEnabled = open
        if (open) {
            textView.setBackgroundResource(R.drawable.shape_primary_radius_5)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.shape_gray_radius_5)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.textColorGray1))
        }
    }

    /**
     * [placeholder] is a Drawable or a drawable resource id (the generated bindings pass either as
     * Object); null shows pic_default.
     */
    private fun loadWithPlaceholder(imageView: ImageView, url: String?, placeholder: Any?) {
        when (placeholder) {
            is Drawable -> imageView.loadImage(url, placeholder)
            is Int -> imageView.loadImage(url, placeholder)
            else -> imageView.loadImage(url, R.drawable.pic_default)
        }
    }

    private fun nameAvatar(imageView: ImageView, name: String, circle: Boolean): Drawable {
        val shown = name.trim().let { if (it.length > 2) it.substring(it.length - 2) else it }
        return NameAvatarDrawable(shown, ContextCompat.getColor(imageView.context, R.color.colorPrimary), circle)
    }

    /**
     * Disc (or rounded square) in [color] with [text] centred in white.
     */
    private class NameAvatarDrawable(private val text: String, color: Int, private val circle: Boolean) : Drawable() {
        private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = 0xFFFFFFFF.toInt()
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val size = minOf(b.width(), b.height()).toFloat()
            if (circle) {
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), size / 2, bgPaint)
            } else {
                canvas.drawRoundRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat(), size / 10, size / 10, bgPaint)
            }
            textPaint.textSize = size / (if (text.length > 1) 3f else 2f)
            val baseline = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, b.exactCenterX(), baseline, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            bgPaint.alpha = alpha
            textPaint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            bgPaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
            invalidateSelf()
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
