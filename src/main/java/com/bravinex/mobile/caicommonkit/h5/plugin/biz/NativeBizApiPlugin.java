/*
 * Bridge plugin that subscribes to the callNativeBizApi action and hands the api name and param
 * string from the event to BizApiHelper for dispatch.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin.biz;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

public class NativeBizApiPlugin extends H5SimplePlugin {
    public static final String ACTION_CALL_NATIVE_BIZ_API = "callNativeBizApi";
    public static final String PARAM_API = "api";
    public static final String PARAM_PARAM = "param";

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        if (!ACTION_CALL_NATIVE_BIZ_API.equals(event.getAction())) {
            // Returning false leaves events for other actions to other plugins.
            return false;
        }
        String api = event.getParam().getString(PARAM_API);
        String param = event.getParam().getString(PARAM_PARAM);
        BizApiHelper.dispatch(event.getActivity(), api, param, bridgeContext);
        // The event counts as handled even when no handler matches, since dispatch then replies
        // with an error itself.
        return true;
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(ACTION_CALL_NATIVE_BIZ_API);
    }
}
