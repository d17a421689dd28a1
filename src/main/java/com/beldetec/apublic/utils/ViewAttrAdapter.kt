/*
 * Data binding adapters that let layout XML set text styling, size, margin, padding,
 * RelativeLayout rules, ConstraintLayout anchors, password visibility and partial text size on
 * views. Each adapter is a static function that data binding calls whenever a bound attribute
 * value changes. Most layout adapters compare with the current LayoutParams first, so an unchanged
 * value does not reassign them. The notch padding adapters on API 28 and above hand off to the two
 * Runnable classes at the bottom. Those classes retry on the view's message queue until the window
 * insets can be read.
 */
package com.beldetec.apublic.utils

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.MovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.braravik.reader.utils.ScreenUtils
import java.lang.ref.WeakReference

object ViewAttrAdapter {

    @BindingAdapter("underline")
    @JvmStatic
    fun setUnderline(textView: TextView, underline: Boolean) {
        // The paint flag draws an underline under the whole text, and anti-aliasing is turned on
        // with it so the line edges are smoothed.
        textView.paint.isUnderlineText = underline
        textView.paint.isAntiAlias = true
    }

    @BindingAdapter("statusBarPaddingTop")
    @JvmStatic
    fun setStatusBarPadding(view: View, paddingTop: Float) {

        // The Float attribute plus ScreenUtils.getStatusHeight is truncated after the sum, so
        // 10.7f with a height of 63 gives 73. Only the top padding changes.
        view.setPadding(view.paddingLeft, (paddingTop + ScreenUtils.getStatusHeight(view.context)).toInt(), view.paddingRight, view.paddingBottom)
    }


    @BindingAdapter("layout_constraintLeft_toRightOf")
    @JvmStatic
    fun setLayoutConstraintLeftToRightOf(view: View, id: Int) {
        // The cast throws unless the view's parent gives it ConstraintLayout.LayoutParams. The
        // guard below only reassigns the params, which makes the view request layout, when the
        // anchor id really differs.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        if (id != layoutParams.leftToRight) {
            layoutParams.leftToRight = id
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("layout_constraintRight_toLeftOf")
    @JvmStatic
    fun setLayoutConstraintRightToLeftOf(view: View, id: Int) {
        // Same pattern as the left-to-right adapter, for the right edge.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        if (id != layoutParams.rightToLeft) {
            layoutParams.rightToLeft = id
            view.layoutParams = layoutParams
        }
    }


    @BindingAdapter("android:selected")
    @JvmStatic
    fun setSelect(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @BindingAdapter("layoutWidth")
    @JvmStatic
    fun setWidth(view: View, widthFloat: Float) {
        // Float to Int truncates toward zero, so -1f and -2f reach the params as MATCH_PARENT and
        // WRAP_CONTENT.
        val layoutParams = view.layoutParams
        val width = widthFloat.toInt()
        if (layoutParams.width != width) {
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("layoutHeight")
    @JvmStatic
    fun setHeight(view: View, heightFloat: Float) {
        val layoutParams = view.layoutParams
        val height = heightFloat.toInt()
        if (layoutParams.height != height) {
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
    }

    /**
     * Declared for both attributes together, so a binding that sets both changes the params in one
     * assignment.
     */
    @BindingAdapter("layoutWidth", "layoutHeight")
    @JvmStatic
    fun setWidthAndHeight(view: View, widthFloat: Float, heightFloat: Float) {
        val layoutParams = view.layoutParams
        val width = widthFloat.toInt()
        val height = heightFloat.toInt()
        if (layoutParams.width != width || layoutParams.height != height) {
            layoutParams.width = width
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("leftMargin")
    @JvmStatic
    fun setMarginLeft(view: View, leftMargin: Float) {
        // Requires MarginLayoutParams, or the cast throws. The Float is truncated, so 8.9f becomes
        // 8, and the params are written back only when that differs from the current margin.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.leftMargin != leftMargin.toInt()) {
            layoutParams.leftMargin = leftMargin.toInt()
            view.layoutParams = layoutParams
        }

    }

    @BindingAdapter("rightMargin")
    @JvmStatic
    fun setMarginRight(view: View, rightMargin: Float) {

        // Same as leftMargin, applied to the right margin.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (rightMargin.toInt() != layoutParams.rightMargin) {
            layoutParams.rightMargin = rightMargin.toInt()
            view.layoutParams = layoutParams
        }

    }

    @BindingAdapter("topMargin")
    @JvmStatic
    fun setTopMargin(view: View, topMargin: Float) {
        // Same as leftMargin, applied to the top margin.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.topMargin != topMargin.toInt()) {
            layoutParams.topMargin = topMargin.toInt()
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("bottomMargin")
    @JvmStatic
    fun setBottomMargin(view: View, bottomMargin: Float) {
        // Same as leftMargin, applied to the bottom margin.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        if (layoutParams.bottomMargin != bottomMargin.toInt()) {
            layoutParams.bottomMargin = bottomMargin.toInt()
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("topPadding")
    @JvmStatic
    fun setTopPadding(view: View, topPadding: Float) {

        // Replaces the top padding outright. On a view that also uses statusBarPaddingTop or
        // notchPaddingTop, the value set last wins.
        view.setPadding(view.paddingLeft, topPadding.toInt(), view.paddingRight, view.paddingBottom)
    }

    @BindingAdapter("bottomPadding")
    @JvmStatic
    fun setBottomPadding(view: View, bottomPadding: Float) {
        // Replaces only the bottom padding and keeps the other three sides.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding.toInt())
    }

    @BindingAdapter("above")
    @JvmStatic
    fun setAboveRule(view: View, subject: Int) {
        // Views outside a RelativeLayout are silently ignored here, unlike the margin adapters,
        // which cast and throw.
        val layoutParams = view.layoutParams
        if (layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        // An id of 0 means no anchor. On API 17 and above the rule is removed, and below that the
        // rule's anchor is set to 0.
        if (subject != 0) {
            layoutParams.addRule(RelativeLayout.ABOVE, subject)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.removeRule(RelativeLayout.ABOVE)
            } else {
                layoutParams.addRule(RelativeLayout.ABOVE, 0)
            }
        }

    }

    @BindingAdapter("below")
    @JvmStatic
    fun setBelowRule(view: View, subject: Int) {
        // Mirrors the "above" adapter with RelativeLayout.BELOW, including 0 to clear the rule.
        val layoutParams = view.layoutParams
        if (layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        if (subject != 0) {
            layoutParams.addRule(RelativeLayout.BELOW, subject)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.removeRule(RelativeLayout.BELOW)
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, 0)
            }
        }

    }

    @BindingAdapter("alignParentRight")
    @JvmStatic
    fun setAlignParentRight(view: View, alignParentRight: Boolean) {
        val layoutParams = view.layoutParams
        if (layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        if (alignParentRight) {
            // RelativeLayout.TRUE marks a rule that has no anchor view. False clears it in the
            // same version-dependent way as the anchor rules.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            }
        }

    }

    @BindingAdapter("alignParentBottom")
    @JvmStatic
    fun setAlignParentBottom(view: View, alignParentBottom: Boolean) {
        val layoutParams = view.layoutParams
        if (layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        if (alignParentBottom) {
            // Same true/false handling as alignParentRight, for the bottom edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            }
        }

    }

    @BindingAdapter("centerVertical")
    @JvmStatic
    fun setCenterVertical(view: View, centerVertical: Boolean) {
        val layoutParams = view.layoutParams
        if (layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        if (centerVertical) {
            // Same true/false handling as alignParentRight, for vertical centring.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0)
            }
        }

    }

    @BindingAdapter("transformationMethod")
    @JvmStatic
    fun setTransformationMethod(editText: EditText, clearText: Boolean) {
        // True shows the typed characters, and false masks them as a password.
        if (clearText) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Switching the transformation method can move the cursor, so it is put back at the end of
        // the current text.
        editText.setSelection(editText.text.toString().length)
    }

    @BindingAdapter("movementMethod")
    @JvmStatic
    fun setMovementMethod(textView: TextView, movementMethod: MovementMethod) {
        // Passes the bound MovementMethod straight to the TextView, for example to make link spans
        // clickable.
        textView.movementMethod = movementMethod
    }

    /**
     * 重写原有的from adapter中的setTextString 方法,增加判断长度的条件
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setText(editText: EditText, text: CharSequence?) {
        val oldText = editText.text
        // The same object, or null while the field is already empty, needs no update. This stops
        // two-way binding from echoing the user's own edit back into the field and resetting the
        // cursor.
        if (text === oldText || text == null && oldText.isEmpty()) {
            return
        }
        // A Spanned value is compared with equals against the Editable. Any other CharSequence
        // goes through haveContentsChanged, so a String "abc" against an Editable holding "abc"
        // returns early.
        if (text is Spanned) {
            if (text == oldText) {
                return
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return
        }
        editText.setText(text)
        // After a real change the cursor is placed at the end. A null value empties the field and
        // skips this step.
        if (text != null) {
            editText.setSelection(editText.text.length)
        }
    }


    /**
     * Compares only characters, never spans or types. One null and one non-null returns true, and
     * two nulls return false. Different lengths return true, otherwise the first mismatch decides,
     * so "ab" against "ac" returns true at index 1. The first check guarantees that str2 is
     * non-null when str1 is.
     */
    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        if ((str1 == null) != (str2 == null)) {
            return true
        } else if (str1 == null) {
            return false
        }
        val length = str1.length
        if (length != str2!!.length) {
            return true
        }
        var i = 0
        while (i < length) {
            if (str1[i] != str2[i]) {
                return true
            }
            i++
        }
        return false
    }

    @BindingAdapter("notchPaddingTop")
    @JvmStatic
    fun setNotchPaddingTop(view: View, notchPaddingTop: Int) {
        // Three cases. API 26 exactly adds ScreenUtils.getNotchHeight right away. API 28 and above
        // defer to NotchPaddingTopRunnable after 10 ms with 3 retries. API 27 and below 26 take
        // the plain value.
        when {
            android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O -> {
                view.setPadding(
                    view.paddingLeft,
                    notchPaddingTop + ScreenUtils.getNotchHeight(view.context),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                view.postDelayed(
                    NotchPaddingTopRunnable(WeakReference(view), notchPaddingTop, 3),
                    10
                )
            }
            else -> {
                view.setPadding(
                    view.paddingLeft,
                    notchPaddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }

    @BindingAdapter("notchPaddingLeft")
    @JvmStatic
    fun setNotchPaddingLeft(view: View, notchPaddingLeft: Float) {
        // On API 26 the notch height is added only when ScreenUtils.isHorizontally is true. In the
        // else branch the value is added to the existing left padding instead of replacing it,
        // while the API 28 runnable replaces it.
        when {
            android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O -> {
                view.setPadding(
                    notchPaddingLeft.toInt() + if (ScreenUtils.isHorizontally(view.context)) ScreenUtils.getNotchHeight(view.context) else 0,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                view.postDelayed(
                    NotchPaddingLeftRunnable(
                        WeakReference(view),
                        notchPaddingLeft.toInt(),
                        3
                    ), 10
                )
            }
            else -> {
                view.setPadding(
                    view.paddingLeft + notchPaddingLeft.toInt(),
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }


    @BindingAdapter("android:text", "spanText", "spanTextSize")
    @JvmStatic
    fun setText(textView: TextView, text: String, spanText: String, spanTextSize: Float) {

        // Only the first occurrence of spanText is resized. With "Total 12 items" and "12", the
        // index is 6 and the span covers 6 to 8.
        val index = text.indexOf(spanText)
        if (index == -1) {
            textView.text = text
            return
        }
        val spannableString = SpannableString(text)
        // Passing false means the size is read as pixels, not dip. Without a match, the plain text
        // is shown and no span is built.
        val absoluteSizeSpan = AbsoluteSizeSpan(spanTextSize.toInt(), false)
        spannableString.setSpan(
            absoluteSizeSpan,
            index,
            index + spanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    /**
     * Holds the view through a WeakReference, so a pending post does not keep a discarded view
     * alive. Each retry posts a fresh instance with a smaller count instead of changing this one.
     */
    class NotchPaddingTopRunnable(
        private val weakView: WeakReference<View>,
        private val notchPaddingTop: Int,
        private val retryCount: Int
    ) : Runnable {
        override fun run() {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // Once the view has been collected, the chain stops without touching anything.
                val view = weakView.get() ?: return
                // A detached view is checked again every 100 ms while retryCount is positive.
                // Starting from 3, that gives checks at about 10, 110, 210 and 310 ms, and then
                // the chain gives up without setting padding.
                if (!view.isAttachedToWindow) {
                    if (retryCount > 0) {
                        view.postDelayed(
                            NotchPaddingTopRunnable(
                                weakView,
                                notchPaddingTop,
                                retryCount - 1
                            ), 100
                        )
                    }
                    return
                }
                // Even while attached, the root insets can still be missing. In that case the
                // runnable is reposted after 100 ms with a decremented count.
                val windowInsets: WindowInsets? = view.rootWindowInsets
                if (windowInsets == null) {
                    view.postDelayed(
                        NotchPaddingTopRunnable(
                            weakView,
                            notchPaddingTop,
                            retryCount - 1
                        ), 100
                    )
                } else {
                    // Without a cutout the top padding is notchPaddingTop alone.
                    windowInsets.displayCutout?.let { displayCutout ->
                        view.setPadding(
                            view.paddingLeft,
                            notchPaddingTop + displayCutout.safeInsetTop,
                            view.paddingRight,
                            view.paddingBottom
                        )
                    } ?: view.setPadding(view.paddingLeft, notchPaddingTop, view.paddingRight, view.paddingBottom)

                }

            }
        }
    }

    /**
     * Same retry chain as NotchPaddingTopRunnable, applied to the left edge with the cutout's
     * safeInsetLeft.
     */
    class NotchPaddingLeftRunnable(
        private val weakView: WeakReference<View>,
        private val notchPaddingLeft: Int,
        private val retryCount: Int
    ) : Runnable {

        override fun run() {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // Stops when the view has been collected. Otherwise the same attach and insets
                // checks as the top variant decide whether to repost.
                val view = weakView.get() ?: return
                if (!view.isAttachedToWindow) {
                    if (retryCount > 0) {
                        view.postDelayed(
                            NotchPaddingLeftRunnable(
                                weakView,
                                notchPaddingLeft,
                                retryCount - 1
                            ), 100
                        )
                    }
                    return
                }
                val windowInsets: WindowInsets? = view.rootWindowInsets
                if (windowInsets == null) {
                    view.postDelayed(
                        NotchPaddingLeftRunnable(
                            weakView,
                            notchPaddingLeft,
                            retryCount - 1
                        ), 100
                    )
                } else {
                    // With a cutout, 12 plus a safeInsetLeft of 90 gives a left padding of 102.
                    // Without one, the left padding is set to notchPaddingLeft alone.
                    windowInsets.displayCutout?.let { displayCutout ->
                        view.setPadding(
                            notchPaddingLeft + displayCutout.safeInsetLeft,
                            view.paddingTop,
                            view.paddingRight,
                            view.paddingBottom
                        )
                    } ?: view.setPadding(notchPaddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

                }

            }
        }

    }
}
