package com.solnorix.utils.encrypt;

import android.util.Base64;

import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.thirdparty.Preconditions;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA工具
 */
public final class RSAUtil {
    public static final String KEY_ALGORITHM = "RSA";
    /**
     * ECB with PKCS1 padding handles a single RSA block. With PKCS#1 v1.5 padding, input must be
     * at most the modulus size minus 11 bytes, for example 245 bytes for a 2048-bit key.
     */
    public static final String KEY_ALGORITHM_CIPHER = "RSA/ECB/PKCS1Padding";

    private RSAUtil() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Decrypt by private key.
     *
     * @param key  base64编码密钥
     * @param data the data
     * @return the byte[]
     */
    public static byte[] decryptByPrivateKey(String key, byte[] data) throws InvalidKeySpecException {
        Preconditions.checkNotNull(key, "key must not be null.");
        Preconditions.checkNotNull(data, "data must not be null.");
        // The key string is Base64 of a PKCS#8 private key. Malformed Base64 throws
        // IllegalArgumentException from the decoder before any crypto runs.
        return doFinal(Cipher.DECRYPT_MODE, generatePrivateKey(Base64.decode(key, Base64.DEFAULT)), data);
    }

    /**
     * Decrypt by public key.
     *
     * @param key  base64编码密钥
     * @param data the data
     * @return the byte[]
     */
    public static byte[] decryptByPublicKey(String key, byte[] data) throws InvalidKeySpecException {
        Preconditions.checkNotNull(key, "key must not be null.");
        Preconditions.checkNotNull(data, "data must not be null.");
        // The key string is Base64 of an X.509 SubjectPublicKeyInfo public key.
        return doFinal(Cipher.DECRYPT_MODE, generatePublicKey(Base64.decode(key, Base64.DEFAULT)), data);
    }

    /**
     * Do final.
     *
     * @param mode the mode
     * @param k    the k
     * @param data the data
     * @return the byte[]
     */
    private static byte[] doFinal(int mode, Key k, byte[] data) {
        // A null key comes from generate*Key when the RSA KeyFactory is unavailable. That failure
        // is passed on as a null result.
        if (k == null) {
            return null;
        }
        try {
            // A new Cipher is created on each call, so concurrent callers never share cipher
            // state.
            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM_CIPHER);
            cipher.init(mode, k);
            return cipher.doFinal(data);
        } catch (
                NoSuchAlgorithmException
                        | NoSuchPaddingException
                        | BadPaddingException
                        | IllegalBlockSizeException
                        | InvalidKeyException e
                ) {
            // Padding and block-size failures, such as a wrong key or oversized input, are logged
            // and turned into null. Callers must check the result for null.
            LogUtil.e(e);
        }
        return null;
    }

    /**
     * Encrypt by private key.
     *
     * @param key  base64编码密钥
     * @param data the data
     * @return the byte[]
     */
    public static byte[] encryptByPrivateKey(String key, byte[] data) throws InvalidKeySpecException {
        Preconditions.checkNotNull(key, "key must not be null.");
        Preconditions.checkNotNull(data, "data must not be null.");
        return doFinal(Cipher.ENCRYPT_MODE, generatePrivateKey(Base64.decode(key, Base64.DEFAULT)), data);
    }

    /**
     * Encrypt by public key.
     *
     * @param key  base64编码密钥
     * @param data the data
     * @return the byte[]
     */
    public static byte[] encryptByPublicKey(String key, byte[] data) throws InvalidKeySpecException {
        Preconditions.checkNotNull(key, "key must not be null.");
        Preconditions.checkNotNull(data, "data must not be null.");
        return doFinal(Cipher.ENCRYPT_MODE, generatePublicKey(Base64.decode(key, Base64.DEFAULT)), data);
    }

    /**
     * Generate private key.
     *
     * @param key the key
     * @return the private key
     */
    private static Key generatePrivateKey(byte[] key) throws InvalidKeySpecException {
        // A key spec that does not parse is not caught here. It reaches the caller as the declared
        // InvalidKeySpecException.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
        try {
            return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(pkcs8KeySpec);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(e);
        }
        return null;
    }

    /**
     * Generate public key.
     *
     * @param key the key
     * @return the public key
     */
    private static Key generatePublicKey(byte[] key) throws InvalidKeySpecException {
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        try {
            return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(x509KeySpec);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(e);
        }
        return null;
    }
}
