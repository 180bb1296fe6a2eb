/*
 * Obtains a file from the camera, from the camera followed by the system crop screen, or from a
 * content picker for images or any type. It hands the result to a FileCallback as a java.io.File
 * copied into an app-private FilePicker directory. Launch methods start an activity through the
 * FragmentBus, and the result comes back through onActivityResult, routed by request code; the
 * camera flow can chain a second REQUEST_CROP activity before copying. photoFile, photoUri and
 * cropping carry the camera flow from launch to result, and onSaveState/onRestoreState keep them
 * across activity recreation.
 */
package com.bravinex.cyhshop.picker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravinex.mobile.caicommonkit.core.compat.CaiProvider;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.helper.CaiFolderHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiCameraUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiIOUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements both FragmentBus listener interfaces so that the bus built in the constructor can
 * deliver activity results and saved-state events straight to this object.
 */
public class FilePicker implements FragmentBus.OnActivityResult, FragmentBus.OnSaveInstanceState {
    //相关提示消息
    public static final String CANCEL_MESSAGE = "用户已取消";
    /**
     * Shown by the toast and passed to onError when the camera permission is denied, when the
     * grant is incomplete, or when CaiCameraUtils reports the camera unusable.
     */
    public static final String CAMERA_PERMISSION_MESSAGE = "请手动开启相机权限";
    /**
     * Used when no installed activity handles ACTION_IMAGE_CAPTURE.
     */
    public static final String CAMERA_UNSUPPORTED_MESSAGE = "当前设备不支持拍照";

    /**
     * Generic message for null result data, a failed copy, a null photoUri after capture, or a
     * device without a crop activity.
     */
    public static final String UNKNOWN_ERROR_MESSAGE = "未知错误";

    /**
     * Name of the folder, under the external files dir when storage is mounted or under the
     * internal files dir otherwise, that receives every copied result.
     */
    public static final String PICKER_DIR_NAME = "FilePicker";
    /**
     * Each pick ends in at most one of these calls; type is a PickType value and error is an
     * ErrorType value.
     */
    public interface FileCallback {

        /**
         * 成功回调
         *
         * @param type 类型
         * @param file 结果
         */
        void onSuccess(int type, @NonNull File file);

        /**
         * 失败回调
         *
         * @param type 类型
         * @param error 错误
         * @param message 描述消息
         */
        void onError(int type, int error, @NonNull String message);
    }

    /**
     * Tells the caller which flow produced a callback; crop flows report TYPE_CAMERA_CROP even
     * when the failure happens during the camera step.
     */
    @IntDef({PickType.TYPE_CAMERA_CROP, PickType.TYPE_CAMERA, PickType.TYPE_IMAGE, PickType.TYPE_ANY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PickType {

        /**
         * 相机 + 裁剪
         */
        int TYPE_CAMERA_CROP = 3;

        /**
         * 普通拍照
         */
        int TYPE_CAMERA = 2;

        /**
         * 选择图片
         */
        int TYPE_IMAGE = 1;

        /**
         * 所有文件
         */
        int TYPE_ANY = 0;
    }

    /**
     * All error codes are negative, so they cannot collide with the non-negative PickType values.
     */
    @IntDef({ErrorType.ERROR_UNKNOWN, ErrorType.ERROR_PERMISSION_DENIED, ErrorType.ERROR_CANCELED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {

        /**
         * 用户取消
         */
        int ERROR_CANCELED = -1;
        /**
         * 权限未授予错误
         */
        int ERROR_PERMISSION_DENIED = -2;

        /**
         * 未知错误
         */
        int ERROR_UNKNOWN = -3;
    }

    /**
     * The four request codes must stay distinct, because onActivityResult tells flows apart only
     * by these values.
     */
    public static final int REQUEST_PICK_ANY = 99;
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_CROP = 102;

    /**
     * Bundle keys shared by onSaveState and onRestoreState; changing one loses the state saved
     * under the old key.
     */
    public static final String KEY_PHOTO_URI = "photo_uri";
    public static final String KEY_PHOTO_FILE = "photo_file";
    public static final String KEY_PHOTO_CROP = "photo_crop";

    /**
     * Ignores the context and error code and shows only the message as a short CaiToast.
     */
    private static final IToast DEFAULT_TOAST = new IToast() {
        @Override
        public void show(@NonNull Context context, int error, @NonNull String message) {
            CaiToast.showShortMessage(message);
        }
    };

    /**
     * Supplies the context, starts activities for result and calls back into this object; it is
     * created once per picker, in the constructor.
     */
    private final FragmentBus fragmentBus;

    /**
     * When true, a denied camera request also opens the app's permission settings screen through
     * XXPermissions.
     */
    private final boolean openSettingsOnDenied;

    private final FileCallback callback;
    /**
     * May be null, in which case messages are not shown but the callback still fires.
     */
    private IToast toast;

    /**
     * Set only on pre-Android-Q camera launches; on Q and later it keeps whatever value it had
     * before, possibly a restored one.
     */
    private File photoFile;
    /**
     * Target of the current camera capture: a MediaStore row on Q and later, or a CaiProvider Uri
     * for photoFile before Q. Both crop and copy read it again later.
     */
    private Uri photoUri;
    /**
     * Defaults to true; it gates the up-front creation of the picker directory and whether
     * deleteUri removes the temporary content Uri.
     */
    private boolean useCacheDir;
    /**
     * Decides whether a camera result goes on to cropping and which PickType is reported; it is
     * cleared after a camera cancel, a crop result or a missing crop activity.
     */
    private boolean cropping;

    /**
     * Registers this object as both the result listener and the state listener before any launch
     * can happen, so no result arrives unhandled.
     */
    private FilePicker(@NonNull FragmentActivity activity, @Nullable IToast toast, boolean openSettingsOnDenied, @NonNull FileCallback callback) {
        useCacheDir = true;
        cropping = false;
        this.callback = callback;
        this.openSettingsOnDenied = openSettingsOnDenied;
        this.toast = toast;
        this.fragmentBus = new FragmentBus(activity);
        this.fragmentBus.setActivityResultListener(this);
        this.fragmentBus.setSaveInstanceStateListener(this);
    }

    /**
     * 创建 Fragment 场景的简单用法
     *
     * @param fragment 使用的 Fragment
     * @param withToast 是否默认 toast
     * @param openSettingsOnDenied 是否允许拒绝后开启权限设置
     * @param callback 用户回调
     * @return Picker 对象
     */
    public static FilePicker createForFragment(@NonNull Fragment fragment, boolean withToast, boolean openSettingsOnDenied,
                                               @NonNull FileCallback callback) {
        // Call while the fragment is attached, because getActivity() returns null otherwise and
        // the constructor expects a non-null activity.
        return new FilePicker(fragment.getActivity(), withToast ? DEFAULT_TOAST : null, openSettingsOnDenied, callback);
    }

    /**
     * 创建 Activity 场景的简单用法（默认 Toast 提示）
     *
     * @param activity 使用的 Activity
     * @param callback 用户回调
     * @return Picker 对象
     */
    public static FilePicker createForActivityDefault(@NonNull FragmentActivity activity, @NonNull FileCallback callback) {
        // Always shows the default toast and opens permission settings after a denial.
        return new FilePicker(activity, DEFAULT_TOAST, true, callback);
    }

    /**
     * 创建 Activity 场景的简单用法（允许拒绝后开启权限设置）
     *
     * @param activity 使用的 Activity
     * @param withToast 是否默认 toast
     * @param callback 用户回调
     * @return Picker 对象
     */
    public static FilePicker createForActivityWithToast(@NonNull FragmentActivity activity, boolean withToast, @NonNull FileCallback callback) {
        return new FilePicker(activity, withToast ? DEFAULT_TOAST : null, true, callback);
    }

    /**
     * 创建 Activity 场景的简单用法
     *
     * @param activity 使用的 Activity
     * @param withToast 是否默认 toast
     * @param openSettingsOnDenied 是否允许拒绝后开启权限设置
     * @param callback 用户回调
     * @return Picker 对象
     */
    public static FilePicker createForActivity(@NonNull FragmentActivity activity, boolean withToast, boolean openSettingsOnDenied,
                                               @NonNull FileCallback callback) {
        return new FilePicker(activity, withToast ? DEFAULT_TOAST : null, openSettingsOnDenied, callback);
    }

    private File createImageFile() {
        // The prefix is 15 characters, which meets createTempFile's three-character minimum, and
        // createTempFile appends random digits, so two photos taken in the same second still get
        // distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File storageDir;
        // Mirrors createPickerDir's choice, using the Pictures subfolder instead of FilePicker.
        if (isExternalStorageMounted()) {   // 使用外部目录
            storageDir = fragmentBus.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            storageDir = new File(fragmentBus.getContext().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }

        File image = null;
        try {
            // Purges stale files before creating the folder; any exception in this block is logged
            // and the method returns null.
            cleanExpiredFiles(storageDir);
            storageDir.mkdirs();
            image = File.createTempFile(timeStamp /* prefix */, ".jpg" /* suffix */, storageDir /* directory */);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * Inserts an empty MediaStore image row for the camera to write into; a null return surfaces
     * later as ERROR_UNKNOWN through the photoUri null check in REQUEST_CAMERA.
     */
    private Uri insertImageUri() {
        if (isExternalStorageMounted()) {   // 使用外部目录
             return fragmentBus.getContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {    // 使用内部目录
            return fragmentBus.getContext().getContentResolver()
                    .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * The same uri is passed as input data and as "output", so the cropped result overwrites the
     * captured image, and REQUEST_CROP copies from photoUri again. Reports ERROR_UNKNOWN without
     * starting anything when no activity handles the crop action.
     */
    private void startCrop(Uri imageUri) {
        // 调用系统的裁剪功能
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 ask the crop screen for a square selection.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // 关闭人脸检测
        intent.putExtra("noFaceDetection", true);
        // With return-data false the crop screen writes to the output Uri instead of returning a
        // bitmap in the result Intent, so the result is read from photoUri.
        intent.putExtra("return-data", false);
        // 输出到 Uri 中
        intent.putExtra("output", imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Without a crop handler it deletes the captured file and Uri and reports failure, so
        // nothing from the capture is left behind.
        if (intent.resolveActivity(fragmentBus.getContext().getPackageManager()) == null) {
            //手机不支持裁剪功能
            cropping = false;
            if (photoFile != null) {
                photoFile.delete();
            }
            deleteUri(imageUri);
            callback.onError(PickType.TYPE_CAMERA_CROP, ErrorType.ERROR_UNKNOWN, UNKNOWN_ERROR_MESSAGE);
            return;
        }
        // The grant flags let the crop app read the captured image and write the cropped one
        // through the same Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragmentBus.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 递归清除过期的文件
     */
    static void cleanExpiredFiles(File parentFile) {
        if (parentFile == null || !parentFile.exists()) {
            return;
        }
        if (parentFile.isFile()) {
            long currentTime = System.currentTimeMillis();
            long fileLastTime = parentFile.lastModified();
            if (fileLastTime <= 0) {
                return;
            }

            if (currentTime - fileLastTime > 4320000L) {
                //超过期限，删除该文件
                parentFile.delete();
            }
            return;
        }

        File[] files = parentFile.listFiles();
        // listFiles returns null on an I/O error or when access is refused, so the recursion
        // simply stops there.
        if (files == null) {
            return;
        }
        for (File file : files) {
            cleanExpiredFiles(file);
        }
    }


    /**
     * Skipped when useCacheDir is false, so with that setting the content Uri created for a
     * capture stays in place.
     */
    private void deleteUri(Uri uri) {
        if (uri != null && useCacheDir) {
            fragmentBus.getContext().getContentResolver().delete(uri, null, null);
        }
    }

    private static boolean isExternalStorageMounted() {
        // Reads the state through CaiFolderHelper and compares it to MEDIA_MOUNTED; any other
        // state selects the internal files dir.
        return CaiFolderHelper.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Purges expired files before mkdirs and returns the folder, so every copy lands in a freshly
     * cleaned directory.
     */
    private File createPickerDir() {
        File pickerDir;
        if (isExternalStorageMounted()) {
            pickerDir = fragmentBus.getContext().getExternalFilesDir(PICKER_DIR_NAME);
        } else {
            pickerDir = new File(fragmentBus.getContext().getFilesDir(), PICKER_DIR_NAME);
        }
        cleanExpiredFiles(pickerDir);
        pickerDir.mkdirs();
        return pickerDir;
    }

    /**
     * Checks run in order: a non-OK result code means cancellation, missing data means unknown
     * error, and only then is the Uri copied.
     */
    private void handleGetContentResult(int resultCode, @Nullable Intent data, @PickType int pickType) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onError(pickType, ErrorType.ERROR_CANCELED, CANCEL_MESSAGE);
            return;
        }
        if (data == null || data.getData() == null) {
            callback.onError(pickType, ErrorType.ERROR_UNKNOWN, UNKNOWN_ERROR_MESSAGE);
            return;
        }
        File file = copyUriToFile(data.getData());
        if (file == null) {
            callback.onError(pickType, ErrorType.ERROR_UNKNOWN, UNKNOWN_ERROR_MESSAGE);
        } else {
            callback.onSuccess(pickType, file);
        }
    }

    /**
     * When no activity handles the intent, it returns without starting anything or calling the
     * callback.
     */
    private void launchGetContent(String mimeType, @PickType int pickType) {
        if (useCacheDir) {
            createPickerDir();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the choice to Uris that can be opened as streams, which
        // copyUriToFile requires.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        if (intent.resolveActivity(fragmentBus.getContext().getPackageManager()) == null) {
            return;
        }
        fragmentBus.startActivityForResult(intent, pickType == PickType.TYPE_ANY ? REQUEST_PICK_ANY : REQUEST_PICK_IMAGE);
    }

    private void launchCamera(boolean crop) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(fragmentBus.getContext().getPackageManager()) == null) {
            if (toast != null) {
                toast.show(fragmentBus.getContext(), ErrorType.ERROR_UNKNOWN, CAMERA_UNSUPPORTED_MESSAGE);
            }
            callback.onError(crop ? PickType.TYPE_CAMERA_CROP : PickType.TYPE_CAMERA, ErrorType.ERROR_UNKNOWN, CAMERA_UNSUPPORTED_MESSAGE);
            return;
        }
        // On Q and later the capture target is a new MediaStore row; earlier versions get a
        // timestamped file wrapped as a provider Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            photoUri = insertImageUri();
        } else {
            photoFile = createImageFile();
            photoUri = CaiProvider.buildUri(fragmentBus.getContext(), photoFile);
        }
        // Stored before launch so that onActivityResult, or a restored instance, knows whether to
        // start the crop step.
        cropping = crop;
        // The camera writes the full image to photoUri, so the result Intent's data is never read
        // for captures.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragmentBus.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /***
     * 将Uri的图片拷贝到缓存文件夹，便于获取路径
     * @return 图片文件
     */
    private File copyUriToFile(Uri uri) {
        String fileName;
        Cursor returnCursor = fragmentBus.getContext().getContentResolver().query(uri, null, null, null, null);
        if (returnCursor == null) {
            fileName = System.currentTimeMillis() + ".jpg";
        } else if (returnCursor.moveToFirst()) {
            fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            returnCursor.close();
        } else {
            fileName = System.currentTimeMillis() + ".jpg";
            returnCursor.close();
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = fragmentBus.getContext().getContentResolver().openInputStream(uri);
            File pickerDir = createPickerDir();
            // 只取文件名部分，防止显示名中的路径跳出目录
            File file = new File(pickerDir, new File(fileName).getName());
            outputStream = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at end of stream, so the loop writes every chunk of up to 8192 bytes
            // until the end.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            outputStream.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            CaiIOUtils.closeQuietly(inputStream, outputStream);
            deleteUri(photoUri);
        }
        return null;
    }

    /**
     * Same as createForFragment with the default toast and settings opening enabled; the fragment
     * must be attached.
     */
    public static FilePicker createForFragmentDefault(@NonNull Fragment fragment, @NonNull FileCallback callback) {
        return new FilePicker(fragment.getActivity(), DEFAULT_TOAST, true, callback);
    }

    public static FilePicker createForFragmentWithToast(@NonNull Fragment fragment, boolean withToast, @NonNull FileCallback callback) {
        return new FilePicker(fragment.getActivity(), withToast ? DEFAULT_TOAST : null, true, callback);
    }

    /**
     * cropping is always written, while the file and Uri are written only when set, so a restore
     * can tell that a capture was pending.
     */
    @Override
    public void onSaveState(@NonNull Bundle outState) {
        if (photoFile != null) {
            outState.putSerializable(KEY_PHOTO_FILE, photoFile);
        }
        if (photoUri != null) {
            outState.putParcelable(KEY_PHOTO_URI, photoUri);
        }
        outState.putBoolean(KEY_PHOTO_CROP, cropping);

    }

    @Override
    public void onRestoreState(@Nullable Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the current fields are kept.
        if (savedInstanceState == null) {
            return;
        }
        // Absent keys read back as null, which clears photoFile on Q and later where it was never
        // saved.
        photoFile = (File) savedInstanceState.getSerializable(KEY_PHOTO_FILE);
        photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI);
        cropping = savedInstanceState.getBoolean(KEY_PHOTO_CROP, false);
    }

    /**
     * 选择任意文件
     */
    public void pickAnyFile() {
        launchGetContent("*/*", PickType.TYPE_ANY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes not listed here are ignored.
        switch (requestCode) {
            case REQUEST_CAMERA: {
                // A cancelled capture deletes both temporary targets, reports with the flow type
                // that was still in effect, and only then resets cropping.
                if (resultCode != Activity.RESULT_OK) {
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                    deleteUri(photoUri);
                    callback.onError(cropping ? PickType.TYPE_CAMERA_CROP : PickType.TYPE_CAMERA, ErrorType.ERROR_CANCELED, CANCEL_MESSAGE);
                    cropping = false;
                    break;
                }
                // photoUri is null when the MediaStore insert failed, or when restored state did
                // not contain it.
                if (photoUri == null) {
                    callback.onError(cropping ? PickType.TYPE_CAMERA_CROP : PickType.TYPE_CAMERA, ErrorType.ERROR_UNKNOWN, UNKNOWN_ERROR_MESSAGE);
                    break;
                }
                if (cropping) {
                    // photoUri is kept and passed on, because the crop result arrives later as
                    // REQUEST_CROP and is read from the same Uri.
                    startCrop(photoUri);
                } else {
                    File file = copyUriToFile(photoUri);
                    if (file == null) {
                        callback.onError(PickType.TYPE_CAMERA, ErrorType.ERROR_UNKNOWN, UNKNOWN_ERROR_MESSAGE);
                    } else {
                        callback.onSuccess(PickType.TYPE_CAMERA, file);
                    }
                }
            } break;
            case REQUEST_CROP: {
                // Reset first, so every exit from this case leaves the picker out of crop mode.
                cropping = false;
                if (resultCode != Activity.RESULT_OK) {
                    deleteUri(photoUri);
                    callback.onError(PickType.TYPE_CAMERA_CROP, ErrorType.ERROR_CANCELED, CANCEL_MESSAGE);
                    break;
                }
                // Reads photoUri again, which the crop screen overwrote with the cropped image.
                File file = copyUriToFile(photoUri);
                if (file == null) {
                    callback.onError(PickType.TYPE_CAMERA_CROP, ErrorType.ERROR_UNKNOWN, UNKNOWN_ERROR_MESSAGE);
                } else {
                    callback.onSuccess(PickType.TYPE_CAMERA_CROP, file);
                }
            } break;
            case REQUEST_PICK_ANY: {
                handleGetContentResult(resultCode, data, PickType.TYPE_ANY);
            } break;
            case REQUEST_PICK_IMAGE: {
                handleGetContentResult(resultCode, data, PickType.TYPE_IMAGE);
            } break;
        }
    }

    /**
     * 选择图片
     */
    public void pickImage() {
        launchGetContent("image/*", PickType.TYPE_IMAGE);
    }

    /**
     * 可否启用缓存目录作为中间区域
     *
     * @param useCacheDir 是否使用缓存目录
     */
    public void setUseCacheDir(boolean useCacheDir) {
        // Affects only launches and deletions that happen after the call; copies still go to the
        // picker directory either way.
        this.useCacheDir = useCacheDir;
    }

    /**
     * 设置默认 Toast 处理
     *
     * @param toast 设置默认处理
     */
    public void setToast(IToast toast) {
        // Passing null turns off messages for later errors.
        this.toast = toast;
    }

    /**
     * 简单拍照（不裁剪）
     */
    public void takePhoto() {
        takePhotoWithPermission(false);
    }

    /**
     * 拍照
     *
     * @param cropping 是否裁剪
     */
    public void takePhotoWithPermission(final boolean cropping) {
        if (useCacheDir) {
            createPickerDir();
        }

        // The callbacks run later, after the user answers the permission prompt, so the method
        // returns before any result.
        XXPermissions.with(fragmentBus.getContext())
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (toast != null) {
                            toast.show(fragmentBus.getContext(), ErrorType.ERROR_PERMISSION_DENIED, CAMERA_PERMISSION_MESSAGE);
                        }
                        if (openSettingsOnDenied) {
                            XXPermissions.startPermissionActivity(fragmentBus.getContext());
                        }
                        // Reported after the optional toast and settings screen, with the PickType
                        // matching the requested flow.
                        callback.onError(cropping ? PickType.TYPE_CAMERA_CROP : PickType.TYPE_CAMERA, ErrorType.ERROR_PERMISSION_DENIED, CAMERA_PERMISSION_MESSAGE);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // An incomplete grant or an unusable camera goes through the denial path:
                        // toast, optional settings screen and ERROR_PERMISSION_DENIED.
                        if (!all || !CaiCameraUtils.isCameraUsable()) {
                            onDenied(null, false);
                            return;
                        }
                        launchCamera(cropping);
                    }
                });
    }

    /**
     * Receives the ErrorType code with the message, so a custom implementation can vary the
     * display per error.
     */
    public interface IToast {
        void show(@NonNull Context context, @ErrorType int error, @NonNull String message);
    }
}
