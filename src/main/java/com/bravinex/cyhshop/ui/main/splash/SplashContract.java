/*
 * Declares the splash screen's MVP contract: an empty view type, an abstract presenter that must
 * implement loadAgreement, and a generic callback through which the agreement result arrives,
 * possibly as null.
 */
package com.bravinex.cyhshop.ui.main.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.ui.main.bean.AgreementBean;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

public interface SplashContract {

    interface View extends IContract.IView {

    }


    abstract class Present extends AbsPresenter<View> {

        /**
         * Callers must handle a null result, because the implementation reports a failed request
         * as null.
         */
        public abstract void loadAgreement(@NonNull Callback<AgreementBean> callback);

    }

    interface Callback<T> {
        void onResult(@Nullable T t);
    }


}
