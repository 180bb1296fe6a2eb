/*
 * Declares the goods, favorite, category and search endpoints as annotated methods: value names
 * the remote API, paramType sets the input shape and reqType the calling style. GoodsApi$Call in
 * this package has a static method with the same name and API string for each one, and its
 * signatures follow these settings. Void gives a callback-only method, Obj an Object body, JSON a
 * String argument and no paramType a Map of body params; execute gives a blocking method that
 * returns the result, and observable an RxJava Observable. Each declared return type is the
 * payload type handed to the TypeFactory there.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchHotWordsResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchRealTimeBean;
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

@CaiNetApi()
public interface GoodsApi {

    /**
     * 商品详情
     */
    @CaiNetApiMethod(value = "m.mall.item.detail")
    GoodsDetailBean2 fetchGoodsDetail();

    /**
     * 我的收藏
     */
    @CaiNetApiMethod(value = "m.mall.item.favorite")
    GoodsListBean2 fetchFavoriteGoods();

    /**
     * 加入收藏
     */
    @CaiNetApiMethod(value = "m.mall.item.favorite.add",
            paramType = CaiNetApiMethod.ParamType.JSON)
    GWTransitionBean<Boolean> addFavorite();


    /**
     * 取消收藏
     */
    @CaiNetApiMethod(value = "m.mall.item.favorite.remove",
            paramType = CaiNetApiMethod.ParamType.JSON)
    GWTransitionBean<Boolean> removeFavorite();


    /**
     * Maps m.mall.category.label to ThirdCategory, with JSON-type input like the favorite and
     * search-query methods.
     */
    @CaiNetApiMethod(value = "m.mall.category.label",
            paramType = CaiNetApiMethod.ParamType.JSON)
    ThirdCategory fetchThirdCategory();

    /**
     * 搜索商品
     */
    @CaiNetApiMethod(value = "m.mall.search.query",
            paramType = CaiNetApiMethod.ParamType.JSON)
    GoodsListBean2 searchGoods();

    /**
     * 搜索分类列表
     */
    @CaiNetApiMethod(value = "m.mall.search.category.list",
            paramType = CaiNetApiMethod.ParamType.Void)
    SearchCategoryListResp fetchSearchCategories();

    /**
     * 实时搜索联想
     */
    @CaiNetApiMethod(value = "m.mall.search.suggestion",
            paramType = CaiNetApiMethod.ParamType.JSON,
            reqType = CaiNetApiMethod.ReqType.execute)
    SearchRealTimeBean fetchSearchSuggestions();

    /**
     * 搜索热词
     */
    @CaiNetApiMethod(value = "m.mall.search.hotwords",
            paramType = CaiNetApiMethod.ParamType.Void)
    SearchHotWordsResp fetchSearchHotWords();


    /**
     * 搜索提示语
     */
    @CaiNetApiMethod(value = "m.mall.search.hints",
            paramType = CaiNetApiMethod.ParamType.Void)
    SearchHotWordsResp fetchSearchHints();

    /**
     * 推荐商品
     */
    @CaiNetApiMethod(value = "m.mall.recommend.goods",
            paramType = CaiNetApiMethod.ParamType.Obj)
    RecommendedBean fetchRecommendedGoods();

    /**
     * 推荐商品-Rx版
     */
    @CaiNetApiMethod(value = "m.mall.recommend.goods",
            reqType = CaiNetApiMethod.ReqType.observable,
            paramType = CaiNetApiMethod.ParamType.Obj)
    RecommendedBean fetchRecommendedGoodsObservable();

    /**
     * 商品列表
     */
    @CaiNetApiMethod(value = "m.mall.item.list")
    GoodsListBean2 fetchGoodsList();

    /**
     * 分类下商品与视觉焦点图广告
     */
    @CaiNetApiMethod(value = "m.mall.banner.goods.recommend",
            paramType = CaiNetApiMethod.ParamType.Obj)
    HomeAdvertProductList fetchHomeAdvertProducts();

    /**
     * 分类树
     */
    @CaiNetApiMethod(value = "m.mall.category.tree",
            paramType = CaiNetApiMethod.ParamType.Void)
    ClassifyTreeBean fetchCategoryTree();

    /**
     * 分类下商品列表
     */
    @CaiNetApiMethod(value = "m.mall.banner.goods",
            paramType = CaiNetApiMethod.ParamType.Obj)
    RecommendedBean fetchBannerGoods();

}
