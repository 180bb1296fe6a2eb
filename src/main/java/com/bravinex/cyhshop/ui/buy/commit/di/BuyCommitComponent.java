/*
 * Injection component for BuyCommitActivity, scoped with YCFragmentScope, built on a
 * YCAppComponent dependency and BuyCommitModule.
 */
package com.bravinex.cyhshop.ui.buy.commit.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = BuyCommitModule.class)
public interface BuyCommitComponent {
    void inject(BuyCommitActivity mActivity);
}
