/*
 * Request for one order-list page: next for paging, and status as a string code that is empty for
 * all orders or one of the OrderStatus numbers written as text.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class OrderListRequest {
    private int next;
    private String status;// "",全部为空，待支付10，待发货20
    //待收货30，已完成40，已取消50

    public int getNext() {
        return next;
    }

    public String getStatus() {
        return status;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
