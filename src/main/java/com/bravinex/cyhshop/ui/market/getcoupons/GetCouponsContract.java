/*
 * Declares the activity's view callbacks and the presenter's two requests; the presenter reports
 * results back through IVIew.
 */
package com.bravinex.cyhshop.ui.market.getcoupons;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 *  Description:优惠券领取
 **/
public class GetCouponsContract {

    interface IVIew extends YCIBaseView {
        void showBizError(CaiException bizError);

        /**
         * 重新加载优惠券
         */
        void reloadCoupons();
        //显示toast
        void showToast(String msg);
        //通知优惠券信息变化
        void notifyCouponsChanged();

        /**
         * Called after the presenter has changed the shared coupons list in place.
         */
        void refreshContent();
    }

    interface IPresent {

        void loadCouponList(GetCouponsListRequest couponsBody);

        /**
         * position is the tapped entry's index in the presenter's coupons list at click time.
         */
        void receiveCoupon(GetCouponsRequest couponsBody,int position);
    }
}
