/*
 * Mutable request holder for a categorised goods-list query: category codes, a recommend flag,
 * paging values, sort settings and a storehouse code. Each field is a plain getter/setter pair;
 * anything left unset stays null, false or 0.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class ClassifyGoodListRequest {
    private String bigTypeCode;
    /**
     * midTypeCode and middleTypeCode are separate fields; setting one leaves the other unchanged.
     */
    private String midTypeCode;
    private String middleTypeCode;
    private boolean ifRecommend;
    /**
     * pageIndex, next and pageSize are independent ints that default to 0; nothing here derives
     * one from another.
     */
    private int pageIndex;
    private int next;
    private int pageSize;
    /**
     * Both sort fields are ints, the same types as SortTypeList's code and sortWay.
     */
    private int sortTypeCode;
    private int sortWay;
    private String storehouseCode;

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }

    public String getMidTypeCode() {
        return midTypeCode;
    }

    public void setMidTypeCode(String midTypeCode) {
        this.midTypeCode = midTypeCode;
    }

    public String getMiddleTypeCode() {
        return middleTypeCode;
    }

    public void setMiddleTypeCode(String middleTypeCode) {
        this.middleTypeCode = middleTypeCode;
    }

    public boolean isIfRecommend() {
        return ifRecommend;
    }

    public void setIfRecommend(boolean ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSortTypeCode() {
        return sortTypeCode;
    }

    public void setSortTypeCode(int sortTypeCode) {
        this.sortTypeCode = sortTypeCode;
    }

    public int getSortWay() {
        return sortWay;
    }

    public void setSortWay(int sortWay) {
        this.sortWay = sortWay;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

}
