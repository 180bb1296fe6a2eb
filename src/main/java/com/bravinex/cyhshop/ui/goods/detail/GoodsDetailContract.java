/*
 * Declares the goods detail contract. The presenter side loads the detail from six string keys and
 * adds or deletes a checklist entry. The view side receives the detail, a load error, or a boolean
 * result for each add or delete.
 */
package com.bravinex.cyhshop.ui.goods.detail;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.request.AddCheckListRequest;
import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public class GoodsDetailContract {

    interface IPresent{
        void loadGoodsDetail(String itemId, String skuId, String specId, String from, String fromRequestId, String spm);
        void addCheckList(AddCheckListRequest request);
        void deleteCheckList(AddCheckListRequest request);
    }

    interface IVIew extends YCIBaseView {
        void showGoodsDetail(GoodsDetailBean2 bean);
        void showGoodsDetailError(CaiException exception);
        void showAddResult(boolean result);
        void showDeleteResult(boolean result);
    }
}
