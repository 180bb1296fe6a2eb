/*
 * Downloads an installer on a new named thread using a fresh OkHttpClient and streams the body to
 * a fixed file. On success it switches to the UI thread to start installation. Any failure is
 * logged and shown as a toast, also on the UI thread.
 */
package com.bravinex.baselib.net.appdown;

import android.content.Context;
import android.text.TextUtils;

import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 后台下载安装包(相对地址按baseUrl补全)，完成后拉起安装
 */
public class AppDownloadUtils {

    private static final String TAG = "AppDownloadUtils";

    private AppDownloadUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void downloadApk(final Context context, final String baseUrl, final String apkUrl) {
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        // Only a URL starting with http is used as given. Otherwise apkUrl is appended to baseUrl
        // with no slash added, so one of the two must supply the separator.
        final String url = apkUrl.startsWith("http") ? apkUrl : baseUrl + apkUrl;
        final Context appContext = context.getApplicationContext();
        CaiToast.showShortMessage("开始下载");
        new Thread(() -> {
            // getExternalFilesDir returns null when shared storage is unavailable, and the
            // internal files directory is used instead.
            File dir = appContext.getExternalFilesDir("apk");
            if (dir == null) {
                dir = new File(appContext.getFilesDir(), "apk");
            }
            // Every download uses the same update.apk name, so each run overwrites the previous
            // file.
            File apk = new File(dir, "update.apk");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // Non-2xx responses and empty bodies are thrown into the catch below, so they end
                // in the same log line and toast as network errors.
                if (!response.isSuccessful() || body == null) {
                    throw new IllegalStateException("http " + response.code());
                }
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IllegalStateException("cannot create " + dir);
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                CaiThreadUtils.runOnUiThread(() -> CaiAppUtils.installApk(appContext, apk));
            } catch (Exception e) {
                CaiLog.error(TAG, "download failed", url, e);
                CaiThreadUtils.runOnUiThread(() -> CaiToast.showShortMessage("下载失败"));
            }
        }, TAG).start();
    }
}
