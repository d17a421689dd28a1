/*
 * Keeps one web socket at a time in a singleton. connect closes the existing socket and opens a
 * new one on the HttpCenter client, or on a fallback client made on first need. It passes open,
 * text message and failure events to the given listener.
 */
package com.beldetec.android.network.websocket;

import com.beldetec.base.http.HttpCenter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens web sockets over the shared HttpCenter client and forwards their events to an
 * ISocketListener. A new connect() closes the socket opened before.
 */
public class WebSocketApi {
    private static final WebSocketApi INSTANCE = new WebSocketApi();

    private OkHttpClient fallbackClient;
    private WebSocket webSocket;

    private WebSocketApi() {
    }

    public static WebSocketApi getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent connects cannot both replace the socket or build two
     * fallback clients.
     */
    public synchronized void connect(String url, ISocketListener listener) {
        if (webSocket != null) {
            // 1000 is the normal closure code in the WebSocket protocol.
            webSocket.close(1000, null);
        }
        Request request = new Request.Builder().url(url).build();
        // OkHttp calls these methods on its own threads, so the listener is not called on the main
        // thread.
        webSocket = client().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                listener.onOpen(webSocket, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(text);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                listener.onFailure(t);
            }
        });
    }

    private OkHttpClient client() {
        OkHttpClient client = HttpCenter.getInstance().getOkHttpClient();
        if (client != null) {
            return client;
        }
        if (fallbackClient == null) {
            fallbackClient = new OkHttpClient();
        }
        return fallbackClient;
    }
}
