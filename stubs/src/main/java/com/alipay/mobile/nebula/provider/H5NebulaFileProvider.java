// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.provider;

import android.net.Uri;

import java.io.File;

/** Turns a local file into a content Uri other apps may read. */
public interface H5NebulaFileProvider {
    Uri getUriForFile(File file);
}
