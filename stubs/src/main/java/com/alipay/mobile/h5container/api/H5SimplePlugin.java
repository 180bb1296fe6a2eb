// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

/**
 * A plugin: onPrepare names the actions it takes; for each such call interceptEvent runs first (true stops the
 * call there), then handleEvent (true means handled).
 */
public abstract class H5SimplePlugin {
    public void onPrepare(H5EventFilter filter) {
    }

    public void onInitialize(H5CoreNode coreNode) {
    }

    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        return false;
    }

    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }

    public void onRelease() {
    }
}
