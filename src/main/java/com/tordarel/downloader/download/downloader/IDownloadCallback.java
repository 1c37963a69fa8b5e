package com.tordarel.downloader.download.downloader;

/**
 * 下载回调
 */
public interface IDownloadCallback {

    /**
     * 进度更新
     */
    void onProgressChange(Downloader downloader, long size, long curSize);

    /**
     * 下载完成
     */
    void onComplete(Downloader downloader);

    /**
     * 下载失败
     */
    void onError(Downloader downloader, int errorCode, String msg);

    /**
     * 开始下载回调
     */
    void onStart(Downloader downloader);
}
