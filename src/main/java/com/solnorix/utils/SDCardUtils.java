package com.solnorix.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 外部存储上的文件。
 */
final class SDCardUtils {

    private SDCardUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Creates the file at path with its folders; null when no external storage is mounted.
     */
    static File createSDFile(String path) throws IOException {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        file.createNewFile();
        return file;
    }
}
