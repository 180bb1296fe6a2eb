/*
 * Dagger factory that returns a new Retrofit.Builder from its module on every get(), so each
 * caller can set its own base URL and converters. A null from the module method is rejected.
 */
package com.bravinex.baselib.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YCAppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final YCAppModule module;

  public YCAppModule_ProvideRetrofitBuilderFactory(YCAppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static YCAppModule_ProvideRetrofitBuilderFactory create(YCAppModule module) {
    return new YCAppModule_ProvideRetrofitBuilderFactory(module);
  }

  // Static form of the provision, usable without a factory instance; get() routes through it with
  // the stored module.
  public static Retrofit.Builder provideRetrofitBuilder(YCAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
