/*
 * Pairs a screen that shows store categories, inviter-code results, a shop id, loaded store
 * details and image-upload results with a presenter that fetches and submits that data. Each
 * presenter request answers through the matching View method. In the implementation, a failed
 * inviter check arrives as null.
 */
package com.bravinex.cyhshop.ui.user.storeAuth;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeBean;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeRequest;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryItem;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.request.StoreAuthCreateReq;
import com.bravinex.cyhshop.ui.user.request.StoreAuthUpdateReq;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

public interface StoreAuthContract {

    interface View extends IContract.IView {
        void showCategories(@Nullable List<StoreCategoryItem> list);

        /**
         * Receives null when the inviter-code check fails, so implementations must treat null as a
         * failed or rejected code.
         */
        void showInviterCheck(@Nullable SellerInviterCodeBean data);

        void showShopId(String shopId);

        void showStoreInfo(StoreInfoBean data);

        void showUploadResult(SingleUploadResp data);
    }

    abstract class Presenter extends RxPresenter<View> {
        public abstract void loadBusinessTypes();

        public abstract void checkInviterCode(SellerInviterCodeRequest req);

        public abstract void createStoreAuth(StoreAuthCreateReq req);

        public abstract void updateStoreAuth(StoreAuthUpdateReq req);

        public abstract void uploadShopImage(String imagePath);

        public abstract void loadStoreInfo(String shopId);
    }
}
