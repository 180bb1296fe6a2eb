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
              @NonNull List<ICaiNetInterceptor> preInterceptors,
              @NonNull List<ICaiNetInterceptor> postInterceptors,
              @NonNull Bundle config);


    /**
     * 请求，异步
     */
    <T> void requestAsync(@NonNull String url,
                          @NonNull String apiName,
                          @Nullable String apiVersion,
                          @Nullable Map<String, String> headers,
                          @Nullable Map<String, String> cipherMap,
                          @Nullable String paramsJson,
                          @NonNull Type respType,
                          @Nullable CaiApiSource apiSource,
                           RespCallback<T> respCallback
    );

    /**
     * 请求，异步
     */
    <T> void getAsync(@NonNull String url,
                      @NonNull String apiName,
                      @Nullable String apiVersion,
                      @Nullable String data,
                      @NonNull Type respType,
                      @Nullable CaiApiSource apiSource,
                       RespCallback<T> respCallback
    );

    /**
     * 请求，同步
     */
    <T> T getSync(@NonNull String url,
                  @NonNull String apiName,
                  @Nullable String apiVersion,
                  @Nullable String data,
                  @NonNull Type respType,
                  @Nullable CaiApiSource apiSource) throws Exception;

    /**
     * 请求，异步
     */
    <T> void fetchAsync(@NonNull String url,
                       @Nullable String paramsJson,
                       @NonNull Type respType,
                       @Nullable CaiApiSource apiSource,
                       RespCallback<T> respCallback);

    /**
     * 请求，同步
     */
    <T> T fetchSync(@NonNull String url,
                  @Nullable String paramsJson,
                  @NonNull Type respType,
                  @Nullable CaiApiSource apiSource) throws Exception;
    /**
     * 请求，异步
     */
    <T> void loadAsync(@NonNull String url,
                       @Nullable String paramsJson,
                       @NonNull Type respType,
                       @Nullable CaiApiSource apiSource,
                        RespCallback<T> respCallback
    );

    /**
     * 请求，同步
     */
    <T> T loadSync(@NonNull String url,
                   @Nullable String paramsJson,
                   @NonNull Type respType,
                   @Nullable CaiApiSource apiSource) throws Exception;

    /**
     * 请求，同步
     */
    <T> T requestSync(@NonNull String url,
                      @NonNull String apiName,
                      @Nullable String apiVersion,
                      @Nullable Map<String, String> headers,
                      @Nullable Map<String, String> cipherMap,
                      @Nullable String paramsJson,
                      @NonNull Type respType,
                      @Nullable CaiApiSource apiSource) throws Exception;

    /**
     * form 表单请求，可带文件，异步
     *
     * @param files form 中文件段的字段名称及文件集合
     */
    <T> void uploadFormAsync(@NonNull String url,
                             @NonNull String apiName,
                             @Nullable String apiVersion,
                             @Nullable Map<String, String> headers,
                             @Nullable Map<String, String> cipherMap,
                             @Nullable Map<String, String> formData,
                             @Nullable Pair<String, List<File>> files,
                             @NonNull Type respType,
                             @Nullable CaiApiSource apiSource,
                              RespCallback<T> respCallback);

    /**
     * form 表单请求，可带文件，异步
     *
     * @param files form 中文件段的字段名称及文件集合
     */
    <T> void uploadAsync(@NonNull String url,
                         @Nullable Map<String, String> headers,
                         @Nullable Pair<String, List<File>> files,
                         @NonNull Type respType,
                         @Nullable CaiApiSource apiSource,
                          RespCallback<T> respCallback);
}
