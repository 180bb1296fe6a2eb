/*
 * Holds the codes and messages that the H5 bridge code returns to web pages. Each group pairs an
 * error code that starts with h5_ with one or more user-facing messages, and "0" marks success.
 */
package com.bravinex.cyhshop.h5;

public class MallH5Constants {

    /**
     * Success is the only code here without the h5_ prefix; every error code below is h5_ followed
     * by four digits.
     */
    public static final String SUCCESS_CODE                = "0";

    /**
     * 参数类错误
     */
    public static final String PARAM_ERROR_CODE            = "h5_1000";


    /**
     * 摄像头不支持
     */
    public static final String CAMERA_UNSUPPORTED_CODE     = "h5_1100";
    public static final String CAMERA_UNSUPPORTED_MSG      = "当前手机不支持拍照";

    /**
     * The image-picking and file-picking messages have no code of their own; only the camera
     * message has a matching code above.
     */
    public static final String IMAGE_PICK_UNSUPPORTED_MSG  = "当前手机不支持图片选择";
    public static final String FILE_PICK_UNSUPPORTED_MSG   = "当前手机不支持文件选择";

    /**
     * 摄像头权限
     */
    public static final String CAMERA_PERMISSION_CODE      = "h5_1101";
    public static final String CAMERA_PERMISSION_FAILED_MSG= "获取摄像头权限失败";

    /**
     * 用户取消
     */
    public static final String USER_CANCELLED_CODE         = "h5_1103";
    public static final String USER_CANCELLED_MSG          = "用户已取消";

    public static final String UPLOAD_FAILED_CODE          = "h5_1104";
    public static final String UPLOAD_FAILED_MSG           = "上传失败";

    /**
     * 权限相关
     */
    public static final String PERMISSION_CODE             = "h5_1200";
    public static final String PERMISSION_FAILED_MSG       = "获取权限失败";

    /**
     * The empty-eventId message also has no code of its own in this group.
     */
    public static final String EVENT_ID_EMPTY_MSG          = "eventId不能为空";

    /**
     * 下载相关
     */
    public static final String DOWNLOAD_FAILED_CODE        = "h5_1201";
    public static final String APK_DOWNLOAD_FAILED_MSG     = "下载apk失败";
    public static final String DOWNLOAD_URL_EMPTY_MSG      = "下载链接不能为空";

    /**
     * 跳转相关
     */
    public static final String JUMP_URL_EMPTY_MSG          = "跳转链接不能为空";

    /**
     * 截图相关
     */
    public static final String SCREENSHOT_NOT_FOUND_CODE   = "h5_1501";
    public static final String SCREENSHOT_NOT_FOUND_MSG    = "未获取到截屏资源";
    /**
     * Screenshot upload failure uses its own code h5_1503, but its message is the same text as
     * UPLOAD_FAILED_MSG.
     */
    public static final String SCREENSHOT_UPLOAD_FAILED_CODE = "h5_1503";
    public static final String SCREENSHOT_UPLOAD_FAILED_MSG  = "上传失败";

}
