/*
 * Hooks the container's page-load event and adds a CompatJSInterface to the page's WebView under
 * the JavaScript name android, so each loading page can call its methods. onPrepare subscribes to
 * that action, and interceptEvent returns false on every path, so the event continues through the
 * container.
 */
package com.bravinex.cyhshop.h5;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

public class CompatJSPlugin extends H5SimplePlugin {
    @Override
    public boolean interceptEvent(final H5Event event, final H5BridgeContext bridgeContext) {
        if("h5PageShouldLoadUrl".equals(event.getAction())){
            // 统一注入兼容js方法
            if (event.getH5page() == null) {
                return false;
            }
            event.getH5page().getWebView().addJavascriptInterface(new CompatJSInterface(event, bridgeContext), "android");
        }
        return false;
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction("h5PageShouldLoadUrl");
    }
}
