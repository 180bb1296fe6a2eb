/*
 * Builds the default H5 launch Bundle with pull-down refresh off, the page title read, the
 * progress bar and title bar shown, and the domain hidden. Every value is a "YES" or "NO" string,
 * not a boolean.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.os.Bundle;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BundleProvider;

class DefH5BundleProvider implements ICaiH5BundleProvider {

    @Override
    public Bundle generate() {
        Bundle bundle = new Bundle();
        //在网页不能下拉刷新
        bundle.putString("canPullDown", "NO");
        //读取标题
        bundle.putString("readTitle", "YES");
        //显示进度条
        bundle.putString("showProgress", "YES");
        //显示标题栏
        bundle.putString("showTitleBar", "YES");
        //不显示顶部域名
        bundle.putString("showDomain", "NO");
        return bundle;
    }
}
