/*
 * Provides one persistent device fingerprint: a lowercase random UUID kept in memory and mirrored
 * to shared preferences, to Settings.System below API 23, and to two files on external storage.
 * getDeviceFingerprint tries the memory cache, then preferences, then Settings, then the root file
 * and then the folder file. It generates a new UUID only when every source fails, and persists it
 * through saveDeviceId. Stored values carry a version suffix that checkDeviceId requires and that
 * callers strip before use. A background thread started on class load retries every second until
 * external storage works, then pulls the id from the files or pushes the cached one out to them.
 */
package com.solnorix.utils;

import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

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
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 设备工具
 */
public final class DeviceUtils {
    private static final String TAG = "FGP";
    private static final String DEVICE_ID_KEY = "wl_fingerprint";
    private static final String DEVICE_ID_SAVE_PATH = ".SystemConf";
    private static final String DEVICE_ID_SAVE_NAME = ".framework";
    private static final String UPDATE_DEVICE_ID_VERSION = "v1";
    private static final int DEVICE_ID_LENGTH = 36;
    /**
     * The stored form is the 36-character UUID followed by "v1", so 38 characters. For example
     * "123e4567-e89b-12d3-a456-426614174000v1" passes checkDeviceId, and substring(0, 36) gives
     * back the bare UUID.
     */
    private static final int SAVED_DEVICE_ID_LENGTH = DEVICE_ID_LENGTH + UPDATE_DEVICE_ID_VERSION.length();
    private static final String KEY_DEVICE_ID = "deviceId";
    /**
     * The in-memory id shared by getDeviceFingerprint and the sync thread; an empty string means
     * no id has been resolved yet.
     */
    private static final AtomicReference<String> FGP;
    private static final String TEST_STRING = "success";
    private static final String TEST_FILE_NAME = "validation";

    static {
        FGP = new AtomicReference<>("");
        // The sync thread starts on first use of the class and runs on its own; no caller waits
        // for it or stops it.
        new Thread(new SyncFgpRunnable()).start();
    }

    /**
     * Loops with a one-second pause until two things hold: storage is readable and writable, and
     * either a file yields a valid id or a nonempty cached id has been written out. While storage
     * is unusable, or both the files and the cache are empty, it keeps retrying.
     */
    private static class SyncFgpRunnable implements Runnable {
        private static final int SLEEP_DURATION = 1000;

        @Override
        public void run() {
            for (; ; ) {

                SystemClock.sleep(SLEEP_DURATION);
                // The snapshot is taken before the slow file work so that compareAndSet replaces
                // the cache only if no other thread changed it meanwhile. Even when the swap is
                // skipped, recoveryFgpFromSdcard has already re-saved the file id to preferences
                // and both files.
                String usingId = FGP.get();
                if (canReadAndWriteSDCard()) {
                    LogUtil.i(TAG, "enable read & write sd card --> ");
                    String recoveryId = recoveryFgpFromSdcard();
                    if (StringUtil.isNotEmpty(recoveryId)) {
                        FGP.compareAndSet(usingId, recoveryId);
                        LogUtil.d(TAG, "--> sdcard sync success --> recoveryId:" + recoveryId);
                        break;
                    } else {
                        LogUtil.i(TAG, "sdcard is empty --> usingId:" + usingId);
                        if (StringUtil.isNotEmpty(usingId)) {
                            saveDeviceId(usingId, true);
                            LogUtil.d(TAG, "sync cache to sdcard success --> usingId:" + usingId);
                            break;
                        } else {
                            LogUtil.d(TAG, "sync cache to sdcard fail --> usingId:" + usingId);
                        }
                    }
                }
                // Also logged on a pass where storage works but neither the files nor the cache
                // held an id, because that path falls through without breaking.
                LogUtil.i(TAG, "disable read & write sd card!!");
            }
        }
    }


    private DeviceUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Probes storage by writing a small file in the storage root and reading it back. An
     * IOException gives false; any other Throwable is logged but still gives true.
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
     * Accepts only a 38-character string ending in the version suffix. Null, a bare 36-character
     * UUID or any other length is rejected, which makes callers move on to the next source.
     */
    private static boolean checkDeviceId(String deviceId) {
        if (deviceId == null) {
            return false;
        } else if (deviceId.length() != SAVED_DEVICE_ID_LENGTH) {
            return false;
        } else if (deviceId.endsWith(UPDATE_DEVICE_ID_VERSION)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Makes sure the parent directory of savePath exists, creating it with mkdirs when needed;
     * returns false only when it is missing and cannot be created.
     */
    private static boolean checkPath(String savePath) {
        File file = new File(savePath);
        File folder = file.getParentFile();
        if (folder.exists() && folder.isDirectory()) {
            return true;
        } else {
            if (folder.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Synchronized so that two first callers cannot each generate and store a different UUID. Once
     * the cache is filled, later calls return straight from memory.
     */
    public synchronized static String getDeviceFingerprint() {
        String usingId = FGP.get();
        if (StringUtil.isNotEmpty(usingId)) {
            return usingId;
        }
        boolean needReWrite = false;
        String deviceId = PreferenceUtil.open(AppContext.getContext()).getString(KEY_DEVICE_ID, "");
        if (checkDeviceId(deviceId)) {
            String result = deviceId.substring(0, DEVICE_ID_LENGTH);
            FGP.set(result);
            return result;
        }
        // Settings.System is consulted only below API 23, the same range in which saveDeviceId
        // writes to it.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                deviceId = Settings.System.getString(AppContext.getContext().getContentResolver(), DEVICE_ID_KEY);
                if (checkDeviceId(deviceId)) {
                    String result = deviceId.substring(0, DEVICE_ID_LENGTH);
                    FGP.set(result);
                    return result;
                }
            } catch (Throwable e) {
                // ignore.
            }
        }
        try {
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    DEVICE_ID_SAVE_NAME;
            try {
                // An IOException here, such as for a missing file, only nulls the result, so the
                // folder copy is still tried.
                deviceId = getDeviceIdFromStorage(savePath);
            } catch (IOException e) {
                deviceId = null;
            }
            if (checkDeviceId(deviceId)) {
                String result = deviceId.substring(0, DEVICE_ID_LENGTH);
                FGP.set(result);
                return result;
            } else {
                savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        DEVICE_ID_SAVE_PATH + File.separator + DEVICE_ID_SAVE_NAME;
                // An IOException from this second read leaves the outer try instead. needReWrite
                // then stays false, and the new id is kept only in preferences and Settings.
                deviceId = getDeviceIdFromStorage(savePath);
                if (checkDeviceId(deviceId)) {
                    String result = deviceId.substring(0, DEVICE_ID_LENGTH);
                    FGP.set(result);
                    return result;
                }
            }
            // sdcard is readable, so the new id is written back to it
            needReWrite = true;
        } catch (IOException e) {
            // ignore.
        }
        // Reached when no source held a valid id. saveDeviceId appends the version suffix to this
        // lowercase UUID before storing it.
        String result = UUID.randomUUID().toString().toLowerCase(Locale.getDefault());
        FGP.set(result);
        LogUtil.d(TAG, "generate new fgp --> " + result);
        saveDeviceId(result, needReWrite);
        return result;
    }

    @Deprecated
    public static String getMac() {
        String mac = "";
        // Reads the wlan0 address file and falls back to eth0. An empty string is returned when
        // neither file exists, or when the single read yields no bytes or fills all 128 bytes of
        // the buffer.
        File file = new File("/sys/class/net/wlan0/address".replace("/", File.separator));
        if (!file.exists()) {
            file = new File("/sys/class/net/eth0/address".replace("/", File.separator));
        }
        if (!file.exists()) {
            return mac;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[128];
            int len = fileInputStream.read(buffer);
            if (len > 0 && len < 128) {
                mac = new String(buffer, 0, len, Charset.defaultCharset());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(fileInputStream);
        }
        return mac;
    }

    /**
     * Reads only the first line and passes it to DeviceIdCyptoUtil.decode. An IOException,
     * including a missing file, reaches the caller, and any other failure is swallowed. So a
     * decode that throws returns the raw line, and a missing parent folder returns null.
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
            deviceId = DeviceIdCyptoUtil.decode(deviceId);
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
     * Tries the folder copy first, then the root copy. A valid hit is cut to 36 characters and
     * re-saved everywhere, which also restores the other file. Returns null when neither file
     * yields a valid id.
     */
    private static String recoveryFgpFromSdcard() {
        String recoveryId;
        // 首先去sd卡文件浏览可见目录读取
        try {
            recoveryId = getDeviceIdFromStorage(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    DEVICE_ID_SAVE_PATH + File.separator + DEVICE_ID_SAVE_NAME);
            if (checkDeviceId(recoveryId)) {
                recoveryId = recoveryId.substring(0, DEVICE_ID_LENGTH);
                saveDeviceId(recoveryId, true);
                LogUtil.d(TAG, "recovery fgp from sdcard-folder success --> recoveryId:" + recoveryId);
                return recoveryId;
            }
        } catch (IOException e) {
            // ignore.
        }
        LogUtil.i(TAG, "recovery fgp from sdcard-folder fail --> ");

        // 然后到sdcard文件目录里读取
        try {
            recoveryId = getDeviceIdFromStorage(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + DEVICE_ID_SAVE_NAME);
            if (checkDeviceId(recoveryId)) {
                recoveryId = recoveryId.substring(0, DEVICE_ID_LENGTH);
                saveDeviceId(recoveryId, true);
                LogUtil.d(TAG, "recovery fgp from sdcard-file success --> recoveryId:" + recoveryId);
                return recoveryId;
            }

        } catch (IOException e) {
            // ignore.
        }
        LogUtil.i(TAG, "recovery fgp from sdcard-file fail --> ");
        return null;
    }

    /**
     * Appends the version suffix, so callers must pass the bare 36-character id. Preferences are
     * always written and Settings only below API 23. The two files are written only when
     * writeSdcard is true, and a failure on one file does not stop the other.
     */
    private synchronized static void saveDeviceId(String deviceId, boolean writeSdcard) {
        deviceId += UPDATE_DEVICE_ID_VERSION;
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

    /**
     * Returns without writing when the parent folder cannot be created. The id is encoded before
     * writing, and FileOutputStream overwrites any earlier content instead of appending to it.
     */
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
            deviceId = DeviceIdCyptoUtil.encode(deviceId);
            bw.write(deviceId);

        } catch (IOException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(bw);
        }
    }
}
