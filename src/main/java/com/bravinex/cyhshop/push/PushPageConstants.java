/*
 * Holds string constants for push handling: the message source name, the http scheme, the page
 * identifiers a push can open, and the key naming a special action.
 */
package com.bravinex.cyhshop.push;

/**
 * 应用推送常量
 */
public class PushPageConstants {

    public static final String umMessageSource = "UMMessage";//友盟推送来源

    public static final String httpScheme = "http";//http

    /**
     * 以下是推送页面常量
     */
    public static final String indexPage = "index";//app首页

    public static final String goodsDetailPage = "goodsDetail";//商品详情

    public static final String orderDetailPage = "orderDetail";//订单详情

    public static final String refundDetailPage = "refundDetail";//退款详情

    public static final String redpacketListPage = "redpacketList";//红包列表

    public static final String messageListPage = "messageList";//消息中心列表

    /**
     * Key looked up in push data to name a page the message may open.
     */
    public static final String specialActionKey = "specialAction";//推送的特殊字段处理 指定可以跳转的页面
}
