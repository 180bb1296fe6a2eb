/*
 * Presenter that sends two network requests and passes their outcomes to the attached view. Each
 * request uses a YcNetSmartCallback bound to this presenter, which calls showError on failure or
 * onData on success, and both paths call onComplete on the view. A failed product load falls back
 * to the empty state. The title load shows a loading indicator only when the view is visible, but
 * hides it on either outcome.
 */
package com.bravinex.cyhshop.ui.simple;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.MarketingApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SimplePresentImpl extends YCBasePresenterImpl<SimpleContract.IVIew> implements SimpleContract.IPresent {
    @Inject
    public SimplePresentImpl() {
    }

    @Override
    public void loadRecommendProducts(RecommendProductListRequest request) {
        //1.请求
        GoodsApi$Call.fetchRecommendedGoods(request, new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
            @Override
            public void showError(@NotNull CaiException throwable) {
                SimplePresentImpl.this.getView().onRequestError(throwable);
                // Product failures go through the base onRequestError and then the empty state,
                // not the contract's showError.
                SimplePresentImpl.this.getView().showEmptyState();
                SimplePresentImpl.this.getView().onComplete();
            }

            @Override
            public void onData(@NonNull CaiRespV2.BizData<RecommendedBean> data) {
                //更新当前显示的商品数据
                SimplePresentImpl.this.getView().showRecommendedProducts(data.getData());
                SimplePresentImpl.this.getView().onComplete();
            }
        });
    }

    //首页分类专区title
    @Override
    public void loadHomeTitles(HomeCommendTitleRequest request) {
        if(isVisible()){
            // The loading indicator is shown only when visible, yet both callbacks call
            // hideLoading unconditionally.
            getView().showLoading(null);
        }
        MarketingApi$Call.fetchHomeCommendTitles(request, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeCommendTitleBean>>>>(this) {
            @Override
            public void showError(@NotNull CaiException throwable) {
                SimplePresentImpl.this.getView().onRequestError(throwable);
                SimplePresentImpl.this.getView().showError(throwable);
                SimplePresentImpl.this.getView().onComplete();
                SimplePresentImpl.this.getView().hideLoading();

            }

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<List<HomeCommendTitleBean>>> data) {
                // The list is unwrapped twice, because the business data holds a transition bean
                // whose result is the title list.
                SimplePresentImpl.this.getView().showHomeTitles(data.getData().getResult());
                SimplePresentImpl.this.getView().onComplete();
                SimplePresentImpl.this.getView().hideLoading();
            }
        });
    }
}
