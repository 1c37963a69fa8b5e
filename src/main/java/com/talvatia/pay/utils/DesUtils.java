/*
 * Encrypts a UTF-8 string to one-line Base64 text and decrypts it back with the same key string;
 * each call builds its own Cipher.
 */
package com.talvatia.pay.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding, Base64 text) of the request and reply messages, keyed with the
 * order token.
 */
public final class DesUtils {

    private DesUtils() {
    }

    public static String encryptDES(String data, String key) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8));
        // Padding rounds up to whole 8-byte blocks: 5 bytes encrypt to 8 bytes, or 12 Base64
        // chars, and 8 bytes encrypt to 16 bytes, or 24 chars.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decryptDES(String data, String key) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // DESKeySpec takes the first 8 bytes of the key's UTF-8 and throws InvalidKeyException
        // when it has fewer.
        DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return cipher;
    }
}
