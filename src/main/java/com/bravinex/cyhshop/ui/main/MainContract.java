package com.bravinex.cyhshop.ui.main;

import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

public interface MainContract {

    interface View extends IContract.IView {
        /**
         * Asks the view to redraw itself. The presenter below is typed to this View.
         */
        void refreshView();
    }

    abstract class Presenter extends AbsPresenter<View> {
    }
}
