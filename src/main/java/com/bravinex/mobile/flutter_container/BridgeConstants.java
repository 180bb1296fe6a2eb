package com.bravinex.mobile.flutter_container;

/**
 * 桥接常量
 */
public class BridgeConstants {

    /**
     * Api调用成功时的 code
     */
    public static final String successCode = "0";

    /**
     * Api调用失败时的 code
     */
    public static final String failureCode = "f_900";


    /**
     * Api调用发生系统错误时的 code
     */
    public static final String systemErrorCode = "f_1000";

    /**
     * 数据返回时,code的 key, 默认: code
     */
    public static String codeKey = "code";

    /**
     * 数据返回时,message的 key, 默认: msg
     */
    public static String messageKey = "msg";

    /**
     * 数据返回时,data的 key, 默认: data
     */
    public static String dataKey = "data";
}
