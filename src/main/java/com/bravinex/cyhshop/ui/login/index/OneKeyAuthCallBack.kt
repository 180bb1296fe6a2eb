package com.bravinex.cyhshop.ui.login.index

import android.content.Context
import android.view.View

import com.bravinex.cyhshop.dialog.OneKeyAuthDialog
import com.bravinex.mobile.caicommonkit.core.util.CaiResourceUtils
import com.mobile.auth.gatewayauth.LoginAuthActivity

/**
 * context must be a LoginAuthActivity; the casts in onConfirm throw otherwise.
 */
internal class OneKeyAuthCallBack(val context: Context) : OneKeyAuthDialog.OnCallBack {
    /**
     * If "authsdk_login_view" resolves to no view, performClick runs on null and throws.
     */
    override fun onConfirm() {
        (context as LoginAuthActivity).setProtocolChecked(true)
        (context as LoginAuthActivity)
            .findViewById<View>(
                CaiResourceUtils.getViewId("authsdk_login_view")
            )!!
            .performClick()
    }
}
