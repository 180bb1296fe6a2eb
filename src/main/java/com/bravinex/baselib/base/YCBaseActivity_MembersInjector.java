/*
 * Injector that fills the activity's presenter field from a Provider. create wraps the provider,
 * and injectMembers takes a presenter from it and assigns it through the static injectPresenter.
 */
package com.bravinex.baselib.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class YCBaseActivity_MembersInjector<V extends YCIBaseView,
    P extends YCBasePresenterImpl<V>> implements MembersInjector<YCBaseActivity<V, P>> {
  private final Provider<P> presenterProvider;

  public YCBaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <
      V extends YCIBaseView,
      P extends YCBasePresenterImpl<V>>
  MembersInjector<YCBaseActivity<V, P>> create(
      Provider<P> presenterProvider) {
    return new YCBaseActivity_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(YCBaseActivity<V, P> instance) {
    // get is called once per injection, so whether activities share a presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bravinex.baselib.base.YCBaseActivity.mPresenter")
  public static <V extends YCIBaseView,
      P extends YCBasePresenterImpl<V>> void injectPresenter(
      YCBaseActivity<V, P> instance, P presenter) {
    // This direct field write works because this class is in the same package as the protected
    // field.
    instance.presenter = presenter;
  }
}
