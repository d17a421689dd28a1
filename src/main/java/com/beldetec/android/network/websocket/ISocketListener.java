/*
 * Callback contract for a WebSocket connection: opening, failure and incoming text messages.
 */
package com.beldetec.android.network.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;

public interface ISocketListener {
    void onOpen(WebSocket webSocket, Response response);

    void onFailure(Throwable t);

    void onMessage(String text);
}
