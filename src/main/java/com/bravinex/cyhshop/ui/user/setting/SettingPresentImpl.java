/*
 * Settings presenter with no behavior beyond its base class; the @Inject constructor lets Dagger
 * build it.
 */
package com.bravinex.cyhshop.ui.user.setting;

import com.bravinex.baselib.base.YCBasePresenterImpl;

import javax.inject.Inject;

public class SettingPresentImpl extends YCBasePresenterImpl<SettingContract.IVIew> implements SettingContract.IPresent {
    @Inject
    public SettingPresentImpl() {
    }
}
