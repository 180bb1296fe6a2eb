/*
 * Fetches one page of inventory goods and routes the outcome back to the fragment's view.
 * loadInventory copies the request into a parameter map and calls the goods API. Each callback
 * first checks that the view is still attached.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.InventoryGoodsListRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InventoryInnerPresentImpl extends YCBasePresenterImpl<InventoryInnerContract.IVIew> implements InventoryInnerContract.IPresent {

    @Inject
    public InventoryInnerPresentImpl() {
    }

    @Override
    public void loadInventory(final InventoryGoodsListRequest request) {
        // Keys sent to the API: next is the page cursor, type is the category id and spm is the
        // tracking value.
        Map<String, Object> map = new HashMap<>();
        map.put("next", request.getNext());
        map.put("type", request.getType());
        map.put("spm", request.getSpm());
        GoodsApi$Call.fetchFavoriteGoods(map,
                new CaiNetCallback<CaiRespV2.BizData<GoodsListBean2>>() {
            @Override
            public void onFailure(@NonNull CaiException ex) {
                if (!isViewAttached()) {
                    return;
                }
                // On failure the view shows the error, then ends load-more for a later page, then
                // ends the refresh for a first page, in that order.
                getView().onRequestError(ex);
                getView().finishLoadMore();
                getView().onComplete();
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<GoodsListBean2> response) {
                if (!isViewAttached()) {
                    return;
                }
                // The refresh is ended before the result is checked, so it also ends on an empty
                // result.
                getView().onComplete();
                // A null or empty record list is reported as the no-data status instead, so from
                // here showGoodsList is only reached with at least one record.
                if (response.getData().getRecords() == null
                        || response.getData().getRecords().isEmpty()) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                } else {
                    getView().showGoodsList(response.getData());
                }

            }
        });
    }

}
