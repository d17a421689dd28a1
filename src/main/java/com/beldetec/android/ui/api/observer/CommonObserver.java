/*
 * Consumes RxJava streams of ResponseBean. Code 200 payloads go to onSuccess, and every other
 * outcome goes to the overridable onError(ResponseBean). A BaseView, when given, shows loading on
 * subscribe and hides it on next, error or completion. An errorLiveData, when given, receives the
 * message of each failure except the 401 case. Transport errors are mapped by exception type to
 * string resources, while HTTP 401 instead reports the code and opens the login page.
 */
package com.beldetec.android.ui.api.observer;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.beldetec.android.base.context.ContextManager;
import com.beldetec.android.base.utils.CommonLog;
import com.beldetec.android.network.beans.ResponseBean;
import com.beldetec.android.ui.R;
import com.beldetec.android.ui.mvp.BaseView;
import com.beldetec.android.ui.utils.IntentExtKtKt;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * <p>通用异常处理</p>
 *
 */
public abstract class CommonObserver<T> implements Observer<ResponseBean<T>> {

    private final int SUCCESS = 200;
    private final int UNAUTHORIZED = 401;

    private MutableLiveData<Object> errorLiveData = null;

    private BaseView mView = null;

    /**
     * 是否显示错误信息Toast
     */
    private boolean enableToast = true;


    public CommonObserver() {
    }

    public CommonObserver(MutableLiveData<Object> error) {
        this.errorLiveData = error;
    }

    public CommonObserver(BaseView view) {
        if (view != null) {
            mView = view;
            enableToast = true;
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Loading starts at subscription, and each terminal callback (onNext, onError, onComplete)
        // hides it again.
        if (mView != null) mView.showLoading();
    }


    @Override
    public void onNext(ResponseBean<T> response) {
        if (mView != null) mView.hideLoading();
        // Any other code counts as failure even if data is present; for example, code 500 sends
        // its msg to errorLiveData and then to onError(response).
        if (response.getCode() == SUCCESS) {
            onSuccess(response.getData());
        } else {
            if (errorLiveData != null) errorLiveData.setValue(response.getMsg());
            onError(response);
            CommonLog.Companion.e("CommonObserver", response.getMsg());
        }
    }

    public abstract void onSuccess(T data);

    /**
     * Does nothing by default; subclasses override it to hear server codes, mapped transport
     * failures (code -1) and 401 from goLogin.
     */
    public void onError(ResponseBean<?> error) {

    }

    @Override
    public void onError(Throwable e) {
        // 关闭等待动画
        if (mView != null) mView.hideLoading();

        // Non-HTTP throwables get -1, so only an HttpException with status 401 takes the login
        // path.
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        if (code == UNAUTHORIZED) {
            goLogin(code);
            return;
        }

        // A throwable without a message skips logging, mapping and errorLiveData; onError gets
        // code -1 with an empty message.
        if (TextUtils.isEmpty(e.getMessage())) {
            this.onError(new ResponseBean<T>(-1, "", null));
            return;
        }

        CommonLog.Companion.e("CommonObserver", e.getMessage());

        Context context = ContextManager.getContext();
        String message;
        // The first matching type picks the string; an HttpException with status 500 yields
        // server_error, and unlisted types yield unknown.
        if (e instanceof UnknownHostException) {
            message = context.getString(R.string.unknown_host);
        } else if (e instanceof ConnectException) {
            message = context.getString(R.string.connect_error);
        } else if (e instanceof SSLHandshakeException) {
            message = context.getString(R.string.ssl_handshake_error);
        } else if (e instanceof SocketTimeoutException) {
            message = context.getString(R.string.socket_timeout);
        } else if (e instanceof JsonSyntaxException) {
            message = context.getString(R.string.data_parse_failed);
        } else if (e instanceof HttpException) {
            message = context.getString(R.string.server_error);
        } else {
            message = context.getString(R.string.unknown);
        }
        if (errorLiveData != null) errorLiveData.setValue(message);
        onError(new ResponseBean<T>(-1, message, null));

    }

    /**
     * Reports the code through onError, then opens the login route read from resources; exceptions
     * from either step are swallowed.
     */
    private void goLogin(int code) {
        try {
            CommonObserver.this.onError(new ResponseBean<T>(code, "token已过期，重新登录", null));
            Context context = ContextManager.getContext();
            IntentExtKtKt.openAppPage(context, context.getString(R.string.APP_LOGIN_PATH));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onComplete() {
        if (mView != null) mView.hideLoading();
    }
}
