/*
 * Dagger factory that returns a new OkHttpClient.Builder from its module on every get(), so each
 * caller can configure its own client. A null from the module method is rejected.
 */
package com.bravinex.baselib.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YCAppModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final YCAppModule module;

  public YCAppModule_ProvideOkHttpBuilderFactory(YCAppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static YCAppModule_ProvideOkHttpBuilderFactory create(YCAppModule module) {
    return new YCAppModule_ProvideOkHttpBuilderFactory(module);
  }

  // Static form of the provision, usable without a factory instance; get() routes through it with
  // the stored module.
  public static OkHttpClient.Builder provideOkHttpBuilder(YCAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
