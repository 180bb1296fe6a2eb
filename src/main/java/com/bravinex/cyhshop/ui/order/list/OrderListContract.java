package com.bravinex.cyhshop.ui.order.list;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.ui.order.bean.OrderTabBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

/**
 * OrderListActivity calls loadTabs and implements the View callbacks: showTabs for the tab list
 * and onLoadFailed for a failed load.
 */
public interface OrderListContract {
    abstract class Present extends RxPresenter<View> {
        public abstract void loadTabs();
    }

    interface View extends IContract.IView {
        void showTabs(List<OrderTabBean> tabs);

        void onLoadFailed(CaiException exception);
    }
}
