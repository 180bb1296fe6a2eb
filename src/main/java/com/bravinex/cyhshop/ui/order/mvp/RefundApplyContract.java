/*
 * Declares the view and presenter pair for the refund application screen. The presenter loads the
 * refundable amount together with the selectable causes, uploads one photo at a time and submits
 * the refund, and the view receives each result through its matching callback.
 */
package com.bravinex.cyhshop.ui.order.mvp;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;
import com.bravinex.cyhshop.ui.order.bean.GetRefundMoneyRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundCauseBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderMoneyBean;
import com.bravinex.cyhshop.ui.order.bean.UploadRefundDataRequest;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

/**
 * 申请退款
 */
@Deprecated
public interface RefundApplyContract {
    interface View extends IContract.IView {
        void showRefundMoney(RefundOrderMoneyBean orderMoneyBean, List<RefundCauseBean> refundCauseBeanList);

        void onPhotoUploaded(UploadPhotoBean uploadPhotoBean);

        /**
         * Receives false when the server result is null, because the implementation substitutes
         * false for it.
         */
        void onRefundSubmitted(boolean success);
    }

    abstract class Present extends RxPresenter<View> {
        public abstract void loadRefundMoney(GetRefundMoneyRequest request);

        public abstract void uploadPhoto(String imagePath);

        public abstract void submitRefund(UploadRefundDataRequest request);
    }
}
