/*
 * Holds a page of GoodBean search results with a next value, a request id and an opsRequestMisc
 * string. It has the same shape as GoodsListBean2, but its records are GoodBean rather than
 * GoodsBean2. records is null until set, and next reads 0 when unset.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import java.util.List;

public class SearchProductListBean2 {

    private int    next;
    private String opsRequestMisc;
    private List<GoodBean> records;
    private String         requestId;

    public int getNext() {
        return next;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    public List<GoodBean> getRecords() {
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

    public void setRecords(List<GoodBean> records) {
        this.records = records;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


}
