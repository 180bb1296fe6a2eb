/*
 * Fetches the agreement data through the common network API and passes it to the caller's
 * callback. A failed request and a successful one both end in a single callback call, so callers
 * branch only on whether the value is null.
 */
package com.bravinex.cyhshop.ui.main.splash;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.net.CommonApiV2$Call;
import com.bravinex.cyhshop.ui.main.bean.AgreementBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import org.jetbrains.annotations.NotNull;

public class SplashPresentImpl extends SplashContract.Present {

    @Override
    public void loadAgreement(@NonNull SplashContract.Callback<AgreementBean> callback) {
        // The presenter itself is passed to the smart callback; both overrides below call the
        // caller's callback exactly once.
        CommonApiV2$Call.getAgreementInfo(new CaiNetSmartCallback<CaiRespV2.BizData<AgreementBean>>(this) {
            @Override
            public void showError(@NotNull CaiException caiException) {
                // The exception is not passed on, so a failure looks to the caller like a null
                // payload.
                callback.onResult(null);
            }

            @Override
            public void onSuccess3(CaiRespV2.BizData<AgreementBean> data) {
                // Only the inner payload is forwarded, and the response wrapper is dropped.
                callback.onResult(data.getData());
            }
        });
    }

}
