/*
 * Describes one download as a DownloadTask plus an optional IDownloadCallback. Builder creates the
 * task from a url, directory and file name, then stores optional flags in it under string keys.
 * build wraps the task and callback, and start hands the result to the DownloadClient singleton,
 * which reports back through the callback.
 */
package com.tordarel.downloader.download.downloader;

import com.tordarel.downloader.download.base.DownloadTask;

import java.io.File;

/**
 * 下载器
 */
public final class Downloader {
    public DownloadTask mDownloadTask;
    public IDownloadCallback mCallback;

    public Downloader(DownloadTask downloadTask, IDownloadCallback callback) {
        mDownloadTask = downloadTask;
        mCallback = callback;
    }

    public void start() {
        DownloadClient.instance().submitTask(this);
    }

    public String getUrl() {
        return mDownloadTask.getString("url");
    }

    /**
     * Joins the path and filename keys into an absolute path, which DownloadClient compares to
     * find a duplicate submit.
     */
    public String getFilePath() {
        return new File(mDownloadTask.getString("path"), mDownloadTask.getString("filename")).getAbsolutePath();
    }

    /**
     * The directory alone, which DownloadClient creates before the task is submitted.
     */
    public String getFileParentPath() {
        return mDownloadTask.getString("path");
    }

    public DownloadTask getTask() {
        return mDownloadTask;
    }

    public IDownloadCallback getCallback() {
        return mCallback;
    }

    public static class Builder {
        public DownloadTask mDownloadTask;
        public IDownloadCallback mCallback;

        public Builder(String url, String filePath, String fileName) {
            init(url, filePath, fileName);
        }

        /**
         * Throws IllegalStateException when newDownloadTask returns null, so every Builder holds a
         * non-null task and the setters need no check.
         */
        public final void init(String url, String filePath, String fileName) {
            DownloadTask downloadTask = DownloadTask.newDownloadTask(url, filePath, fileName);
            if (downloadTask == null) {
                throw new IllegalStateException("params error:please check url or filePath");
            }
            mDownloadTask = downloadTask;
        }

        public Builder setCallBack(IDownloadCallback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * 设置是否需要解压
         */
        public Builder setUnizipFlag(boolean unizipFlag) {
            mDownloadTask.putBoolean("unzip", unizipFlag);
            return this;
        }

        /**
         * 设置解压路径
         */
        public Builder setUnizipPath(String unizipPath) {
            mDownloadTask.putString("unzippath", unizipPath);
            return this;
        }

        /**
         * 解压后是否删除压缩包
         */
        public Builder setUnzipDelFlag(boolean unzipDelFlag) {
            mDownloadTask.putBoolean("unzipdel", unzipDelFlag);
            return this;
        }

        public Builder setSupportContinueTransfer(boolean ctrans) {
            mDownloadTask.putBoolean("ctrans", ctrans);
            return this;
        }

        public Builder setNeedProgress(boolean hasProgress) {
            mDownloadTask.putBoolean("progress", hasProgress);
            return this;
        }

        /**
         * The callback may be left unset; DownloadClient then skips each notification for this
         * downloader.
         */
        public Downloader build() {
            return new Downloader(mDownloadTask, mCallback);
        }

    }
}
