/*
 * Declares the component that fills OrderDetailActivity's injected members, using
 * OrderDetailModule and marked with YCFragmentScope.
 */
package com.bravinex.cyhshop.ui.order.detail.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(
        dependencies = YCAppComponent.class,// 命令Dagger使用`YCAppComponent`作为依赖项
        modules = OrderDetailModule.class

)
public interface OrderDetailComponent {


    void inject(OrderDetailActivity activity);

}
