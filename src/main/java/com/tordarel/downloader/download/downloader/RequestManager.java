/*
 * Process-wide holder that creates one OkHttpDownload on first use and passes each submitted
 * IOkRequest to it.
 */
package com.tordarel.downloader.download.downloader;

import com.tordarel.downloader.download.http.OkHttpDownload;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;

/**
 * RequestManager，负责执行下载请求
 */
public class RequestManager {
    public static RequestManager mInstance;
    public OkHttpDownload mOkHttpDownload;


    /**
     * Synchronized on the class, so concurrent first calls share one instance.
     */
    public static synchronized RequestManager instance() {
        if (mInstance == null) {
            mInstance = new RequestManager();
        }
        return mInstance;
    }

    /**
     * 添加下载的request
     */
    public void submitRequest(IOkRequest request) {
        lazyInit();
        mOkHttpDownload.downloadFile(request);
    }

    public final void lazyInit() {
        if (mOkHttpDownload != null) {
            return;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads entering together create only one
            // OkHttpDownload.
            if (mOkHttpDownload == null) {
                mOkHttpDownload = new OkHttpDownload();
            }
        }
    }

}
