/*
 * Maps Android runtime permissions to Chinese group names and joins the distinct names for the
 * permission rationale. The table is filled once in a static block. joinLabels looks up each
 * permission, skips unknown ones and repeats, and joins the rest with "、".
 */
package com.solnorix.plugin.gasstation.utils.permission;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public final class PermissionLabelUtil {
    /**
     * Several permissions share a label, for example both calendar permissions map to 日历, which is
     * why joinLabels removes repeats.
     */
    private static Map<String, String> labels = new HashMap<>();

    static {
        labels.put(Manifest.permission.READ_CALENDAR, "日历");
        labels.put(Manifest.permission.WRITE_CALENDAR, "日历");
        labels.put(Manifest.permission.CAMERA, "相机");
        labels.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
        labels.put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位");
        labels.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        labels.put(Manifest.permission.READ_PHONE_STATE, "电话");
        labels.put(Manifest.permission.CALL_PHONE, "电话");
        labels.put(Manifest.permission.WRITE_CALL_LOG, "电话");
        labels.put(Manifest.permission.ADD_VOICEMAIL, "电话");
        labels.put(Manifest.permission.USE_SIP, "电话");
        labels.put(Manifest.permission.PROCESS_OUTGOING_CALLS, "电话");
        labels.put(Manifest.permission.BODY_SENSORS, "传感器");
        labels.put(Manifest.permission.SEND_SMS, "短信");
        labels.put(Manifest.permission.RECEIVE_SMS, "短信");
        labels.put(Manifest.permission.READ_SMS, "短信");
        labels.put(Manifest.permission.RECEIVE_WAP_PUSH, "短信");
        labels.put(Manifest.permission.RECEIVE_MMS, "短信");
        labels.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        labels.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
    }

    /**
     * 将权限转换为去重后的中文名称，以“、”连接
     */
    public static String joinLabels(String... permissions) {
        // Null or empty input returns "" here. Input with no known permission also ends as ""
        // after the loop.
        if (null != permissions && permissions.length > 0) {
            StringBuilder sb = new StringBuilder();

            for (String permission : permissions) {
                if (labels.containsKey(permission)) {
                    String label = labels.get(permission);
                    // Repeats are found by substring search over the text built so far. No current
                    // label contains another, so this catches only exact repeats.
                    if (!sb.toString().contains(label)) {
                        sb.append(label);
                        sb.append("、");
                    }
                }
            }

            String labelString = sb.toString();
            if (labelString.length() > 0) {
                // Drops the trailing separator: READ_SMS, SEND_SMS, CAMERA builds 短信、相机、 and
                // returns 短信、相机.
                labelString = labelString.substring(0, labelString.length() - 1);
            }
            return labelString;
        }
        return "";
    }
}
