/*
 * Holds an order's money breakdown. The goods, freight, paid, receipt and red-paper amounts are
 * decimal strings. It also has a list of money rows and rich-text notes for the bottom line, pay
 * text and debt refund text. Every member is a plain getter or setter, so the strings are never
 * parsed or summed here, and payMoney is not derived from the other amounts.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.bean.RowBean;

import java.util.List;

public class OrderDetailsInfoBean {

    /**
     * amount:商品金额
     * expressMoney运费金额
     * payMoney实付款金额
     * leftBottomText底部提示，例如：配送超出配送范围
     */
    private String amount;//": "5199406000.0",           //商品金额
    private String expressMoney;//": "41660.0",         //运费金额
    /**
     * Kept as a decimal string, so display code can show it without parsing. Any arithmetic on it
     * needs an explicit parse.
     */
    private String payMoney;//": "5241060000.0",         //实付款金额
    private RichTextBean leftBottomText;                //配送不上门，自提。。。
    /**
     * Rows come from the shared RowBean. The list may be null or empty, and nothing here checks
     * it.
     */
    private List<RowBean> moneyList;
    private String receiptMoney;//": "41660.0"
    private String redPaperMoney;//": "41660.0"
    /**
     * A plain string next to the rich-text leftBottomText. The sample holds a delivery-range note
     * with a time window, so either field may carry the bottom hint.
     */
    private String sendTimeTxt;//": "配送超出运费范围,已为您自动使用线下自提 (配送时间10:00:00~21:00:00)",  底部提示，例如：配送超出配送范围
    private RichTextBean payText;
    private RichTextBean refundDebtText;

    public String getAmount() {
        return amount;
    }

    public String getExpressMoney() {
        return expressMoney;
    }

    public RichTextBean getLeftBottomText() {
        return leftBottomText;
    }

    public List<RowBean> getMoneyList() {
        return moneyList;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public RichTextBean getPayText() {
        return payText;
    }

    public String getReceiptMoney() {
        return receiptMoney;
    }

    public String getRedPaperMoney() {
        return redPaperMoney;
    }

    public RichTextBean getRefundDebtText() {
        return refundDebtText;
    }

    public String getSendTimeTxt() {
        return sendTimeTxt;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpressMoney(String expressMoney) {
        this.expressMoney = expressMoney;
    }

    public void setLeftBottomText(RichTextBean leftBottomText) {
        this.leftBottomText = leftBottomText;
    }

    public void setMoneyList(List<RowBean> moneyList) {
        this.moneyList = moneyList;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayText(RichTextBean payText) {
        this.payText = payText;
    }

    public void setReceiptMoney(String receiptMoney) {
        this.receiptMoney = receiptMoney;
    }

    public void setRedPaperMoney(String redPaperMoney) {
        this.redPaperMoney = redPaperMoney;
    }

    public void setRefundDebtText(RichTextBean refundDebtText) {
        this.refundDebtText = refundDebtText;
    }

    public void setSendTimeTxt(String sendTimeTxt) {
        this.sendTimeTxt = sendTimeTxt;
    }
}
