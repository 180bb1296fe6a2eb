/*
 * Fetches one page of recommended goods for HomeInnerFragment and reports the outcome to its view.
 * On success the RecommendedBean goes to showRecommendProducts; on failure the view gets
 * onRequestError and then showLoadFailure. onComplete is called last on both paths.
 */
package com.bravinex.cyhshop.ui.main.home.inner;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HomeInnerPresentImpl extends YCBasePresenterImpl<HomeInnerContract.IVIew> implements HomeInnerContract.IPresent {

    @Inject
    public HomeInnerPresentImpl() {

    }

    @Override
    public void loadRecommendProducts(RecommendProductListRequest request) {
        // No loading indicator or view-attachment check comes before the request. The fragment
        // decides from its own pageIndex whether the page replaces or extends the list.
        GoodsApi$Call.fetchRecommendedGoods(request, new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
            @Override
            public void onData(@NonNull CaiRespV2.BizData<RecommendedBean> data) {
                getView().showRecommendProducts(data.getData());
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                // onRequestError runs before showLoadFailure. In HomeInnerFragment that means the
                // toast appears first, then the load-more footer fails or, on page 0, the empty
                // view shows.
                getView().onRequestError(e);
                getView().showLoadFailure();
                getView().onComplete();
            }

        });
    }
}
