/*
 * Declares the calls the person-editing screen makes to load, add, update and delete a person, and
 * the callbacks that report each outcome and deliver a loaded record.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.user.bean.AddMinePersonRequest;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.ShopPersonRequest;

public interface UpdateReceiverContract {
    interface Ipresent {
        void loadReceiver(ShopPersonRequest personRequest);

        void addReceiver(AddMinePersonRequest request);

        void updateReceiver(AddMinePersonRequest request);

        void deleteReceiver(ShopPersonRequest request);
    }

    interface IVIew extends YCIBaseView {

        /**
         * Each flag reports whether the matching request succeeded.
         */
        void onUpdateSuccess(boolean isSuccess);

        void onSaveSuccess(boolean isSuccess);

        void onDeleteSuccess(boolean isSuccess);

        void showReceiver(ReceiverBean receiverBean);
    }

}
