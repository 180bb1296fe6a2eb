package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;

/**
 * Gateway payload that wraps its value under "result" (a list or a flag), read with getResult().
 */
public class GWTransitionBean<T> implements Serializable {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
