/*
 * Declares the coupon goods screen's view, which adds a page of results and a load-more failure
 * signal to the base view, and the presenter's single request method.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponProductRequest;

public interface CouponProductContract {
    interface IVIew extends YCIBaseView {
        void showRecommendList(RecommendedBean bean);

        void onLoadMoreFailed();
    }

    interface IPresent {
        void loadCouponProducts(CouponProductRequest request);
    }
}
