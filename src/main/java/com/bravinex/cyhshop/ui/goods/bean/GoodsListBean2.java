/*
 * Wraps one page of GoodsBean2 records together with a next value, a request id and an
 * opsRequestMisc string, all handled through plain accessors. next is an int that reads 0 when
 * unset, and records stays null until setRecords runs, so callers must check for null before
 * iterating.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import java.util.List;

public class GoodsListBean2 {

    private int                next;
    private String             opsRequestMisc;
    private List<GoodsBean2> records;
    private String             requestId;

    public int getNext() {
        return next;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    public List<GoodsBean2> getRecords() {
        return records;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setOpsRequestMisc(String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public void setRecords(List<GoodsBean2> records) {
        this.records = records;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


}
