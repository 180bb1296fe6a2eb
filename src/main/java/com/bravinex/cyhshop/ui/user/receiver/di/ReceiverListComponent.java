package com.bravinex.cyhshop.ui.user.receiver.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity;

import dagger.Component;

/**
 * Injects the receiver list activity, depending on the app component and the empty
 * ReceiverListModule.
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ReceiverListModule.class)
public interface ReceiverListComponent {

    void inject(ReceiverListActivity receiverListActivity);
}
