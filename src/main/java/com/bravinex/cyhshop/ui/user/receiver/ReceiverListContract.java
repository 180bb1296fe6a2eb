/*
 * Defines the receiver list screen's contract: the presenter loads, deletes, adds and sets a
 * default receiver, and the view receives the list or a boolean result for each change.
 */
package com.bravinex.cyhshop.ui.user.receiver;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.user.bean.AddMinePersonRequest;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.ShopPersonRequest;

import java.util.List;

public interface ReceiverListContract {

    interface IVIew extends YCIBaseView {
        void showReceivers(List<ReceiverBean> data);

        void onSetDefaultSuccess(Boolean data);

        void onDeleteSuccess(Boolean data);

        void onAddressUpdated(boolean success);
    }

    interface IPresent {
        public void loadReceiverList();
        public void deleteReceiver(ShopPersonRequest shopPersonRequest);
        public void addReceiver(AddMinePersonRequest addMinePersonRequest);
        /**
         * Identifies the receiver by its shopPersonId, whereas deleteReceiver wraps the id in a
         * ShopPersonRequest.
         */
        public void setDefaultReceiver(String shopPersonId);
    }


}
