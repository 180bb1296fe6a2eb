/*
 * Pairs the inventory list's view and presenter: the view shows a page of goods, starts loading
 * and ends load-more, while the presenter fetches inventory for a request.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.InventoryGoodsListRequest;

public interface InventoryInnerContract {

    interface IVIew extends YCIBaseView{
        void showGoodsList(GoodsListBean2 bean);
        void loadData();
        void finishLoadMore();
    }

    interface IPresent {
        void loadInventory(InventoryGoodsListRequest request);

    }


}
