/*
 * Base class for data-bound dialog fragments. onCreateView removes the title, makes the window
 * background transparent with no dim, places the window by gravity(), inflates layoutId() into
 * dataBinding and then calls init(), so init can use the binding. onResume sizes the window by
 * checking isFullScreen, then isFullWidth, and otherwise wraps the content. show can schedule an
 * automatic dismiss after TIME milliseconds through mHandler, which also notifies the listener.
 * onDismiss clears pending messages, so a dialog closed earlier gets neither the dismiss nor the
 * listener call.
 */
package com.beldetec.android.ui.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialog<DB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView just before init(); reading it earlier throws, because it is
     * lateinit.
     */
    protected lateinit var dataBinding: DB
    protected var manager: FragmentManager? = null
    private var mBaseDialogListener: BaseDialogListener? = null

    protected abstract fun layoutId(): Int
    protected abstract fun init()
    protected abstract fun gravity(): Int
    protected open fun isFullWidth() = false
    protected open fun isFullScreen() = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {


        // requestFeature has to happen before the window gets its content, which is why it comes
        // first here.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ContextCompat.getDrawable(context!!,
            android.R.color.transparent))

        val params = dialog!!.window!!.attributes

        params.run {
            gravity = gravity()

            // A value of 0 turns off the dimming behind the dialog.
            dimAmount = 0F
        }

        dialog!!.window!!.attributes = params


        // attachToParent is false because the DialogFragment adds the returned root view itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            layoutId(),
            container,
            false
        )

        init()

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Full screen is checked first, so it wins when both flags are true.
        if (isFullScreen()) {
            // 设置全面屏
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        } else if (isFullWidth()) {
            // 设置全屏宽度
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The standard show path never hides automatically.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        show(manager, tag, false)
    }

    fun show(
        manager: FragmentManager?,
        tag: String?,
        autoHide: Boolean,
    ) {
        this.manager = manager
        if (autoHide) {
            // Message 0 is delivered after TIME milliseconds, which is 600 with the current
            // constant, and mHandler then dismisses the dialog.
            mHandler.sendEmptyMessageDelayed(0,
                TIME.toLong())
        }
        super.show(manager!!,
            tag)
    }

    // Dismisses the dialog after the auto-hide delay, also when the host has saved its state
    private val mHandler = Handler {
        dismissAllowingStateLoss()
        if (null != mBaseDialogListener) {
            mBaseDialogListener!!.dismiss()
        }
        false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closed before the delay, by the user or with its host, it drops the auto-hide and its
        // listener call.
        mHandler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

    fun setBaseDialogListener(baseDialogListener: BaseDialogListener?) {
        mBaseDialogListener = baseDialogListener
    }

    interface BaseDialogListener {
        fun dismiss()
    }

    val isShowing: Boolean get() {
        // Reads false before the fragment has created its dialog.
        return dialog?.isShowing ?: false
    }

    companion object {
        /**
         * Delay before automatic hiding, in milliseconds.
         */
        private const val TIME = 600
    }
}
