/*
 * Dagger component interface, depending on the app component and the receiver module, whose single
 * method fills the receiver-edit activity's injected fields.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = UpdateReceiverModule.class)
public interface UpdateReceiverComponent {

    void inject(UpdateReceiverActivity updateReceiverActivity);
}
