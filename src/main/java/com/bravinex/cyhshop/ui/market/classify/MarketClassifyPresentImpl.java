/*
 * Fetches classify data and recommended goods for MarketClassifyContract's view and hands the
 * results to it. Each load shows the loading indicator only while isVisible() is true, then sends
 * the request with a YcNetSmartCallback built around this presenter. On success the bean inside
 * the response goes to the matching show method; on failure HTTP errors go to onDataError and all
 * others to onRequestError. Both outcomes end with onComplete and then hideLoading, so the view's
 * refresh and loading state close whatever the result.
 */
package com.bravinex.cyhshop.ui.market.classify;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.MarketingApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyBean;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MarketClassifyPresentImpl extends YCBasePresenterImpl<MarketClassifyContract.IVIew>
        implements MarketClassifyContract.Ipresent {

    @Inject
    public MarketClassifyPresentImpl() {
    }


    /**
     * 拉取营销分类下面的商品列表
     */

    @Override
    public void loadClassify(MarketClassifyRequest request) {
        // Visibility gates only the indicator; the request is sent either way.
        if (isVisible()){
            getView().showLoading(null);
        }

        MarketingApi$Call.fetchMarketClassify(request, new YcNetSmartCallback<CaiRespV2.BizData<MarketClassifyBean>>(this) {

            @Override
            public void onData(CaiRespV2.BizData<MarketClassifyBean> result) {
                getView().showClassify(result.getData());
                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }

                getView().onComplete();
                getView().hideLoading();
            }
        });
    }


    @Override
    public void loadRecommended(MarketClassifyRequest request) {
        if (isVisible()){
            getView().showLoading(null);
        }
        // Recommended goods come from the banner-goods call in GoodsApi, which takes the same
        // request type as loadClassify.
        GoodsApi$Call.fetchBannerGoods(request, new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {

            @Override
            public void onData(CaiRespV2.BizData<RecommendedBean> result) {
                getView().showRecommended(result.getData());
                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                // Same error split as loadClassify: isHttp() picks onDataError, anything else goes
                // to onRequestError.
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }

                getView().onComplete();
                getView().hideLoading();
            }
        });
    }
}
