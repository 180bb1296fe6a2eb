/*
 * Generic page of results: records holds the items, and total and next are ints stored as given.
 * Nothing checks records against total, and records is null until set.
 */
package com.bravinex.cyhshop.common.bean;

import java.util.List;

public class BaseListBean<T> {
    private int next;
    private List<T> records;
    private int total;

    public int getNext() {
        return next;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
