/*
 * A plain Dialog with a builder that inflates the dialog_loading layout and applies the
 * CustomDialog theme. The builder also sets whether the back key and outside touches cancel the
 * dialog. Each setter stores one value and returns the builder so calls can chain. create() reads
 * the stored values and returns a new dialog on every call, without showing it.
 */
package com.beldetec.android.ui.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.beldetec.android.ui.R

class LoadingDialog : Dialog {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)

    class Builder(private val context: Context) {
        private var message: String? = null
        private var isShowMessage = true
        // Both flags default to false, so a dialog built without these setters cannot be cancelled
        // by the back key or by touching outside.
        private var isCancelable = false
        private var isCancelOutside = false

        /**
         * 设置提示信息
         *
         * @param message 提示信息
         * @return
         */
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * 是否显示提示信息
         *
         * @param isShowMessage 是否显示
         * @return
         */
        fun setShowMessage(isShowMessage: Boolean): Builder {
            this.isShowMessage = isShowMessage
            return this
        }

        /**
         * 是否可以按返回键取消
         *
         * @param isCancelable false 不取消
         * @return
         */
        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        /**
         * 是否可以点击外部取消
         *
         * @param isCancelOutside false 不取消
         * @return
         */
        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            this.isCancelOutside = isCancelOutside
            return this
        }

        fun create(): LoadingDialog {
            val inflater = LayoutInflater.from(context)
            // The view is inflated with a null parent; setContentView then adds it to the dialog's
            // window.
            val view: View = inflater.inflate(R.layout.dialog_loading, null)
            // Every create call builds a new dialog; BaseActivity keeps the one it creates and
            // reuses it.
            val loadingDialog = LoadingDialog(context, R.style.CustomDialog)
            loadingDialog.setContentView(view)
            loadingDialog.setCancelable(isCancelable)
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside)
            return loadingDialog
        }
    }
}
