package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;

/**
 * Result of a valid invite-code check: the salesperson the code belongs to.
 */
public class SellerInviterCodeBean implements Serializable {
    private String salerId;

    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }
}
