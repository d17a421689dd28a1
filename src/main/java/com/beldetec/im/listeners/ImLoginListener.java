/*
 * Callbacks through which ImApi.login reports success, an error message or progress text.
 */
package com.beldetec.im.listeners;

/**
 * 聊天的相关回调
 */

public interface ImLoginListener {
    void onSuccess();

    void onError(String error);

    void onProgress(String progress);
}
