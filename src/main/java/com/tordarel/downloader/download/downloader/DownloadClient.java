/*
 * Keeps the list of pending Downloader objects and runs each one through one lazily created
 * DownloadRequestManager. submitTask creates the target directory, drops duplicates, records the
 * downloader and passes its DownloadTask to the manager. The manager reports through the listener
 * built in getRequestManager. That listener writes state and progress into the task and forwards
 * to mClientCallBack, which finds the Downloader by the task's url and calls its
 * IDownloadCallback. Completion and error remove the downloader from the list, so the same url and
 * path can be submitted again afterwards.
 */
package com.tordarel.downloader.download.downloader;

import com.tordarel.downloader.download.base.DownloadTask;
import com.tordarel.downloader.download.downloader.client.IDownloadClientCallBack;
import com.tordarel.downloader.download.request.DownloadRequestManager;
import com.tordarel.downloader.download.util.DownloadStringUtils;
import com.tordarel.downloader.download.util.ProgressInfo;
import com.tordarel.downloader.download.util.ThreadManager;
import com.tordarel.log.L;

import java.io.File;
import java.util.ArrayList;

/**
 * 下载接入层，控制实际的下载过程
 */
public class DownloadClient {
    /**
     * Downloaders that were submitted and have not yet completed or failed. findItem returns the
     * first entry whose url matches.
     */
    public ArrayList<Downloader> mDownloaders = new ArrayList<>();
    /**
     * Stays null until getRequestManager is first called, so read it through that method.
     */
    public DownloadRequestManager mRequestManager;
    public IDownloadClientCallBack mClientCallBack;

    /**
     * Volatile so that the unlocked first check in instance() sees a fully built client.
     */
    public static volatile DownloadClient sInstance;

    public static DownloadClient instance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (DownloadClient.class) {
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new DownloadClient();
        }
        return sInstance;
    }

    public DownloadClient() {
        createClientsCallback();
    }

    public final void createClientsCallback() {
        // Each method maps the task back to its Downloader by the task's url and calls the
        // matching notify method. When nothing matches, findItem returns null and the notify
        // method does nothing.
        mClientCallBack = new IDownloadClientCallBack() {
            @Override
            public void onStart(DownloadTask task) {
                if (task == null) {
                    return;
                }
                Downloader item = findItem(task.getString("url"));
                notifyItemStart(item);
            }

            @Override
            public void onProgressChange(DownloadTask task, long size, long curSize) {
                if (task == null) {
                    return;
                }
                Downloader item = findItem(task.getString("url"));
                notifyItemProgressChange(item, size, curSize);
            }

            @Override
            public void onComplete(DownloadTask task) {
                if (task == null) {
                    return;
                }
                Downloader item = findItem(task.getString("url"));
                notifyItemComplete(item);
            }

            @Override
            public void onError(DownloadTask task, int errorCode, String msg) {
                if (task == null) {
                    return;
                }
                Downloader item = findItem(task.getString("url"));
                notifyItemError(item, errorCode, msg);
            }
        };
    }

    /**
     * 提交下载任务
     */
    public void submitTask(Downloader downloader) {
        if (downloader == null) {
            return;
        }
        final String fileParentPath = downloader.getFileParentPath();
        //首先把目录新建下
        ThreadManager.post(0, new Runnable() {
            @Override
            public void run() {
                ensureDownloadPath(fileParentPath);
                // The list check and the submit are posted only after ensureDownloadPath returns,
                // so the directory is attempted before the manager gets the task.
                ThreadManager.post(2, new Runnable() {
                    @Override
                    public void run() {
                        // Downloader does not override equals, so this only catches the same
                        // instance submitted twice, for example start() called twice.
                        if (mDownloaders.contains(downloader)) {
                            return;
                        }
                        // Another Downloader with the same url is dropped only when it also has
                        // the same absolute file path. For example, url U to /a/x.zip is dropped
                        // while U to /a/x.zip is pending, but U to /b/x.zip is added.
                        Downloader item = findItem(downloader.getUrl());
                        if (item != null) {
                            if (DownloadStringUtils.equal(item.getFilePath(), downloader.getFilePath())) {
                                L.e("DownloadCenter_DownloadClient", "current task is exist: " + downloader.getUrl());
                                return;
                            }
                        }
                        // Recorded before submitting so that callbacks from the manager can find
                        // it with findItem.
                        mDownloaders.add(downloader);
                        getRequestManager().submitTask(downloader.getTask());
                    }
                });
            }
        });
    }

    /**
     * The user callback runs before removal, so during onComplete the downloader is still in
     * mDownloaders; onError follows the same order.
     */
    public final void notifyItemComplete(Downloader downloader) {
        if (downloader == null) {
            return;
        }
        L.i("DownloadCenter_DownloadClient", "notifyItemComplete " + downloader.getUrl());
        IDownloadCallback callback = downloader.getCallback();
        if (callback != null) {
            callback.onComplete(downloader);
        }
        deleteItem(downloader);
    }

    public final void notifyItemError(Downloader downloader, int errorCode, String msg) {
        if (downloader == null) {
            return;
        }
        L.e("DownloadCenter_DownloadClient", "notifyItemError " + downloader.getUrl());
        IDownloadCallback callback = downloader.getCallback();
        if (callback != null) {
            callback.onError(downloader, errorCode, msg);
        }
        deleteItem(downloader);
    }

    /**
     * Progress leaves the list unchanged, and a null callback drops the update.
     */
    public final void notifyItemProgressChange(Downloader downloader, long size, long curSize) {
        if (downloader == null) {
            return;
        }
        IDownloadCallback callback = downloader.getCallback();
        if (callback != null) {
            callback.onProgressChange(downloader, size, curSize);
        }
    }

    public final void notifyItemStart(Downloader downloader) {
        if (downloader == null) {
            return;
        }
        IDownloadCallback callback = downloader.getCallback();
        if (callback != null) {
            L.i("DownloadCenter_DownloadClient", "notifyItemStart " + downloader.getUrl());
            callback.onStart(downloader);
        }
    }

    public final Downloader findItem(String url) {
        for (Downloader downloader : mDownloaders) {
            if (DownloadStringUtils.equal(downloader.getUrl(), url)) {
                return downloader;
            }
        }
        return null;
    }


    /**
     * Removal is by identity as well. Removing an absent item does nothing.
     */
    public final void deleteItem(Downloader downloader) {
        if (downloader == null) {
            return;
        }
        mDownloaders.remove(downloader);
    }

    /**
     * Null or empty paths are skipped. An existing directory needs nothing; otherwise mkdirs
     * creates it with any missing parents.
     */
    public final void ensureDownloadPath(String fileParentPath) {
        if (DownloadStringUtils.isNullOrEmpty(fileParentPath)) {
            return;
        }
        File file = new File(fileParentPath);
        if (file.exists() && file.isDirectory()) {
            return;
        }
        file.mkdirs();
    }

    /**
     * 懒加载下载请求管理器，并把下载过程回调转给接入层
     */
    public final DownloadRequestManager getRequestManager() {
        if (mRequestManager != null) {
            return mRequestManager;
        }
        DownloadRequestManager.IDownloadListener listener = new DownloadRequestManager.IDownloadListener() {
            @Override
            public void onStarted(DownloadTask task) {
                if (task == null) {
                    return;
                }
                // State 3 is written just below, so a repeated start report for the same task is
                // ignored and onStart reaches the Downloader once.
                if (task.getInt("state") == 3) {
                    //重复回调
                    return;
                }
                task.putInt("state", 3);
                if (mClientCallBack != null) {
                    mClientCallBack.onStart(task);
                }
            }

            @Override
            public void onRetry(DownloadTask task, boolean needClear) {
                if (task == null) {
                    return;
                }
                // crtimes counts retries on the task itself, starting from 0 when absent, so the
                // third retry stores 3.
                int number = task.getInt("crtimes", 0);
                number++;
                task.putInt("crtimes", number);
                // When partial data is discarded, progress is reported as 0 of the last stored
                // total. For example, 400 of 1000 becomes 0 of 1000, which also resets cursize in
                // the task.
                if (needClear) {
                    //需要重试且需要清空当前进度、重新下载
                    onProgress(task, new ProgressInfo(0L, task.getLong("size")));
                }
            }

            @Override
            public void onProgress(DownloadTask task, ProgressInfo progressInfo) {
                if (task == null) {
                    return;
                }
                // Both values are stored in the task before forwarding, so a later retry can reuse
                // size.
                long size = progressInfo.getTotal();
                long curSize = progressInfo.getProgress();
                task.putLong("size", size);
                task.putLong("cursize", curSize);

                if (mClientCallBack != null) {
                    mClientCallBack.onProgressChange(task, size, curSize);
                }
            }

            @Override
            public void onSuccess(DownloadTask task) {
                if (task == null) {
                    return;
                }
                // State 5 marks success; the client callback then removes the downloader from the
                // list.
                task.putInt("state", 5);
                if (mClientCallBack != null) {
                    mClientCallBack.onComplete(task);
                }
            }

            @Override
            public void onError(DownloadTask task, Exception e) {
                if (task == null) {
                    return;
                }
                task.putInt("state", 4);
                //下载失败，需要删除部分下载的文件
                deleteFile(task.getString("path"), task.getString("filename"));
                // Every failure is reported with error code 2 and the exception text, or an empty
                // string when no exception was given.
                if (mClientCallBack != null) {
                    mClientCallBack.onError(task, 2, e != null ? e.toString() : "");
                }
            }
        };
        mRequestManager = new DownloadRequestManager(listener);
        return mRequestManager;
    }

    /**
     * Deletes only an existing regular file at filePath/fileName. Empty names, missing files and
     * directories are left alone.
     */
    public final void deleteFile(String filePath, String fileName) {
        if (DownloadStringUtils.isNullOrEmpty(filePath) || DownloadStringUtils.isNullOrEmpty(fileName)) {
            return;
        }
        File filePathDir = new File(filePath);
        File file = new File(filePathDir, fileName);
        if (!file.exists() || !file.isFile()) {
            return;
        }
        file.delete();
    }
}
