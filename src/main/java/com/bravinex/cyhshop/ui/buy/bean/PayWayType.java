package com.bravinex.cyhshop.ui.buy.bean;

/**
 * Fields marked with Val should hold one of these five codes.
 */
public interface PayWayType {
    int ALI_PAY_TYPE = 1; // 支付宝支付
    int HB_PAY_TYPE = 2; // 花呗支付
    int WX_PAY_TYPE = 3; // 微信支付
    int BALANCE_PAY_TYPE = 4; // 余额支付
    int COMBINATION_PAY_TYPE = 5; // 组合支付

    // 标记取值为上述支付类型的字段
    @interface Val {}
}
