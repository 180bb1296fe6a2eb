/*
 * Pairs a presenter that fetches records for a month string with a view that receives the
 * resulting debt rows.
 */
package com.bravinex.cyhshop.ui.overdraft.records;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;

import java.util.List;

@Deprecated
public interface OverdraftRecordsContract {

    interface IPresent {
        void requestRecords(String date);
    }

    interface IVIew extends YCIBaseView {
        void showDebtDetails(List<OverdraftBean.DebtDetailsBean> debtDetails);
    }
}
