package com.lorvonix.lib.loader.impl.glide;

import com.lorvonix.lib.loader.ImageRequest;

/**
 * The model Glide loads for a request's url: the url itself, which is also the key its progress
 * listener is registered under.
 */
public final class RequestUrlWrapper {

    private RequestUrlWrapper() {
    }

    public static String getUrl(ImageRequest request) {
        return request.getUrl();
    }
}
