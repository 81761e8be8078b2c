/*
 * Times each request and swaps its response body for a ProgressResponseBody keyed by the full
 * request URL. A static map holds the progress listeners that callers register under those same
 * URL strings and that the body removes once fully read.
 */
package com.lorvonix.lib.loader.impl.glide.interceptor;

import android.util.Log;

import com.lorvonix.lib.loader.ImageProgressListener;
import com.lorvonix.lib.loader.impl.glide.http.ProgressResponseBody;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressInterceptor implements Interceptor {
    private static final String TAG = "ProgressInterceptor";
    /**
     * A synchronized map shared across threads; keys must equal request.url().toString() exactly to
     * be found.
     */
    public final static Map<String, ImageProgressListener> LISTENER_MAP =
            Collections.synchronizedMap(new HashMap<String, ImageProgressListener>());

    public static void addListener(String key, ImageProgressListener listener) {
        LISTENER_MAP.put(key, listener);
    }

    public static void removeListener(String key) {
        LISTENER_MAP.remove(key);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        // start is taken before proceed, so httpTookMs covers sending the request and receiving
        // headers; no body bytes have been read yet.
        Response originalResponse = chain.proceed(request);

        // Must equal the key given to addListener, since the wrapped body finds its listener by
        // this string.
        String key = request.url().toString();
        ResponseBody body = originalResponse.body();
        long httpTookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        ProgressResponseBody reBody = new ProgressResponseBody(key, body);
        reBody.setStartTime(start);
        reBody.setHttpTookMs(httpTookMs);
        Response response = originalResponse.newBuilder().body(reBody).build();
        Log.d(TAG, "request:" + request.url().toString());
        Log.d(TAG, "response:" + originalResponse.body());
        return response;
    }


}
