/*
 * Opens the /user/setting route through ARouter on any click. LoginActivity uses the single shared
 * instance for the auth page's settings view.
 */
package com.bravinex.cyhshop.ui.login.index

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

internal class SettingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/user/setting")
            .navigation()
    }

    companion object {
        val instance: SettingClickListener = SettingClickListener()
    }
}
