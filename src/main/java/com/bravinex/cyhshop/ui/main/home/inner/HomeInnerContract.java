/*
 * Defines how the recommended-products list and its presenter talk: the presenter loads one page
 * of recommendations for a request, and the view either shows the returned products or a load
 * failure.
 */
package com.bravinex.cyhshop.ui.main.home.inner;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;

public interface HomeInnerContract {

    interface IVIew extends YCIBaseView {
        void showRecommendProducts(RecommendedBean products);

        void showLoadFailure();
    }

    interface IPresent {
        void loadRecommendProducts(RecommendProductListRequest request);
    }
}
