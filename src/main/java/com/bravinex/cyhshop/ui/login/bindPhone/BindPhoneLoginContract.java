/*
 * Pairs the bind-phone screen's presenter base with the view contract whose two actions, login and
 * sendVerifyCode, the activity implements.
 */
package com.bravinex.cyhshop.ui.login.bindPhone;

import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

public interface BindPhoneLoginContract {

    abstract class Present extends AbsPresenter<VIew> {

    }

    interface VIew extends IContract.IView {
        void login();

        void sendVerifyCode();
    }

}
