/*
 * Empty Dagger module that declares no bindings for the coupon list component.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList.di;

import dagger.Module;

@Module
public class AvailableCommitListModule {

    public AvailableCommitListModule() {
    }
}
