// Stand-in for Tencent X5 / TBS com.tencent.smtt.sdk.WebSettings (tbssdk 44286): the app takes only its cache-mode
// constant; the stand-in WebView's getSettings() is the system android.webkit.WebSettings, which has the same setters.
package com.tencent.smtt.sdk;

public final class WebSettings {

    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;

    private WebSettings() {
    }
}
