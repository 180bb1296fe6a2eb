/*
 * Models one page of the order list: the records on this page, a total count, a next value for
 * paging, and the text and route of a history entry. Records holds one order's summary row: id,
 * time, price and prefix, item count and spec, status name and rich status text, description,
 * pictures, buttons, batch flag and refund debt info. Both classes only store values. Nothing here
 * formats prices or checks that total matches the records.
 */
package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean {

    private String historyAppRoute;//": "/pages/my/order-history/index",  订单历史路由
    private String historyText;//": "查看历史订单",                 历史入按钮打开
    /**
     * An int that reads 0 when absent. OrderListRequest has an int next field of the same name,
     * and nothing here marks which value ends the list.
     */
    private int next;
    /**
     * Starts null and changes only through setRecords, so an absent list reaches callers as null.
     */
    private List<Records> records;//: []，                                   订单
    /**
     * Reads 0 when absent. Nothing ties it to records.size().
     */
    private int total;//        订单总条数

    public String getHistoryAppRoute() {
        return historyAppRoute;
    }

    public String getHistoryText() {
        return historyText;
    }

    public int getNext() {
        return next;
    }

    public List<Records> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setHistoryAppRoute(String historyAppRoute) {
        this.historyAppRoute = historyAppRoute;
    }

    public void setHistoryText(String historyText) {
        this.historyText = historyText;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Implements Serializable, so serializing a record also serializes its lists and its
     * RichTextBean, ButtonListBean and RefundDebtBean values. Serialization fails with
     * NotSerializableException if any of those types is not Serializable.
     */
    public static class Records implements Serializable {
        /**
         * "orderDescription": "<#PlainText>5241060000.0<#></#>",      描述 5,241,060,000.0	    高亮颜色为 0x30AB8C,
         * "orderId": "ab7c7ebf-7cce-4c71-908e-5e902a435128",          订单id
         * "orderPrice": "5241060000.0",                               价格               ¥		黑色21	字号38
         * "orderTime": "2021-11-07  18:00:01",                        时间      字体颜色 0x999999 字号 18
         * "pictureList": ["png"],                              图片
         * "pricePrefix": "¥",                                 货币符号
         * "skuCount": "1",                                    商品数量        1	            字体颜色 0x999999 字号 16
         * "skuSpecification": "",                            规格
         * "statusName": "待支付",                              状态前文件
         * "statusText": "<#PlainText>¥3746940000.0<#></#>"            状态                    ¥37,469,400	字体颜色 0x30AB8C 字号 32
         */
        private String orderId;//": "ab7c7ebf-7cce-4c71-908e-5e902a435128",
        /**
         * Kept as text. The sample has two spaces between the date and the time, so a fixed parse
         * pattern must match that spacing.
         */
        private String orderTime;//": "2021-11-07  18:00:01",
        /**
         * Price text without the currency sign, which is kept separately in pricePrefix.
         */
        private String orderPrice;//": "5241060000.0",
        /**
         * Null until set. OrderDetailRequest has a refundId field of the same type.
         */
        private String refundId;//": "e543123a-efb3-11ea-ae79-00163e040496",
        /**
         * A String such as "1", not an int, so numeric use needs a parse.
         */
        private String skuCount;//": "1",
        private String skuSpecification;//": "",
        private String statusName;//": "待支付",
        private List<ButtonListBean> buttonList;//": [{"actionEvent":{"eventName":"todo","invokerName":"todo"},"type":"go_pay","btnText":"付款"}],
        /**
         * May be null or empty, so code that shows the first picture needs a size check.
         */
        private List<String> pictureList;// ["png"],
        private RichTextBean orderDescription;//": "<#PlainText>5241060000.0<#></#>",
        /**
         * Rich text, while statusName is plain. The sample status text holds an amount with a
         * currency sign rather than a status word.
         */
        private RichTextBean statusText;//": "<#PlainText>¥3746940000.0<#></#>",
        private String pricePrefix;//": "¥",
        /**
         * As in OrderDetailBean, the field keeps its is prefix while isBatch and setBatch name the
         * property batch.
         */
        private boolean isBatch;
        /**
         * RefundDebtBean needs no import because it is in this package. The field stays null
         * unless set.
         */
        private RefundDebtBean refundDebtInfo;

        public List<ButtonListBean> getButtonList() {
            return buttonList;
        }

        public RichTextBean getOrderDescription() {
            return orderDescription;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public String getPricePrefix() {
            return pricePrefix;
        }

        public RefundDebtBean getRefundDebtInfo() {
            return refundDebtInfo;
        }

        public String getRefundId() {
            return refundId;
        }

        public String getSkuCount() {
            return skuCount;
        }

        public String getSkuSpecification() {
            return skuSpecification;
        }

        public String getStatusName() {
            return statusName;
        }

        public RichTextBean getStatusText() {
            return statusText;
        }

        public boolean isBatch() {
            return isBatch;
        }

        public void setBatch(boolean batch) {
            isBatch = batch;
        }

        public void setButtonList(List<ButtonListBean> buttonList) {
            this.buttonList = buttonList;
        }

        public void setOrderDescription(RichTextBean orderDescription) {
            this.orderDescription = orderDescription;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public void setPricePrefix(String pricePrefix) {
            this.pricePrefix = pricePrefix;
        }

        public void setRefundDebtInfo(RefundDebtBean refundDebtInfo) {
            this.refundDebtInfo = refundDebtInfo;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public void setSkuCount(String skuCount) {
            this.skuCount = skuCount;
        }

        public void setSkuSpecification(String skuSpecification) {
            this.skuSpecification = skuSpecification;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setStatusText(RichTextBean statusText) {
            this.statusText = statusText;
        }
    }
}
