/*
 * Defines a loader that turns a Uri into a Response, which carries either a decoded Bitmap or a
 * raw InputStream plus a flag saying whether it came from cache.
 */
package com.lorvonix.lib.loader;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;

public interface DataFetcher {

    Response load(Uri uri);

    /**
     * A wrapper class for {@link java.io.InputStream}s and {@link android.graphics.Bitmap}s.
     */
    class Response {

        /**
         * Exactly one of stream and bitmap is non-null: each constructor rejects a null argument
         * and leaves the other field null. cached has no getter and is reachable only from this
         * package.
         */
        final InputStream stream;
        final Bitmap bitmap;
        final boolean cached;

        public Response(Bitmap bitmap, boolean cached) {
            if (bitmap == null) {
                throw new IllegalArgumentException("Bitmap may not be null.");
            }
            this.stream = null;
            this.bitmap = bitmap;
            this.cached = cached;
        }

        public Response(InputStream stream, boolean cached) {
            if (stream == null) {
                throw new IllegalArgumentException("Stream may not be null.");
            }
            this.stream = stream;
            this.bitmap = null;
            this.cached = cached;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public InputStream getInputStream() {
            return stream;
        }
    }
}
