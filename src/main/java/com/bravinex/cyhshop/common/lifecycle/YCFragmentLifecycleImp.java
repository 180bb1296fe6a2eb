/*
 * Reports a page-view event when a fragment resumes. The fragment's class is mapped to a page
 * name, fragments without one are skipped, and fragments hosted in the second-level shopping cart
 * report under a fixed name instead.
 */
package com.bravinex.cyhshop.common.lifecycle;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bravinex.baselib.base.YCBaseFragment;
import com.bravinex.baselib.base.YCFragmentLifecycleObserver;
import com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.LogFrgPageConstant;

public class YCFragmentLifecycleImp implements YCFragmentLifecycleObserver {

    @Override
    public void onStateChanged(@NonNull YCBaseFragment source, @NonNull Lifecycle.Event event) {
        if (event.equals(Lifecycle.Event.ON_RESUME)) {
            // 埋点统计用到的pageName ----start
            String pageName = LogFrgPageConstant.getPageName(source.getClass());
            // A fragment class with no mapped name produces no event at all.
            if (TextUtils.isEmpty(pageName)) {
                return;
            }
            // The override applies only after a name was found, so an unmapped fragment in this
            // activity is still skipped.
            if (source.getActivity() instanceof SubShoppingCartActivity) {
                pageName = "secondLevelShopCart";
            }
            ChsLogClickUtil.reportEvent(pageName);
            // 埋点统计用到的pageName ---- end
        }
    }
}
