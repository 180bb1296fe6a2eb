/*
 * Carries one string code, which stays null until setCode runs and is not validated here.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;

/**
 * Invite code to check.
 */
public class SellerInviterCodeRequest implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
