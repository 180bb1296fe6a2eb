/*
 * FileProvider subclass that builds shareable Uris for files. When the provider is created as the
 * app starts, it also prepares the process: outside the main process it gives WebView a data
 * directory suffix, and it calls ReflectCompat.getHiddenApiStatus.
 */
package com.bravinex.mobile.caicommonkit.core.compat;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;

import java.io.File;

/**
 * FileProvider URI 构建助手类
 */
public class CaiProvider extends FileProvider {

    /** authority 后缀常量 */
    public static final String AUTHORITY_SUFFIX = ".cai_common_kit.provider";

    /**
     * 获取文件在 app 中保护区的 URI 地址
     *
     * @param context context
     * @param file    文件对象
     * @return 文件的 URI 地址
     */
    public static Uri buildUri(@NonNull Context context, @NonNull File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,
                    context.getPackageName() + AUTHORITY_SUFFIX, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private void configureWebViewSuffix() {
        // setDataDirectorySuffix exists from Android P on, and it must run before any WebView use
        // in the process, which is why it is called from onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        boolean isMainProcess = CaiAppUtils.isAppProcessRunning(getContext());
        if (!isMainProcess) {
            // 在子进程中单独设置 WebView 数据目录后缀，避免和主进程冲突
            WebView.setDataDirectorySuffix(CaiAppUtils.resolveProcessName(getContext()));
        }
    }

    @Override
    public boolean onCreate() {
        configureWebViewSuffix();
        ReflectCompat.getHiddenApiStatus();
        return super.onCreate();
    }
}
