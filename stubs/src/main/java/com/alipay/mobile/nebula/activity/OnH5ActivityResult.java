// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.activity;

import android.content.Intent;

/** Gets the results of Activities started from an H5 page. */
public interface OnH5ActivityResult {
    void onGetResult(int requestCode, int resultCode, Intent intent);
}
