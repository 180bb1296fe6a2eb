/*
 * Holds one payment-status reply: an int actionStatus, an int intervalTime and an errorMessage
 * string. Values are only stored and returned through accessors; the ints default to 0 and the
 * message to null until set.
 */
package com.bravinex.cyhshop.ui.buy.bean;

public class OrderPayStatus {

    private String errorMessage;
    private int actionStatus;
    private int intervalTime;

    public int getActionStatus() {
        return actionStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setActionStatus(int actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }
}
