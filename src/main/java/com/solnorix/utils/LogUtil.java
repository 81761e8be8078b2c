/*
 * Static facade over Logger: each level's overloads funnel into one Logger call, filling a missing
 * tag with "" and a missing throwable with null. init records the debug flag from a LogConfig and,
 * only when debug is on, adds a logcat printer plus a file printer when a log directory is set.
 */
package com.solnorix.utils;

import android.util.Log;

import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.log.Logger;
import com.solnorix.utils.log.printer.AndroidLogcatPrinter;
import com.solnorix.utils.log.printer.LogFilePrinter;

public final class LogUtil {
    private static final String TAG = "LogUtil";
    /**
     * Written only by init, including via setDebug.
     */
    private static boolean sDebug;

    private LogUtil() {
        // Blocks instantiation, even by reflection.
        throw new AssertionError("Don't instance! ");
    }

    public static void d(String content) {
        // The tagless overloads pass an empty tag.
        d("", content);
    }

    public static void d(String tag, String content) {
        Logger.d(tag, content);
    }

    public static void d(String tag, String format, Object... args) {
        // The format overloads without a throwable pass null.
        d(tag, null, format, args);
    }

    public static void d(String tag, Throwable throwable, String format, Object... args) {
        Logger.d(tag, throwable, format, args);
    }

    public static void e(String content) {
        e("", content);
    }

    public static void e(String tag, String content) {
        Logger.e(tag, content);
    }

    /**
     * @deprecated 应使用 {@link #e(String, String, Object...)} 方法代替。
     */
    @Deprecated
    public static void e(String tag, String format, Throwable throwable) {
        Logger.e(tag, format, throwable);
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, null, format, args);
    }

    public static void e(String tag, Throwable throwable) {
        // A throwable with no message is logged with an empty format.
        e(tag, throwable, "");
    }

    public static void e(String tag, Throwable throwable, String format, Object... args) {
        Logger.e(tag, throwable, format, args);
    }

    public static void e(Throwable throwable) {
        e("", throwable, "");
    }

    public static void i(String content) {
        i("", content);
    }

    public static void i(String tag, String content) {
        Logger.i(tag, content);
    }

    /**
     * @deprecated 应使用 {@link #i(String, Throwable, String, Object...)} 方法代替。
     */
    @Deprecated
    public static void i(String tag, String content, Throwable throwable) {
        // Only reorders the arguments into the throwable-first overload.
        i(tag, throwable, content);
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, null, format, args);
    }

    public static void i(String tag, Throwable throwable, String format, Object... args) {
        Logger.i(tag, throwable, format, args);
    }

    public static void i(Throwable throwable) {
        i("", throwable, "");
    }

    public static void init(LogConfig config) {
        // The outer class may read LogConfig's private fields directly.
        sDebug = config.mDebug;

        // Written straight to logcat, whatever the flag.
        Log.d(TAG, "[init] " + sDebug);

        // With debug off, no printers are added here.
        if (!sDebug) {
            return;
        }

        Logger.addPrinter(new AndroidLogcatPrinter());

        // A file printer is added only for a non-empty directory path.
        if (!StringUtil.isEmpty(config.mLogDirPath)) {
            Logger.addPrinter(new LogFilePrinter(config.mLogDirPath));
        }
    }

    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * @deprecated 应使用 {@link #init(LogConfig)}
     */
    @Deprecated
    public static void setDebug(boolean debug) {
        // The config has no directory, so at most the logcat printer is added.
        init(new LogConfig().debug(debug));
    }

    public static void setLogImpl(ILog logImpl) {
        // do nothing
    }

    public static void v(String content) {
        v("", content);
    }

    public static void v(String tag, String format, Object... args) {
        v(tag, null, format, args);
    }

    public static void v(String tag, Throwable throwable, String format, Object... args) {
        Logger.v(tag, throwable, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        w(tag, null, format, args);
    }

    public static void w(String tag, Throwable throwable, String format, Object... args) {
        Logger.w(tag, throwable, format, args);
    }

    public static void wtf(String tag, String format, Object... args) {
        wtf(tag, null, format, args);
    }

    public static void wtf(String tag, Throwable throwable, String format, Object... args) {
        Logger.wtf(tag, throwable, format, args);
    }

    /**
     * Builder for init; each setter returns this for chaining, and the defaults (debug false, no
     * directory) add no printers.
     */
    public static class LogConfig {
        private boolean mDebug;
        private String mLogDirPath;

        public LogConfig debug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public LogConfig logDirPath(String logDirPath) {
            mLogDirPath = logDirPath;
            return this;
        }
    }
}
