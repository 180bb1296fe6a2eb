/*
 * Shows the app's permission-explanation dialogs and, for taking photos, runs the whole check,
 * explain and request flow. The four create methods only configure a SureAndCancelDialog that back
 * press and outside taps cannot close, and forward its two buttons to an optional
 * OnPermissionCallBack. The caller shows that dialog and makes the real request in onConfirm.
 * showCameraStoragePermissionDialog checks the camera and storage grants itself, asks through
 * XXPermissions and starts the picker's camera. showPermissionSettingsDialog is the fallback that
 * sends the user to the system settings page after a refusal.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.picker.FilePicker;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiCameraUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Locale;

/**
 * 权限对话框工具类
 */
public class PermissionDialogUtil {

    /**
     * Receives the button result for every dialog here: onConfirm for the accepting button,
     * onCancel for the declining one. Each method null-checks it, so passing null gives a dialog
     * whose buttons report nothing.
     */
    public interface OnPermissionCallBack {
        void onConfirm();
        void onCancel();
    }

    /**
     * 创建拍照权限对话框
     * @param context 上下文
     * @return 配置好的对话框
     */
    public static SureAndCancelDialog createCameraDialog(
            Context context,
            OnPermissionCallBack callBack) {
        // The dialog is returned without being shown; the caller decides when to call show() and
        // what to request in onConfirm.
        SureAndCancelDialog dialog = new SureAndCancelDialog(
                context,
                UIUtils.getString(R.string.camera_permission_title),
                UIUtils.getString(R.string.camera_permission_des),
                UIUtils.getString(R.string.chs_no_agree),
                UIUtils.getString(R.string.chs_agree));
        dialog.setOnOkClickListener(()->{
            if (callBack!=null){
                callBack.onConfirm();
            }
        });
        dialog.setOnCancelListener(new SureAndCancelDialog.OnCancelListener() {
            @Override
            public void cancel() {
                if (callBack!=null){
                    callBack.onCancel();
                }
            }
        });
        // Both switches are off, so the dialog can only be left through one of its two buttons and
        // never closes silently without a callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 创建定位权限对话框
     * @param context 上下文
     * @return 配置好的对话框
     */
    public static SureAndCancelDialog createLocationDialog(Context context
            ,OnPermissionCallBack callBack
    ) {
        // Same shape as createCameraDialog, but with the location texts and open/don't-open button
        // labels.
        SureAndCancelDialog dialog = new SureAndCancelDialog(context,
                UIUtils.getString(R.string.location_permission_title),
                UIUtils.getString(R.string.location_permission_des),
                UIUtils.getString(R.string.no_agree_open_location),
                UIUtils.getString(R.string.open_location));
        dialog.setOnOkClickListener(()->{
            if (callBack!=null){
                callBack.onConfirm();
            }
        });
        dialog.setOnCancelListener(new SureAndCancelDialog.OnCancelListener() {
            @Override
            public void cancel() {
                if (callBack!=null){
                    callBack.onCancel();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 创建电话权限对话框
     * @param context 上下文
     * @return 配置好的对话框
     */
    public static SureAndCancelDialog createPhoneStatePermissionDialog(Context context
            ,OnPermissionCallBack callBack
    ) {
        SureAndCancelDialog dialog = new SureAndCancelDialog(context,
                UIUtils.getString(R.string.phone_state_permission_title),
                UIUtils.getString(R.string.phone_state_permission_des),
                UIUtils.getString(R.string.chs_no_agree),
                UIUtils.getString(R.string.chs_agree));
        dialog.setOnOkClickListener(()->{
            if (callBack!=null){
                callBack.onConfirm();
            }
        });
        dialog.setOnCancelListener(new SureAndCancelDialog.OnCancelListener() {
            @Override
            public void cancel() {
                if (callBack!=null){
                    callBack.onCancel();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 创建存储权限对话框
     * @param context 上下文
     * @return 配置好的对话框
     */
    public static SureAndCancelDialog createStoragePermissionDialog(Context context
            ,OnPermissionCallBack callBack
    ) {
        // Reuses the camera title string, paired with the storage description.
        SureAndCancelDialog dialog = new SureAndCancelDialog(context, UIUtils.getString(R.string.camera_permission_title),
                UIUtils.getString(R.string.storage_permission_des),
                UIUtils.getString(R.string.chs_no_agree),
                UIUtils.getString(R.string.chs_agree));
        dialog.setOnOkClickListener(()->{
            if (callBack!=null){
                callBack.onConfirm();
            }
        });
        dialog.setOnCancelListener(new SureAndCancelDialog.OnCancelListener() {
            @Override
            public void cancel() {
                if (callBack!=null){
                    callBack.onCancel();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    // 检查并显示相机和存储权限
    public static SureAndCancelDialog showCameraStoragePermissionDialog(Context context, FilePicker picker) {
        // Stays null when all permissions are already granted, so callers must null-check the
        // returned dialog.
        SureAndCancelDialog dialog=null;
        // All three permissions must be held together; if any one is missing, the explanation
        // dialog is shown even though the others are granted.
        if (XXPermissions.isGranted(context,
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Fast path: no dialog is shown and the camera starts at once.
            picker.takePhoto();
        } else {
            dialog = new SureAndCancelDialog(context, UIUtils.getString(R.string.camera_permission_title),
                    UIUtils.getString(R.string.camera_permission_des));
            dialog.setOnOkClickListener(new SureAndCancelDialog.OnOkClickLisenter() {
                @Override
                public void onOkClick() {
                    // The system request starts only after the user accepts the explanation. No
                    // cancel listener is set, so declining triggers nothing from this method.
                    XXPermissions.with(context)
                            .permission("android.permission.CAMERA",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the system will no longer show its own
                                    // prompt, so the settings page is the only way forward. An
                                    // ordinary denial falls through with no feedback.
                                    if (never) {
                                        CaiToast.showShortMessage(UIUtils.getString(R.string.refuse_permission_tip));
                                        XXPermissions.startPermissionActivity(context);
                                    }
                                }

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only some of the three were granted. That
                                    // case, like a camera that CaiCameraUtils reports unusable,
                                    // goes to onDenied with never=false, which shows nothing and
                                    // opens nothing.
                                    if (all) {
                                        if (CaiCameraUtils.isCameraUsable()){
                                            picker.takePhoto();
                                        }else{
                                            onDenied(null,false);
                                        }
                                    } else {
                                        onDenied(null,false);
                                    }
                                }
                            });
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // The button texts are set after show(), replacing whatever the two-argument
            // constructor put there.
            dialog.getCancelView().setText(UIUtils.getString(R.string.chs_no_agree));
            dialog.getOkView().setText(UIUtils.getString(R.string.chs_agree));
        }
        return dialog;
    }

    /**
     * 显示权限设置引导对话框
     * 当权限被拒绝后，引导用户到系统设置页面手动开启权限
     *
     * @param context 上下文
     * @param permissionName 权限名称描述（用于提示用户）
     * @param onPermissionCallBack 权限回调接口
     */
    public static void showPermissionSettingsDialog(
            final Context context,
            String permissionName,
            final OnPermissionCallBack onPermissionCallBack) {

        // Unlike the SureAndCancelDialog helpers, this builds a plain AppCompat AlertDialog and
        // shows it at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("帮助");

        // 使用格式化字符串构建消息
        String message = String.format(
                Locale.getDefault(),
                "当前应用缺少%s。请点击\"设置\"-打开所需权限。",
                permissionName);
        // permissionName is inserted in place of %s, so it should be a readable phrase such as
        // "camera permission", not a manifest permission string.
        builder.setMessage(message);

        // 取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onPermissionCallBack != null) {
                    onPermissionCallBack.onCancel();
                }
            }
        });

        // 设置按钮
        builder.setPositiveButton("手动设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onConfirm here only means the settings page was opened, not that the
                        // permission is now granted; the caller has to check again when the user
                        // returns.
                        XXPermissions.startPermissionActivity(context);
                        if (onPermissionCallBack != null) {
                            onPermissionCallBack.onConfirm();
                        }
                    }
                });

        // Back press cannot close it, so the dialog ends only through one of its two buttons.
        builder.setCancelable(false);
        builder.show();
    }
}
