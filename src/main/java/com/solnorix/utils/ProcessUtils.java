/*
 * Finds the current process name by reading /proc/<pid>/cmdline for this process's pid, and
 * compares it with the package name to decide whether code runs in the main process.
 */
package com.solnorix.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnorix.utils.io.IoUtil;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 进程工具类
 */
public final class ProcessUtils {
    private ProcessUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * 获取当前进程名字
     *
     * @return 当前进程名
     */
    public static String getCurrentProcessName() {
        return getProcessName(android.os.Process.myPid());
    }

    @Deprecated
    public static String getCurrentProcessName(Context context) {
        return getCurrentProcessName();
    }

    /**
     * 根据进程 id 获取进程名字
     *
     * @param pid 进程 id
     *
     * @return 该进程名字
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process's command line; readLine takes everything up to the first
            // newline or end of file.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim removes characters up to U+0020, which includes trailing NUL bytes.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            // Any failure prints the stack trace and falls through to return null.
            e.printStackTrace();
        } finally {
            // Runs on every path so the file is closed.
            IoUtil.closeQuietly(reader);
        }
        return null;
    }

    /**
     * 判断当前是否运行在主进程
     *
     * @param context Context
     *
     * @return 运行在主进程（或无法获取进程名）则为 true，否则为 false
     */
    public static boolean isRunInMainProcess(Context context) {
        String mainProcessName = context.getPackageName();
        String currentProcessName = getCurrentProcessName();
        // An unknown (null) process name counts as the main process.
        return currentProcessName == null || currentProcessName.equals(mainProcessName);
    }
}
