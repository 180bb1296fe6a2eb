/*
 * Defines the string type codes of order action buttons: pay, cancel, confirm receipt, after-sale,
 * buy again, pay debt and show detail. The Val annotation lets lint flag a String that is not one
 * of these seven constants.
 */
package com.bravinex.cyhshop.ui.order.bean;

import androidx.annotation.StringDef;

public interface OrderBtnType {

    @StringDef(value = {
            GO_PAY, CANCEL_ORDER, CONFIRM_RECEIVE, APPLY_AFTER_SALE, BUY_AGAIN, PAY_DEBT, SHOW_DETAIL
    })
    @interface Val {

    }

    //付款
    String GO_PAY = "go_pay";
    //取消订单
    String CANCEL_ORDER = "cancel_order";
    //确认收货
    String CONFIRM_RECEIVE = "confirm_receive";
    //申请售后
    String APPLY_AFTER_SALE = "apply_aftersale";
    //再次购买
    String BUY_AGAIN = "buy_again";
    //还款
    String PAY_DEBT = "pay_debt";
    //货品回收信息
    //type为secondary,btnText为查看回收商品，跳转回收商品列表，
    // type为primary,btnText为查看拆货信息则跳转拆货-查看，查看拆货
    String SHOW_DETAIL = "show_detail";
}
