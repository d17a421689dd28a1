/*
 * RxJava observer for ResponseBean results. It shows and hides a loading indicator on an optional
 * BaseView, sends code 200 to onSuccess and any other code to onError(ResponseBean), and turns
 * thrown errors into localized messages. Messages are also pushed to an optional LiveData. An HTTP
 * 401 reports an expired-token ResponseBean and opens the login page instead. Subclasses implement
 * onSuccess and may override onError(ResponseBean).
 */
package com.beldetec.android.ui.api.observer

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.R
import com.beldetec.android.ui.mvp.BaseView
import com.beldetec.android.ui.utils.openAppPage
import com.google.gson.JsonSyntaxException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * <p>通用异常处理</p>
 *
 */
abstract class CommonObserver<T> : Observer<ResponseBean<T>> {

    private val SUCCESS = 200
    private val UNAUTHORIZED = 401

    /**
     * Receives the response msg on a business failure, or the localized message on a thrown error;
     * setting value on MutableLiveData must happen on the main thread.
     */
    private var errorLiveData: MutableLiveData<Any>? = null

    private var mView: BaseView? = null

    /**
     * 是否显示错误信息Toast
     */
    private var enableToast = true


    constructor()

    constructor(error: MutableLiveData<Any>?) {
        this.errorLiveData = error
    }

    /**
     * A null view leaves mView null, so no loading indicator is shown or hidden.
     */
    constructor(view: BaseView?) {
        view?.let {
            mView = it
            enableToast = true
        }
    }


    override fun onSubscribe(d: Disposable) {
        mView?.showLoading()
    }


    override fun onNext(response: ResponseBean<T>) {
        // Loading is hidden before branching, so it closes on both success and failure.
        mView?.hideLoading()
        if (response.code == SUCCESS) {
            onSuccess(response.data)
        } else {
            errorLiveData?.value = response.msg
            onError(response)
            CommonLog.e("CommonObserver", response.msg)
        }
    }

    abstract fun onSuccess(data: T?)

    open fun onError(error: ResponseBean<*>) {

    }

    override fun onError(e: Throwable) {
        // 关闭等待动画
        mView?.hideLoading()

        // Non-HTTP throwables get -1, so only an HttpException with status 401 reaches goLogin;
        // that path returns without updating the LiveData.
        val code = if (e is HttpException) e.code() else -1
        if (code == UNAUTHORIZED) {
            goLogin(code)
            return
        }

        // A null or empty message skips logging, the LiveData and the message mapping; the
        // subclass just gets code -1 with an empty msg.
        if (TextUtils.isEmpty(e.message)) {
            this.onError(ResponseBean(-1, ""))
            return
        }

        CommonLog.e("CommonObserver", e.message)

        // For example, a SocketTimeoutException maps to the socket_timeout string, and an
        // HttpException with status 500 falls to server_error.
        val message: String = when (e) {
            is UnknownHostException -> ContextManager.context.getString(R.string.unknown_host)
            is ConnectException -> ContextManager.context.getString(R.string.connect_error)
            is SSLHandshakeException -> ContextManager.context.getString(R.string.ssl_handshake_error)
            is SocketTimeoutException -> ContextManager.context.getString(R.string.socket_timeout)
            is JsonSyntaxException -> ContextManager.context.getString(R.string.data_parse_failed)
            else -> if (e is HttpException) {
                ContextManager.context.getString(R.string.server_error)
            } else {
                ContextManager.context.getString(R.string.unknown)
            }
        }
        errorLiveData?.value = message
        onError(ResponseBean(-1, message))

    }

    /**
     * The subclass onError runs first with the 401 code; any exception from it or from opening the
     * login page is swallowed.
     */
    private fun goLogin(code: Int) {
        try {
            this@CommonObserver.onError(ResponseBean(code, "token已过期，重新登录"))
            val context = ContextManager.context
            context.openAppPage(context.getString(R.string.APP_LOGIN_PATH))
        } catch (ignored: Exception) {
        }
    }

    /**
     * After a normal onNext this hides loading a second time.
     */
    override fun onComplete() {
        mView?.hideLoading()
    }
}
