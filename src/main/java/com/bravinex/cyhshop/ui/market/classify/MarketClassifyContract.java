/*
 * Sets the contract for the classify screen: the presenter loads classify data or recommended
 * goods from a MarketClassifyRequest, and the view receives the resulting bean or a no-more-data
 * signal.
 */
package com.bravinex.cyhshop.ui.market.classify;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyBean;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyRequest;

public interface MarketClassifyContract {


    /**
     * The loading, error and completion calls that the presenter makes come from YCIBaseView.
     */
    interface IVIew extends YCIBaseView {

        //分类数据
        void showClassify(MarketClassifyBean data);

        //商品推荐
        void showRecommended(RecommendedBean data);

        //没有更多数据
        void showNoData();
    }

    interface Ipresent {

        //加载获取分类请求
        void loadClassify(MarketClassifyRequest request);

        //加载商品推荐
        void loadRecommended(MarketClassifyRequest request);

    }
}
