/*
 * Fetches overdraft data for the selected warehouse and forwards the outcome to the attached view.
 * The request sends the warehouse id in the body and the login token alongside it, and applies the
 * shared scheduler transformer. Each observer callback maps to one view method and is skipped when
 * no view is attached.
 */
package com.bravinex.cyhshop.ui.overdraft.detail;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Deprecated
public class OverdraftDetailPresentImpl extends YCBasePresenterImpl<OverdraftDetailContract.IVIew> implements OverdraftDetailContract.IPresent {

    @Inject
    public OverdraftDetailPresentImpl() {
    }

    @Override
    @Deprecated
    public void requestOverdraft() {
        // A raw map, so any value type is accepted; the only key sent is storehouseCode.
        Map map = new HashMap<>();
        map.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());
        YCRxRequest.getInstance().getCommonService().getDebtDetails(YCAppContext.getInstance().getLoginToken()
                , ReqBody.ofMap(map)).compose(RxSchedulers.applySchedulers(this)).subscribe(new YCRxObserver<OverdraftBean>() {
            @Override
            protected void onFailure(CaiException e) {
                // Each callback checks attachment first, because the response can arrive after the
                // view has detached and there would be no view to call.
                if (!isViewAttached())
                    return;
                getView().onRequestError(e);
            }

            @Override
            protected void onFinish() {
                if (!isViewAttached())
                    return;
                // onFinish is forwarded to onComplete, which the detail activity leaves empty.
                getView().onComplete();
            }

            @Override
            protected void onException(CaiException e) {
                if (!isViewAttached())
                    return;
                getView().onDataError(e);
            }

            @Override
            protected void onSuccess(OverdraftBean data) {
                if (!isViewAttached())
                    return;
                getView().showOverdraft(data);
            }
        });
    }
}
