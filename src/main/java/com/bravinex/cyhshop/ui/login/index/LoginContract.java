/*
 * Pairs an empty login view interface with an abstract presenter typed to that view.
 */
package com.bravinex.cyhshop.ui.login.index;

import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

public interface LoginContract {

    interface View extends IContract.IView {
    }

    abstract class IPresent extends AbsPresenter<View> {
    }
}
