/*
 * On API 26 and above, adds a receiver-include-background flag to an Intent, taking the flag's
 * value from the Intent class by reflection. If the lookup fails, the failure is logged and a
 * fixed value is used instead.
 */
package com.solnorix.utils;

import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Field;

public final class BroadcastUtil {

    private BroadcastUtil() {}

    /**
     * Android 8.0 及以上向Intent中添加{@code Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND}
     */
    public static void bypassBackgroundRestriction(Intent intent) {
        // Below API 26 the intent is left unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.addFlags(getFlagReceiverIncludeBackground());
        }
    }

    private static int getFlagReceiverIncludeBackground() {
        try {
            // 反射获取变量值，是否存在兼容性问题还得进一步验证
            Field field = Intent.class.getDeclaredField("FLAG_RECEIVER_INCLUDE_BACKGROUND");
            field.setAccessible(true);
            // The field is static, so the object argument passed to getInt is ignored.
            return field.getInt(Intent.class);
        } catch (Exception e) {
            e.printStackTrace();
            // The log records brand, model and SDK details so a failed lookup can be tied to a
            // device.
            LogUtil.w("BroadcastUtil", "Failed to get Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND"
                    + ", BRAND=" + Build.BRAND
                    + ", MODEL=" + Build.MODEL
                    + ", SDK_INT=" + Build.VERSION.SDK_INT
                    + ", RELEASE=" + Build.VERSION.RELEASE);
            // 反射失败时使用固定的默认值
            return 0x01000000;
        }
    }
}
