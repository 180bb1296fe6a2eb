/*
 * Summary of an order waiting for evaluation: the order id, a goods photo url, prompt and blessing
 * texts, and a nested button description. It has only getters and setters. The nested static
 * ButtonInfoBean holds the button's name, style, type, route and an int tag.
 */
package com.bravinex.cyhshop.ui.user.bean;

public class MineWaitEvaluationBean {

    private String blessingText;
    private String goodsPhotoUrl;
    /**
     * This is a primitive long, so it reads 0 when unset rather than null.
     */
    private long orderId;
    private String orderWaitEvaluationText;
    private ButtonInfoBean buttonInfo;

    public String getBlessingText() {
        return blessingText;
    }

    public ButtonInfoBean getButtonInfo() {
        return buttonInfo;
    }

    public String getGoodsPhotoUrl() {
        return goodsPhotoUrl;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderWaitEvaluationText() {
        return orderWaitEvaluationText;
    }

    public void setBlessingText(String blessingText) {
        this.blessingText = blessingText;
    }

    public void setButtonInfo(ButtonInfoBean buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setGoodsPhotoUrl(String goodsPhotoUrl) {
        this.goodsPhotoUrl = goodsPhotoUrl;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderWaitEvaluationText(String orderWaitEvaluationText) {
        this.orderWaitEvaluationText = orderWaitEvaluationText;
    }

    /**
     * Static, so it can be created without an outer instance. It is null on the outer bean until
     * setButtonInfo is called.
     */
    public static class ButtonInfoBean {

        private String appRoute;

        private String btnName;
        private String btnStyle;

        private String btnType;

        /**
         * An int, so it reads 0 when unset. Nothing here gives its values a meaning.
         */
        private int tag;

        public String getAppRoute() {
            return appRoute;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getBtnStyle() {
            return btnStyle;
        }

        public String getBtnType() {
            return btnType;
        }

        public int getTag() {
            return tag;
        }

        public void setAppRoute(String appRoute) {
            this.appRoute = appRoute;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setBtnStyle(String btnStyle) {
            this.btnStyle = btnStyle;
        }

        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
