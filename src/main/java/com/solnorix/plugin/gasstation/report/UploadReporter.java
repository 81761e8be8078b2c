/*
 * Reports image-upload outcomes and customer-service info failures through
 * PluginReporter.reportEventWithParams with string parameter maps. Each upload report goes through
 * reportUpload, which chooses the event tag from retryTimes: a negative count means a first
 * attempt, and zero or more means a retry. File size is sent as a bucket label rather than as raw
 * bytes.
 */
package com.solnorix.plugin.gasstation.report;

import android.text.TextUtils;

import com.solnorix.plugin.reporter.PluginReporter;

import java.util.HashMap;

/**
 * 图片上传相关异常打点上报
 */
public final class UploadReporter {
    /**
     * 表名,不允许随意更改
     */
    private static final String EVENT = "gs_admin_get_crm_user_info";

    /**
     * 图片上传打点Tag,不允许随意更改
     */
    private static final String TAG_UPLOAD_IMAGE = "gs_upload_image";
    private static final String TAG_RETRY_UPLOAD = "gs_retry_upload";

    //图片上传状态值,不允许随意更改
    private static final String VALUE_FAIL = "fail";
    private static final String VALUE_SUCCESS = "success";

    //字段名称,不允许随意更改
    private static final String TAG_ERROR = "error";
    private static final String TAG_SIZE = "size";
    private static final String TAG_CONTENT = "content";
    private static final String TAG_RETRY_TIMES = "retry_time";

    /**
     * 图片上传成功,第一次即上传成功的打点
     * @param content 上报的打点内容
     * @param size 文件大小
     */
    public static void reportUploadSuccess(String content, long size) {
        // -1 selects the first-attempt tag; the "OK" error text is never added, because success is
        // true.
        reportUpload(true, content, size, -1, "OK");
    }

    /**
     * 图片上传，重试上传成功的打点
     * @param content 上报的打点内容
     * @param size 文件大小
     * @param retryTimes 重试次数
     */
    public static void reportUploadRetry(String content,long size,int retryTimes){
        reportUpload(true, content, size, retryTimes, "OK");
    }

    /**
     * The value is "success" or "fail", and the map always carries content and the size bucket.
     */
    private static void reportUpload(boolean success,
                                     String content,
                                     long size,
                                     int retryTimes,
                                     String error) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TAG_CONTENT, content);
        map.put(TAG_SIZE, toSizeBucket(size));
        String tag;
        // Example: reportUploadFailure(c, s, 3) sends the retry tag with "fail" and retry_time "3"
        // but no error field. reportUploadFailure(c, s, -1) sends the upload tag with error
        // "ERROR".
        if (retryTimes < 0) {
            tag = TAG_UPLOAD_IMAGE;
            if (!success) {
                map.put(TAG_ERROR, error);
            }
        } else {
            tag = TAG_RETRY_UPLOAD;
            map.put(TAG_RETRY_TIMES, String.valueOf(retryTimes));
        }
        PluginReporter.INSTANCE.reportEventWithParams(tag, success ? VALUE_SUCCESS : VALUE_FAIL, map);
    }

    /**
     * Integer division truncates to whole KiB: 30719 bytes gives 29, which is "[0, 30k)", while
     * 30720 gives 30, which is "[30k, 50k)". A negative size lands in the first bucket.
     */
    private static String toSizeBucket(long size) {
        long k = size / 1024;
        if (k < 30) {
            return "[0, 30k)";
        } else if (k < 50) {
            return "[30k, 50k)";
        } else if (k < 70) {
            return "[50k, 70k)";
        } else if (k < 100) {
            return "[70k, 100k)";
        } else if (k < 150) {
            return "[100k, 150k)";
        } else if (k < 200) {
            return "[150k, 200k)";
        } else {
            return "[200k, ~)";
        }
    }

    /**
     * 图片上传,重试上传失败的打点
     * @param content 上报的打点内容
     * @param size 文件大小
     * @param retryTimes 重试次数
     */
    public static void reportUploadFailure(String content, long size, int retryTimes) {
        reportUpload(false, content, size, retryTimes, "ERROR");
    }

    /**
     * 获取客服信息失败的打点
     * @param error 错误信息
     */
    public static void reportCrmUserInfoFailure(String error) {
        // Uses EVENT as the tag and "fail" as the value, with a placeholder error when none is
        // given.
        HashMap<String, String> map = new HashMap<>();
        map.put(TAG_ERROR, TextUtils.isEmpty(error) ? "ERROR" : error);
        PluginReporter.INSTANCE.reportEventWithParams(EVENT, VALUE_FAIL, map);
    }
}
