/*
 * Serializable holder for a response carrying success and truth flags as ints, plus a message and
 * a status code. Ints default to 0 and `msg` to null until set.
 */
package com.bravinex.baselib.bean;

import java.io.Serializable;

public class YCBaseIntBoolData implements Serializable {

    private int issuccess;
    private int istrue;
    private String msg;
    private int status;

    public int getIssuccess() {
        return issuccess;
    }

    public int getIstrue() {
        return istrue;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setIssuccess(int issuccess) {
        this.issuccess = issuccess;
    }

    public void setIstrue(int istrue) {
        this.istrue = istrue;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
