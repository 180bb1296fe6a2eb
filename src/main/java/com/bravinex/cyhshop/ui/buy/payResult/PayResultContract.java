/*
 * Defines the calls between the payment result screen and its presenter: the view receives a page
 * of recommendations and a load-more notice, and the presenter receives a request for one page.
 */
package com.bravinex.cyhshop.ui.buy.payResult;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;

public interface PayResultContract {


    interface IVIew extends YCIBaseView {
        void showRecommend(RecommendedBean recommendedBean);

        void onLoadMoreDone();
    }

    interface IPresent {
        void requestRecommend(RecommendProductListRequest recommendProductListRequest);

    }

}
