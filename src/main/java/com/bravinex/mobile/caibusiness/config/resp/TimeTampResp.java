/*
 * Wraps one timestamp string with a getter and setter; callers must parse it before using it as a
 * number.
 */
package com.bravinex.mobile.caibusiness.config.resp;

import androidx.annotation.Keep;

@Keep
public class TimeTampResp {

    private String appTimestamp;//服务器当前毫秒时间戳

    public String getAppTimestamp() {
        return appTimestamp;
    }

    public void setAppTimestamp(String appTimestamp) {
        this.appTimestamp = appTimestamp;
    }
}
