/*
 * Handles the H5 "callPhone" action by passing the phoneNum parameter and the event's activity to
 * CaiPhoneUtils.dial.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.core.util.CaiPhoneUtils;

/**
 * 拨打电话插件,入参{@value phoneNumKey}为电话号码
 */
public class CallPhonePlugin extends H5SimplePlugin {
    public static final String callPhoneAction="callPhone";
    public static final String phoneNumKey = "phoneNum";

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        if(callPhoneAction.equals(h5Event.getAction())){
            // The number is passed as given, and a missing key yields null; no check is made here.
            CaiPhoneUtils.dial(h5Event.getActivity(),h5Event.getParam().getString(phoneNumKey));
            // Success is replied as soon as dial returns, so it tells H5 only that the request was
            // handed off, not that a call was placed.
            H5Result.sendSuccess(h5BridgeContext,null);
            return true;
        }
        return false;
    }


    @Override
    public void onInitialize(H5CoreNode h5CoreNode) {
        super.onInitialize(h5CoreNode);
    }


    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(callPhoneAction);
    }

}
