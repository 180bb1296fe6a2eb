/*
 * Handles the filePicker H5 action by starting a camera capture, an image pick or a file pick,
 * then answering the page through the bridge. handleEvent reads pickerType, autoUpload and an
 * optional JSON paramMap, stores the bridge context, upload flag and map in fields, and builds a
 * FilePicker wired to fileCallback. Camera types first pass a permission check and an explanatory
 * dialog. fileCallback either returns the chosen file Base64-encoded under fileList or, when
 * upload was requested, sends it through H5FileUploader and returns the URLs under urlList.
 * Because this state lives in fields, a new request overwrites that of one still pending.
 */
package com.bravinex.cyhshop.h5;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.picker.FilePicker;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiCameraUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiIOUtils;
import com.bravinex.mobile.caicommonkit.h5.plugin.H5Result;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 拍照 / 选择文件的 H5 插件
 */
public class FilePickerPlugin extends H5SimplePlugin {
    private static final String TAG = "FilePickerPlugin";

    public static final String FILE_PICKER_ACTION = "filePicker";
    /**
     * int, 1、2 拍照, 3 选图, 4 选文件
     */
    private static final String PICKER_TYPE = "pickerType";
    private static final String PICKER_NUM = "pickerNum";

    /**
     * 是否自动上传
     */
    private static final String AUTO_UPLOAD = "autoUpload";

    // ** 上传接口用到的参数
    private static final String PARAM_MAP = "paramMap";


    /**
     * 上传结果回调
     */
    public interface IUploadCallback {

        void onError(Throwable throwable);

        void onSuccess(List<String> imgList);


    }


    /**
     * 实际上传工具
     */
    public static interface IUpload {
        /**
         * paramMap is the map parsed from the page and can be null when no request has ever
         * supplied one. Results go back only through the callback.
         */
        void upload(List<File> files, Map<String, String> paramMap, IUploadCallback callback);
    }

    private final IUpload uploader = new H5FileUploader();

    /**
     * With camera and storage permissions already held, capture starts at once. Otherwise a dialog
     * that back and outside taps cannot dismiss explains the need, and only its OK button starts
     * the runtime request. cropping is true for pickerType 2 and is passed through to
     * takePhotoWithPermission.
     */
    public void requestPermissionAndPick(final Context context,final FilePicker picker, final boolean cropping){
        if (XXPermissions.isGranted(context, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            picker.takePhotoWithPermission(cropping);
        }else {
            SureAndCancelDialog dialog = new SureAndCancelDialog(context ,UIUtils.getString(R.string.camera_permission_title) ,UIUtils.getString(R.string.camera_permission_des) );
           dialog.setOnOkClickListener(new SureAndCancelDialog.OnOkClickLisenter() {
               @Override
               public void onOkClick() {
                   XXPermissions.with(context)
                           .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                   Manifest.permission.WRITE_EXTERNAL_STORAGE)
                           .request(new OnPermissionCallback() {
                               @Override
                               public void onDenied(List<String> denied, final boolean never) {
                                   // never is true when the user chose not to be asked again. That
                                   // case is reported with the same code and message as a
                                   // cancellation, not as a permission failure.
                                   if (never) {
                                       H5Result.sendError(bridgeContext,"h5_1103","用户已取消");
                                   } else {
                                       H5Result.sendError(bridgeContext,"h5_1101","获取摄像头权限失败");
                                   }
                               }

                               @Override
                               public void onGranted(List<String> granted, boolean all) {
                                   // If every permission is granted but the device has no camera,
                                   // the denial path still sends the page an error, so the request
                                   // does not go unanswered.
                                   if (all && CaiCameraUtils.hasCamera()) {
                                       picker.takePhotoWithPermission(cropping);
                                   }else if (all){
                                       // a partial grant is answered by the onDenied call that follows it
                                       onDenied(null ,false);
                                   }
                               }
                           });
               }
           });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getCancelView().setText(UIUtils.getString(R.string.chs_no_agree));
            dialog.getOkView().setText(UIUtils.getString(R.string.chs_agree));
        }
    }

    /**
     * Bridge context of the latest filePicker event. fileCallback answers through whatever is
     * stored here when a result arrives.
     */
    H5BridgeContext bridgeContext;
    private boolean autoUpload = false;


    @Override
    public boolean handleEvent(H5Event event, final H5BridgeContext bridgeContext) {
        if (!FILE_PICKER_ACTION.equals(event.getAction())) {
            return false;
        }
        // fastjson's getIntValue yields 0 for a missing key. That falls to the default branches
        // below and is reported as unsupported file selection.
        int picktype = event.getParam().getIntValue(PICKER_TYPE);
        // FilePicker needs a FragmentActivity. Other hosts get an unsupported error worded for the
        // requested type, and true still marks the event as handled.
        if (!(event.getActivity() instanceof FragmentActivity)) {
            switch (picktype) {
                case 1:
                case 2:
                    H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持拍照");
                    break;
                case 3:
                    H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持图片选择");
                    break;
                default:
                    H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持文件选择");
                    break;

            }
            return true;
        }
        this.bridgeContext = bridgeContext;
        // Only the value 1 turns upload on; any other value, or none, sends Base64 back instead.
        autoUpload = event.getParam().getIntValue(AUTO_UPLOAD) == 1;
        // Clearing first keeps parameters from an earlier request out of this one when no new
        // paramMap is sent or it fails to parse.
        if (paramMap != null) {
            paramMap.clear();
        }
        String jsonStr = event.getParam().getString(PARAM_MAP);
        if (CaiEmptyUtils.isNotEmpty(jsonStr)) {
            try {
                // A parse failure is only logged, and the request continues with the cleared map,
                // or with null if none was ever set.
                paramMap = JSON.parseObject(jsonStr, new TypeReference<Map<String, String>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
                CaiLog.error(TAG, "无法解析 paramMap");
            }
        }
        FilePicker picker = FilePicker.createForActivity((FragmentActivity) event.getActivity() ,
                false, false, fileCallback);
        picker.setUseCacheDir(false);
        // Types 1 and 2 differ only in the cropping flag. Types 3 and 4 open their pickers
        // directly, without the permission dialog.
        switch (picktype) {
            case 1:
                requestPermissionAndPick(event.getActivity() , picker ,false);
                break;
            case 2:
               requestPermissionAndPick(event.getActivity() , picker , true);
                break;
            case 3:
                picker.pickImage();
                break;
            case 4:
                picker.pickAnyFile();
                break;
            default:
                H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持文件选择");
        }
        return true;
    }

    @Override
    public void onInitialize(H5CoreNode h5CoreNode) {
        super.onInitialize(h5CoreNode);
    }

    private Map<String, String> paramMap = null;

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(FILE_PICKER_ACTION);
    }

    /**
     * Shared by every FilePicker this plugin creates. It reads bridgeContext, autoUpload and
     * paramMap when a result arrives, not when the request was made.
     */
    private final FilePicker.FileCallback fileCallback = new FilePicker.FileCallback() {
        @Override
        public void onError(int type, int error, @NonNull String message) {
            // Error types other than the three handled here send nothing to the page.
            switch (error) {
                case FilePicker.ErrorType.ERROR_CANCELED:
                    // 用户取消
                    H5Result.sendError(bridgeContext,"h5_1103","用户已取消");
                    break;
                case FilePicker.ErrorType.ERROR_PERMISSION_DENIED:
                    // 权限问题
                    H5Result.sendError(bridgeContext,"h5_1101","获取摄像头权限失败");
                    break;
                case FilePicker.ErrorType.ERROR_UNKNOWN:
                    // 不支持
                    if (type == FilePicker.PickType.TYPE_CAMERA || type == FilePicker.PickType.TYPE_CAMERA_CROP) {
                        H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持拍照");
                    } else if (type == FilePicker.PickType.TYPE_IMAGE) {
                        H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持图片选择");
                    } else {
                        H5Result.sendError(bridgeContext,"h5_1100","当前手机不支持文件选择");
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess(int type, @NonNull File file) {
            // Without a stored bridge context, no handleEvent has run, so there is no page to
            // answer.
            if (bridgeContext == null) {
                return;
            }
            if (file == null) {
                return;
            }
            if (autoUpload) {
                // Cleared at once, so any further result for this request takes the Base64 path
                // unless a new request turns upload on again.
                autoUpload = false;

                Objects.requireNonNull(uploader, "sUpload is null");
                List<File> files = new ArrayList<>();
                files.add(file);
                // Results come back through H5FileUploader's RxJava observer. Success returns the
                // uploaded URLs under urlList, and failure returns a fixed upload error code.
                uploader.upload(files, paramMap, new IUploadCallback(){
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.toString();
                        H5Result.sendError(bridgeContext,"h5_1104","上传失败");
                    }

                    @Override
                    public void onSuccess(List<String> imgList) {
                        Map<String, Object> result = new HashMap<>();
                        result.put("urlList", imgList);
                        H5Result.sendSuccess(bridgeContext, result);
                    }
                });
            } else {
                // The file content itself is returned as a one-element Base64 list, so the payload
                // grows with the file size.
                Map<String, Object> result = new HashMap<>();
                List<String> fileList = new ArrayList<>();
                result.put("fileList", fileList);
                fileList.add(CaiIOUtils.fileToBase64(file));
                H5Result.sendSuccess(bridgeContext, result);
            }
        }
    };
}
