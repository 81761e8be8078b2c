/*
 * Reads a whole file into a String, or writes a String to a file, in the platform default charset.
 */
package com.solnorix.utils.io.thirdparty;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * 文件读写（默认字符集）。
 */
public final class ApacheFileUtil {

    private ApacheFileUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static String readFileToString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
    }

    /**
     * Writes data to file, making its parent folders and replacing what it held.
     */
    public static void writeStringToFile(File file, String data) throws IOException {
        File parent = file.getParentFile();
        // mkdirs runs only when the parent is missing; if it cannot make it, for example because a
        // plain file has that path, an IOException is thrown before anything is written.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Directory '" + parent + "' could not be created");
        }
        // Files.write with no options creates the file, or truncates it first when it exists.
        Files.write(file.toPath(), data.getBytes(Charset.defaultCharset()));
    }
}
