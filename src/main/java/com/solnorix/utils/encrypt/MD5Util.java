package com.solnorix.utils.encrypt;

import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.thirdparty.Preconditions;
import com.solnorix.utils.encrypt.thirdpart.DigestUtil;
import com.solnorix.utils.io.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * MD5工具类
 */
public final class MD5Util {

    /**
     * Throwing here also blocks reflective instantiation, not just the normal constructor call.
     */
    private MD5Util() {
        throw new AssertionError("Don't instance!");
    }

    /**
     * Gets the file MD5.
     *
     * @param file the file
     * @return the file MD5, or null if reading fails
     */
    public static String getFileMd5(File file) {
        Preconditions.checkNotNull(file, "filePath must not be null");
        // A directory would fail later inside the stream constructor, so it is rejected up front
        // as an argument error instead of being logged and turned into null.
        if (file.isDirectory()) {
            throw new IllegalArgumentException(String.format("%s is a Directory.", file));
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The digest reads the stream to its end. The stream is closed in finally whether
            // hashing succeeds or fails.
            return DigestUtil.md5Hex(fis);
        } catch (IOException e) {
            LogUtil.e(e);
        } finally {
            IoUtil.closeQuietly(fis);
        }
        return null;
    }

    /**
     * Gets the file MD5.
     *
     * @param filePath the file path
     * @return the file MD5, or null if reading fails
     */
    public static String getFileMd5(String filePath) {
        // Null is rejected here because new File would otherwise throw a less descriptive
        // NullPointerException.
        Preconditions.checkNotNull(filePath, "filePath must not be null");
        File file = new File(filePath);
        return getFileMd5(file);
    }
}
