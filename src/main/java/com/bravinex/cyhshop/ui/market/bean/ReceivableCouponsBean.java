/*
 * Groups the coupons that can still be claimed with a rich-text heading, reusing the nested
 * CouponReceiveDetailVOSBean type of GetCouponsCenterBean for each entry. The accessors store and
 * return the list and title references unchanged, with no null checks.
 */
package com.bravinex.cyhshop.ui.market.bean;

import com.bravinex.cyhshop.common.bean.RichTextBean;

import java.util.List;

/**
 * 可领取的优惠券数据
 */
public class ReceivableCouponsBean {

    private List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> couponReceiveDetailVOS;
    private RichTextBean title;

    public List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> getCouponReceiveDetailVOS() {
        return couponReceiveDetailVOS;
    }

    public RichTextBean getTitle() {
        return title;
    }

    public void setCouponReceiveDetailVOS(List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> couponReceiveDetailVOS) {
        this.couponReceiveDetailVOS = couponReceiveDetailVOS;
    }

    public void setTitle(RichTextBean title) {
        this.title = title;
    }
}
