/*
 * Task-level download events. DownloadClient implements it to map each DownloadTask back to its
 * Downloader by url.
 */
package com.tordarel.downloader.download.downloader.client;

import com.tordarel.downloader.download.base.DownloadTask;

/**
 * 下载过程中的接口回调逻辑，接入层使用
 */
public interface IDownloadClientCallBack {
    void onStart(DownloadTask task);

    void onProgressChange(DownloadTask task, long size, long curSize);

    void onComplete(DownloadTask task);

    void onError(DownloadTask task, int errorCode, String msg);

}
