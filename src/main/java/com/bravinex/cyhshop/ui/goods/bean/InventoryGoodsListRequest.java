/*
 * Carries the three inputs of an inventory goods list request: next, spm and type. Both next and
 * type are boxed Integer values, so each stays null when unset rather than reading 0.
 */
package com.bravinex.cyhshop.ui.goods.bean;

public class InventoryGoodsListRequest {

    private Integer next;

    private String spm;

    private Integer type;

    public Integer getNext() {
        return next;
    }

    public String getSpm() {
        return spm;
    }

    public Integer getType() {
        return type;
    }

    public void setNext(Integer next) {
        this.next = next;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
