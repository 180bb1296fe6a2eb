package com.bravinex.cyhshop.ui.main;

import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

public interface MainContract {

    interface View extends IContract.IView {
        /**
         * Runs the app upgrade check (MainActivity); the browse-only SimpleActivity does nothing.
         * The presenter below is typed to this View.
         */
        void getApkInfo();
    }

    abstract class Presenter extends AbsPresenter<View> {
    }
}
