/*
 * Declares the view and presenter pair for choosing which products of an order to refund: the
 * presenter loads the products for an order id, and the view displays the resulting list.
 */
package com.bravinex.cyhshop.ui.order.mvp;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.ui.order.bean.RefundSelectProductListBean;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

/**
 * 选择需要退款的商品
 */
@Deprecated
public interface RefundSelectContract {
    interface View extends IContract.IView {
        void showProducts(List<RefundSelectProductListBean> productListBeen);
    }

    abstract class Present extends RxPresenter<View> {

        public abstract void loadProducts(String orderId);
    }
}
