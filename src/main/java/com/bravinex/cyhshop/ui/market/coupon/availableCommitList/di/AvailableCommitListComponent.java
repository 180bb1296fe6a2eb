/*
 * Dagger component that injects AvailableCommitListActivity. It depends on the app-wide
 * YCAppComponent, uses AvailableCommitListModule and carries the YCFragmentScope annotation.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class}, modules = {AvailableCommitListModule.class})
public interface AvailableCommitListComponent {

    // Fills the activity's injectable members; the generated implementation sets its presenter.
    void inject(AvailableCommitListActivity activity);
}
