/*
 * Extensions for common view chores: setting or clearing a TextView's right compound drawable,
 * capping EditText length with a toast, and reducing ViewPager page selection and EditText text
 * changes to single lambdas. Each listener-based helper adds a new listener on every call, so
 * calling one twice on the same view registers two.
 */
package com.beldetec.android.ui.utils

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.utils.CommonToast

fun TextView.drawableRight(resId: Int) {
    // Resource id 0 clears all four compound drawables, not only the right one.
    if (resId == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        //获取宽度和高度
        val drawable: Drawable = context.resources.getDrawable(resId)
        // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic size is
        // set first.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        setCompoundDrawables(null, null, drawable, null)
    }
}

fun EditText.limitText(count: Int) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Over-long text, such as a paste, is cut to the first count characters, and the
                // cursor moves to the end. setText runs this watcher again, but the shortened text
                // then passes the check.
                if (it.length > count) {
                    CommonToast.toast("不能超过${count}个字")
                    setText(s.subSequence(0, count).toString())
                    setSelection(count)
                }
            }
        }
    })
}

fun ViewPager.onSelectListener(mathod: (pos: Int) -> (Unit)) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            mathod(position)
        }

    })
}


fun EditText.onTextChanged(method : (text:String)->Unit){
      addTextChangedListener(object :TextWatcher{
          override fun afterTextChanged(s: Editable?) {
              // A null Editable is passed on as the string "null".
              method(s.toString())
          }

          override fun beforeTextChanged(
              s: CharSequence?,
              start: Int,
              count: Int,
              after: Int
          ) {

          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

          }

      })
}
