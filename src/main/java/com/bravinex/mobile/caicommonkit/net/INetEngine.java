package com.bravinex.mobile.caicommonkit.net;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 用于实现不同的网络请求引擎的接口
 * <p>
 * 任何一个新的网络请求引擎，都需要实现该接口。
 */
public interface INetEngine {
    /**
     * 获取引擎的 id
     */
    CaiNetEngineID getEngineId();

    /**
     * 初始化该引擎
     */
    void init(@NonNull Context context,
              @Nullable CaiNetEnv netEnv,
              @NonNull List<ICaiNetInterceptor> interceptors,
              @NonNull List<ICaiNetInterceptor> internalInterceptors,
              @NonNull Bundle customOptions);


    /**
     * 请求，异步
     */
    <T> void requestAsync(@NonNull String apiSuffix,
                          @NonNull String baseUrl,
                          @Nullable String data,
                          @Nullable Map<String, String> headers,
                          @Nullable Map<String, String> cookies,
                          @Nullable String method,
                          @NonNull Type respType,
                          @Nullable CaiApiSource apiSource,
                           RespCallback<T> respCallback
    );

    /**
     * 请求，异步
     */
    <T> void getAsync(@NonNull String baseUrl,
                      @NonNull String apiSuffix,
                      @Nullable String params,
                      @Nullable String method,
                      @NonNull Type respType,
                      @Nullable CaiApiSource apiSource,
                       RespCallback<T> respCallback
    );

    /**
     * 请求，同步
     */
    <T> T getSync(@NonNull String baseUrl,
                  @NonNull String apiSuffix,
                  @Nullable String params,
                  @Nullable String method,
                  @NonNull Type respType,
                  @Nullable CaiApiSource apiSource) throws Exception;

    /**
     * 请求，异步
     */
    <T> void fetchAsync(@NonNull String baseUrl,
                       @Nullable String params,
                       @NonNull Type respType,
                       @Nullable CaiApiSource apiSource,
                       RespCallback<T> respCallback);

    /**
     * 请求，同步
     */
    <T> T fetchSync(@NonNull String baseUrl,
                  @Nullable String params,
                  @NonNull Type respType,
                  @Nullable CaiApiSource apiSource) throws Exception;
    /**
     * 请求，异步
     */
    <T> void loadAsync(@NonNull String baseUrl,
                       @Nullable String params,
                       @NonNull Type respType,
                       @Nullable CaiApiSource apiSource,
                        RespCallback<T> respCallback
    );

    /**
     * 请求，同步
     */
    <T> T loadSync(@NonNull String baseUrl,
                   @Nullable String params,
                   @NonNull Type respType,
                   @Nullable CaiApiSource apiSource) throws Exception;

    /**
     * 请求，同步
     */
    <T> T requestSync(@NonNull String apiSuffix,
                      @NonNull String baseUrl,
                      @Nullable String data,
                      @Nullable Map<String, String> headers,
                      @Nullable Map<String, String> cookies,
                      @Nullable String method,
                      @NonNull Type respType,
                      @Nullable CaiApiSource apiSource) throws Exception;

    /**
     * form 表单请求，可带文件，异步
     *
     * @param formAFiles form 中文件段的字段名称及文件集合
     */
    <T> void uploadFormAsync(@NonNull String apiSuffix,
                             @NonNull String baseUrl,
                             @Nullable String plainData,
                             @Nullable Map<String, String> formDataMap,
                             @Nullable Map<String, String> formAHeadMap,
                             @Nullable Map<String, String> headerMap,
                             @Nullable Pair<String, List<File>> formAFiles,
                             @NonNull Type respType,
                             @Nullable CaiApiSource apiSource,
                              RespCallback<T> respCallback);

    /**
     * form 表单请求，可带文件，异步
     *
     * @param formFiles form 中文件段的字段名称及文件集合
     */
    <T> void uploadAsync(@NonNull String baseUrl,
                         @Nullable Map<String, String> formAHeadMap,
                         @Nullable Pair<String, List<File>> formFiles,
                         @NonNull Type respType,
                         @Nullable CaiApiSource apiSource,
                          RespCallback<T> respCallback);
}
