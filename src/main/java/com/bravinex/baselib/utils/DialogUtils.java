/*
 * Shows and dismisses one app-wide loading dialog from any thread, and builds a separate
 * app-update prompt. The public post methods wrap their arguments in a DialogRequest holding a
 * soft reference to the Activity. They then send a message to a Handler bound to the main looper,
 * whose handleMessage routes it to the main-thread show or dismiss method. Those methods share the
 * static loadingDialog and currentActivity fields. createUpdateDialog does not use that state: it
 * inflates a layout, wires both buttons to a listener and returns a dialog that is not yet shown.
 */
package com.bravinex.baselib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.bravinex.baselib.R;
import com.bravinex.baselib.dialog.YCLoadingDialog;

import java.lang.ref.SoftReference;

public class DialogUtils {

    /**
     * The single loading dialog both show paths share; every accepted show request replaces it,
     * and a dismiss of a showing dialog resets it to null.
     */
    private static YCLoadingDialog loadingDialog;
    // 记录当前正在显示弹窗的Activity引用（防重复显示）
    private static Activity currentActivity;
    // 消息标识
    private static  final int MSG_SHOW = 123;
    private static  final int MSG_DISMISS = 222;
    private static  final int MSG_SHOW_WITH_LISTENER = 321;

    /**
     * 创建Handler（确保在主线程执行，支持跨线程调用）
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are handled in the order they were sent, so a show posted after a dismiss
            // still opens a new dialog.
            switch (msg.what) {
                case MSG_SHOW: {
                    // 解析参数
                    Object obj = msg.obj;
                    // A message whose obj is missing or of another type is dropped without any UI
                    // change.
                    if (!(obj instanceof DialogRequest)) {
                        return;
                    }
                    DialogRequest request = (DialogRequest) obj;
                    // 执行显示逻辑（在主线程，符合UI规范）
                    showLoadingDialog(request.activityRef.get(), request.message);
                    break;
                }
                case MSG_SHOW_WITH_LISTENER: {
                    // 解析参数
                    Object obj = msg.obj;
                    if (!(obj instanceof DialogRequest)) {
                        return;
                    }
                    DialogRequest request = (DialogRequest) obj;
                    // 执行显示逻辑（在主线程，符合UI规范）

                    showLoadingDialogWithListener(request.activityRef.get(), request.message, request.dismissListener);
                    break;
                }
                case MSG_DISMISS:
                    dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 跨线程安全的关闭弹窗方法（调用后任意线程有效）
     */
    public static void postDismiss() {
        // 先清除队列中未执行的显示消息，避免关闭后又触发显示
        handler.removeMessages(MSG_SHOW);
        // Both show message types are removed, so neither a plain show nor a listener show queued
        // before this call can reopen the dialog.
        handler.removeMessages(MSG_SHOW_WITH_LISTENER);
        // 发送关闭消息（在主线程执行）
        handler.sendEmptyMessage(MSG_DISMISS);
    }

    /**
     * 内部关闭逻辑（在主线程执行）
     */
    @MainThread
    private static void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }

        // If the dialog exists but is not showing, both fields keep their values; the next
        // accepted show request replaces the dialog anyway.
        if (loadingDialog.isShowing()) {
            try {
                loadingDialog.dismissLoading();
                loadingDialog = null;
                // currentActivity is cleared together with the dialog so the duplicate check in
                // showLoadingDialogWithListener cannot match a closed dialog.
                currentActivity = null;
            } catch (Exception e) {
                // 捕获异常
                loadingDialog = null;
                currentActivity = null;
            }
        }
    }

    /**
     * 跨线程安全的显示弹窗方法（调用后任意线程有效）
     */
    public static void postShow(Activity activity, String message) {
        // 封装参数
        DialogRequest request = new DialogRequest();
        // 只传递Activity的软引用
        request.activityRef = new SoftReference<>(activity);
        // The message may be null and is passed to YCLoadingDialog unchanged.
        request.message = message;

        // 发送显示消息（在主线程执行）
        handler.sendMessage(handler.obtainMessage(MSG_SHOW, request));
    }

    /**
     * 带关闭监听的跨线程安全显示方法
     */
    public static void postShowWithListener(Activity activity,
                                            String message,
                                            DialogInterface.OnDismissListener listener) {
        DialogRequest request = new DialogRequest();
        request.activityRef =new SoftReference<>( activity);
        request.message = message;
        request.dismissListener = listener;

        // 使用带监听的消息类型
        handler.sendMessage(handler.obtainMessage(MSG_SHOW_WITH_LISTENER, request));
    }

    @MainThread
    private static void showLoadingDialog(@Nullable Activity activity, @Nullable String message) {
        // A finishing Activity cannot host a new dialog window, so the request is dropped.
        if (activity == null || activity.isFinishing()) {
            // 请求无效，直接返回
            return ;
        }
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        // This path leaves currentActivity unchanged, so the duplicate check in
        // showLoadingDialogWithListener only recognises dialogs opened through the listener path.
        loadingDialog = new YCLoadingDialog(activity,message);
        loadingDialog.show();
    }


    @MainThread
    private static void showLoadingDialogWithListener(@Nullable Activity activity,
                                                      @Nullable String message,
                                                      @Nullable DialogInterface.OnDismissListener listener) {
        if (activity == null || activity.isFinishing()) {
            // 请求无效，直接返回
            return;
        }
        // 重复显示判断：如果当前Activity已在显示同一弹窗，直接返回
        if (currentActivity != null && currentActivity == activity && loadingDialog != null && loadingDialog.isShowing()) {
            // The repeated request's listener is not attached; the dialog already showing keeps
            // the listener it was given.
            return;
        }
        // 关闭之前可能存在的弹窗（防止多个弹窗叠加）
        if (loadingDialog != null) {
           dismissLoadingDialog();
        }
        // 记录当前Activity
        currentActivity = activity;
        loadingDialog = null;
        loadingDialog = new YCLoadingDialog(activity, message);

        loadingDialog.show();

        // 设置关闭监听
        if (listener != null) {
            // The listener is attached after show() and fires on any later dismissal, including
            // one triggered by postDismiss.
            loadingDialog.setOnDismissListener(listener);
        }
    }


    /**
     * 用于封装弹窗请求参数
     */
    private static class DialogRequest {
        // 存储Activity的软引用
        private SoftReference<Activity> activityRef;
        private String message;
        private DialogInterface.OnDismissListener dismissListener;
    }

    /**
     * Version text is the resource string plus "v" plus version, so "2.1" becomes that string
     * followed by "v2.1". When isMainUpdate is true, the cancel button is hidden and the user can
     * only confirm.
     */
    public static Dialog createUpdateDialog(Activity activity, String version, String des,boolean isMainUpdate, final OnUpdateApkListener updateListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_app, null);
        TextView msg = view.findViewById(R.id.tv_msg);
        TextView btn_cancle = view.findViewById(R.id.btn_cancle);
        TextView btn_down = view.findViewById(R.id.btn_down);
        TextView tv_code = view.findViewById(R.id.tv_code);
        if (!TextUtils.isEmpty(version)) {
            tv_code.setText(UIUtils.getContext().getString(R.string.down_version_update) + "v" + version);
        }
        if (!TextUtils.isEmpty(des)) {
            msg.setText(des);
        }
        if (isMainUpdate) {
            btn_cancle.setVisibility(View.GONE);
        } else {
            btn_cancle.setVisibility(View.VISIBLE);
        }

        // With both cancel flags off, neither the back key nor a tap outside closes the dialog;
        // only the two buttons do.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing guard ignores clicks that arrive after dismissal, so onCancel runs
                // at most once per showing.
                if (dialog.isShowing()) {
                    if (updateListener != null) {
                        updateListener.onCancel();
                    }
                    dialog.dismiss();

                }
            }
        });

        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    if (updateListener != null) {
                        updateListener.onConfirm();
                    }
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }


    /**
     * Callback pair for the two update buttons; the matching method runs before the dialog is
     * dismissed.
     */
    public static abstract class OnUpdateApkListener{
        public abstract void onConfirm();
        public abstract void onCancel();
    }

}
