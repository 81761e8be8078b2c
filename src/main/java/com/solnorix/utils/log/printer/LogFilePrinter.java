/*
 * Writes each log line to a file named for the current day, opening that file in append mode for
 * each line.
 */
package com.solnorix.utils.log.printer;

import com.solnorix.utils.log.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to one file a day, log-yyyy-MM-dd.txt, in the folder given.
 */
public class LogFilePrinter implements Logger.Printer {
    /**
     * Indexed by Android log priority, so VERBOSE (2) maps to V and so on up to ASSERT (7), which
     * maps to A; any other value prints ?.
     */
    private static final String LEVELS = "??VDIWEA";
    private final File dir;

    public LogFilePrinter(String dirPath) {
        dir = new File(dirPath);
    }

    /**
     * Synchronized, so lines from several threads do not interleave in the file.
     */
    @Override
    public synchronized void print(int priority, String tag, String message) {
        Date now = new Date();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // The day and the time come from the same Date, so a line near midnight goes to the file
        // of its own timestamp; a line reads like "14:03:07.250 I/Net: connected".
        File file = new File(dir, "log-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        char level = priority >= 0 && priority < LEVELS.length() ? LEVELS.charAt(priority) : '?';
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(time + ' ' + level + '/' + tag + ": " + message + '\n');
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }
}
