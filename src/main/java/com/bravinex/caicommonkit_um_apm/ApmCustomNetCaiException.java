/*
 * Checked exception that wraps a failed network request's cause together with a string map of
 * diagnostic details, such as URL and parameters, which toString prints as JSON ahead of the usual
 * exception text.
 */
package com.bravinex.caicommonkit_um_apm;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 自定义网络错误日志
 * 如果需要判断网络请求是哪个api出现问题，可以自行添加排查信息到extraInfo
 */
public class ApmCustomNetCaiException extends Exception {
    /**
     * 排查信息
     */
    private final Map<String, String> extraInfo;

    public ApmCustomNetCaiException(Throwable throwable, Map<String, String> extraInfo) {
        super(throwable);
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        // A null map prints as extraInfo= with nothing after it, so toString never fails on
        // missing details.
        return "ApmCustomNETCaiException{" +
                "extraInfo=" + (extraInfo == null ? "" : JSON.toJSONString(extraInfo)) +
                "} " + super.toString();
    }
}
