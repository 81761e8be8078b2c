// Stand-in for VasDolly's ApkSignatureSchemeV2Verifier (com.leon.channel, not served): finds an
// APK's Signing Block (the block before the ZIP central directory, as the APK Signature Scheme v2
// lays it out) and reads its ID-value pairs.
package com.leon.channel.common.verify;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApkSignatureSchemeV2Verifier {
    /** The pair ID of a v2 signature. */
    public static final int SIGNATURE_V2_ID = 0x7109871a;
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ApkSignatureSchemeV2Verifier() {
    }

    /** [block start, central directory start, end-of-central-directory start] of the APK bytes. */
    public static int[] findSigningBlock(byte[] apk) throws SignatureNotFoundException, IOException {
        ByteBuffer buf = ByteBuffer.wrap(apk).order(ByteOrder.LITTLE_ENDIAN);
        int eocd = -1;
        // Takes the first end-of-central-directory signature found scanning back, without checking
        // that the record's comment length runs to the end of the file, which the ZIP reader in
        // Android's APK signature verifier requires before accepting a record.
        for (int i = apk.length - 22; i >= Math.max(0, apk.length - 22 - 0xffff); i--) {
            if (buf.getInt(i) == 0x06054b50) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("Not an APK: no ZIP end of central directory");
        }
        // No ZIP64 locator check is made here, while Android's v2 verifier rejects ZIP64 APKs.
        int cd = buf.getInt(eocd + 16);
        if (cd < 32 || cd > eocd) {
            throw new SignatureNotFoundException("No APK Signing Block before the central directory");
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (apk[cd - 16 + i] != MAGIC[i]) {
                throw new SignatureNotFoundException("No APK Signing Block before the central directory");
            }
        }
        long size = buf.getLong(cd - 24);
        long start = cd - size - 8;
        if (size < 24 || start < 0 || buf.getLong((int) start) != size) {
            throw new SignatureNotFoundException("APK Signing Block sizes do not match");
        }
        return new int[]{(int) start, cd, eocd};
    }

    /** The block's ID-value pairs, in order. */
    public static Map<Integer, byte[]> readPairs(byte[] apk, int[] block) throws SignatureNotFoundException {
        ByteBuffer buf = ByteBuffer.wrap(apk).order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, byte[]> pairs = new LinkedHashMap<>();
        int pos = block[0] + 8;
        while (pos < block[1] - 24) {
            long length = buf.getLong(pos);
            if (length < 4 || pos + 8 + length > block[1] - 24) {
                throw new SignatureNotFoundException("Malformed APK Signing Block pair");
            }
            byte[] value = new byte[(int) length - 4];
            System.arraycopy(apk, pos + 12, value, 0, value.length);
            pairs.put(buf.getInt(pos + 8), value);
            pos += 8 + (int) length;
        }
        return pairs;
    }

    /** A Signing Block holding these pairs. */
    public static byte[] writeBlock(Map<Integer, byte[]> pairs) {
        int pairsLength = 0;
        for (byte[] value : pairs.values()) {
            pairsLength += 12 + value.length;
        }
        long size = pairsLength + 24;
        ByteBuffer out = ByteBuffer.allocate(pairsLength + 32).order(ByteOrder.LITTLE_ENDIAN);
        out.putLong(size);
        for (Map.Entry<Integer, byte[]> pair : pairs.entrySet()) {
            out.putLong(4 + pair.getValue().length).putInt(pair.getKey()).put(pair.getValue());
        }
        out.putLong(size).put(MAGIC);
        return out.array();
    }

    public static class SignatureNotFoundException extends Exception {
        public SignatureNotFoundException(String message) {
            super(message);
        }
    }
}
