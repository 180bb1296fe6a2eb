/*
 * Handles the confirm action of OneKeyAuthDialog: it marks the SDK auth page's protocol as
 * checked, then clicks the view named authsdk_login_view so login proceeds. The !! throws if that
 * view is absent.
 */
package com.bravinex.cyhshop.ui.login.index

import android.content.Context
import android.view.View

import com.bravinex.cyhshop.dialog.OneKeyAuthDialog
import com.bravinex.mobile.caicommonkit.core.util.CaiResourceUtils
import com.mobile.auth.gatewayauth.LoginAuthActivity

/**
 * context must be a LoginAuthActivity; the cast in onConfirm throws otherwise.
 */
internal class OneKeyAuthCallBack(val context: Context) : OneKeyAuthDialog.OnCallBack {
    override fun onConfirm() {
        (context as LoginAuthActivity).setProtocolChecked(true)
        context
            .findViewById<View>(
                CaiResourceUtils.getViewId("authsdk_login_view")
            )!!
            .performClick()
    }
}
