// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.provider;

import android.content.Context;
import android.view.ViewGroup;

import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;

/** Custom views of a page; a null one means the container's own (the container here has no own title bar). */
public interface H5ViewProvider {
    H5TitleView createTitleView(Context context);

    H5WebContentView createWebContentView(Context context);

    H5NavMenuView createNavMenu();

    H5PullHeaderView createPullHeaderView(Context context, ViewGroup parent);
}
