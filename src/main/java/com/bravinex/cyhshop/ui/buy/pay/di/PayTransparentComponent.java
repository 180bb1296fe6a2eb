/*
 * Declares the activity-scoped injector for PayTransparentActivity, which depends on
 * YCAppComponent and installs the empty PayTransparentModule.
 */
package com.bravinex.cyhshop.ui.buy.pay.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCActivityScope;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;

import dagger.Component;

@YCActivityScope
@Component(modules = PayTransparentModule.class ,dependencies = YCAppComponent.class )
public interface PayTransparentComponent {
    void inject(PayTransparentActivity activity);
}
