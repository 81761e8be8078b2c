/*
 * Sends each log call to the printers kept in a static list. Every level method ends in print,
 * which builds the message once and hands it to each printer in the order they were added. With no
 * printer added, print returns before any formatting. Printers can only be added, and the
 * copy-on-write list lets one be added while another thread is logging.
 */
package com.solnorix.utils.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends each log line to every printer added; with none added nothing is printed.
 */
public final class Logger {
    private static final List<Printer> PRINTERS = new CopyOnWriteArrayList<>();

    /** Where log lines go. */
    public interface Printer {
        void print(int priority, String tag, String message);
    }

    private Logger() {
        throw new AssertionError("Don't instance! ");
    }

    public static void addPrinter(Printer printer) {
        PRINTERS.add(printer);
    }

    public static void d(String tag, String message) {
        print(Log.DEBUG, tag, null, message);
    }

    public static void d(String tag, Throwable throwable, String format, Object... args) {
        print(Log.DEBUG, tag, throwable, format, args);
    }

    public static void e(String tag, String message) {
        print(Log.ERROR, tag, null, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        // The message is passed as the format with no args, so any % in it is kept as written.
        print(Log.ERROR, tag, throwable, message);
    }

    public static void e(String tag, Throwable throwable, String format, Object... args) {
        print(Log.ERROR, tag, throwable, format, args);
    }

    public static void i(String tag, String message) {
        print(Log.INFO, tag, null, message);
    }

    public static void i(String tag, Throwable throwable, String format, Object... args) {
        print(Log.INFO, tag, throwable, format, args);
    }

    public static void v(String tag, Throwable throwable, String format, Object... args) {
        print(Log.VERBOSE, tag, throwable, format, args);
    }

    public static void w(String tag, Throwable throwable, String format, Object... args) {
        print(Log.WARN, tag, throwable, format, args);
    }

    public static void wtf(String tag, Throwable throwable, String format, Object... args) {
        print(Log.ASSERT, tag, throwable, format, args);
    }

    /**
     * The message is format filled with args (as String.format) when args are given, followed by
     * the throwable's stack trace.
     */
    private static void print(int priority, String tag, Throwable throwable, String format, Object... args) {
        // Returning here skips String.format and stack-trace building when nobody would receive
        // the line.
        if (PRINTERS.isEmpty()) {
            return;
        }
        String message = format == null ? "" : format;
        // String.format is applied only when args are given: "id=%d" with 7 gives "id=7", and a
        // format that does not fit its args throws.
        if (args != null && args.length > 0) {
            message = String.format(message, args);
        }
        if (throwable != null) {
            // With an empty message only the stack trace is sent; otherwise the stack trace
            // follows the message on a new line.
            message = message.isEmpty() ? Log.getStackTraceString(throwable)
                    : message + '\n' + Log.getStackTraceString(throwable);
        }
        for (Printer printer : PRINTERS) {
            printer.print(priority, tag, message);
        }
    }
}
