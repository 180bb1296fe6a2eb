/*
 * Serializable holder for one label and its value, both plain strings with no checks; each field
 * stays null until its setter is called.
 */
package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;

/**
 * One name/value line of a row's expandable detail list.
 */
public class ScalableBean implements Serializable {
    private String fieldName;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
