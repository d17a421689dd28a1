package com.beldetec.apublic.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R

/**
 * Drives the plain (unbound) `layout_binding_toolbar` included in an activity's layout: the back
 * icon finishes the activity, the title and the right-hand text are set through this class.
 */
class ToolBarManager private constructor(private val activity: Activity) {

    init {
        activity.findViewById<ImageView>(R.id.toolbar_iv_back)?.let {
            it.setImageResource(R.drawable.nav_ic_back_black)
            it.setOnClickListener { activity.onBackPressed() }
        }
    }

    fun setTitle(title: String?): ToolBarManager {
        activity.findViewById<TextView>(R.id.toolbar_tv_title)?.text = title
        return this
    }

    /**
     * Shows the right-hand text with [listener] as its click handler and returns that view.
     */
    fun setRightText(text: String, listener: OnSingleClickListener): TextView {
        val tvRight = activity.findViewById<TextView>(R.id.toolbar_tv_right)
        tvRight.text = text
        tvRight.visibility = View.VISIBLE
        tvRight.setOnClickListener(listener)
        return tvRight
    }

    fun setRightText(text: String, onClick: (View) -> Unit): TextView {
        return setRightText(text, object : OnSingleClickListener {
            override fun onSingleClick(v: View) {
                onClick(v)
            }
        })
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ToolBarManager {
            return ToolBarManager(activity)
        }
    }
}
