/*
 * Implements ImApi on the Hyphenate EMClient singleton. login hands the credentials to the SDK
 * with an EMCallBack that logs each result. Success and error are then posted to the UI thread
 * before reaching the caller's ImLoginListener, while progress is passed on directly. logout only
 * acts when the SDK reports an earlier login.
 */
package com.beldetec.im.api;

import com.beldetec.android.base.utils.CommonLog;
import com.beldetec.android.network.callback.OnUiCallback;
import com.beldetec.android.network.utils.RxJavaUtls;
import com.beldetec.im.listeners.ImLoginListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class ImApiImpl implements ImApi {

    @Override
    public void login(String username, String password, final ImLoginListener loginListener) {
        //环信登陆
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The listener is null-checked inside the posted block, so login may be called
                // with a null listener and the result is then only logged.
                CommonLog.Companion.d("ImApi", "onSuccess: ");
                RxJavaUtls.runOnUiThread(new OnUiCallback() {
                    @Override
                    public void onUiThread() {
                        if (loginListener == null) return;
                        loginListener.onSuccess();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                CommonLog.Companion.d("ImApi", message);
                // Returning before posting avoids queuing UI work that would do nothing when there
                // is no listener.
                if (loginListener == null) return;
                RxJavaUtls.runOnUiThread(new OnUiCallback() {
                    @Override
                    public void onUiThread() {
                        if (loginListener == null) return;
                        loginListener.onError(message);
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
                // Unlike success and error, progress is not posted to the UI thread, so the
                // listener runs on whatever thread the SDK uses for this callback.
                CommonLog.Companion.d("ImApi", s);
                if (loginListener == null) return;
                loginListener.onProgress(s);
            }
        });
    }

    @Override
    public void logout() {
        // Guarding with isLoggedInBefore keeps logout a no-op when no session was ever
        // established.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true);
        }
    }
}
