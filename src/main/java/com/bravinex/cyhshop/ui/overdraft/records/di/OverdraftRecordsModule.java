/*
 * Empty Dagger module named by the records component, adding no bindings.
 */
package com.bravinex.cyhshop.ui.overdraft.records.di;

import dagger.Module;

@Module
public class OverdraftRecordsModule {}
