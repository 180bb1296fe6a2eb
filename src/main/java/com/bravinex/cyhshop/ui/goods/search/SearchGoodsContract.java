/*
 * Pairs the goods search screen with its presenter. The presenter loads categories, hot words,
 * search results and live suggestions and hands each back through the matching show method, while
 * failures and empty results go through the base view callbacks.
 */
package com.bravinex.cyhshop.ui.goods.search;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchHotWordsResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchRealTimeBean;
import com.bravinex.cyhshop.ui.goods.bean.req.SearchGoodsReq;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import io.reactivex.Observable;

public interface SearchGoodsContract {
    interface IVIew extends YCIBaseView {
        // 搜索分类
        void showCategories(SearchCategoryListResp data);
        // 热门搜索
        void showHotWords(SearchHotWordsResp data);
        // 搜索结果展示
        void showGoods(GoodsListBean2 data);
        // 实时搜索
        void showRealTimeSuggestions(SearchRealTimeBean data);

        /**
         * Only a failed goods search reaches this, after onRequestError and before onComplete.
         */
        void showError(CaiException e);
    }

    interface IPresent {
        // 搜索商品
        void searchGoods(SearchGoodsReq req);
        // 加载搜索分类
        void loadCategories();
        // 搜索热门词汇
        void loadHotWords();
        // 实时搜索
        void observeRealTimeSearch(Observable<String> keywordChanges);
    }
}
