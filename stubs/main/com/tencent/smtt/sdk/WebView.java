// Stand-in for Tencent X5 / TBS com.tencent.smtt.sdk.WebView (tbssdk 44286): the system WebView under the X5 name,
// so layouts and callers work on a JVM (Robolectric shadows it as any android.webkit.WebView).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
