/*
 * Reads the signing certificates of the app's own package from PackageManager and returns each one
 * as a lowercase hex MD5 digest, in the order PackageManager lists them.
 */
package com.solnorix.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 获取签名
 */

public final class PackageKeystoreUtils {

    private PackageKeystoreUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Returns an empty array for a null context but null when no signatures are found.
     */
    public static final String[] getKeystoreSign(final Context context) {
        if (context == null) {
            return new String[0];
        }
        String packageName = context.getPackageName();
        Signature[] signatures = getRawSignature(context, packageName);
        if(signatures == null || signatures.length == 0){
            return null;
        }

        String[] signs = new String[signatures.length];
        for (int i=0;i< signatures.length;i++ ) {
            signs[i] = getMessageDigest(signatures[i].toByteArray());
        }

        return signs;
    }

    private static final String getMessageDigest(byte[] certBuf) {
        // The digest is 16 bytes and becomes 32 lowercase hex characters, high nibble first.
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(certBuf);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char buf[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is widened to a sign-extended int, so the mask keeps only four bits:
                // byte 0xA7 (-89) is 0xFFFFFFA7, shifted is 0x0FFFFFFA, masked 0xA, giving 'a' and
                // then '7'.
                buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
                buf[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(buf);
        } catch (Exception ex) {
            // On any failure the error is logged and an empty string stands for that signature.
            LogUtil.e(ex);
            return "";
        }
    }

    public static final Signature[] getRawSignature(Context context, String packageName) {
        // Null for an empty package name or an unknown package.
        if ((packageName == null) || (packageName.length() == 0)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES is required for packageInfo.signatures to be filled.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null)
            return null;
        return packageInfo.signatures;
    }
}
