/*
 * Wraps an OkHttp response body so that reading it reports download progress to a listener
 * registered under the request URL, and logs timing once the body is fully read. The interceptor
 * builds it and sets the two timings. source() lazily wraps the real source in ProgressSource. Its
 * read() counts bytes, turns them into a percentage and notifies the listener on each change. On
 * completion it drops the listener, removes its map entry and, when the image-loader setting
 * allows, enqueues a monitor log.
 */
package com.lorvonix.lib.loader.impl.glide.http;

import android.util.Log;

import com.lorvonix.lib.loader.ImageLoader;
import com.lorvonix.lib.loader.ImageProgressListener;
import com.lorvonix.lib.loader.impl.glide.interceptor.ProgressInterceptor;
import com.lorvonix.lib.statistics.LogBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private static final String TAG = "ProgressResponseBody";
    private static final long KB = 1024;
    private static final long MB = 1024 * KB;

    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ImageProgressListener listener;
    private String url;
    /**
     * Set to the System.nanoTime() taken before the request, so the logged download time runs from
     * request start to full body read.
     */
    private long startTime;
    /**
     * Milliseconds until the response headers arrived, passed to the log unchanged.
     */
    private long httpTookMs;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        this.url = url;
        // The listener is looked up once here, so it must already be registered under this exact
        // URL string; a null result just means no progress callbacks.
        this.listener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    public void setHttpTookMs(long httpTookMs) {
        this.httpTookMs = httpTookMs;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public BufferedSource source() {
        // Built only once, so every caller shares one ProgressSource and its byte count is never
        // reset by a second call.
        if (bufferedSource == null) {
            //包装成统计进度的source
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source(), this.url));
        }
        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource {
        //当前下载多少个字节 初始值为0
        long totalBytesRead = 0L;
        /**
         * Last percentage reported; the listener is called only when the new value differs, so a
         * starting 0 is never sent.
         */
        int currentProgress;
        /**
         * Guards the completion block so listener removal and logging happen at most once.
         */
        boolean completed;
        private String url;

        ProgressSource(Source source, String url) {
            super(source);
            this.url = url;
        }

        //读取
        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            //本次读取的字节数
            long byteLength = super.read(sink, byteCount);
            //拿到文件总大小
            long contentLength = responseBody.contentLength();
            if (byteLength == -1) { //表示下载完成
                // At end of stream the count is forced to the declared length, which is -1 when
                // the length is unknown.
                totalBytesRead = contentLength;
            } else {
                totalBytesRead += byteLength; //更新已读取字节大小
            }
            // If contentLength is -1 (unknown), progress is kept until end of stream, where the
            // division gives 100; e.g. 512 of 2048 bytes gives 25.
            int progress = contentLength > 0 || byteLength == -1
                    ? (int) (totalBytesRead * 100.0f / contentLength) : currentProgress;
            Log.d(TAG, "download progress is " + progress);
            if (listener != null && progress != currentProgress) {
                listener.onProgress(progress, contentLength);
            }

            // This can fire on the read that delivers the last byte, before end of stream; the
            // later -1 read sets the same total but the flag skips it. With unknown length both
            // sides are -1 only at end of stream.
            if (!completed && totalBytesRead == contentLength) {
                completed = true;
                if (listener != null) {
                    listener = null;
                }
                ProgressInterceptor.removeListener(this.url);

                if (ImageLoader.getInstance().getSetting().isPostImageHttpLog()) {
                    long downloadTookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
                    new LogBuilder().page("monitor").elementId("monitor")
                            .param("model", "ImageLoader")
                            .param("scenario", "download_image")
                            .param("httpTookMs", httpTookMs)
                            .param("downloadTookMs", downloadTookMs)
                            .param("imageSize", formateLength(contentLength))
                            .eventType("info")
                            .enqueue();
                }
            }
            currentProgress = progress;
            return byteLength;
        }


    }

    /**
     * MB is used from 1,048,576 bytes up, otherwise KB, with two decimals in the default locale;
     * 1536 gives "1.50 KB" and 3,145,728 gives "3.00 MB".
     */
    private String formateLength(long contentLength) {
        if (contentLength >= MB) {
            return String.format("%.2f MB", ((double) contentLength) / MB);
        }
        return String.format("%.2f KB", ((double) contentLength) / KB);
    }


}
