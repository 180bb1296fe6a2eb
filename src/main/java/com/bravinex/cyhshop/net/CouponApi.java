/*
 * Declares the coupon endpoints of the business protocol. Each method's annotation gives the
 * remote method name and how parameters are passed, and its return type is the payload that the
 * matching CouponApi$Call sender parses. Every method but getRedPacketPopup passes parameters as
 * JSON, which appears in CouponApi$Call as a String argument. getRedPacketPopup is Void and takes
 * none.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;
import com.bravinex.cyhshop.ui.market.bean.CouponListBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponCenterBeanNew;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.ui.market.bean.HomeGetCouponsListBean;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;

/**
 * As in CommonApiV2, no protocolVersion is set. The paired senders in CouponApi$Call build every
 * request with withV2Full. Method name strings appear both here and there, so a renamed endpoint
 * must be changed in both places.
 */
@CaiNetApi
public interface CouponApi {

    /**
     * 优惠劵列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.list", paramType = CaiNetApiMethod.ParamType.JSON)
    CouponListBean getCouponList();

    /**
     * 某优惠券可用商品列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.goods.list", paramType = CaiNetApiMethod.ParamType.JSON)
    RecommendedBean getCouponGoodsList();

    /**
     * 优惠券分类列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.category.list", paramType = CaiNetApiMethod.ParamType.JSON)
    GWTransitionBean<List<CouponClassIfyTabListBean>> getCouponCategoryList();

    /**
     * 优惠券分类商品列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.category.goods.list", paramType = CaiNetApiMethod.ParamType.JSON)
    RecommendedBean getCouponCategoryGoodsList();

    /**
     * 优惠券领取
     */
    @CaiNetApiMethod(value = "m.mall.coupon.receive", paramType = CaiNetApiMethod.ParamType.JSON)
    GetCouponsBean receiveCoupon();

    /**
     * 领券中心优惠券列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.receive.center", paramType = CaiNetApiMethod.ParamType.JSON)
    GetCouponsCenterBean getReceiveCenterCoupons();

    /**
     * 可领优惠券商品列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.receive.goods.list", paramType = CaiNetApiMethod.ParamType.JSON)
    GetCouponsCenterBean getReceiveCouponGoodsList();

    /**
     * 优惠券弹框
     */
    @CaiNetApiMethod(value = "m.mall.coupon.popup", paramType = CaiNetApiMethod.ParamType.Void)
    RedPacketList getRedPacketPopup();

    /**
     * 首页领券列表
     */
    @CaiNetApiMethod(value = "m.mall.coupon.receive.home", paramType = CaiNetApiMethod.ParamType.JSON)
    HomeGetCouponsListBean getHomeReceiveCouponList();

    /**
     * 商品优惠券信息
     */
    @CaiNetApiMethod(value = "m.mall.item.coupon.info", paramType = CaiNetApiMethod.ParamType.JSON)
    GetCouponCenterBeanNew getItemCouponInfo();
}
