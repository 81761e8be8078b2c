/*
 * Gzip-compresses a string's UTF-8 bytes into a byte array held in memory.
 */
package com.solnorix.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP 压缩。
 */
public final class GZipUtils {

    private GZipUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * @return the gzip bytes of text in UTF-8
     */
    public static byte[] compressToByte(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(text.getBytes(StandardCharsets.UTF_8));
        // close finishes the deflater and writes the gzip trailer into out; reading out before
        // this would give truncated data.
        gzip.close();
        return out.toByteArray();
    }
}
