/*
 * Declares the MVP contract for the shopping cart screen: view callbacks for the recommendation
 * list, its empty state, the two kinds of error and the combined recommendation-plus-cart result,
 * plus an abstract presenter built on RxPresenter that drives them.
 */
package com.bravinex.cyhshop.ui.buy.shoppingCart;

import android.util.Pair;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

public interface ShoppingCartContract {
    interface IView extends IContract.IView {

        void showRecommend(RecommendedBean data);

        void showEmptyRecommend(int viewType);

        void showCartError(CaiException error);

        void showRecommendError(CaiException error);

        /**
         * Receives the zipped result of loadRecommendAndCart, with the recommendations in first
         * and the cart in second.
         */
        void showRecommendAndCart(Pair<RecommendedBean, ShopCartBean> listShopCarBean);
    }

    abstract class Presenter extends RxPresenter<IView> {

        public abstract void requestRecommend(RecommendProductListRequest request);

        public abstract void updateCart(AbsShoppingCart shoppingCart);

        public abstract void loadRecommendAndCart(AbsShoppingCart shoppingCart, RecommendProductListRequest request);
    }


}
