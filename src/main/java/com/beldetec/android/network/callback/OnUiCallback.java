/*
 * Carries only the main-thread step, with no background work.
 */
package com.beldetec.android.network.callback;

public interface OnUiCallback {
  /**
   * 主线程中使用
   */
  void onUiThread();
}
