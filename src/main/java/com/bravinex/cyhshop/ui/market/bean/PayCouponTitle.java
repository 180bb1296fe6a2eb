package com.bravinex.cyhshop.ui.market.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Group header row of the checkout coupon list ("可用优惠券" / "不可用优惠券"); view type 1.
 */
public class PayCouponTitle implements MultiItemEntity {
    private final String title;

    public PayCouponTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
