/*
 * Defines the two sides of the coupon category product screen. The presenter loads a product page
 * and the category tabs from request objects. The view receives products and tabs, or is told to
 * offer a retry.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassifyProductRequest;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassifyTabRequest;

import java.util.List;

public interface CouponClassifyProductContract {

    interface IVIew extends YCIBaseView {

        void showProducts(RecommendedBean recommendedBean);

        void showRetryView();

        void showClassifyTabs(List<CouponClassIfyTabListBean> couponClassIfyListBeans);

    }


    interface IPresent {

        void loadProducts(CouponClassifyProductRequest couponClassifyProductRequest);

        void loadClassifyTabs(CouponClassifyTabRequest couponClassifyTabRequest);
    }
}
