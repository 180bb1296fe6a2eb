/*
 * Extends the shared sku bean with the after-sale, booking, deposit, receipt and debt-refund text
 * for one goods line of an order. It also holds a list of SkuDetails, each pairing labels with
 * rich text. It carries data only: every member is a getter or setter with no checks, so null
 * strings and lists reach callers unchanged. OrderDetailBean holds a list of these as its skuList.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.BaseSkuBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

public class GoodsSkuBean extends BaseSkuBean {


    /**
     * showAfterSaleButton : true
     * afterSaleButtonText : 申请售后
     * afterSaleRoute : /pages/my/apply-goods-sale/index?orderId=ab7c7ebf-7cce-4c71-908e-5e902a435128&skuId=e88e468e-e67b-40c8-8dad-6ce0ce480599&num=1&from=sale
     * afterSaleStatus : 1
     * booking : 定金预订商品
     * depositInfo : 首款收取时间2021年06月28日
     * receipt : 收据记录
     * refundDebtTips : 1.该商品为欠单后的退货申请，公司需收回部分货款，
     * 公司需收回部分货款等同商品所欠货款，
     * 实际需收回的退款金额将在审核时确定。
     */

    private boolean showAfterSaleButton;
    private String afterSaleButtonText;//: "申请售后",
    /**
     * The sample value is a page route whose query string carries orderId, skuId, num and from.
     * The route therefore already names the order and item it belongs to.
     */
    private String afterSaleRoute;//: "/pages/my/apply-goods-sale/index?orderId=ab7c7ebf-7cce-4c71-908e-5e902a435128&skuId=e88e468e-e67b-40c8-8dad-6ce0ce480599&num=1&from=sale",
    /**
     * The int reads 0 when never set. No code here maps its values to meanings.
     */
    private int afterSaleStatus;//: 1,
    private String booking;//: "定金预订商品",
    private String depositInfo;//: "首款收取时间2021年06月28日",
    private String receipt;//: "收据记录",
    /**
     * May hold line breaks: the sample joins three lines with newline characters, so the text can
     * span several lines when shown.
     */
    private String refundDebtTips;//: "1.该商品为欠单后的退货申请，公司需收回部分货款，\n公司需收回部分货款等同商品所欠货款，\n实际需收回的退款金额将在审核时确定。"
    /**
     * Each entry pairs a label list with one rich-text value. The sample has both empty, so expect
     * empty lists and empty rich text as well as null.
     */
    private List<SkuDetails> skuDetails;//: [{ "fieldValueLabels" : [ ], "fieldValueRichText" : { } }]

    public String getAfterSaleButtonText() {
        return afterSaleButtonText;
    }

    public String getAfterSaleRoute() {
        return afterSaleRoute;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getBooking() {
        return booking;
    }

    public String getDepositInfo() {
        return depositInfo;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getRefundDebtTips() {
        return refundDebtTips;
    }

    public List<SkuDetails> getSkuDetails() {
        return skuDetails;
    }

    public boolean isShowAfterSaleButton() {
        return showAfterSaleButton;
    }

    public void setAfterSaleButtonText(String afterSaleButtonText) {
        this.afterSaleButtonText = afterSaleButtonText;
    }

    public void setAfterSaleRoute(String afterSaleRoute) {
        this.afterSaleRoute = afterSaleRoute;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }

    public void setDepositInfo(String depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setRefundDebtTips(String refundDebtTips) {
        this.refundDebtTips = refundDebtTips;
    }

    public void setShowAfterSaleButton(boolean showAfterSaleButton) {
        this.showAfterSaleButton = showAfterSaleButton;
    }

    public void setSkuDetails(List<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    /**
     * A plain holder of one label list and one rich-text block. Like the outer class, it does no
     * checks.
     */
    public static class SkuDetails {
        /**
         * fieldValueLabels : [  ]
         * fieldValueRichText : {  }
         */
        private List<BaseLabel> fieldValueLabels;//  : [    ],
        private RichTextBean fieldValueRichText;//:{  }

        public List<BaseLabel> getFieldValueLabels() {
            return fieldValueLabels;
        }

        public RichTextBean getFieldValueRichText() {
            return fieldValueRichText;
        }

        public void setFieldValueLabels(List<BaseLabel> fieldValueLabels) {
            this.fieldValueLabels = fieldValueLabels;
        }

        public void setFieldValueRichText(RichTextBean fieldValueRichText) {
            this.fieldValueRichText = fieldValueRichText;
        }
    }
}
