/*
 * Configures the app-wide Glide instance with a disk cache that prefers external storage, sized by
 * CaiGlobalConfig.MAX_CACHE_SIZE. It also builds an OkHttp client with the global timeout and a
 * ProgressInterceptor, and that client replaces the default loader for GlideUrl models, so network
 * image bytes pass through the interceptor.
 */
package com.bravinex.mobile.caicommonkit.ui.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Excluding the OkHttp integration library module keeps its own GlideUrl loader registration from
 * competing with the client built here.
 */
@Excludes(OkHttpLibraryGlideModule.class)
@GlideModule
public class CaiGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1.配置磁盘缓存大小及内外存选择
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, CaiGlobalConfig.MAX_CACHE_SIZE));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 2.替换Glide所使用的网络框架
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CaiGlobalConfig.TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(new ProgressInterceptor())
                .build();
        // replace drops the existing GlideUrl-to-InputStream loaders, so URL fetches use this
        // client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules, leaving
        // configuration to annotated modules.
        return false;
    }
}
