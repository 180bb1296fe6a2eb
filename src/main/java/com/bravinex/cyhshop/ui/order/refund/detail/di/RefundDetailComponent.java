/*
 * Declares the injector for the refund detail screen: it depends on YCAppComponent, includes
 * RefundDetailModule, and fills in a RefundDetailActivity through inject.
 */
package com.bravinex.cyhshop.ui.order.refund.detail.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = RefundDetailModule.class)
public interface RefundDetailComponent {

    void inject(RefundDetailActivity activity);
}
