/*
 * Holds one page of GoodBean search results, with the paging counters current, next, pages, size
 * and total and a searchCount flag. All counters are primitives and read 0 when unset. The class
 * never derives one counter from another; for example, pages is not recomputed from total and
 * size, so each value must be set on its own.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import java.util.List;

public class SearchProductListBean {

    private int  current;
    private int  next;
    private int  pages;
    /**
     * Stays null until setRecords runs, and the getter returns the stored list itself rather than
     * a copy.
     */
    private List<GoodBean> records;
    private boolean searchCount;
    private int  size;
    private int  total;

    public int getCurrent() {
        return current;
    }

    public int getNext() {
        return next;
    }

    public int getPages() {
        return pages;
    }

    public List<GoodBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<GoodBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
