/*
 * Provides static data-binding adapters that layouts call through custom attributes to load
 * images, HTML text and shape styling into views. Most image adapters pass the bound path through
 * ImagePathHelper.getImageCover and then call a rounded, circular or plain loader with a fallback
 * drawable. The two wrong-cover adapters pass the path on as given. The two WebView adapters share
 * a pair of private getSelectStyle overloads, which add an inline color and zero margin and
 * padding to every bare <p> tag.
 */
package com.beldetec.yxparent.utils

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.beldetec.android.image.util.loadCircle
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.image.util.loadRound
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.ContactsHomeBean
import com.tencent.smtt.sdk.WebView

class BindAdapter {

    companion object {
        @BindingAdapter("bookImage")
        @JvmStatic
        fun bookImage(imageView: ImageView, url: String?) {
            imageView.loadRound(ImagePathHelper.getImageCover(url), 4f, R.drawable.book_default)
        }

        @BindingAdapter("libraryImage")
        @JvmStatic
        fun libraryImage(imageView: ImageView, entity: BookInfoBean?) {

            // A null entity, a null or empty bookId, or a bookId of "0" all show the add
            // placeholder; only any other id loads the cover with a 4f corner radius.
            if(TextUtils.isEmpty(entity?.bookId) || entity?.bookId == "0") {
                imageView.setImageResource(R.drawable.teaching_add_big)
            }else {
               imageView.loadRound(ImagePathHelper.getImageCover(entity?.coverPath), 4f, R.drawable.book_default)
            }
        }


        @BindingAdapter("drawableId")
        @JvmStatic
        fun drawableId(imageView: ImageView, drawableId: Int) {
            imageView.setImageResource(drawableId)
        }

        @BindingAdapter("userAvatar")
        @JvmStatic
        fun userAvatar(imageView: ImageView, url: String?) {
            // The fallback follows the signed-in user's sexname, not whoever the url belongs to. A
            // null sex makes equals return false, so it falls back to the female avatar.
            val sex = UserCenter.getUserInfo()?.sexname
            val defaultIcon = if (sex.equals("男")) {
                R.drawable.avatar_male_teacher
            } else {
                R.drawable.avatar_female_teacher
            }
            imageView.loadCircle(ImagePathHelper.getImageCover(url), defaultIcon)
        }

        @BindingAdapter("keTeacherAvatar")
        @JvmStatic
        fun keTeacherAvatar(imageView: ImageView, url: String?) {
            imageView.loadImage(
                ImagePathHelper.getImageCover(url), R.drawable.ic_ke_teacher_index,
                R.drawable.ic_ke_teacher_index
            )
        }

        @BindingAdapter("classAvatar")
        @JvmStatic
        fun classAvatar(imageView: ImageView, entity: ContactsHomeBean?) {
            when {
                // A null entity returns without touching the view, so the view keeps whatever
                // image it showed before.
                entity == null -> return
                entity.isGroup -> {
                    imageView.setImageResource(R.drawable.teaching_ic_classes)
                }
                else -> {
                    imageView.loadCircle(
                        ImagePathHelper.getImageCover(entity.headFace),
                        R.drawable.default_user
                    )
                }
            }
        }

        @BindingAdapter("myCollectCover")
        @JvmStatic
        fun loadCollectCover(imageView: ImageView, cover: String?) {
            imageView.loadImage(ImagePathHelper.getImageCover(cover), R.drawable.book_default)
        }

        @BindingAdapter("userInfoCover")
        @JvmStatic
        fun loadUserInfoCover(imageView: ImageView, cover: String?) {
            imageView.loadCircle(ImagePathHelper.getImageCover(cover), R.drawable.default_user)
        }

        @BindingAdapter("userCover")
        @JvmStatic
        fun loadUserCover(imageView: ImageView, cover: String?) {
            imageView.loadCircle(ImagePathHelper.getImageCover(cover), R.drawable.head_normal)
        }

        @BindingAdapter("wrongCollectCover")
        @JvmStatic
        fun loadWrongCollectCover(imageView: ImageView, cover: String?) {
            imageView.loadRound(cover, 10f, Color.WHITE)
        }

        @BindingAdapter("wrongCreateCover")
        @JvmStatic
        fun loadWrongCreateCover(imageView: ImageView, cover: String?) {
            imageView.loadImage(cover, Color.WHITE)
        }

        @BindingAdapter("loadWebView")
        @JvmStatic
        fun loadWebView(webView: WebView, cover: String?) {
            // Null or empty content loads "about:blank" rather than rendering an empty HTML string.
            if (cover.isNullOrEmpty()) {
                webView.loadUrl("about:blank")
            } else {
                webView.loadDataWithBaseURL(
                    "",
                    getSelectStyle(cover),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }

        private fun getSelectStyle(item: String?): String? {
            // Only the exact text "<p>" is replaced, so a tag with attributes such as <p
            // class="x"> keeps its own styling. For example, <p>Hi</p> becomes <p
            // style="color:#a3a6a9;margin:0;padding:0;">Hi</p>.
            return item?.replace("<p>", "<p style=\"color:#a3a6a9;margin:0;padding:0;\">")
        }

        /**
         * With requireAll = true, binding calls this only when a layout sets both attributes;
         * isSelect then picks one color for every paragraph.
         */
        @BindingAdapter(requireAll = true, value = ["android:loadWorkWebView", "android:isSelect"])
        @JvmStatic
        fun loadWorkWebView(webView: WebView, cover: String?, isSelect: Boolean) {
            if (cover.isNullOrEmpty()) {
                webView.loadUrl("about:blank")
            } else {
                webView.loadDataWithBaseURL(
                    "",
                    getSelectStyle(isSelect, cover),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }

        /**
         * item cannot be null here because the caller has already handled null or empty content.
         */
        private fun getSelectStyle(isSelect: Boolean, item: String): String {
            // Selected text gets the green #2FB768, and unselected text gets the grey #616263.
            return if (isSelect) {
                item.replace("<p>", "<p style=\"color:#2FB768;margin:0;padding:0;\">")
            } else {
                item.replace("<p>", "<p style=\"color:#616263;margin:0;padding:0;\">")
            }
        }

        /**
         * With requireAll = true, binding invokes this only when all three attributes are present,
         * so the 0f default for cornerRadius applies only to direct Kotlin calls.
         */
        @BindingAdapter(
            requireAll = true,
            value = ["android:shapeCornerRadius", "android:shapeWidth", "android:shapeColor"]
        )
        @JvmStatic
        fun loadLayoutShape(
            view: View,
            cornerRadius: Float = 0f,
            width: Int,
            color: Int
        ) {
            GradientDrawableHelper.with(view)
                .setCornerRadius(cornerRadius)
                .setStrokeColor(width, color)
        }

    }

}
