package com.solnorix.utils.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具类。
 */
public final class IoUtil {

    private IoUtil() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Closes each non-null closeable, ignoring the IOException it may throw.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
                // quietly
            }
        }
    }
}
