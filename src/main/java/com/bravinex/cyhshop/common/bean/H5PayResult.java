package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;

/**
 * Pay result handed to the web page as JSON: code 0 paid, -2 cancelled, -1 failed; msg is the SDK's result text.
 */
public class H5PayResult implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
