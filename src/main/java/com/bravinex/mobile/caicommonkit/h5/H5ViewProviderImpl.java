/*
 * Hands Nebula its custom views: it creates only the title bar, H5TitleBarImpl, and returns null
 * for the web content, nav menu and pull header.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.content.Context;
import android.view.ViewGroup;

import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;

/**
 * 标题栏、菜单、容器提供者，提供自定义的标题栏、菜单、容器view
 */
class H5ViewProviderImpl implements H5ViewProvider {
  @Override
  public H5TitleView createTitleView(Context context) {
    return new H5TitleBarImpl(context);
  }

  @Override
  public H5WebContentView createWebContentView(Context context) {
    // Null results here and below make no custom view available for these parts.
    return null;
  }

  @Override
  public H5NavMenuView createNavMenu() {
    return null;
  }

  @Override
  public H5PullHeaderView createPullHeaderView(Context context, ViewGroup viewGroup) {
    return null;
  }
}
