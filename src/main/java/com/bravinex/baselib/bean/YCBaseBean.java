/*
 * A plain mutable holder for one legacy response; RxBaseObserver reads its code and either hands
 * data to handleSuccess or turns the whole bean into an error.
 */
package com.bravinex.baselib.bean;

import androidx.annotation.Keep;

/**
 * 旧接口响应：code为0表示成功，-1/-2表示登录失效
 */
@Keep
public class YCBaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
