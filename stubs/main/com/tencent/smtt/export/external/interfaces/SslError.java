// Stand-in for Tencent X5 / TBS com.tencent.smtt.export.external.interfaces.SslError (tbssdk 44286): a type only,
// the app reads nothing from it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
