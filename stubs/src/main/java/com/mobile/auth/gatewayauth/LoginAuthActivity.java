// Stand-in for Aliyun gateway auth (com.mobile.auth.gatewayauth), not served: a carrier sign-in service, a plain stand-in.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The carrier auth page. One-key login is unavailable here, so it is never opened; callers only test and cast to it. */
public class LoginAuthActivity extends Activity {
    private boolean protocolChecked;

    public int getUiManagerID() {
        return getIntent() == null ? 0 : getIntent().getIntExtra("ui_manager_id", 0);
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }
}
