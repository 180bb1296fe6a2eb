/*
 * Defines the two contracts for the order-commit screen: the presenter takes a pre-pay settlement
 * request, a coupon request or a push status, and answers through showSettleInfo, showPayCoupons
 * and onPushSwitched on the view, besides the base view callbacks.
 */
package com.bravinex.cyhshop.ui.buy.commit;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.buy.bean.PrePayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.ProductPayCouponRequest;

import java.util.List;

public interface BuyCommitContract {
    interface IView extends YCIBaseView{
        void showSettleInfo(SettleInfo info);

        void onPushSwitched();

        void showPayCoupons(List<PayCouponListBean> payCouponListBeans);
    }

    interface IPresent{
        void prePayOrder(PrePayOrderRequest requestBody);

        void loadPayCoupons(ProductPayCouponRequest request);

        /**
         * On success the view receives onPushSwitched. The int is sent as the "status" value.
         */
        void switchPush(int pushStatus);
    }
}
