/*
 * A request holder with two int fields, next and type; both default to 0 until set, and nothing
 * here checks their values.
 */
package com.bravinex.cyhshop.ui.market.bean;

public class CouponRequest {

    private int next;
    private int type;


    public int getNext() {
        return next;
    }

    public int getType() {
        return type;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setType(int type) {
        this.type = type;
    }

}
