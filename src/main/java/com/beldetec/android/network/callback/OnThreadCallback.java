/*
 * Pairs a background-thread step with a follow-up main-thread step.
 */
package com.beldetec.android.network.callback;

public interface OnThreadCallback {
  /**
   * 异步线程中使用
   */
  void onBackgroundThread();

  /**
   * 主线程中使用
   */
  void onUiThread();
}
