/*
 * Serializable holder of three boolean flags with plain getters and setters. Each flag is false
 * until it is set.
 */
package com.bravinex.baselib.bean;

import java.io.Serializable;

public class YCBaseBoolData implements Serializable {

    private boolean isexist;
    private boolean issuccess;
    private boolean istrue;

    public boolean isIsexist() {
        return isexist;
    }

    public boolean isIssuccess() {
        return issuccess;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public void setIsexist(boolean isexist) {
        this.isexist = isexist;
    }

    public void setIssuccess(boolean issuccess) {
        this.issuccess = issuccess;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }
}
