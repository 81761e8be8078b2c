/*
 * Passes each line to logcat with Log.println at the priority Logger gives.
 */
package com.solnorix.utils.log.printer;

import android.util.Log;

import com.solnorix.utils.log.Logger;

/**
 * Prints log lines to logcat.
 */
public class AndroidLogcatPrinter implements Logger.Printer {
    @Override
    public void print(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
