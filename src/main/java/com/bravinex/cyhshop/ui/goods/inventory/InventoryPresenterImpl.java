/*
 * Loads the inventory tabs over the network and forwards the outcome to the view. On success it
 * passes the list inside the response's gateway wrapper; on failure it passes the exception.
 */
package com.bravinex.cyhshop.ui.goods.inventory;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.net.InventoryApiV2$Call;
import com.bravinex.cyhshop.ui.goods.bean.InventoryTabListBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import java.util.List;

public class InventoryPresenterImpl extends InventoryContract.Presenter {

    @Override
    void loadInventory() {
        InventoryApiV2$Call.fetchInventoryTabs(new CaiNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<InventoryTabListBean>>>>(this) {

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<GWTransitionBean<List<InventoryTabListBean>>> bizData) {
                // The result list is passed on unchecked; the view treats null or empty as no
                // inventory and shows the no-inventory state.
                getView().showInventoryTabs(bizData.getData().getResult());
            }

            @Override
            public void showError(@NonNull CaiException e) {
                // The base error handling runs first, then the view switches to its error state,
                // from which the user can retry.
                super.showError(e);
                getView().showError(e);
            }
        });
    }
}
