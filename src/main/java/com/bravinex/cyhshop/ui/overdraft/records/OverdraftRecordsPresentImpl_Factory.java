/*
 * Supplies OverdraftRecordsPresentImpl instances. The factory itself is a lazily created singleton
 * held in a nested class, while get() and newInstance() build a new presenter on every call.
 */
package com.bravinex.cyhshop.ui.overdraft.records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OverdraftRecordsPresentImpl_Factory implements Factory<OverdraftRecordsPresentImpl> {
  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder; class initialization guarantees this runs only once,
     * even across threads.
     */
    private static final OverdraftRecordsPresentImpl_Factory INSTANCE = new OverdraftRecordsPresentImpl_Factory();
  }

  public static OverdraftRecordsPresentImpl_Factory getInstance() {
    return OverdraftRecordsPresentImpl_Factory.InstanceHolder.INSTANCE;
  }

  public static OverdraftRecordsPresentImpl newInstance() {
    return new OverdraftRecordsPresentImpl();
  }

  @Override
  public OverdraftRecordsPresentImpl get() {
    return newInstance();
  }
}
