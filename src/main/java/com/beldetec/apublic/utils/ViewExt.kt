/*
 * Kotlin extension helpers: a text-change callback for EditText, a forced return to the login page
 * that ends the session, and two ways to put a sized icon on a TextView's left side. Both
 * drawableLeft overloads size the icon the same way: 0 keeps the drawable's minimum size, and any
 * other value is read as dp and converted to pixels.
 */
package com.beldetec.apublic.utils

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R

/**
 * Only afterTextChanged reaches block, which gets the full current text as a String, or null when
 * the Editable is null.
 */
fun EditText.textWatch(block: (String?) -> Unit) {

    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            block(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}


/**
 * Passing null as message skips the toast. Without an activity, the login page is opened from the
 * shared ContextManager context.
 */
fun BaseViewModel.goLogin(activity: BaseActivity? = null, message: String? = "账户已被冻结") {
    message?.apply {
        CommonToast.toast(this)
    }
    if (activity == null) {
        ContextManager.context.openAppPage(ContextManager.context.getString(R.string.APP_LOGIN_PATH))
    } else {
        activity.openAppPage(ContextManager.context.getString(R.string.APP_LOGIN_PATH))
    }
    // Runs after the login page is requested, and clearing the user session comes last.
    CActivityManager.getAppManager().finishAllActivity()
    UserCenter.loginout()
}


/**
 * A drawableId of 0 clears the left drawable, and a null resource lookup returns without touching
 * the view. setCompoundDrawables relies on the bounds set here and also clears any top, right and
 * bottom drawables.
 */
fun TextView.drawableLeft(drawableId: Int, iconWith: Int = 0, iconHight: Int = 0) {
    val drawable: Drawable? = if (drawableId != 0) {
        (ContextCompat.getDrawable(context, drawableId) ?: return).apply {
            setBounds(
                0, 0, if (iconWith == 0) minimumWidth else DimensionUtil.dip2px(iconWith)
                , if (iconHight == 0) minimumHeight else DimensionUtil.dip2px(iconHight)
            )
        }
    } else {
        null
    }
    setCompoundDrawables(
        drawable, null, null, null
    )
}


/**
 * The passed drawable's bounds are changed in place. For example, iconWith 20 becomes dip2px(20)
 * pixels, while 0 keeps minimumWidth.
 */
fun TextView.drawableLeft(drawable: Drawable, iconWith: Int = 0, iconHight: Int = 0) {
    drawable.setBounds(
        0, 0, if (iconWith == 0) drawable.minimumWidth else DimensionUtil.dip2px(iconWith)
        , if (iconHight == 0) drawable.minimumHeight else DimensionUtil.dip2px(iconHight)
    )
    setCompoundDrawables(
        drawable, null, null, null
    )
}
