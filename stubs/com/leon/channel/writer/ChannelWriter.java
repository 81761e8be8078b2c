// Stand-in for VasDolly's channel writer (com.leon.channel, not served), its remover only: drops the
// channel pair from an APK's Signing Block and rewrites the file, moving the central directory.
package com.leon.channel.writer;

import com.leon.channel.common.verify.ApkSignatureSchemeV2Verifier;
import com.leon.channel.reader.ChannelReader;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;

public final class ChannelWriter {
    private ChannelWriter() {
    }

    /** lowMemory is accepted as the callers pass it; the file is always rewritten from memory. */
    public static void removeChannelByV2(File apk, boolean lowMemory)
            throws IOException, ApkSignatureSchemeV2Verifier.SignatureNotFoundException {
        byte[] bytes = Files.readAllBytes(apk.toPath());
        int[] block = ApkSignatureSchemeV2Verifier.findSigningBlock(bytes);
        Map<Integer, byte[]> pairs = ApkSignatureSchemeV2Verifier.readPairs(bytes, block);
        if (!pairs.containsKey(ApkSignatureSchemeV2Verifier.SIGNATURE_V2_ID)) {
            throw new ApkSignatureSchemeV2Verifier.SignatureNotFoundException("No v2 signature in " + apk);
        }
        if (pairs.remove(ChannelReader.CHANNEL_ID) == null) {
            return;
        }
        byte[] newBlock = ApkSignatureSchemeV2Verifier.writeBlock(pairs);
        int tail = bytes.length - block[1];
        byte[] out = new byte[block[0] + newBlock.length + tail];
        System.arraycopy(bytes, 0, out, 0, block[0]);
        System.arraycopy(newBlock, 0, out, block[0], newBlock.length);
        System.arraycopy(bytes, block[1], out, block[0] + newBlock.length, tail);
        int newEocd = block[2] - block[1] + block[0] + newBlock.length;
        ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN).putInt(newEocd + 16, block[0] + newBlock.length);
        Files.write(apk.toPath(), out);
    }
}
