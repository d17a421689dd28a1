// Stand-in for the Hyphenate IM SDK (not served): callback of asynchronous SDK calls such as login.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
