/*
 * Fetches the repayment records for a month and the selected warehouse and reports the outcome to
 * the records view. requestRecords builds a map body and sends it with the login token. Each
 * observer callback first checks that the view is still attached, so responses that arrive after
 * detach are dropped. Success with rows calls showDebtDetails, success without rows reports the
 * no-data status, and the two failure paths map to onRequestError and onDataError.
 */
package com.bravinex.cyhshop.ui.overdraft.records;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@Deprecated
public class OverdraftRecordsPresentImpl extends YCBasePresenterImpl<OverdraftRecordsContract.IVIew> implements OverdraftRecordsContract.IPresent {

    /**
     * Has no dependencies, so the factory creates it with a plain new.
     */
    @Inject
    public OverdraftRecordsPresentImpl() {

    }



    /**
     * 标注方法已弃用
     */
    @Deprecated
    @Override
    public void requestRecords(String date) {

        // repaymentDate is the caller's month string, passed through unchanged. storehouseCode is
        // read at call time, so switching warehouse between requests changes which records come
        // back.
        Map params = new HashMap<>();
        params.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());
        params.put("repaymentDate", date);
        RequestBody body = ReqBody.ofMap(params);

        YCRxRequest.getInstance().getCommonService().listRepaymentRecords(YCAppContext.getInstance().getLoginToken(), body)
                .compose(RxSchedulers.applySchedulers(this)).subscribe(new YCRxObserver<List<OverdraftBean.DebtDetailsBean>>() {
                    @Override
                    protected void onFailure(CaiException caiException) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onRequestError(caiException);
                    }

                    @Override
                    protected void onFinish() {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onComplete();

                    }

                    @Override
                    protected void onException(CaiException caiException) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onDataError(caiException);
                    }

                    @Override
                    protected void onSuccess(List<OverdraftBean.DebtDetailsBean> debtDetailsBeans) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null list and an empty list both count as no data, so onSuccess never
                        // hands the view an empty list.
                        if (debtDetailsBeans == null || debtDetailsBeans.isEmpty()) {
                            // 无数据状态
                            getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                            return;
                        }
                        getView().showDebtDetails(debtDetailsBeans);

                    }
                });

    }
}
