package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface INetComponent extends IComponent {
    // 切换环境
    void switchEnv(@NonNull CaiNetEnv env);

    // 加载缓存的网关配置，再从网关拉取，完成时回调
    void loadCacheThenFetch(@Nullable INetComplete complete);

    // 设置配置项
    void setConfig(Bundle config);

    // 设置环境
    @Deprecated
    void setEnv(@NonNull CaiNetEnv env);

    // 设置环境,并在完成时回调
    @Deprecated
    void setEnvAndComplete(@NonNull CaiNetEnv env, @Nullable INetComplete complete);

    // 设置baseUrl
    @Deprecated
    void setBaseUrl(@NonNull String baseUrl);

    void putBaseUrl(@NonNull String alias, @NonNull String baseUrl);

    // 设置拦截器
    void addInterceptor(ICaiNetInterceptor interceptor);

    /**
     * Runs before the request gets its protocol headers and signature; addInterceptor's run after.
     */
    void addPreInterceptor(ICaiNetInterceptor interceptor);

    // 设置异常处理
    void setErrorHandler(ICaiNetErrorHandler handler);

    /**
     * Handles business errors, where setErrorHandler handles HTTP ones. There is one such handler:
     * a new one replaces the last, and removeErrorHandler clears it whatever it is passed.
     */
    void setBizErrorHandler(ICaiNetErrorHandler handler);

    void removeErrorHandler(ICaiNetErrorHandler handler);

    // 添加公共参数加密反加密
    void setEncrypt(ICaiNetEncrypt encrypt);

    // 添加获取mock数据的转发器
    void setMockTransform(IMockTransform mockTransform);

    // 添加登录失效监听器
    void setLoginExpireListener(ICaiNetLoginExpire loginExpireListener);

    // 请求调用方法
    <T> CaiReqHandler<T> sendRequest(CaiRequest<T> caiRequest);

    // 下载文件的方法
    void downloadToFile(@NonNull String fileUrl, @NonNull File destDir, @Nullable ICaiNetDownloadListener downloadListener);

    /**
     * The destination here is a path string rather than a File.
     */
    void downloadToPath(@NonNull String fileUrl, @NonNull String destPath, @Nullable ICaiNetDownloadListener downloadListener);

    /**
     * Directory and file name are passed as separate strings here.
     */
    void downloadFileByUrl(@NonNull String fileUrl, @NonNull String destPath, @NonNull String fileName, @Nullable ICaiNetDownloadListener downloadListener);

    /**
     * The destination directory is a File here, and a non-null fileName is required.
     */
    void downloadFile(@NonNull String fileUrl, @NonNull File destDir, @NonNull String fileName, @Nullable ICaiNetDownloadListener downloadListener);

    // 上传多个文件的方法
    public void uploadFiles(@Nullable Map<String, String> params, @NonNull String picType, @NonNull List<File> files, @Nullable ICaiNetUploadListener<CaiRespV1<MultiUploadResp>> caiNetUploadListener);

    // 上传文件的方法
    public void uploadFile(@Nullable Map<String, String> params, @NonNull String picType, @NonNull File file, @Nullable ICaiNetUploadListener<CaiRespV1<SingleUploadResp>> caiNetUploadListener);
}
