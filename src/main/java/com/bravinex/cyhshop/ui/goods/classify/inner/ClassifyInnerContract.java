package com.bravinex.cyhshop.ui.goods.classify.inner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

/**
 * MVP contract for the goods list inside a category. The view shows results and errors, and the
 * presenter sends the requests.
 */
public interface ClassifyInnerContract {

    interface View extends IContract.IView {

        /**
         * Only a failed goods-list request reaches this method. The third-category request does
         * not call it.
         */
        void showLoadError(@NonNull CaiException ex);

        /**
         * Gets whatever payload the response carries, so data may be null.
         */
        void showThirdCategory(@Nullable ThirdCategory data);

        /**
         * 分类内的商品列表
         */
        void showGoodsList(@Nullable GoodsListBean2 data);

    }

    /**
     * In loadClassifyGoods, categoryLabelId comes before asc, as the signature orders them.
     */
    abstract class Presenter extends AbsPresenter<View> {
        /**
         * 拉取三级分类
         *
         * @param categoryId 父级分类ID
         */
        public abstract void loadThirdCategory(String categoryId);

        /**
         * 商品列表
         *
         * @param next         0 or next
         * @param firstCatId   一级分类ID
         * @param secondCatId  二级分类ID
         * @param sortWay      排序
         * @param asc          true:是升序,     false:是降序
         * @param categoryLabelId 商品标签
         * @param spm          spm
         * @param preSpm       前置spm
         */
        public abstract void loadClassifyGoods(int next, String firstCatId, String secondCatId, String sortWay, Integer categoryLabelId, boolean asc, @Nullable String spm, @Nullable String preSpm);

    }

}
