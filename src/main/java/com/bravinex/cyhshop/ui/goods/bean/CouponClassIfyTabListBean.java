/*
 * Holds one big coupon category tab: its name, its code, a selection flag and the middle-level
 * categories listed under it. Unlike ClassifyTreeBean, these beans are not Parcelable and are
 * filled only through their setters.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import java.util.List;

public class CouponClassIfyTabListBean {
    private String bigTypeName;
    private String bigTypeCode;
    private List<RedPaperMiddleTypeList> redPaperMiddleTypeList;
    /**
     * Starts false and is set per tab through setSelect; nothing here clears the flag on the other
     * tabs when one tab is selected.
     */
    private boolean isSelect;

    public String getBigTypeCode() {
        return bigTypeCode;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public List<RedPaperMiddleTypeList> getRedPaperMiddleTypeList() {
        return redPaperMiddleTypeList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBigTypeCode(String bigTypeCode) {
        this.bigTypeCode = bigTypeCode;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    public void setRedPaperMiddleTypeList(List<RedPaperMiddleTypeList> redPaperMiddleTypeList) {
        this.redPaperMiddleTypeList = redPaperMiddleTypeList;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * One middle-level category under a big tab, with a name, a code and its own spm string.
     */
    public static class RedPaperMiddleTypeList {
        private String middleTypeName;
        private String middleTypeCode;
        private String spm;

        public String getMiddleTypeCode() {
            return middleTypeCode;
        }

        public String getMiddleTypeName() {
            return middleTypeName;
        }

        public String getSpm() {
            return spm;
        }

        public void setMiddleTypeCode(String middleTypeCode) {
            this.middleTypeCode = middleTypeCode;
        }

        public void setMiddleTypeName(String middleTypeName) {
            this.middleTypeName = middleTypeName;
        }

        public void setSpm(String spm) {
            this.spm = spm;
        }
    }
}
