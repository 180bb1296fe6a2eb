/*
 * Dagger factory for Gson. On every get() it pulls an Application and a GsonConfiguration from the
 * providers it holds and passes them to YCAppModule.provideGson. Nothing is cached here, so each
 * get() builds a new Gson.
 */
package com.bravinex.baselib.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YCAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<YCAppModule.GsonConfiguration> configurationProvider;

  public YCAppModule_ProvideGsonFactory(Provider<Application> applicationProvider,
      Provider<YCAppModule.GsonConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    // Both providers are queried on every call, application first. A null configuration is
    // accepted by provideGson and yields default Gson settings.
    return provideGson(applicationProvider.get(), configurationProvider.get());
  }

  public static YCAppModule_ProvideGsonFactory create(
      Provider<Application> applicationProvider, Provider<YCAppModule.GsonConfiguration> configurationProvider) {
    return new YCAppModule_ProvideGsonFactory(applicationProvider, configurationProvider);
  }

  public static Gson provideGson(Application application, YCAppModule.GsonConfiguration gsonConfiguration) {
    // Only a null Gson is rejected here, not a null argument.
    return Preconditions.checkNotNullFromProvides(YCAppModule.provideGson(application, gsonConfiguration));
  }
}
