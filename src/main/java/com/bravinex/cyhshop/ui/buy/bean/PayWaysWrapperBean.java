/*
 * Wraps a list of payment options; getList returns null until setList is called.
 */
package com.bravinex.cyhshop.ui.buy.bean;

import java.util.List;

public class PayWaysWrapperBean {
    private List<PayWaysBean> list;

    public List<PayWaysBean> getList() {
        return list;
    }

    public void setList(List<PayWaysBean> list) {
        this.list = list;
    }
}
