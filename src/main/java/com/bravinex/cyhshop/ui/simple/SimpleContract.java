/*
 * Pairs the view and presenter interfaces for the simple screen. The presenter loads recommended
 * products and home category titles from request objects. The view receives the products, the
 * title list, an empty state or an error.
 */
package com.bravinex.cyhshop.ui.simple;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.util.List;

public interface SimpleContract {
    interface IVIew extends YCIBaseView {
        //显示商品数据
        void showRecommendedProducts(RecommendedBean recommendedBean);
        /**
         * Called when loading recommended products fails, in place of showError.
         */
        void showEmptyState();
        //首页分类专区title
        void showHomeTitles(List<HomeCommendTitleBean> homeCommendTitleBeans);

        /**
         * Receives failures from the home title request only.
         */
        void showError(CaiException error);
    }

    interface IPresent {

        void loadRecommendProducts(RecommendProductListRequest request);
        //首页分类专区title
        void loadHomeTitles(HomeCommendTitleRequest request);


    }
}
