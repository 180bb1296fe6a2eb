/*
 * Implements the inner-category presenter by turning each view request into a network call and
 * handing the decoded payload back to the attached view. loadThirdCategory sends the parent id as
 * a JSON string, while loadClassifyGoods passes its parameter map as it is. Both build their
 * callback with the presenter itself, so results are delivered through getView().
 */
package com.bravinex.cyhshop.ui.goods.classify.inner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import java.util.HashMap;
import java.util.Map;

public class ClassifyInnerPresImpl extends ClassifyInnerContract.Presenter {

    @Override
    public void loadThirdCategory(String categoryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        // The id goes into a one-key map serialized to JSON. Only success is overridden here, so a
        // failed third-category load never reaches showLoadError.
        GoodsApi$Call.fetchThirdCategory(JsonUtil.toJson(map), new CaiNetSmartCallback<CaiRespV2.BizData<ThirdCategory>>(this) {
            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<ThirdCategory> data) {
                getView().showThirdCategory(data.getData());
            }
        });
    }

    @Override
    public void loadClassifyGoods(int next, String firstCatId, String secondCatId, String sortWay, Integer categoryLabelId, boolean asc, @Nullable String spm, @Nullable String preSpm) {
        Map<String, Object> params = new HashMap<>();
        params.put("next", next);
        params.put("firstCatId", firstCatId);
        params.put("secondCatId", secondCatId);
        params.put("sortWay", sortWay);
        params.put("asc", asc);
        params.put("categoryLabelId", categoryLabelId);
        params.put("preSpm", preSpm);
        // spm is left out entirely when null or empty, while preSpm and categoryLabelId above are
        // put into the map even when null.
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            params.put("spm", spm);
        }
        GoodsApi$Call.fetchGoodsList(params, new CaiNetSmartCallback<CaiRespV2.BizData<GoodsListBean2>>(this) {
            // Unlike the third-category call, failures of the goods list are forwarded to the
            // view's showLoadError.
            @Override
            public void showError(@NonNull CaiException ex) {
                getView().showLoadError(ex);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<GoodsListBean2> data) {
                getView().showGoodsList(data.getData());
            }
        });
    }
}
