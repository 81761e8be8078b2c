/*
 * Groups unrelated static helpers for strings, lists, file hashing and screen units, which share
 * no state. The dp conversion reads display density from AppContext, so AppContext.init must have
 * run first. The MD5 helper streams a file through a digest and formats the result with a private
 * hex converter.
 */
package com.solnorix.utils;

import com.solnorix.utils.io.IoUtil;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonsUtils {
    private static final float DIFF = 0.5f;

    private CommonsUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * 集合Collection转换为以“,”分隔的字符串
     */
    public static String collectionToString(Collection<String> uids) {
        StringBuilder result = new StringBuilder();
        Iterator<String> it = uids.iterator();
        while (it.hasNext()) {
            String uid = it.next();
            result.append(uid);
            // The separator goes only between items, so a, b, c gives "a,b,c" and an empty
            // collection gives "".
            if (it.hasNext()) result.append(',');
        }
        return result.toString();
    }

    /**
     * 获取文件的md5
     */
    public static String fileToMD5(String path) {
        InputStream inputStream = null;
        String md5;
        try {
            inputStream = new FileInputStream(path);
            byte buffer[] = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int numRead = 0;
            // The loop ends once read returns -1 at end of file, and a read of 0 bytes adds
            // nothing to the digest.
            while (numRead != -1) {
                numRead = inputStream.read(buffer);
                if (numRead > 0)
                    digest.update(buffer, 0, numRead);
            }
            md5 = convertHashToString(digest.digest());
        } catch (Exception e) {
            // Any failure, a missing file included, returns null, and the finally block still
            // closes the stream.
            e.printStackTrace();
            return null;
        } finally {
            IoUtil.closeQuietly(inputStream);
        }
        return md5;
    }

    private static String convertHashToString(byte[] md5Bytes) {
        StringBuffer returnVal = new StringBuffer("");
        for (int i = 0; i < md5Bytes.length; i++) {
            // Adding 256 forces three hex digits and substring(1) drops the leading 1, which
            // yields two zero-padded digits per byte: 0x0A becomes 266, then "10a", then "0a".
            returnVal.append(Integer.toString((md5Bytes[i] & 0xFF) + 256, 16).substring(1));
        }
        return returnVal.toString();
    }

    /**
     * 从{@code first}中去掉{@code second}中相同的元素
     */
    public static List diff(List first, List second) {
        // Collections.copy needs a destination already holding as many elements, so the copy is
        // first filled with first.size() nulls. removeAll then drops every element equal to one in
        // second, repeats included, and first itself is not changed.
        List first2 = new ArrayList(Arrays.asList(new Object[first.size()]));
        Collections.copy(first2, first);
        first2.removeAll(second);

        return first2;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + DIFF);
    }

    /**
     * 去除字符串中的空白字符及若干特定字符
     */
    public static String replaceBlank(String content) {
        String dest = "";
        if (content != null) {
            // Null input returns an empty string, while here every whitespace run is removed.
            Pattern pattern = Pattern.compile("\\s*");
            Matcher matcher = pattern.matcher(content);
            dest = matcher.replaceAll("");
            // Whitespace is stripped first, so these fixed pairs are removed even when whitespace
            // separated them in the input.
            dest = dest.replaceAll("\u0787\u0787", "");
            dest = dest.replaceAll("\u0793\u0787", "");
            dest = dest.replaceAll("\u0633\u06cc", "");
        }
        return dest;
    }
}
