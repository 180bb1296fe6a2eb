// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.framework;

import com.alipay.mobile.h5container.service.H5Service;

/** Finds the framework's services by interface name. */
public class MicroApplicationContext {
    private final H5Service h5Service = new H5Service();

    public Object findServiceByInterface(String name) {
        return H5Service.class.getName().equals(name) ? h5Service : null;
    }
}
