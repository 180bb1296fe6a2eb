/*
 * Declares the settings view, which adds a logout-finished callback, and an empty presenter
 * contract.
 */
package com.bravinex.cyhshop.ui.user.setting;

import com.bravinex.baselib.base.YCIBaseView;

public interface SettingContract {
    interface IVIew extends YCIBaseView {
        void onLogoutComplete();
    }

    interface IPresent {

    }
}
