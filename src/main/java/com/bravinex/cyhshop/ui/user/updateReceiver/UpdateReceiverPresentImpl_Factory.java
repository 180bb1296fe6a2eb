/*
 * Dagger factory that builds a new presenter on every get(). The factory itself is a lazily
 * created singleton held in InstanceHolder, so create() always returns the same factory object.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UpdateReceiverPresentImpl_Factory implements Factory<UpdateReceiverPresentImpl> {
  @Override
  public UpdateReceiverPresentImpl get() {
    return newInstance();
  }

  public static UpdateReceiverPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateReceiverPresentImpl newInstance() {
    return new UpdateReceiverPresentImpl();
  }

  private static final class InstanceHolder {
    private static final UpdateReceiverPresentImpl_Factory INSTANCE = new UpdateReceiverPresentImpl_Factory();
  }
}
