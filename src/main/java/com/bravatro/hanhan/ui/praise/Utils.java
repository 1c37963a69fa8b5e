/*
 * Static helpers with no instances: a random int in an inclusive range, a check that a media path
 * is local and present, an MD5 digest of a string as lowercase hex, a recursive copy of an asset
 * folder to the file system, and a null check for a Surface. The asset copy walks folders with
 * copyAssetFolder and copies each leaf file with copyAssetFile.
 */
package com.bravatro.hanhan.ui.praise;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.zx.http.IoUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Random;

/**
 * 常用工具类
 */
public class Utils {
    /**
     * Indexed by a nibble value 0..15 to give one lowercase hex character.
     */
    private static final char HEX_DIGITS[] = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * One shared generator used by every rondomRange call.
     */
    private static final Random RANDOM = new Random();

    private Utils() {

    }

    /**
     * The order is max first, then min. nextInt throws unless max >= min. Example: max 10, min 3
     * gives nextInt 0..7, then +3 gives 3..10, each value equally likely.
     */
    public static int rondomRange(int max, int min) {
        return RANDOM.nextInt(max - min + 1) + min;
    }

    /**
     * 检测path是否正确
     *
     * @param path 本地media的path 如果是网络media的path 返回false
     * @return path为null 或者 media 在本地不存在 会抛出地址错误异常
     */
    public static boolean checkIsLocalPath(String path) throws FileNotFoundException {
        // A null or empty path throws instead of returning false, so callers must handle
        // FileNotFoundException.
        if (TextUtils.isEmpty(path)) {
            throw new FileNotFoundException("path is null");
        }

        // Any path beginning with "http" counts as network media and is not looked up on disk.
        if (path.startsWith("http") || path.startsWith("https")) {
            return false;
        }

        if (!new File(path).exists()) {
            throw new FileNotFoundException("media is not found");
        }

        return true;
    }

    /**
     * Each byte becomes two characters, high nibble first, so n bytes give 2n characters; example
     * 0x3C gives "3" then "c", and the 16-byte MD5 digest gives 32 characters.
     */
    public static String md5ToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }

        return sb.toString();
    }

    public static String md5sum(String keyWord) {
        String md5 = "";
        try {
            MessageDigest md5s = MessageDigest.getInstance("MD5");
            // getBytes() encodes with the platform default charset, so the digest depends on that
            // encoding.
            md5s.update(keyWord.getBytes());
            md5 = md5ToHexString(md5s.digest());
        } catch (Exception e) {

        }
        // Holds the hex digest, or the initial "" if any exception was thrown above.
        return md5;
    }

    /**
     * AssetManager.list gives an empty array for a plain file, so zero entries means copy one
     * file, while entries mean a folder whose children are copied recursively under the same
     * relative names.
     */
    public static boolean copyAssetFolder(Context context, String srcName, String dstName) {
        try {
            boolean result = true;
            String fileList[] = context.getAssets().list(srcName);
            if (fileList == null) return false;

            if (fileList.length == 0) {
                result = copyAssetFile(context, srcName, dstName);
            } else {
                File file = new File(dstName);
                // mkdirs returns false when the folder already exists, so isDirectory keeps an
                // existing folder counted as success.
                result = file.mkdirs() || file.isDirectory();
                for (String filename : fileList) {
                    // The non-short-circuit &= still copies the remaining children after a
                    // failure, while any failure makes the whole result false.
                    result &= copyAssetFolder(context, srcName + File.separator + filename, dstName + File.separator + filename);
                }
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Streams the asset in 1024-byte chunks; the parent folder of dstName must already exist, or
     * opening the output throws and the method returns false.
     */
    public static boolean copyAssetFile(Context context, String srcName, String dstName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(srcName);
            File outFile = new File(dstName);
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // closeQuietly also closes streams left open when an exception skips the close calls
            // above.
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
        return true;

    }

    /**
     * Checks only for null, not whether the Surface is still valid.
     */
    public static boolean checkSurface(Surface surface) {
        if (surface == null) {
            return false;
        }

        return true;
    }

}
