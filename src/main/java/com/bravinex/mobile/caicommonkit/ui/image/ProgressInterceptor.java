/*
 * Wraps each OkHttp response body so that reading it reports download progress. intercept proceeds
 * and swaps in ProgressResponseBody, whose lazily built source counts bytes in ProgressSource and
 * forwards changed percentages to CaiImageProgressMonitor. Progress is measured as the consumer
 * reads the body, not as bytes arrive on the socket.
 */
package com.bravinex.mobile.caicommonkit.ui.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 说明：Glide网络图片下载进度拦截器。The response body is wrapped so each read reports the bytes
 * received so far to CaiImageProgressMonitor, keyed by the request URL.
 */
public class ProgressInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body has nothing to read, so it goes back unwrapped and no progress
        // is reported for it.
        if (body == null) {
            return response;
        }
        // The full request URL string becomes the key sent with every progress report for this
        // body.
        String url = chain.request().url().toString();
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one byte counter; wrapping
            // anew on each call would restart the count.
            if (source == null) {
                source = Okio.buffer(new ProgressSource(body.source()));
            }
            return source;
        }

        private final class ProgressSource extends ForwardingSource {
            private long currentLength;
            private int lastProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                // One read can return fewer bytes than byteCount; -1 marks end of stream.
                long read = super.read(sink, byteCount);
                long totalLength = contentLength();
                if (read != -1) {
                    currentLength += read;
                }
                // An unknown length (-1) reports 0 until the end, which reports 100.
                int progress;
                if (read == -1) {
                    progress = 100;
                } else if (totalLength > 0) {
                    // Multiplying before dividing keeps integer precision: 300 of 1200 bytes gives
                    // 30000 / 1200 = 25; min caps the value when more bytes arrive than the
                    // declared length.
                    progress = (int) Math.min(100, currentLength * 100 / totalLength);
                } else {
                    progress = 0;
                }
                // Only changes are posted, so a large image does not flood the main thread.
                if (progress != lastProgress) {
                    // lastProgress starts at -1, so the first read always reports, even at 0; if
                    // the last data read already reached 100, end of stream posts nothing more.
                    lastProgress = progress;
                    CaiImageProgressMonitor.getInstance().notifyProgress(url, progress, currentLength, totalLength);
                }
                return read;
            }
        }
    }
}
