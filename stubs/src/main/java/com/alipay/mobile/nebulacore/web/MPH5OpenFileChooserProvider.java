// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebulacore.web;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.alipay.mobile.nebula.webview.APFileChooserParams;

/**
 * Picks files for a page's file input. The callback takes Uri[] when multiple is true, else one Uri; the
 * container here always passes true.
 */
public interface MPH5OpenFileChooserProvider {
    boolean needIntercept(Activity activity, ValueCallback callback, boolean multiple, APFileChooserParams params);

    void openFileChooser(Activity activity, ValueCallback callback, boolean multiple, APFileChooserParams params);
}
