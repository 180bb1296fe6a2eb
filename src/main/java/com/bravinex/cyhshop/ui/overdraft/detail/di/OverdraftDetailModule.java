/*
 * Empty module with no bindings; the detail builder only null-checks instances of it.
 */
package com.bravinex.cyhshop.ui.overdraft.detail.di;

@dagger.Module
public class OverdraftDetailModule {
}
