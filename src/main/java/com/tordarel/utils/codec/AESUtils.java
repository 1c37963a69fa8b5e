/*
 * Wraps AES in ECB mode with PKCS5 padding over Base64 text, using the UTF-8 bytes of the key
 * string directly as the AES key. encrypt and decrypt catch every exception, log it through
 * handleException and return null instead of throwing. decryptSign is a separate bit-gathering
 * routine that rebuilds one byte from each run of eight input bytes.
 */
package com.tordarel.utils.codec;

import android.text.TextUtils;
import android.util.Base64;

import com.tordarel.log.L;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES的加密解密算法
 */
public class AESUtils {

    public static final String TAG = AESUtils.class.getSimpleName();
    public static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     *
     * @param key     加密使用的key
     * @param content 需要加密的内容
     * @return 返回base64编码后的密文
     */
    public static String encrypt(final String key, final String content) {
        try {
            // The key's UTF-8 length must be a valid AES key size of 16, 24 or 32 bytes; otherwise
            // init throws and null is returned.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET_UTF8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            // Padding rounds up to a multiple of 16 bytes, so 5 bytes of content become 16 bytes
            // of ciphertext and then 24 Base64 characters.
            return base64Encode(cipher.doFinal(content.getBytes(CHARSET_UTF8)));
        } catch (Exception e) {
            handleException("encrypt", e);
        }
        return null;
    }

    /**
     * 解密
     *
     * @param key     需要解密的KEY
     * @param content 密文
     * @return 解密后原本的内容
     */
    public static String decrypt(final String key, final String content) {
        try {
            // A null or empty key or content returns null before any decoding; encrypt has no such
            // check, so a null key there throws inside the try and also yields null.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(content)) {
                return null;
            }
            byte[] contentBytes = base64Decode(content);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET_UTF8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] result = cipher.doFinal(contentBytes);
            return new String(result, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
        }
        return null;
    }

    public static String base64Encode(byte[] bytes) {
        // NO_WRAP keeps the Base64 output on one line with no newline characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String content) {
        return Base64.decode(content, Base64.NO_WRAP);
    }

    /**
     * AES错误打印
     *
     * @param function 函数名
     * @param e        异常
     */
    public static void handleException(String function, Exception e) {
        e.printStackTrace();
        L.e(TAG, function + "---->" + e);
    }

    /**
     * 每8个字节各取一位，拼成一个字节
     */
    public static String decryptSign(String sign) {
        byte[] bytes = sign.getBytes();
        // Integer division drops a tail of fewer than 8 bytes: 20 input bytes give 2 output bytes,
        // built from bytes 0 to 15.
        byte[] bytes1 = new byte[bytes.length / 8];
        for (int i = 0; i < bytes1.length; i++) {
            // Byte k of each group contributes only bit 7-k, so each output bit comes from the
            // input byte at the same position within its group.
            bytes1[i] |= (bytes[i * 8 + 0] & 0b10000000);
            bytes1[i] |= (bytes[i * 8 + 1] & 0b01000000);
            bytes1[i] |= (bytes[i * 8 + 2] & 0b00100000);
            bytes1[i] |= (bytes[i * 8 + 3] & 0b00010000);
            bytes1[i] |= (bytes[i * 8 + 4] & 0b00001000);
            bytes1[i] |= (bytes[i * 8 + 5] & 0b00000100);
            bytes1[i] |= (bytes[i * 8 + 6] & 0b00000010);
            bytes1[i] |= (bytes[i * 8 + 7] & 0b00000001);
        }
        // Both getBytes and this constructor use the platform default charset, not CHARSET_UTF8.
        return new String(bytes1);
    }
}
