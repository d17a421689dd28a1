// Stand-in for Tencent X5 / TBS com.tencent.smtt.sdk.WebChromeClient (tbssdk 44286): a system WebChromeClient whose
// title callback is handed on in the X5 shape.
package com.tencent.smtt.sdk;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** X5 form; by default the system default handling runs. */
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle((WebView) view, title);
    }
}
