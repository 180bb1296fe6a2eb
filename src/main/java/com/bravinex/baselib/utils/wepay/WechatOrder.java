/*
 * Serializable holder for a trade number, an amount and a detail text, all kept as plain strings
 * with getters and setters and no checks.
 */
package com.bravinex.baselib.utils.wepay;

import java.io.Serializable;

public class WechatOrder implements Serializable {

    private String out_trade_no;
    /**
     * The amount stays text exactly as given; nothing here parses, rounds or formats it.
     */
    private String money;
    private String detail;

    /**
     * Any argument may be null; the constructor stores it without validation.
     */
    public WechatOrder(String out_trade_no, String money, String detail) {
        this.out_trade_no = out_trade_no;
        this.money = money;
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getMoney() {
        return money;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
