/*
 * Parameters for requesting one page of products tied to a banner: a banner id, a page index, a
 * page size and a storehouse code, each filled in by the caller through setters.
 */
package com.bravinex.cyhshop.ui.main.bean;

import java.io.Serializable;

public class HomeAdvertProductListRequest implements Serializable {

    private String bannerId;
    /**
     * The int fields read 0 until set, so a request built without calling setPageSize asks for a
     * page size of 0.
     */
    private int pageIndex;
    private int pageSize;
    private int storehouseCode;

    public String getBannerId() {
        return bannerId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
