/*
 * Paged list of ReCommendedProductList records with a next int but no total. next is passed
 * through untouched, and records is null until setRecords runs.
 */
package com.bravinex.cyhshop.common.bean;

import com.bravinex.cyhshop.bean.response.ReCommendedProductList;

import java.util.List;

public class RecommendedBean {
    private int next;
    private List<ReCommendedProductList> records;

    public int getNext() {
        return next;
    }

    public List<ReCommendedProductList> getRecords() {
        return records;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setRecords(List<ReCommendedProductList> records) {
        this.records = records;
    }
}
