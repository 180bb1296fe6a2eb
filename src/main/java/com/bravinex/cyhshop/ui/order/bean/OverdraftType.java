/*
 * Two int constants naming ways to settle an amount difference.
 */
package com.bravinex.cyhshop.ui.order.bean;

public interface OverdraftType {
    int REFUND_TYPE = 1;         //退还差额
    int REPLENISHMENT_TYPE = 2;  //补足差额


    @interface Val {
    }
}
