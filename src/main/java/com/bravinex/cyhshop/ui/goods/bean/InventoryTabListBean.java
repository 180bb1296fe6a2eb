/*
 * Describes one inventory tab by its spm, typeCode and typeName, plus a local isSelect flag
 * written through setSelect.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class InventoryTabListBean {

    private String  spm;
    private Integer typeCode;
    private String  typeName;
    /**
     * A primitive boolean, so every tab starts unselected. Nothing in this class clears the flag
     * on other tabs when one tab is selected.
     */
    private boolean isSelect;

    public String getSpm() {
        return spm;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
