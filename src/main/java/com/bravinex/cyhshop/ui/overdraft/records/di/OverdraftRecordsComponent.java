/*
 * Declares the Dagger component for OverdraftRecordsActivity, which depends on the app component
 * and the empty records module under the fragment scope annotation.
 */
package com.bravinex.cyhshop.ui.overdraft.records.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = OverdraftRecordsModule.class
)
public interface OverdraftRecordsComponent {
  void inject(OverdraftRecordsActivity activity);
}
