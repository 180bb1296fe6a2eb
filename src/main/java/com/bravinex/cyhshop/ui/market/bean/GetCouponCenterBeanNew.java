/*
 * Groups the parts of one coupon-center response: two rich-text fields, mainTitle and desc, an
 * AfterCouponInfoBean and a ReceivableCouponsBean. It only stores and returns these references,
 * and each stays null until its setter runs, so callers reading nested values must handle a
 * missing part.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.bravinex.cyhshop.common.bean.RichTextBean;

/**
 * 领取优惠卷列表返回参数
 */
public class GetCouponCenterBeanNew {
    private RichTextBean mainTitle;
    private RichTextBean desc;
    private AfterCouponInfoBean afterCouponInfo;
    private ReceivableCouponsBean receivableCoupons;


    public AfterCouponInfoBean getAfterCouponInfo() {
        return afterCouponInfo;
    }

    public RichTextBean getDesc() {
        return desc;
    }

    public RichTextBean getMainTitle() {
        return mainTitle;
    }

    public ReceivableCouponsBean getReceivableCoupons() {
        return receivableCoupons;
    }

    public void setAfterCouponInfo(AfterCouponInfoBean afterCouponInfo) {
        this.afterCouponInfo = afterCouponInfo;
    }

    public void setDesc(RichTextBean desc) {
        this.desc = desc;
    }

    public void setMainTitle(RichTextBean mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setReceivableCoupons(ReceivableCouponsBean receivableCoupons) {
        this.receivableCoupons = receivableCoupons;
    }
}
