package com.solnorix.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.leon.channel.common.verify.ApkSignatureSchemeV2Verifier;
import com.leon.channel.reader.ChannelReader;
import com.leon.channel.writer.ChannelWriter;

import java.io.File;
import java.io.IOException;

/**
 * Channel reader/writer API
 */

public final class PackerNg {
    private static final String TAG = PackerNg.class.getSimpleName();
    private static final String EMPTY_STRING = "";

    private PackerNg() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * erase current market channel in file
     *
     * @param file Modify the file of the apk file.
     *
     * @return {@code true} when the channel has been removed.
     *
     * @throws IOException When the apk signature can not be found or the file can not be modified.
     */
    public static boolean eraseMarket(File file) throws IOException {
        // Rewrites the APK in place; a missing v2 signature is rethrown as IOException.
        return Helper.removeChannelByV2(file);
    }

    /**
     * Get the channel information in the make.
     *
     * @param context The context of the application.
     *
     * @return channel information.
     */
    public static String getMarket(final Context context) {
        return getMarket(context, EMPTY_STRING);
    }

    /**
     * Get the channel information in the make.
     *
     * @param context        The context of the application.
     * @param defaultMarket This {@code defaultMarket} will be
     *                      returned When the channel can not be found by the input.
     *
     * @return channel information.
     */
    public static String getMarket(final Context context, String defaultMarket) {
        String channel = null;
        try {
            // Any failure, including a null source directory or unreadable file, is caught below
            // and yields defaultMarket.
            String sourceDir = Helper.getSourceDir(context);
            channel = Helper.getChannelByV2(new File(sourceDir));
        } catch (Exception ex) {
            // channel unavailable, fall back to defaultMarket
        }
        // An empty channel string is returned as is; only null falls back to the default.
        return channel != null ? channel : defaultMarket;
    }

    private static class Helper {
        static String getChannelByV2(File file) {
            String channel = ChannelReader.getChannelByV2(file);
            Log.i(TAG, "getChannelByV2, channel: " + channel);
            return channel;
        }


        /**
         * Tries sourceDir, then publicSourceDir, then the package code path, so a null comes back
         * only if all three are null.
         */
        private static String getSourceDir(Context context) {
            ApplicationInfo info = context.getApplicationInfo();
            String sourceDir = info.sourceDir;
            if (sourceDir == null) {
                sourceDir = info.publicSourceDir;
                if (sourceDir == null) {
                    sourceDir = context.getPackageCodePath();
                }
            }
            return sourceDir;
        }

        static boolean removeChannelByV2(File file) throws IOException {
            try {
                ChannelWriter.removeChannelByV2(file, true);
                return true;
            } catch (ApkSignatureSchemeV2Verifier.SignatureNotFoundException e) {
                Log.w(TAG, "removeChannelByV2 SignatureNotFoundException", e);
                throw new IOException(e);
            }
        }
    }
}
