// Stand-in for Tencent X5 / TBS com.tencent.smtt.sdk.WebViewClient (tbssdk 44286): a system WebViewClient whose
// callbacks are handed on in the X5 shapes (com.tencent.smtt.sdk.WebView and the export.external.interfaces types).
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient extends android.webkit.WebViewClient {

    /** X5 form; false lets the WebView load url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** X5 form; by default the page is not loaded (the system default). */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** X5 form; by default the system default handling runs. */
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, ((Request) request).request, ((Error) error).error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        return shouldOverrideUrlLoading((WebView) view, request.getUrl().toString());
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                   android.net.http.SslError error) {
        onReceivedSslError((WebView) view, new Handler(handler), new Ssl(error));
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                android.webkit.WebResourceError error) {
        onReceivedError((WebView) view, new Request(request), new Error(error));
    }

    /**
     * Only cancel is passed on to the system handler, because this stub's SslErrorHandler declares
     * nothing else; the X5 SslErrorHandler also has proceed, so a page with a certificate error
     * can never be allowed to load here.
     */
    private static final class Handler implements SslErrorHandler {
        private final android.webkit.SslErrorHandler handler;

        Handler(android.webkit.SslErrorHandler handler) {
            this.handler = handler;
        }

        @Override
        public void cancel() {
            handler.cancel();
        }
    }

    /**
     * The system error is kept but nothing reads it, since this stub's SslError declares no
     * methods; the X5 SslError exposes the certificate, the URL and the primary error.
     */
    private static final class Ssl implements SslError {
        final android.net.http.SslError error;

        Ssl(android.net.http.SslError error) {
            this.error = error;
        }
    }

    private static final class Request implements WebResourceRequest {
        final android.webkit.WebResourceRequest request;

        Request(android.webkit.WebResourceRequest request) {
            this.request = request;
        }
    }

    private static final class Error extends WebResourceError {
        final android.webkit.WebResourceError error;

        Error(android.webkit.WebResourceError error) {
            this.error = error;
        }
    }
}
