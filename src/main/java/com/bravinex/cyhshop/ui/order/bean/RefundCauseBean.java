/*
 * Pairs two strings, label and value, with plain accessors. Both stay null until set, and nothing
 * here ties one to the other.
 */
package com.bravinex.cyhshop.ui.order.bean;

import java.io.Serializable;

/**
 * One after-sale reason: label is shown, value is sent.
 */
public class RefundCauseBean implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
