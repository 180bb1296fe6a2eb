/*
 * Shows the "content" string as a short native toast when H5 sends "nativeToast", then replies
 * success right away. Other actions return false, so the container can route them elsewhere.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

/**
 * 显示 Toast
 */
public class ToastPlugin extends H5SimplePlugin {
    public static final String nativeToastAction = "nativeToast";
    public static final String contentKey = "content";

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        if (!nativeToastAction.equals(action)) {
            return false;
        }
        String content = h5Event.getParam().getString(contentKey);
        // A missing content key yields null, which is passed to CaiToast as it is.
        CaiToast.showShortMessage(content);
        H5Result.sendSuccess(h5BridgeContext, null);
        return true;
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(nativeToastAction);
    }
}
