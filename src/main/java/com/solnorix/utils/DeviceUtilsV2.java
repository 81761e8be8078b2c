/*
 * Reads and updates a second device id that is stored as plain text, with no version suffix, and
 * is never generated here: a value enters only through update. getDeviceIdV2 searches memory,
 * preferences, Settings.System below API 23, then the root file and the folder file on external
 * storage, and caches the first nonempty hit. update puts a new value in memory, preferences and
 * Settings, and also in both files when a write probe on storage succeeds. getDeviceId wraps the
 * lookup with a fallback supplied by the caller.
 */
package com.solnorix.utils;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.io.IoUtil;
import com.solnorix.utils.io.PreferenceUtil;
import com.solnorix.utils.io.thirdparty.ApacheFileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 新版本DeviceId 工具类
 */
public final class DeviceUtilsV2 {
    private static final String TAG = "DeviceId_V2";
    private static final String DEVICE_ID_KEY = "wl_fingerprint2";
    private static final String DEVICE_ID_SAVE_PATH = ".SystemConfV2";
    private static final String DEVICE_ID_SAVE_NAME = ".frameworkV2";
    private static final String KEY_DEVICE_ID = "deviceIdV2";
    /**
     * The memory cache, where an empty string means nothing is loaded yet. update compares against
     * it, so before any lookup every nonempty new value counts as a change.
     */
    private static final AtomicReference<String> FGP;
    private static final String TEST_STRING = "success";
    private static final String TEST_FILE_NAME = "validation";

    static {
        FGP = new AtomicReference<>("");
    }

    private DeviceUtilsV2() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Probes storage by writing and reading back a small file in the storage root. An IOException
     * gives false, while any other Throwable is logged and still gives true.
     */
    private static boolean canReadAndWriteSDCard() {
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(sdcardPath, TEST_FILE_NAME);
        try {
            ApacheFileUtil.writeStringToFile(file, TEST_STRING);
            ApacheFileUtil.readFileToString(file);
            return true;
        } catch (IOException e) {
            LogUtil.w(TAG, "Oh, can't read and write sdcard!! => " + e.getMessage());
            return false;
        } catch (Throwable e) {
            LogUtil.w(TAG, "Oh, unknown error when read and write sdcard!! => " + e.getMessage());
            return true;
        }
    }


    /**
     * Any nonempty value is accepted; this id gets no length or suffix check.
     */
    private static boolean checkDeviceId(String deviceId) {
        if (StringUtil.isEmpty(deviceId)) {
            return false;
        }
        return true;
    }

    private static boolean checkPath(String savePath) {
        File file = new File(savePath);
        File folder = file.getParentFile();
        if (folder.exists() && folder.isDirectory()) {
            return true;
        }
        if (folder.mkdirs()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the caller's fallback when no nonempty stored id is found. For example,
     * getDeviceId("abc") returns "abc" on a fresh install before any update.
     */
    public static String getDeviceId(String deviceId) {
        String localDeviceId = getDeviceIdV2();
        if (StringUtil.isEmpty(localDeviceId)) {
            return deviceId;
        }
        return localDeviceId;
    }

    /**
     * Returns the first line as it is, without decoding. An IOException, including a missing file,
     * reaches the caller; a missing parent folder that cannot be created gives null.
     */
    private static String getDeviceIdFromStorage(String savePath) throws IOException {
        String deviceId = null;
        if (!checkPath(savePath)) {
            return deviceId;
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(savePath), Charset.defaultCharset()));
            deviceId = br.readLine();
        } catch (IOException e) {
            throw e;
        } catch (Throwable e) {
            // ignore.
        } finally {
            IoUtil.closeQuietly(br);
        }
        return deviceId;
    }

    /**
     * Can return an empty string or null when nothing is stored, because no id is created here.
     */
    public synchronized static String getDeviceIdV2() {
        String usingId = FGP.get();
        if (StringUtil.isNotEmpty(usingId)) {
            LogUtil.d(TAG, "get deviceIdV2from:memory, it is:" + usingId);
            return usingId;
        }

        String deviceId = PreferenceUtil.open(AppContext.getContext()).getString(KEY_DEVICE_ID, "");
        if (checkDeviceId(deviceId)) {
            LogUtil.d(TAG, "get deviceIdV2from:preference, it is:" + deviceId);
            FGP.set(deviceId);
            return deviceId;
        }
        if (Build.VERSION.SDK_INT < 23) {
            try {
                deviceId = Settings.System.getString(AppContext.getContext().getContentResolver(), DEVICE_ID_KEY);
                if (checkDeviceId(deviceId)) {
                    LogUtil.d(TAG, "get deviceIdV2from:setting, it is:" + deviceId);
                    FGP.set(deviceId);
                    return deviceId;
                }
            } catch (Throwable e) {
                // ignore.
            }
        }

        try {
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    DEVICE_ID_SAVE_NAME;
            try {
                // On IOException the stack trace is printed and deviceId keeps the empty value
                // from the earlier sources, so the folder copy is still tried.
                deviceId = getDeviceIdFromStorage(savePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (checkDeviceId(deviceId)) {
                LogUtil.d(TAG, "get deviceIdV2from:external, it is:" + deviceId);
                FGP.set(deviceId);
                return deviceId;
            }
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    DEVICE_ID_SAVE_PATH + File.separator + DEVICE_ID_SAVE_NAME;
            // An IOException from this second read jumps to the outer catch, which prints it. The
            // method then returns whatever deviceId last held.
            deviceId = getDeviceIdFromStorage(savePath);

            if (checkDeviceId(deviceId)) {
                LogUtil.d(TAG, "get deviceIdV2from:external, it is:" + deviceId);
                FGP.set(deviceId);
                return deviceId;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "get deviceIdV2 result is " + deviceId);
        return deviceId;
    }

    private static boolean isValidDeviceId(String deviceId) {
        return !TextUtils.isEmpty(deviceId);
    }


    /**
     * Called only from update. It writes preferences always and Settings below API 23, and writes
     * the raw value to both files when writeSdcard is true.
     */
    private synchronized static void saveDeviceId(String deviceId, boolean writeSdcard) {
        PreferenceUtil.open(AppContext.getContext()).putString(KEY_DEVICE_ID, deviceId);
        if (Build.VERSION.SDK_INT < 23) {
            try {
                Settings.System.putString(AppContext.getContext().getContentResolver(), DEVICE_ID_KEY, deviceId);
            } catch (Throwable e) {
                // ignore.
            }
        }
        if (writeSdcard) {
            // 保存到公共目录
            try {
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        DEVICE_ID_SAVE_PATH + File.separator + DEVICE_ID_SAVE_NAME;
                saveDeviceIdToStorage(deviceId, savePath);
            } catch (IOException e) {
                LogUtil.w(TAG, "Oh my god, write sdcard failed!! => " + e.getMessage());
            }
            // 保存到文件目录
            try {
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        DEVICE_ID_SAVE_NAME;
                saveDeviceIdToStorage(deviceId, savePath);
            } catch (IOException e) {
                LogUtil.w(TAG, "Oh my god, write sdcard failed!! => " + e.getMessage());
            }
        }
    }

    private static void saveDeviceIdToStorage(String deviceId, String savePath) throws IOException {
        if (!checkPath(savePath)) {
            return;
        }
        File file = new File(savePath);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(
                    new OutputStreamWriter(
                            new FileOutputStream(file), Charset.defaultCharset()
                    )
            );
            bw.write(deviceId);

        } catch (IOException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(bw);
        }
    }

    /**
     * Ignores empty values and values equal to the cache. Otherwise it probes storage first, then
     * sets the cache before persisting, so readers see the new id at once.
     */
    public static synchronized void update(String newDeviceIdV2) {
        LogUtil.d(TAG, String.format("start update:%s", newDeviceIdV2));
        if (!isValidDeviceId(newDeviceIdV2)) {
            return;
        }

        String oldDeviceIdV2 = FGP.get();
        if (newDeviceIdV2.equals(oldDeviceIdV2)) {
            return;
        }
        boolean canWriteSdcard = canReadAndWriteSDCard();

        LogUtil.d(TAG, String.format("old:%s, new:%s. save to cache.", oldDeviceIdV2, newDeviceIdV2));
        FGP.set(newDeviceIdV2);
        saveDeviceId(newDeviceIdV2, canWriteSdcard);
    }
}
