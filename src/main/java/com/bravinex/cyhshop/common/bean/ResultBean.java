package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;

/**
 * A bare true/false answer of the common service under "result".
 */
public class ResultBean implements Serializable {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
