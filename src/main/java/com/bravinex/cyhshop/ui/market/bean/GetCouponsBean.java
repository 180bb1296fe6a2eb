/*
 * Holds a success flag and a message, plus button and count values, all set and read through plain
 * accessors with no logic linking them.
 */
package com.bravinex.cyhshop.ui.market.bean;

public class GetCouponsBean {

    /**
     * The field isSuccess is read through isSuccess() and written through setSuccess(boolean), and
     * it defaults to false.
     */
    private boolean isSuccess;
    private String msg;
    /**
     * buttonDisplayType and percentageNum are boxed Integers, so they can be null, and unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer buttonDisplayType;
    private String buttonName;
    private Integer percentageNum;
    private String userReceivedNum;

    public Integer getButtonDisplayType() {
        return buttonDisplayType;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getPercentageNum() {
        return percentageNum;
    }

    public String getUserReceivedNum() {
        return userReceivedNum;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setButtonDisplayType(Integer buttonDisplayType) {
        this.buttonDisplayType = buttonDisplayType;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPercentageNum(Integer percentageNum) {
        this.percentageNum = percentageNum;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserReceivedNum(String userReceivedNum) {
        this.userReceivedNum = userReceivedNum;
    }
}
