/*
 * Holds three string fields for a paged request tied to a storehouse. Each has a plain getter and
 * setter, starts as null and is never checked here.
 */
package com.bravinex.cyhshop.ui.main.bean;

import java.io.Serializable;

/**
 * 首页秒杀请求参数
 */
public class HomeSecKillRequest implements Serializable {
    /**
     * Page values are kept as text, so callers format the numbers themselves, and nothing here
     * checks that they are numeric or positive.
     */
    private String pageIndex;
    private String pageSize;
    private String storehouseCode;

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
