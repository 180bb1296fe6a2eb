/*
 * Forwards one camera auto-focus result to a Handler as a delayed message whose obj is the boxed
 * success flag.
 */
package com.bravinex.cyhshop.scanecode;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * 自定义的自动聚焦回调接口；当相机结束自动聚焦后会执行本接口回调；
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {  

  private static final String TAG = AutoFocusCallback.class.getSimpleName();

  /**
   * Delay before the focus result is posted, in milliseconds.
   */
  private static final long DELAY_MILLIS = 1500L;

  private Handler handler;
  private int messageWhat;

  public void setHandler(Handler handler, int messageWhat) {
    this.handler = handler;
    this.messageWhat = messageWhat;    
  }

  @Override  
  public void onAutoFocus(boolean success, Camera camera) {
    if (handler != null) {
      Message message = handler.obtainMessage(messageWhat, success);
      handler.sendMessageDelayed(message, DELAY_MILLIS);
      // Clearing the handler makes each setHandler call yield at most one message; later focus
      // callbacks are dropped until it is set again.
      handler = null;  
    }
  }

}
