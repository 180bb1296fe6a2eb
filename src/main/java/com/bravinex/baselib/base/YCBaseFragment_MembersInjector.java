/*
 * Dagger-generated member injector that sets the fragment's `mPresenter` field. `injectMembers`
 * fetches a presenter from the provider and hands it to `injectPresenter`, which writes the field
 * directly.
 */
package com.bravinex.baselib.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YCBaseFragment_MembersInjector<V extends YCIBaseView, P extends YCBasePresenterImpl<V>> implements MembersInjector<YCBaseFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public YCBaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends YCIBaseView, P extends YCBasePresenterImpl<V>> MembersInjector<YCBaseFragment<V, P>> create(Provider<P> presenterProvider) {
    return new YCBaseFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(YCBaseFragment<V, P> instance) {
    // Calls `get` on each injection, so whether fragments share a presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bravinex.baselib.base.YCBaseFragment.mPresenter")
  public static <V extends YCIBaseView, P extends YCBasePresenterImpl<V>> void injectPresenter(
      YCBaseFragment<V, P> instance, P presenter) {
    // Plain field write; it works because the injector is in the same package as the protected
    // field.
    instance.mPresenter = presenter;
  }
}
