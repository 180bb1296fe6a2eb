/*
 * Supplies app-wide objects to the injector. ActivityManager and Gson are marked singleton. The
 * Activity, OkHttp builder and Retrofit builder methods return a new object on each call, so each
 * caller can configure its own copy. Gson is built through an optional GsonConfiguration hook,
 * which receives the Application as its Context.
 */
package com.bravinex.baselib.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.ActivityManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class YCAppModule {
    @Singleton
    @Provides
    static ActivityManager provideActivityManager() {
        return ActivityManager.getInstance();
    }

    @Singleton
    @Provides
    static Gson provideGson(Application application, @Nullable GsonConfiguration gsonConfiguration) {
        GsonBuilder builder = new GsonBuilder();
        // With no configuration bound, the builder is left untouched and a default Gson is
        // returned.
        if (gsonConfiguration != null) gsonConfiguration.configure(application, builder);
        return builder.create();
    }

    @Provides
    Activity provideActivity() {
        return new Activity();
    }

    /**
     * @ Describe okhttp 的builder ,外面可以重新build
     */
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * @ Describe retrofit2 的builder ,外面可以重新build
     */
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }


    public interface GsonConfiguration {
        void configure(Context context, GsonBuilder builder);
    }

}
