package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.Keep;

/**
 * V1协议响应：code为"0"表示成功
 */
@Keep
public class CaiRespV1<T> {
    private String code;
    private String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
