/*
 * Resolves the app's distribution channel string and caches it in a file named by FILE_CHANNEL
 * under the external cache directory. getChannel reads that cache first. When the cache is empty
 * or missing, it falls back to the UMENG_CHANNEL manifest meta-data and writes the result back
 * through saveFile, so later calls and getLocalChannel can find it. ReadTxtFile and readFromLocal
 * do the reading and give an empty string when the file cannot be read. Failures are swallowed
 * throughout, so callers get an empty string or null instead of an exception.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tordarel.utils.BasicConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ChannelUtil {
    public static final String FILE_CHANNEL = "app_channel";
    public static final String FOLDER_NAME = "com.bravatro.hanhan";

    public static String getChannel() {
        String channel = "";
        try {
            BasicConfig config = BasicConfig.INSTANCE;
            // A null external cache directory makes toString throw here, and the outer catch turns
            // that into an empty result.
            String str = ReadTxtFile(config.getAppContext().getExternalCacheDir().toString() + File.separator + FILE_CHANNEL);
            if (!TextUtils.isEmpty(str)) {
                // readFromLocal appends a newline after every line, so a one-line cached value
                // comes back with a trailing newline that trim removes.
                channel = str.trim();
            } else {
                // If the meta-data lookup fails, channel is null. saveFile then throws on the null
                // and swallows it, so nothing is cached and null is returned.
                channel = readMetaDataIntStr(config.getAppContext(), "UMENG_CHANNEL");
                saveFile(FILE_CHANNEL, channel);
            }
        } catch (Exception ignored) {
        }
        return channel;
    }

    /**
     * Reads only the cached file and never falls back to the manifest, so it returns an empty
     * string until getChannel has cached a value.
     */
    public static String getLocalChannel() {
        String channel = "";
        try {
            BasicConfig config = BasicConfig.INSTANCE;
            String str = ReadTxtFile(config.getAppContext().getExternalCacheDir().toString() + File.separator + FILE_CHANNEL);
            if (!TextUtils.isEmpty(str)) {
                channel = str.trim();
            }
        } catch (Exception ignored) {
        }
        return channel;
    }

    public static String readMetaDataIntStr(Context context, String key) {
        String channel;
        try {
            String pkgName = context.getPackageName();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // get(key) returns the raw value whatever its type, so numeric meta-data also comes
            // back as text. A missing key or null metaData throws and is caught below.
            channel = metaData.get(key).toString().trim();
        } catch (Exception e) {
            channel = null;
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Reads a text file; returns an empty string for a directory.
     *
     * @param strFilePath path of the file
     */
    public static String ReadTxtFile(String strFilePath) {
        String path = strFilePath;

        String content = "";

        // A missing file is not a directory, so it goes to readFromLocal, where the
        // FileNotFoundException is caught and the empty string is kept.
        File file = new File(path);
        if (!file.isDirectory()) {
            content = readFromLocal(content, file);
        }
        return content;
    }

    private static String readFromLocal(String content, File file) {
        InputStream instream = null;
        BufferedReader reader = null;
        try {
            instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream);
            reader = new BufferedReader(inputreader);
            String line;

            while ((line = reader.readLine()) != null) {
                content += line + "\n";
            }
        } catch (IOException ignored) {
            // lines read before the failure are kept
        } finally {
            try {
                if (instream != null) {
                    instream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }

        return content;
    }

    public static String saveFile(String filename, String logData) {
        BasicConfig config = BasicConfig.INSTANCE;
        // The target is always FILE_CHANNEL under the external cache directory, the same path
        // getChannel and getLocalChannel read.
        String gstrSaveFilePath = config.getAppContext().getExternalCacheDir().toString() + File.separator + FILE_CHANNEL;
        if (TextUtils.isEmpty(gstrSaveFilePath)) return gstrSaveFilePath;


        FileOutputStream fostream = null;
        try {
            File file = new File(gstrSaveFilePath);
            if(!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so each save replaces the previous
            // channel instead of appending to it.
            fostream = new FileOutputStream(file);
            fostream.write(logData.getBytes());
        } catch (Exception ee) {
            if (null != fostream) {
                try {
                    fostream.close();
                } catch (IOException ignored) {}
            }
        } finally {
            if (null != fostream) {
                try {
                    fostream.close();
                } catch (IOException e) {
                }
            }
        }
        return gstrSaveFilePath;
    }
}
