/*
 * Computes MD5 digests of strings or byte arrays and renders bytes as lowercase hexadecimal. The
 * string overload delegates to the byte overload, which passes the digest to bufferToHex. Null
 * input at any stage returns null.
 */
package com.tordarel.utils.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 对应的MD5的 一些基础的加密算法，可以对byte[] 和字符串进行转换
 *
 */
public class MD5Utils {

    /**
     * 首先判断传递过来的字符串是否为空，不为空的话调用另外的加密方法
     */
    public static String getMD5String(String string) {
        if (string == null) {
            return null;
        }
        // Uses the platform default charset, so the same non-ASCII text can hash differently under
        // different defaults.
        return getMD5String(string.getBytes());
    }

    /**
     * 计算byte数组的MD5，再调用bufferToHex的方法返回MD5的十六进制字符串。
     *
     * @return 返回加密后的字符串
     */
    public static String getMD5String(byte[] source) {
        if (source == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(source);

            // 返回加密后的字符串
            return bufferToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            // 内存不足时返回null
        }
        return null;
    }

    /**
     * 将byte转换为对应的HEX字符串
     */
    public static String bufferToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return bufferToHex(bytes, 0, bytes.length);
    }

    /**
     * 将byte数组从beginIndex开始的len个字节转换为hex的字符串，
     * 每个字节两位，不足两位的前面补0
     */
    public static String bufferToHex(byte[] bytes, int beginIndex, int len) {
        if (bytes == null || beginIndex < 0 || len < 0) {
            return null;
        }
        // Only negative values are rejected here; callers must keep beginIndex + len within the
        // array.
        StringBuilder sb = new StringBuilder(len * 2);
        int end = beginIndex + len;
        int i = 0;
        for (i = beginIndex; i < end; i++) {
            // Masking with 255 maps a negative byte into 0 to 255, so -1 becomes ff rather than
            // ffffffff; 0x0a gives "a", which gets its leading zero below.
            String temp = Integer.toHexString(bytes[i] & 255);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            sb.append(temp);
        }
        return sb.toString();
    }
}
