/*
 * Handles file-chooser requests from H5 pages. needIntercept claims every request. openFileChooser
 * then starts CaiH5FileChooserActivity and registers a one-shot local broadcast receiver for
 * ACTION_FILE_CHOOSER_RESULT. When the result broadcast arrives, the receiver unregisters itself,
 * reads the "fileUri" extra, and passes it to the WebView callback. The callback gets an array
 * when multiple selection was requested and a single Uri otherwise.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.nebula.webview.APFileChooserParams;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.web.MPH5OpenFileChooserProvider;
import com.bravinex.mobile.caicommonkit.core.CaiLog;

/**
 * H5 打开手机文件相册相关实现类
 */
class MPH5OpenFileChooserProviderImpl implements MPH5OpenFileChooserProvider {
  /** 日志tag. */
  private static final String TAG = "MPH5OpenFileChooserProviderImpl";
  /**
   * The action the chooser activity must broadcast, with the chosen Uri in the "fileUri" extra.
   */
  public static final String ACTION_FILE_CHOOSER_RESULT = "CAI_FILE_CHOOSER_RESULT";
  /**
   * At most one pending receiver is kept; a new request unregisters the previous one, so only the
   * latest chooser gets a result.
   */
  private BroadcastReceiver receiver;

  @Override
  public boolean needIntercept(Activity activity, ValueCallback valueCallback,
      boolean b, APFileChooserParams apFileChooserParams) {
    //H5容器框架的action  可根据实际需求决定是否拦截  默认拦截
    return true;
  }

  @Override
  public void openFileChooser(final Activity activity, final ValueCallback callback,
      final boolean multiple, final APFileChooserParams params) {
    try {
      final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(
          H5Environment.getContext());
      //创建广播
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ACTION_FILE_CHOOSER_RESULT);
      if (receiver != null) {
        localBroadcastManager.unregisterReceiver(receiver);
        receiver = null;
      }
      receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          // Intents without an action or extras are ignored, and the receiver stays registered for
          // a later broadcast.
          if (intent == null || intent.getAction() == null || intent.getExtras() == null || localBroadcastManager == null) {
            return;
          }
          localBroadcastManager.unregisterReceiver(this); //收到广播  取消广播
          String action = intent.getAction();
          CaiLog.debug(TAG, "onReceive action " + action);
          if (ACTION_FILE_CHOOSER_RESULT.equals(action)) {
            Uri result = null;
            Cursor cursor = null;
            try {
              result = (Uri) intent.getExtras().get("fileUri");
              // A missing Uri becomes an empty Uri, so the callback is still completed; for
              // example, with multiple=true the page receives a one-element array holding that
              // empty Uri.
              if (result == null) {
                result = Uri.parse("");
              }
              if (activity != null && !activity.isFinishing() && result != null) {
                // The query result is not read; it runs only while the activity is alive, and any
                // exception it throws sends the page an empty Uri through the catch branch.
                cursor = activity.getContentResolver().query(result, null,
                    null, null, null);
              }
              CaiLog.debug(TAG, "onReceive result " + result);
              if (callback != null) {
                callback.onReceiveValue(multiple ? new Uri[] { result } : result);
              }
            } catch (Throwable t) {
              CaiLog.error(TAG, "exception detail", t);
              result = Uri.parse("");
              if (callback != null) {
                callback.onReceiveValue(multiple ? new Uri[] { result } : result);
              }
            } finally {
              // 关闭查询得到的cursor
              if (cursor != null) {
                cursor.close();
              }
            }
            return;
          }
        }
      };

      //注册广播
      localBroadcastManager.registerReceiver(receiver, intentFilter);


      Intent intent = new Intent(activity, CaiH5FileChooserActivity.class);//开启新的Activity
      //把参数传递过去
      if (params != null) {
        // Capture and accept-type settings are copied only when params is non-null; otherwise the
        // chooser activity gets no extras.
        intent.putExtra("isCaptureEnabled", params.isCaptureEnabled());
        intent.putExtra("acceptTypes", params.getAcceptTypes());
      }
      activity.startActivity(intent);
    } catch (ClassCastException e) {
      CaiLog.error(TAG, "exception detail", e);
    } catch (ActivityNotFoundException e) {
      CaiLog.error(TAG, "exception detail", e);
    }
  }
}
