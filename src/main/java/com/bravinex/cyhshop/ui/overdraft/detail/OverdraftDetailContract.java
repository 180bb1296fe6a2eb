/*
 * Pairs the overdraft screen's view and presenter: the presenter exposes a single request, and the
 * view receives the result through showOverdraft on top of the base view callbacks.
 */
package com.bravinex.cyhshop.ui.overdraft.detail;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;

@Deprecated
public interface OverdraftDetailContract {

    interface IPresent {
        void requestOverdraft();
    }

    interface IVIew extends YCIBaseView {
        void showOverdraft(OverdraftBean info);
    }
}
