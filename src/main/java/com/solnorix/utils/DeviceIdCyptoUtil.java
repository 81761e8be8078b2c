/*
 * Stores a device id as Base64 of its UTF-8 bytes and reads it back; NO_WRAP on both sides keeps
 * line breaks out, so decode(encode(id)) gives id.
 */
package com.solnorix.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 设备 id 存盘时的编码：encode 写入前，decode 读出后，两者互逆。
 */
final class DeviceIdCyptoUtil {

    private DeviceIdCyptoUtil() {
        throw new AssertionError("Don't instance! ");
    }

    static String encode(String deviceId) {
        return Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
