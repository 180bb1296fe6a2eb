/*
 * Presenter that fetches the category tree through GoodsApi$Call.fetchCategoryTree and passes the
 * result to the attached view. A failure goes to showError, and on success the unwrapped data goes
 * to showClassifyTree.
 */
package com.bravinex.cyhshop.ui.goods.classify;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

public class ClassifyPresentImpl extends ClassifyContract.Presenter {
    @Override
    public void loadClassify() {
        GoodsApi$Call.fetchCategoryTree(new CaiNetSmartCallback<CaiRespV2.BizData<ClassifyTreeBean>>(this) {
            @Override
            public void showError(@NonNull CaiException e) {
                ClassifyPresentImpl.this.getView().showError(e);
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<ClassifyTreeBean> responseData) {
                // getData() may return null; the fragment shows that as the no-data state, not as
                // an error.
                ClassifyPresentImpl.this.getView().showClassifyTree(responseData.getData());
            }
        });
    }

}
