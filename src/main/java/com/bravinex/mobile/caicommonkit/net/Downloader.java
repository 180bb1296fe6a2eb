/*
 * Downloads a URL into a file on one shared OkHttp client and reports to an optional listener on
 * the main thread. download enqueues an asynchronous call, and its callback picks the file name,
 * streams the body to disk in 1 MiB chunks, and posts progress whenever the whole-number
 * percentage changes, then completion or failure. Every listener call goes through one main-looper
 * Handler, so the listener never runs on OkHttp's worker thread.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetDownloadListener;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiIOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

class Downloader {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile Downloader instance;

    private OkHttpClient client = null;//OkHttpClient
    /**
     * Bound to the main looper, so every posted listener callback runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    private Downloader() {
        // callTimeout caps a whole download at 60 minutes, while readTimeout only limits the gap
        // between received bytes, so slow but steady downloads still finish.
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();
    }

    void download(@NonNull String url, @NonNull final File destDir, @Nullable String fileName, @Nullable final ICaiNetDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            // Holds this call's samples of time in milliseconds mapped to bytes written so far,
            // which feed the speed baseline below; it is created once per enqueued call.
            private final Map<Long, Long> map = new HashMap<>(128);

            @Override
            public void onFailure(@NotNull Call call, @NotNull final IOException e) {
                // With no listener, the failure is dropped silently.
                if (listener == null) return;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(NetSDK.toCaiException(e));
                    }
                });
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                InputStream fis = null;
                FileOutputStream fos = null;
                // Start time, later used for the elapsed time passed to onComplete.
                final long now = System.currentTimeMillis();
                String downloadUrl = response.request().url().toString();
                String name = fileName;
                // A null or empty fileName falls back to the last encoded path segment, e.g.
                // "/files/a.apk" gives "a.apk", with percent-escapes kept.
                if (CaiEmptyUtils.isEmpty(name)) {
                    try {
                        String path = response.request().url().encodedPath();
                        name = path.substring(path.lastIndexOf("/") + 1);//根据文件路径截取文件名
                    } catch (Exception e) {
                        e.printStackTrace();
                        name = String.valueOf(System.currentTimeMillis());
                    }
                }
                //创建主目录
                CaiFileUtils.createOrExistsDir(destDir);
                //目标文件
                File file = new File(destDir, name);
                //创建目标文件
                CaiFileUtils.createOrExistsFile(file);
                try {
                    fis = response.body().byteStream();
                    // A non-2xx status is thrown here so the catch below reports it through
                    // onFailure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp returns -1 when the length is unknown, which makes every percent
                    // below clamp to 0.
                    long totalLength = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    //缓冲区1M=1048576
                    int bufLength = 1048576;
                    byte[] buffer = new byte[bufLength];
                    // 已读总数
                    long current = 0;
                    long lastTime = now;
                    long lastProgress = 0;
                    int lastPercent = -1;
                    while (true) {
                        int size = fis.read(buffer);
                        if (size == -1) {
                            break;
                        }
                        fos.write(buffer, 0, size);
                        current += size;
                        // Example: 524288 of 1048576 bytes gives 50; the result is clamped to
                        // 0..100.
                        final int percent = Math.max(Math.min((int) (current * 1.0f / totalLength * 100), 100), 0);
                        // current only grows, so percent never falls and this skip keeps posts to
                        // at most one per distinct percent value.
                        if (lastPercent == percent) continue;
                        if (listener == null) {
                            lastPercent = percent;
                            continue;
                        }
                        long timer = System.currentTimeMillis();
                        //只有 距离上一次进度 超过1秒 才执行
                        if (timer - lastTime > 1000) {
                            //如果已经保存一个时间点的信息则使用这个时间点
                            Iterator<Map.Entry<Long, Long>> iterator = map.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<Long, Long> entry = iterator.next();
                                if (timer - entry.getKey() > 1000) {
                                    continue;
                                }
                                lastProgress = entry.getValue();
                                lastTime = entry.getKey();
                                break;
                            }
                        }
                        //文件长的速度
                        long speed = (long) ((current - lastProgress) * 1.0f / Math.max(timer - lastTime, 2) * 1000);
                        //记录当前时间点的已读总数
                        map.put(timer, current);
                        // A final copy is needed because the anonymous Runnable can only capture
                        // effectively final locals.
                        final long finalCurrent = current;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(downloadUrl, percent, finalCurrent, totalLength, speed);
                            }
                        });
                        lastPercent = percent;
                    }
                    // Completion is posted only after the read loop hits end of stream without
                    // throwing.
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onComplete(downloadUrl, totalLength, file, System.currentTimeMillis() - now);
                            }
                        });
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure(NetSDK.toCaiException(e));
                            }
                        });
                    }
                } finally {
                    //关闭
                    CaiIOUtils.closeQuietly(fis, fos);
                }
            }
        });
    }
}
