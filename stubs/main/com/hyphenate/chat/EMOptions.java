// Stand-in for the Hyphenate IM SDK (not served): SDK options given to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
