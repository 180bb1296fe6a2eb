/*
 * Implements the cart presenter by calling the goods API and the shared ShopCartManager singleton,
 * then reporting results to the attached view. requestRecommend loads recommendations on their own
 * and picks between the filled and the empty view, while updateCart only hands the cart to the
 * manager. loadRecommendAndCart waits for both the recommendation request and the cart-list stream
 * and pairs them. It then pushes each SKU's cart count into the manager and shows the pair unless
 * the given cart is destroyed.
 */
package com.bravinex.cyhshop.ui.buy.shoppingCart;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.bravinex.baselib.net.ChsSourceRespTransformer;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.bean.response.GroupShopBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.NetShopObserver;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ShoppingCartPresentImpl extends ShoppingCartContract.Presenter {

    @Override
    public void requestRecommend(RecommendProductListRequest request) {
        // The callback is bound to this presenter; on failure the base handling runs first, then
        // the view gets the recommendation error.
        GoodsApi$Call.fetchRecommendedGoods(request, new CaiNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                super.showError(e);
                getView().showRecommendError(e);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<RecommendedBean> data) {
                // A null payload and zero records both lead to the empty view, which receives the
                // NO_DATA_TYPE_69638 view type unchanged.
                if (data.getData() != null && data.getData().getRecords().size() != 0)
                    getView().showRecommend(data.getData());
                else
                    getView().showEmptyRecommend(NoDataConstant.NO_DATA_TYPE_69638);
            }
        });
    }

    @Override
    public void updateCart(AbsShoppingCart shoppingCart) {
        ShopCartManager.getInstance().refreshSummary(shoppingCart);
    }

    @Override
    public void loadRecommendAndCart(AbsShoppingCart shoppingCart, RecommendProductListRequest request) {
        // zip pairs the nth recommendation with the nth cart emission, so nothing reaches the view
        // until both sides have produced a value, and an error from either side ends the combined
        // stream.
        Observable.zip(//1
                GoodsApi$Call.fetchRecommendedGoodsObservable(request)
                        .map(new Function<CaiRespV2.BizData<RecommendedBean>, RecommendedBean>() {
                            @Override
                            public RecommendedBean apply(@io.reactivex.annotations.NonNull CaiRespV2.BizData<RecommendedBean> data) throws Exception {
                                // RxJava 2 does not allow map to return null, so a response whose
                                // data is null ends the stream with an error rather than emitting.
                                return data.getData();
                            }
                        })
                ,//2
                ShopCartManager.getInstance().observeCartList()
                        .compose(ChsSourceRespTransformer.of()),
                new BiFunction<RecommendedBean, CaiRespV2.BizData<ShopCartBean>, Pair<RecommendedBean, ShopCartBean>>() {

                    @io.reactivex.annotations.NonNull
                    @Override
                    public Pair<RecommendedBean, ShopCartBean> apply(@io.reactivex.annotations.NonNull RecommendedBean recommendedBean, @io.reactivex.annotations.NonNull CaiRespV2.BizData<ShopCartBean> listShopCarBean) {
                        return Pair.create(recommendedBean, listShopCarBean.getData());
                    }

                }).compose(ChsSourceRespTransformer.of())
                .subscribe(new NetShopObserver<Pair<RecommendedBean, ShopCartBean>>(shoppingCart) {
                    @Override
                    protected void handleError(CaiException exception) {
                        super.handleError(exception);
                        // The base handling still runs; only the view call is skipped once the
                        // view is detached.
                        if (!isViewAttached()) return;
                        getView().showCartError(exception);
                    }

                    @Override
                    protected void handleNext(Pair<RecommendedBean, ShopCartBean> listShopCarBean) {
                        // collect the cart quantity of every SKU
                        Map<String, Integer> skuNumMap = new HashMap<>();
                        // With a null pair or a cart with no groups the map stays empty and is
                        // still passed on; an SKU id seen twice keeps its last count, e.g. A=2
                        // followed later by A=5 leaves A mapped to 5.
                        if (listShopCarBean != null && CaiEmptyUtils.isNotEmpty(listShopCarBean.second.getGroups())) {
                            for (GroupShopBean bean : listShopCarBean.second.getGroups()) {
                                if (CaiEmptyUtils.isNotEmpty(bean.getSkuList()))
                                    for (SkuBean sku : bean.getSkuList())
                                        skuNumMap.put(sku.getSkuId(), sku.getCartGoodsNum());
                            }
                        }
                        // The manager is updated before the destroyed check, so the counts are
                        // recorded even when the cart is not shown.
                        ShopCartManager.getInstance().setCheckedStates(skuNumMap);

                        if (shoppingCart.isDestroyed()) return;
                        getView().showRecommendAndCart(listShopCarBean);
                    }
                })
        ;
    }
}
