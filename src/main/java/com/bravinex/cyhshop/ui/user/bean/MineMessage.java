/*
 * Gathers the data shown on the mine page header. It holds the balance and whether it is open,
 * order counts by state (not paid, not shipped, sending, waiting evaluation), a red paper count
 * and a refund route. It also holds the block button list, a summary of one order waiting for
 * evaluation, and debt info reused from the prepay bean. It has no logic, only getters and
 * setters.
 */
package com.bravinex.cyhshop.ui.user.bean;

import com.bravinex.cyhshop.ui.buy.bean.PrePayBean;

import java.util.List;

public class MineMessage {

    private String balanceAmount;
    /**
     * The getter and setter drop the is prefix: isBalanceOpen reads it and setBalanceOpen writes
     * it.
     */
    private boolean isBalanceOpen;
    private int notPay;
    private int notShip;

    private int sending;
    /**
     * Boxed, unlike the other counts, so it is null when unset, and callers must check before
     * unboxing to int.
     */
    private Integer redpaperNum;
    private String refundRoute;
    private int waitEvaluationCount;
    private MineWaitEvaluationBean waitEvaluationOrderInfo;

    /**
     * No empty-list default: it is null until setBlockList is called, so callers iterating it must
     * check for null.
     */
    private List<MineHeadBtn> blockList;//Banner-列表

    /**
     * Reuses the nested debt type of the prepay bean rather than defining its own.
     */
    private PrePayBean.DebtInfo debtInfo;


    public String getBalanceAmount() {
        return balanceAmount;
    }

    public List<MineHeadBtn> getBlockList() {
        return blockList;
    }

    public PrePayBean.DebtInfo getDebtInfo() {
        return debtInfo;
    }

    public int getNotPay() {
        return notPay;
    }

    public int getNotShip() {
        return notShip;
    }

    public Integer getRedpaperNum() {
        return redpaperNum;
    }

    public String getRefundRoute() {
        return refundRoute;
    }

    public int getSending() {
        return sending;
    }

    public int getWaitEvaluationCount() {
        return waitEvaluationCount;
    }

    public MineWaitEvaluationBean getWaitEvaluationOrderInfo() {
        return waitEvaluationOrderInfo;
    }

    public boolean isBalanceOpen() {
        return isBalanceOpen;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceOpen(boolean balanceOpen) {
        isBalanceOpen = balanceOpen;
    }

    public void setBlockList(List<MineHeadBtn> blockList) {
        this.blockList = blockList;
    }

    public void setDebtInfo(PrePayBean.DebtInfo debtInfo) {
        this.debtInfo = debtInfo;
    }

    public void setNotPay(int notPay) {
        this.notPay = notPay;
    }

    public void setNotShip(int notShip) {
        this.notShip = notShip;
    }

    public void setRedpaperNum(Integer redpaperNum) {
        this.redpaperNum = redpaperNum;
    }

    public void setRefundRoute(String refundRoute) {
        this.refundRoute = refundRoute;
    }

    public void setSending(int sending) {
        this.sending = sending;
    }

    public void setWaitEvaluationCount(int waitEvaluationCount) {
        this.waitEvaluationCount = waitEvaluationCount;
    }

    public void setWaitEvaluationOrderInfo(MineWaitEvaluationBean waitEvaluationOrderInfo) {
        this.waitEvaluationOrderInfo = waitEvaluationOrderInfo;
    }
}
