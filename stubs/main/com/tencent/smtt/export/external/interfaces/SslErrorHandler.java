// Stand-in for Tencent X5 / TBS com.tencent.smtt.export.external.interfaces.SslErrorHandler (tbssdk 44286).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    /** Stops loading the page whose certificate failed. */
    void cancel();
}
