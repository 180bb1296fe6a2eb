/*
 * Holds string constants for the H5 module: a success code of "0", result codes of the form
 * "h5_NNNN", user-facing Chinese messages for each code, and two keys, "loadUrl" and
 * "nativeTitle".
 */
package com.bravinex.mobile.caicommonkit.h5.constants;

public class H5Constants {
    public static final String SUCCESS_CODE = "0";
    //================H5常量相关=====================================================start
    public static final String H5_CODE_1000 = "h5_1000";

    /**
     * A message takes the number of its code plus a letter suffix, which tells apart several
     * messages under one code; H5_CODE_1000 has no message declared here.
     */
    public static final String H5_CODE_1100 = "h5_1100";
    public static final String MESSAGE_1100_A = "当前手机不支持文件选择";

    /**
     * 系统能力相关
     */
    public static final String H5_CODE_1200 = "h5_1200";
    public static final String MESSAGE_1200_A = "获取权限失败";
    public static final String MESSAGE_1200_B = "权限Id不能为空";
    public static final String MESSAGE_1200_C = "eventId不能为空";
    /**
     * 跳转相关
     */
    public static final String H5_CODE_1201 = "h5_1201";
    public static final String MESSAGE_1201_A = "下载apk失败";
    public static final String MESSAGE_1201_B = "下载链接不能为空";
    public static final String MESSAGE_1201_C = "跳转链接不能为空";
    public static final String MESSAGE_1201_D = "数据缺失";


    public static final String H5_CODE_1300 = "h5_1300";
    public static final String MESSAGE_1300_A = "路由丢失,转发至H5兜底";

    //================H5常量相关=====================================================end

    public static final String LOAD_URL = "loadUrl";

    public static final String NATIVE_TITLE = "nativeTitle";

}
