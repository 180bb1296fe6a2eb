/*
 * One row of a card: a field name and value, an action string, a fold type, a row number and a
 * list of ScalableBean details. Three self-prefixed fields add a local route, a start drawable for
 * the name, and a RichTextBean value kept alongside the plain string fieldValue. Nothing here
 * derives one field from another, and every field starts null or 0.
 */
package com.bravinex.cyhshop.common.bean;

import androidx.annotation.DrawableRes;

import java.util.List;

public class RowBean {

    private String action;
    private List<ScalableBean> detailList;
    private String fieldName;
    private String fieldValue;
    private int foldType;
    private int rowNum;
    private String selfAppRoute;


    /**
     * Annotated as a drawable resource id so that lint checks callers. It is 0 when unset, a value
     * Android never assigns to a real resource.
     */
    @DrawableRes
    private int selfFiledNameStartRes;
    /**
     * Rich text value stored next to the plain fieldValue string, and the two are set
     * independently.
     */
    private RichTextBean selfFiledValue;

    public String getAction() {
        return action;
    }

    public List<ScalableBean> getDetailList() {
        return detailList;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public int getFoldType() {
        return foldType;
    }

    public int getRowNum() {
        return rowNum;
    }

    public String getSelfAppRoute() {
        return selfAppRoute;
    }

    @DrawableRes
    public int getSelfFiledNameStartRes() {
        return selfFiledNameStartRes;
    }

    public RichTextBean getSelfFiledValue() {
        return selfFiledValue;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDetailList(List<ScalableBean> detailList) {
        this.detailList = detailList;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFoldType(int foldType) {
        this.foldType = foldType;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSelfAppRoute(String selfAppRoute) {
        this.selfAppRoute = selfAppRoute;
    }

    public void setSelfFiledNameStartRes(int selfFiledNameStartRes) {
        this.selfFiledNameStartRes = selfFiledNameStartRes;
    }

    public void setSelfFiledValue(RichTextBean selfFiledValue) {
        this.selfFiledValue = selfFiledValue;
    }
}
