/*
 * Encrypts and decrypts UTF-8 text with DES and carries the ciphertext as Base64 without line
 * breaks. The one-argument forms use the shared static key, which stays null until assigned, so
 * they throw until it is set.
 */
package com.tordarel.utils.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) with Base64 text. The default key is the one the app fetches at start
 * (set into {@link #key}).
 */
public class DESUtils {
    public static String key;

    private static Cipher cipher(int mode, String desKey) throws Exception {
        // DESKeySpec uses the first 8 bytes of the key and throws when there are fewer. A new
        // Cipher is built on each call, so calls share no cipher state.
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, secretKey);
        return cipher;
    }

    public static String DESAndBase64Encrypt(String content, String desKey) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, desKey).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String DESAndBase64Encrypt(String content) throws Exception {
        return DESAndBase64Encrypt(content, key);
    }

    public static String DESAndBase64Decrypt(String content, String desKey) throws Exception {
        // Throws when the input is not valid Base64, and usually throws a padding error when the
        // key is wrong.
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, desKey).doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static String DESAndBase64Decrypt(String content) throws Exception {
        return DESAndBase64Decrypt(content, key);
    }

    /** Encrypts with {@link #key}; "" when that fails. */
    public static String DESAndBase64(String content) {
        try {
            return DESAndBase64Encrypt(content);
        } catch (Exception e) {
            return "";
        }
    }
}
