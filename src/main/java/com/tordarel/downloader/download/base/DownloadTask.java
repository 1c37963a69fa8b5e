/*
 * Holds one download's attributes as key/value entries in an Android Bundle, with typed getters
 * that fall back to defaults for missing keys. The factory methods check their inputs and seed the
 * url, path, filename and state entries. An extension Bundle is nested inside the main one on
 * first use, and a plain map holds values kept outside the Bundle.
 */
package com.tordarel.downloader.download.base;

import android.os.Bundle;

import com.tordarel.downloader.download.util.DownloadStringUtils;

import java.util.HashMap;
import java.util.Map;

public class DownloadTask {
    public Bundle mBundle = null;
    public Bundle mExtendBudle = null;
    /**
     * Created lazily by getProcessLocalInfo and never stored in mBundle, so toString does not show
     * it.
     */
    public Map<String, Object> mProcessLocalInfo;

    public static DownloadTask newDownloadTask(String url, String path, String fileName) {
        if (DownloadStringUtils.isNullOrEmpty(url) || DownloadStringUtils.isNullOrEmpty(path) || DownloadStringUtils.isNullOrEmpty(fileName)) {
            return null;
        }
        // Defaults are two connect tries, priority 1 and no extra info.
        return newDownloadTask(url, path, fileName, 2, 1, null);
    }

    public static DownloadTask newDownloadTask(String url, String path, String fileName, int maxConnectTry, int priority, String extraInfo) {
        // Returns null instead of throwing on any empty string or negative count; for example,
        // priority -1 yields null.
        if (DownloadStringUtils.isNullOrEmpty(url) || DownloadStringUtils.isNullOrEmpty(path) || DownloadStringUtils.isNullOrEmpty(fileName) || maxConnectTry < 0 || priority < 0) {
            return null;
        }
        DownloadTask task = new DownloadTask();
        task.putString("url", url);
        task.putString("path", path);
        task.putString("filename", fileName);
        task.putInt("state", 1);
        return task;
    }

    public DownloadTask() {
        mBundle = new Bundle();
    }

    public String getExtendString(String key) {
        return getExtendBudle().getString(key, "");
    }

    /**
     * Creates the extension Bundle once and stores it in mBundle under "extmap", so later calls
     * return the same instance and it travels inside mBundle.
     */
    public final Bundle getExtendBudle() {
        if (mExtendBudle == null) {
            mExtendBudle = new Bundle();
            mBundle.putParcelable("extmap", mExtendBudle);
        }
        return mExtendBudle;
    }

    /**
     * A missing key reads as -1, as in getLong, while getString returns an empty string instead.
     */
    public int getInt(String key) {
        return mBundle.getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return mBundle.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mBundle.getBoolean(key, defValue);
    }

    public long getLong(String key) {
        return mBundle.getLong(key, -1);
    }

    public String getString(String key) {
        return mBundle.getString(key, "");
    }

    public void putInt(String key, int value) {
        mBundle.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
    }

    public void putLong(String key, long value) {
        mBundle.putLong(key, value);
    }

    public void putString(String key, String value) {
        mBundle.putString(key, value);
    }

    public Map<String, Object> getProcessLocalInfo() {
        if (mProcessLocalInfo == null) {
            mProcessLocalInfo = new HashMap<>();
        }

        return mProcessLocalInfo;
    }

    public String toString() {
        return mBundle.toString();
    }

}
