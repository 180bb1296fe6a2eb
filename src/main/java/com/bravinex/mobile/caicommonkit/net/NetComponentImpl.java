/*
 * Networking component, marked @CaiComponent, that name() reports as "_NetComponent". Apart from
 * name and the empty init, every method hands its work to the NetSDK, Downloader or Uploader
 * singleton. Some adapt their arguments on the way: a path string becomes a File, a missing file
 * name is passed as null, and the deprecated setEnv and setEnvAndComplete both go through
 * initWithEnv. Interceptors, error handlers, the encryptor, the login-expiry listener and the mock
 * transform are all stored through NetSDK setters.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiReqHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetDownloadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetEncrypt;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetErrorHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetLoginExpire;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetUploadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.IMockTransform;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComplete;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.MultiUploadResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;

import java.io.File;
import java.util.List;
import java.util.Map;

@CaiComponent
public class NetComponentImpl implements INetComponent {

    /**
     * Nothing is set up here. The environment is given later through setEnv, setEnvAndComplete or
     * switchEnv.
     */
    @Override
    public void init(Application application, @NonNull LifecycleHelper helper) {
    }

    @Override
    @Deprecated
    public void setEnvAndComplete(@NonNull CaiNetEnv caiNetEnv, @Nullable INetComplete netComplete) {
        // Same target as setEnv, but with a completion callback that may be null.
        NetSDK.getInstance().initWithEnv(caiNetEnv, netComplete);
    }

    @Override
    public void downloadFile(@NonNull String url, @NonNull File destDir, @NonNull String fileName, @Nullable ICaiNetDownloadListener listener) {
        // The file name is passed through, while downloadToFile sends null in its place.
        Downloader.getInstance().download(url, destDir, fileName, listener);
    }

    @Override
    public <T> CaiReqHandler<T> sendRequest(CaiRequest<T> request) {
        // Returns NetSDK's handler, and the type parameter ties the request's result type to the
        // handler's.
        return NetSDK.getInstance().createHandler(request);
    }

    @Override
    @Deprecated
    public void setBaseUrl(@NonNull String baseUrl) {
        // Goes to initV1, a separate path from initWithEnv and init used by the environment
        // methods.
        NetSDK.getInstance().initV1(baseUrl);
    }

    @Override
    public void setEncrypt(ICaiNetEncrypt encrypt) {
        NetSDK.getInstance().setEncrypt(encrypt);
    }

    @Override
    public void putBaseUrl(@NonNull String alias, @NonNull String baseUrl) {
        // Stores a base URL under an alias in NetSDK.
        NetSDK.getInstance().putBaseUrl(alias, baseUrl);
    }

    @Override
    public void uploadFiles(@Nullable Map<String, String> params, @NonNull String picType, @NonNull List<File> files, @Nullable ICaiNetUploadListener<CaiRespV1<MultiUploadResp>> uploadListener) {
        // A list of files goes to uploadMulti with the picture type and optional params, and the
        // listener receives a CaiRespV1 of MultiUploadResp.
        Uploader.getInstance().uploadMulti(params, picType, files, uploadListener);
    }

    @Override
    public void downloadFileByUrl(@NonNull String url, @NonNull String path, @NonNull String fileName, @Nullable ICaiNetDownloadListener listener) {
        // Same as downloadFile, except the directory arrives as a path string and is wrapped in a
        // File here.
        Downloader.getInstance().download(url, new File(path), fileName, listener);
    }

    @Override
    public void uploadFile(@Nullable Map<String, String> params, @NonNull String picType, @NonNull File file, @Nullable ICaiNetUploadListener<CaiRespV1<SingleUploadResp>> uploadListener) {
        // Single-file counterpart of uploadFiles, forwarded to uploadSingleWithParams with a
        // SingleUploadResp listener.
        Uploader.getInstance().uploadSingleWithParams(params, picType, file, uploadListener);
    }

    @Override
    public void setBizErrorHandler(ICaiNetErrorHandler handler) {
        // Business errors use a handler slot separate from the HTTP one that setErrorHandler
        // fills.
        NetSDK.getInstance().setBizErrorHandler(handler);
    }

    @Override
    @Deprecated
    public void setEnv(@NonNull CaiNetEnv caiNetEnv) {
        // Passes null as the completion, so no callback is given.
        NetSDK.getInstance().initWithEnv(caiNetEnv, null);
    }

    @Override
    public void addInterceptor(ICaiNetInterceptor interceptor) {
        // Registers with NetSDK's post-interceptor method, while addPreInterceptor uses the
        // pre-interceptor method.
        NetSDK.getInstance().addPostInterceptor(interceptor);
    }

    @Override
    public void loadCacheThenFetch(@Nullable INetComplete netComplete) {
        // The completion callback is optional and is forwarded as it is.
        NetSDK.getInstance().loadCacheThenFetch(netComplete);
    }

    @Override
    public void addPreInterceptor(ICaiNetInterceptor interceptor) {
        NetSDK.getInstance().addPreInterceptor(interceptor);
    }

    @Override
    public void downloadToPath(@NonNull String url, @NonNull String path, @Nullable ICaiNetDownloadListener listener) {
        // The path string is wrapped in a File and no file name is given.
        Downloader.getInstance().download(url, new File(path), null, listener);
    }

    @Override
    public void downloadToFile(@NonNull String url, @NonNull File destDir, @Nullable ICaiNetDownloadListener listener) {
        // Like downloadFile, but with a null file name.
        Downloader.getInstance().download(url, destDir, null, listener);
    }

    @Override
    public void setConfig(Bundle config) {
        NetSDK.getInstance().setConfig(config);
    }

    @Override
    public void setErrorHandler(ICaiNetErrorHandler handler) {
        // Fills the HTTP error handler slot, not the business one.
        NetSDK.getInstance().setHttpErrorHandler(handler);
    }

    @Override
    public void removeErrorHandler(ICaiNetErrorHandler handler) {
        NetSDK.getInstance().setBizErrorHandler(null);
    }

    @Override
    public void setLoginExpireListener(ICaiNetLoginExpire loginExpire) {
        NetSDK.getInstance().setLoginExpire(loginExpire);
    }

    @Override
    public void setMockTransform(IMockTransform mockTransform) {
        NetSDK.getInstance().setMockTransform(mockTransform);
    }

    @Override
    public void switchEnv(@NonNull CaiNetEnv caiNetEnv) {
        // Unlike the deprecated setters, this calls init and takes no completion callback.
        NetSDK.getInstance().init(caiNetEnv);
    }

    @Override
    public String name() {
        return "_NetComponent";
    }
}
