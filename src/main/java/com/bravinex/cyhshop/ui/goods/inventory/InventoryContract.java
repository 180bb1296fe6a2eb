/*
 * Defines both sides of the inventory tab screen: the presenter fetches the tab list, and the view
 * receives either the tabs or the error that stopped the load.
 */
package com.bravinex.cyhshop.ui.goods.inventory;

import com.bravinex.cyhshop.ui.goods.bean.InventoryTabListBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

public interface InventoryContract {
    interface View extends IContract.IView {
        /**
         * 展示库存tab列表
         */
        void showInventoryTabs(List<InventoryTabListBean> data);

        /**
         * 展示错误页
         */
        void showError(CaiException e);
    }

    /**
     * loadInventory is package-private, so only code in this package can implement or call it.
     */
    abstract class Presenter extends AbsPresenter<View> {
        /**
         * 加载库存tab列表
         */
        abstract void loadInventory();
    }
}
