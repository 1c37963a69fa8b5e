/*
 * Static helpers for the downloader. They extract a downloaded archive into a target directory,
 * resolve a task's file from its path and filename entries, query storage space and screen state,
 * probe a URL for reachability or for its first bytes, and hex-encode up to 64 bytes from either
 * end of a file. unzip extracts into a sibling staging directory and then renames it onto the
 * destination, so the destination is replaced only after extraction has produced at least one
 * entry. The network and file helpers swallow exceptions and report failure as false, null or an
 * empty string.
 */
package com.tordarel.downloader.download.base;

import android.content.Context;
import android.os.Environment;
import android.os.PowerManager;

import com.tordarel.downloader.download.request.error.UnzipError;
import com.tordarel.downloader.download.util.DownloadStringUtils;
import com.tordarel.log.L;
import com.tordarel.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownloadUtil {
    /**
     * Throws UnzipError for empty arguments, a missing archive, failed extraction, an empty result
     * or a failed rename; deleteSource removes the archive only after extraction succeeds.
     */
    public static void unzip(String fullPath, String destPath, boolean deleteSource) throws UnzipError {
        if (DownloadStringUtils.isNullOrEmpty(fullPath) || DownloadStringUtils.isNullOrEmpty(destPath)) {
            throw new UnzipError("filePath empty");
        }
        File fileToUnzip = new File(fullPath);
        File[] files = null;
        if (!fileToUnzip.exists()) {
            throw new UnzipError("file to unzip " + fileToUnzip.getPath() + "not existed");
        }
        boolean isRename = false;
        L.d("DownloadUtil", "fullPath = " + fullPath + " destPath = " + destPath, new Object[0]);
        String zipParentPath = fileToUnzip.getParent();
        String zipfileName = FileUtils.dropExt(fileToUnzip.getName());
        // The staging directory sits beside the archive and is named from the archive name as
        // returned by FileUtils.dropExt, plus "unzip". Any file or directory contents already
        // there are cleared first, so stale entries cannot mix in.
        File unzipDestDir = new File(zipParentPath, zipfileName + "unzip");
        if (unzipDestDir.exists()) {
            if (unzipDestDir.isFile()) {
                unzipDestDir.delete();
                unzipDestDir.mkdir();
            } else if (unzipDestDir.isDirectory()) {
                FileUtils.removeAllFile(unzipDestDir.getPath());
            }
        } else {
            unzipDestDir.mkdir();
        }
        try {
            files = FileUtils.unzip(fullPath, unzipDestDir.getPath());
            if (deleteSource) {
                FileUtils.removeAllFile(fullPath);
            }
        } catch (Exception e) {
            // The staging directory is removed before rethrowing, so a failed extraction leaves no
            // partial output behind.
            deleteDir(unzipDestDir);
            L.e("DownloadUtil", "DynamicLoad, unzip so error: " + e.toString(), new Object[0]);
            throw new UnzipError(null, e);
        }
        L.d("DownloadUtil", "unzipDestDir.getPath() = " + unzipDestDir.getPath(), new Object[0]);
        // Checks the staging directory itself instead of the returned array, which is used only in
        // the error message.
        File[] unzipFiles = unzipDestDir.listFiles();
        if (unzipFiles == null || unzipFiles.length <= 0) {
            throw new UnzipError("unziped files count " + (files != null ? files.length : 0));
        }
        boolean isFile = unzipFiles[0].exists();
        L.d("DownloadUtil", "files[0] = " + unzipFiles[0].getName(), new Object[0]);
        if (isFile) {
            File destDir = new File(destPath);
            // An existing destination, whether a file or a directory, is deleted first so the
            // rename below has a free target.
            if (destDir.exists()) {
                if (destDir.isFile()) {
                    destDir.delete();
                } else if (destDir.isDirectory()) {
                    deleteDir(destDir);
                }
            }
            L.d("DownloadUtil", "destFile.getName = " + destDir.getName(), new Object[0]);
            isRename = unzipDestDir.renameTo(destDir);
            // Runs whether or not the rename succeeded. After a successful rename the old path no
            // longer exists; after a failed one, the extracted files are discarded before the
            // exception is thrown.
            deleteDir(unzipDestDir);
            if (!isRename) {
                throw new UnzipError("renameTo error:" + destDir.getPath() + " origin:" + unzipDestDir.getPath());
            }
        } else if (isFile) {
            throw new UnzipError("unziped file is dir");
        } else {
            throw new UnzipError("unziped file not existed :" + unzipFiles[0].getPath());
        }
    }

    /**
     * Null-safe. For a directory, FileUtils.removeAllFile clears it first, and then the directory
     * or plain file itself is deleted.
     */
    public static void deleteDir(File dir) {
        if (dir != null) {
            if (dir.isDirectory()) {
                FileUtils.removeAllFile(dir.getPath());
            }
            dir.delete();
        }
    }

    /**
     * Returns null for a null task, or when either the "path" or the "filename" entry fails the
     * isNullOrEmpty check.
     */
    public static File getTaskFile(DownloadTask task) {
        if (task == null) {
            return null;
        }

        String path = task.getString("path");
        String fileName = task.getString("filename");
        if (DownloadStringUtils.isNullOrEmpty(path) || DownloadStringUtils.isNullOrEmpty(fileName)) {
            return null;
        }

        return new File(path, fileName);

    }

    /**
     * Returns "" for empty input and for any string URL cannot parse, such as one without a
     * scheme.
     */
    public static String getHostFromUrl(String urlString) {
        if (DownloadStringUtils.isNullOrEmpty(urlString))
            return "";

        String host = "";
        try {
            URL url = new URL(urlString);
            host = url.getHost();
        } catch (Throwable e) {
        }
        return host;
    }

    /**
     * Sizes are in KiB and truncated: 5,000 usable bytes on the data partition give 4.
     */
    public static long getAvailableInternalSpace() {
        File path = Environment.getDataDirectory();
        return path.getUsableSpace() / 1024;
    }

    public static long getUsableSpace(File path) {
        return path.getUsableSpace() / 1024;
    }

    public static long getTotalInternalSpace() {
        File path = Environment.getDataDirectory();
        return path.getTotalSpace() / 1024;
    }

    /**
     * Reports true only when a GET completes within the 10-second connect and socket timeouts with
     * a status from 200 to 206. Any exception counts as offline, and the connection manager is
     * shut down in every case.
     */
    public static boolean isNetWorkOkByConnectedUrl(String url) {
        if (DownloadStringUtils.isNullOrEmpty(url)) {
            return false;
        }
        boolean isConnected = false;
        HttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setIntParameter("http.connection.timeout", 10000);
        httpClient.getParams().setIntParameter("http.socket.timeout", 10000);
        HttpGet request = new HttpGet(url);
        try {
            HttpResponse response = httpClient.execute(request);
            if (response != null) {
                int nStatusCode = response.getStatusLine().getStatusCode();
                if (nStatusCode >= 200 && nStatusCode <= 206) {
                    isConnected = true;
                }
            }
        } catch (Throwable threadEx) {
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return isConnected;
    }

    /**
     * Falls back to true when the PowerManager lookup or call throws.
     */
    public static boolean isScreenOn(Context context) {
        boolean isScreenOn = true;
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            isScreenOn = pm.isScreenOn();
        } catch (Exception e) {
        }
        return isScreenOn;
    }

    /**
     * Returns at most the first 2,500 bytes from a single read call, decoded with the platform
     * default charset. It returns null for null input, for an error, or when no bytes are read.
     */
    public static String getHtmlContent(String urlStr) {
        if (urlStr == null) {
            return null;
        }
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        String htmlCode = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            inputStream = connection.getInputStream();
            byte[] codeByte = new byte[2500];
            int length = inputStream.read(codeByte, 0, codeByte.length);
            if (length > 0) {
                htmlCode = new String(codeByte, 0, length);
            }
        } catch (Exception e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                }
            }
        }
        return htmlCode;
    }

    /**
     * Hex-encodes up to the first 64 bytes in upper case. A 10-byte file gives 20 characters, an
     * empty file gives "", and any open or read error gives null.
     */
    public static String readFileHead(File file) {
        if (file == null) {
            return null;
        }
        int nReadLen = 64;
        if (file.length() <= 64) {
            nReadLen = (int) file.length();
        }
        byte[] bLoadBytes = new byte[nReadLen];
        FileInputStream inStream = null;
        boolean isSuccess = true;
        try {
            inStream = new FileInputStream(file);
            inStream.read(bLoadBytes, 0, nReadLen);
        } catch (Exception e) {
            isSuccess = false;
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
        }
        return isSuccess ? Hex.encodeHexStr(bLoadBytes, false) : null;
    }

    /**
     * Hex-encodes up to the last 64 bytes. For a 100-byte file the read starts at offset 36 and
     * takes 64 bytes; for a 10-byte file it starts at 0 and takes 10. An empty or missing file
     * gives null.
     */
    public static String readFileTail(File file) {
        if (file == null) {
            return null;
        }
        if (file.length() <= 0) {
            return null;
        }
        boolean isSuccess = true;
        long nReadOffset;
        int nReadLen = 64;
        nReadOffset = file.length() - nReadLen;
        if (nReadOffset <= 0) {
            nReadOffset = 0;
        }
        nReadLen = (int) (file.length() - nReadOffset);
        byte[] bLoadBytes = new byte[nReadLen];
        RandomAccessFile inStream = null;
        try {
            inStream = new RandomAccessFile(file, "r");
            inStream.seek(nReadOffset);
            inStream.read(bLoadBytes, 0, nReadLen);
        } catch (Exception e) {
            isSuccess = false;
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                }
            }
        }
        return isSuccess ? Hex.encodeHexStr(bLoadBytes, false) : null;
    }

    /**
     * Converts each byte to two hex digits, high nibble first.
     */
    public static class Hex {
        /**
         * 用于建立十六进制字符的输出的小写字符数组
         */
        public static final char[] DIGITS_LOWER =
                { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

        /**
         * 用于建立十六进制字符的输出的大写字符数组
         */
        public static final char[] DIGITS_UPPER =
                { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

        public static char[] encodeHex(final byte[] data, final char[] toDigits) {
            final int l = data.length;
            final char[] out = new char[l << 1];
            int i = 0;
            for (int j = 0; j < l; j++) {
                // Masking before the unsigned shift keeps negative bytes in range: 0xA5 (-91)
                // gives 0xA0 >>> 4 = 10 and 0x05, written as "A5" with the upper-case table.
                out[i++] = toDigits[(0xF0 & data[j]) >>> 4];
                out[i++] = toDigits[0x0F & data[j]];
            }
            return out;
        }

        public static String encodeHexStr(final byte[] bytes, boolean lower) {
            // false selects DIGITS_UPPER, and both file readers pass false.
            return encodeHexStr(bytes, (lower ? DIGITS_LOWER : DIGITS_UPPER));
        }

        public static String encodeHexStr(final byte[] bytes, final char[] toDigits) {
            return new String(encodeHex(bytes, toDigits));
        }
    }
}
