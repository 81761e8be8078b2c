// Stand-in for VasDolly's channel reader (com.leon.channel, not served): reads the channel an APK
// carries in its Signing Block, under CHANNEL_ID.
package com.leon.channel.reader;

import com.leon.channel.common.verify.ApkSignatureSchemeV2Verifier;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ChannelReader {
    /** The Signing Block pair ID this stand-in keeps the channel under. */
    public static final int CHANNEL_ID = 0x63686e6c;

    private ChannelReader() {
    }

    /** The channel, or null when the file has none or cannot be read. */
    public static String getChannelByV2(File apk) {
        try {
            byte[] bytes = Files.readAllBytes(apk.toPath());
            byte[] value = ApkSignatureSchemeV2Verifier.readPairs(bytes,
                    ApkSignatureSchemeV2Verifier.findSigningBlock(bytes)).get(CHANNEL_ID);
            return value == null ? null : new String(value, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
