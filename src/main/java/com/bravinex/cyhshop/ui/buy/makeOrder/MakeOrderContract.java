/*
 * Declares both sides of the make-order recommend list: the presenter takes a product request, and
 * the view receives the resulting RecommendedBean.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;

public interface MakeOrderContract {

    interface IVIew extends YCIBaseView {
        void showRecommendList(RecommendedBean bean);
    }

    interface IPresent  {
        void requestRecommendList(RecommendProductListRequest bean);

    }
}
