/*
 * Schedules file downloads, runs at most three at once, and decides how each failure is retried or
 * reported. A task moves between three shared collections: mWaitingTasks (queued, with an optional
 * prebuilt request), mSubmittedTasks (running, keyed to its live request) and mRetryTasks (failed,
 * awaiting a retry decision). submitTask queues the task and calls excuteNextDownloadTasks, which
 * moves queued tasks into the running map and hands their requests to RequestManager. Request
 * callbacks come back through ThreadManager, and the task is found again by its request. A success
 * is checked, optionally unzipped and reported to IDownloadListener. A failure goes to the inner
 * RetryManager, which records an error history on the task, probes the network and either
 * re-queues the task at the front or gives up, while a single connectivity receiver pauses new
 * starts until the network settles.
 */
package com.tordarel.downloader.download.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.tordarel.downloader.download.base.DownloadTask;
import com.tordarel.downloader.download.base.DownloadUtil;
import com.tordarel.downloader.download.downloader.RequestManager;
import com.tordarel.downloader.download.request.error.EmptyFileError;
import com.tordarel.downloader.download.request.error.EtagError;
import com.tordarel.downloader.download.request.error.Md5Error;
import com.tordarel.downloader.download.request.error.ShaCheckError;
import com.tordarel.downloader.download.request.error.UnzipError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;
import com.tordarel.downloader.download.request.okrequest.IOkResponseListener;
import com.tordarel.downloader.download.util.Constants;
import com.tordarel.downloader.download.util.DownloadNetworkUtils;
import com.tordarel.downloader.download.util.DownloadStringUtils;
import com.tordarel.downloader.download.util.ProgressInfo;
import com.tordarel.downloader.download.util.ThreadManager;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

public class DownloadRequestManager {

    /**
     * 最大下载任务
     */
    private static final int MAX_REQUEST_SUBMITED = 3;
    /**
     * Starts false, so excuteNextDownloadTasks starts nothing until updateNetWorkInfo has run.
     * That first happens in registerNetWorkReceiver or in the error path of
     * onDownloadErrorResponse.
     */
    public  boolean mIsNetConnected = false;
    public IDownloadListener mListener;
    /**
     * Maps each running task to its current request. Callbacks find their task by scanning the
     * values by identity, so later callbacks for a task removed here are ignored. A value is
     * briefly null between the two puts in startDownload(DownloadTask, IOkRequest).
     */
    public final HashMap<DownloadTask, IOkRequest> mSubmittedTasks = new HashMap();
    /**
     * Queue with front insertion for retries: submitTask appends, retryTask inserts at index 0,
     * and excuteNextDownloadTasks takes entries from the front.
     */
    public final ArrayList<WaitingTask> mWaitingTasks = new ArrayList<WaitingTask>();
    /**
     * 需要等待重试的任务
     */
    public final ArrayList<DownloadTask> mRetryTasks = new ArrayList<DownloadTask>();
    /**
     * 下载错误处理器
     */
    public RetryManager mRetryManager;
    /**
     * One reusable debounce runnable, created on the first network change; later changes cancel
     * and repost this same instance.
     */
    public Runnable mCheckNetRunnable;
    /**
     * True from a connectivity broadcast until the delayed check runs. While it is set,
     * excuteNextDownloadTasks starts nothing, and handleError delays errors not matched by its
     * earlier branches instead of classifying them.
     */
    public boolean mCheckingNet;
    public BroadcastReceiver mNetWorkBroadcastReceiver;
    /**
     * Static, so it is shared by every instance: once any instance registers the receiver, the
     * others skip registration and keep a null mNetWorkBroadcastReceiver.
     */
    public static boolean hasRegister = false;
    /**
     * String form of the int type from DownloadNetworkUtils; it is copied into each error record
     * under "net".
     */
    public String mNetWorkType;

    /**
     * The listener may be null; every call into it in this class checks for null first.
     */
    public DownloadRequestManager(IDownloadListener listener) {
        this.mListener = listener;
        this.mRetryManager = new RetryManager();
    }

    /**
     * 判断当前是否在主线程
     */
    public static boolean isInMainThread() {
        // Compares the ids of the current thread and the main Looper's thread. The response
        // callbacks use this to run handlers inline when they are already on the main thread.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    public final void updateNetWorkInfo() {
        // Called on registration, after the debounce delay and on every download error, so error
        // records and handleError see the state at the moment of failure.
        mIsNetConnected = DownloadNetworkUtils.isNetworkAvailable(BasicConfig.getContext());
        mNetWorkType = String.valueOf(DownloadNetworkUtils.getNetworkType(BasicConfig.getContext()));
        L.i("DownloadCenter_RequestManager", "updateNetWorkInfo,mIsNetConnected: "+mIsNetConnected+" mNetWorkType:"+mNetWorkType  );
    }

    /**
     * [method]
     * 进行下载请求
     *
     * @param task
     */
    public void submitTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        // A task already present in any of the three collections is not queued again, so repeated
        // submits while it is running or awaiting retry have no effect.
        if (findTask(task)) {
            return;
        }
        // Passing the current size appends the task, so new tasks start after earlier submits and
        // after retried tasks, which go to the front.
        addToWaitingList(task, null, mWaitingTasks.size());
        // Registration also runs the first updateNetWorkInfo. It must come before the scheduling
        // call below, because mIsNetConnected starts false.
        registerNetWorkReceiver();

        excuteNextDownloadTasks();
    }

    /**
     * [method]
     * 从下载列表中删除该任务
     *
     * @param task
     */
    public final void removeTaskFromLists(DownloadTask task) {
        if (task == null) {
            return;
        }
        // Removes the task from all three collections. notifyError relies on this so that a
        // pending delayed retry cannot restart a task it has given up, because retryTask requires
        // membership in mRetryTasks.
        mSubmittedTasks.remove(task);
        removeWaitingTask(task);
        mRetryTasks.remove(task);
    }

    /**
     * [method]
     * 获取任务
     *
     * @param request
     * @return
     */
    public final DownloadTask getTaskFromSubmittedTasks(IOkRequest request) {
        DownloadTask foundTask = null;
        if (request == null) {
            return foundTask;
        }
        // Linear scan over the running map, comparing values by identity. The map stays within
        // MAX_REQUEST_SUBMITED while tasks are started only through excuteNextDownloadTasks. The
        // result is null for a request whose task has already been removed, which is how late
        // callbacks are dropped.
        Set<DownloadTask> tasks = mSubmittedTasks.keySet();
        if (tasks.size() > 0) {

            Iterator<DownloadTask> it = tasks.iterator();
            while (it.hasNext()) {
                DownloadTask task = it.next();
                if (request == mSubmittedTasks.get(task)) {
                    foundTask = task;
                    break;
                }
            }
        }
        return foundTask;
    }

    /**
     * [method]
     * 从队列中删除任务
     *
     * @param task
     */
    public final void removeWaitingTask(DownloadTask task) {
        if (task != null) {
            // Matches by identity and removes only the first matching entry. The break right after
            // remove is required, because continuing the for-each after a removal would throw
            // ConcurrentModificationException.
            for (WaitingTask waiting : mWaitingTasks) {
                if (task == waiting.task) {
                    mWaitingTasks.remove(waiting);
                    break;
                }
            }

        }
    }

    /**
     * [method]
     * 添加到队列中
     *
     * @param task
     * @param request
     * @param position
     */
    public final void addToWaitingList(DownloadTask task, IOkRequest request, int position) {
        if (task != null) {
            // Position 0 puts the task at the head. A negative or too-large position appends
            // instead; for example, position 7 on a list of 3 adds the task as the fourth entry.
            if (position >= 0 && position <= mWaitingTasks.size()) {
                mWaitingTasks.add(position, new WaitingTask(task, request));
            } else {
                mWaitingTasks.add(new WaitingTask(task, request));
            }
        }
    }

    /**
     * [method]
     * 添加到重试队列
     *
     * @param task
     */
    public final void addRetryTask(DownloadTask task) {
        if (task != null) {
            // Keeps mRetryTasks free of duplicates, so the single remove in retryTask fully clears
            // the task.
            if (!mRetryTasks.contains(task)) {
                mRetryTasks.add(task);
            }
        }
    }

    /**
     * [method]
     * 通过任务找到列表中是否存在
     *
     * @param task
     * @return true if found otherwise false.
     */
    public final boolean findTask(DownloadTask task) {
        boolean foundTask = false;

        // The running map and the retry list are checked through equals, while waiting entries are
        // compared by identity.
        if (mSubmittedTasks.containsKey(task)) {
            return true;
        }
        for (WaitingTask waiting : mWaitingTasks) {
            if (task == waiting.task) {
                foundTask = true;
                break;
            }
        }

        if (!foundTask && mRetryTasks.contains(task)) {
            foundTask = true;
        }

        return foundTask;
    }

    public final ArrayList<String> getHostAddressesFromSystem(String hostName) {

        final ArrayList<String> result = new ArrayList<String>();

        InetAddress[] addresses = null;
        try {
            // A lookup failure is swallowed, so an unknown host yields an empty list and
            // useIpRetry then falls back to a default request. The call blocks on DNS, and its
            // caller here runs it inside a runnable posted through ThreadManager.
            addresses = InetAddress.getAllByName(hostName);
        } catch (UnknownHostException e) {
        }
        if (addresses != null && addresses.length > 0) {
            String str = null;
            for (InetAddress address : addresses) {
                if (address != null) {
                    str = address.getHostAddress();
                }
                if (!DownloadStringUtils.isNullOrEmpty(str)) {
                    result.add(str);
                }
            }
        }

        return result;
    }

    /**
     * [method]
     * 判断是否所有的ip都尝试过了
     *
     * @param task
     * @return if tried return true
     */
    public final boolean isAllIpRetryed(DownloadTask task) {
        ArrayList<String> ips = null;
        // True only when an "ips" list exists, "lastipindex" is an Integer, and the index points
        // at the last entry or beyond. With 3 addresses, lastipindex 2 gives true and 1 gives
        // false. Without a list the answer is false, so useIpRetry goes on to createRequest or a
        // DNS lookup.
        if (task.getProcessLocalInfo().get("ips") instanceof ArrayList) {
            ips = (ArrayList<String>) task.getProcessLocalInfo().get("ips");
        }

        return (ips != null && ips.size() > 0)
                && (task.getProcessLocalInfo().get("lastipindex") instanceof Integer)
                && (((Integer) task.getProcessLocalInfo().get("lastipindex")).intValue() >= ips.size() - 1);
    }

    /**
     * [method]
     * 创建request
     *
     * @param task
     * @param usenextip
     * @return
     */
    public final IOkRequest createRequest(DownloadTask task, boolean usenextip) {
        ArrayList<String> ips = null;
        if (task.getProcessLocalInfo().get("ips") instanceof ArrayList) {
            ips = (ArrayList<String>) task.getProcessLocalInfo().get("ips");
        }
        // With a stored address list, picks an address and records its index before building the
        // request, so the next call can advance from it. With 3 addresses, lastipindex 2 and
        // usenextip true, the index becomes 3 and wraps to 0. With no lastipindex yet, the index
        // stays 0 whatever usenextip is. Returns null when no list is stored.
        if ((ips != null && ips.size() > 0)) {
            int index = 0;

            if ((task.getProcessLocalInfo().get("lastipindex") instanceof Integer)) {
                if (usenextip) {
                    index = ((Integer) task.getProcessLocalInfo().get("lastipindex")) + 1;
                }
                if (index >= ips.size()) {
                    index = 0;
                }
            }
            task.getProcessLocalInfo().put("lastipindex", Integer.valueOf(index));
            return DownloadRequestBuilder.createOkRequest(task, ips.get(index));
        }
        return null;
    }

    /**
     * [method]
     * startDownload
     *
     * @param task
     * @param request
     */
    public final void startDownload(DownloadTask task, IOkRequest request) {
        if (task == null) {
            return;
        }
        // The task goes into the running map before any request exists, so it already counts
        // against the capacity and findTask sees it while the request is built.
        mSubmittedTasks.put(task, request);

        // When no request was prepared, a default one is built from the task. If building fails,
        // the task is dropped from the map; having already left the waiting list, it is then in no
        // collection and no listener method is called.
        if (request == null) {
            request = DownloadRequestBuilder.createOkRequest(task);
            if (request != null) {
                mSubmittedTasks.put(task, request);
                startDownload(request);
            } else {
                mSubmittedTasks.remove(task);
            }
        } else {
            startDownload(request);
        }
    }

    /**
     * 开始下载
     *
     * @param request
     */
    public final void startDownload(final IOkRequest request) {
        if (request != null) {
            // Each callback re-enters this object. A start goes through onStarted, which does its
            // own thread check. Response, error and progress run inline on the main thread and are
            // posted through ThreadManager otherwise, so the handlers that touch the shared
            // collections never run directly on another calling thread.
            request.setResponseListener(new IOkResponseListener() {
                @Override
                public void onResponseStart() {
                    DownloadRequestManager.this.onStarted(request);
                }

                @Override
                public void onResponse(final Object finalResponse) {
                    if (isInMainThread()) {
                        onSuccessResponse(request, finalResponse);
                    } else {
                        ThreadManager.post(2, new Runnable() {
                            @Override
                            public void run() {
                                onSuccessResponse(request, finalResponse);
                            }
                        });
                    }

                }

                @Override
                public void onErrorResponse(final Exception error) {
                    if (isInMainThread()) {
                        DownloadRequestManager.this.onErrorResponse(request, error);
                    } else {
                        ThreadManager.post(2, new Runnable() {
                            @Override
                            public void run() {
                                DownloadRequestManager.this.onErrorResponse(request, error);
                            }
                        });
                    }

                }

                @Override
                public void onProgress(final ProgressInfo finalInfo) {
                    if (isInMainThread()) {
                        DownloadRequestManager.this.onProgress(request, finalInfo);
                    } else {
                        ThreadManager.post(2, new Runnable() {
                            @Override
                            public void run() {
                                DownloadRequestManager.this.onProgress(request, finalInfo);
                            }
                        });
                    }
                }
            });

            // Submitted only after the listener is attached, so every callback from RequestManager
            // reaches this object.
            RequestManager.instance().submitRequest(request);
        }
    }

    /**
     * [method]
     * 执行下一个下载任务
     */
    public final void excuteNextDownloadTasks() {

        // Nothing starts while offline or during the settle period after a broadcast; the debounce
        // runnable calls this method again when that period ends.
        if (!mIsNetConnected || mCheckingNet) {
            return;
        }

        // With 1 task running and 4 waiting, the capacity is 2, so the first two waiting entries
        // start and the other two stay queued.
        int capcity = MAX_REQUEST_SUBMITED - mSubmittedTasks.size();

        if (capcity <= 0 || mWaitingTasks.size() <= 0) {
            return;
        }

        DownloadTask task = null;
        IOkRequest request = null;
        int i = 0;
        while (i < mWaitingTasks.size()) {
            WaitingTask waitingTask = mWaitingTasks.get(i);
            if (waitingTask != null) {
                task = waitingTask.task;
                request = waitingTask.request;
            }
            // Entries whose task is null are skipped by advancing the index; every other entry is
            // removed and started in queue order.
            if (task == null) {
                i++;
                continue;
            }
            // 移除后下一个任务会移到当前位置，所以不递增下标
            mWaitingTasks.remove(waitingTask);
            startDownload(task, request);
            if (--capcity <= 0) {
                break;
            }
        }
    }

    public final void onProgress(final IOkRequest request, ProgressInfo info) {
        // Progress for a request whose task is no longer running is dropped. A listener exception
        // is logged rather than allowed to escape into the callback path.
        final DownloadTask task = getTaskFromSubmittedTasks(request);
        if (task == null) {
            return;
        }
        if (this.mListener != null) {
            try {
                this.mListener.onProgress(task, info);
            } catch (Exception e) {
                L.e("DownloadCenter_RequestManager", "onProgress", e);
            }
        }
    }

    public final File getTaskFile(DownloadTask task) {
        return DownloadUtil.getTaskFile(task);
    }

    public final void onErrorResponse(final IOkRequest request, Exception e) {
        DownloadTask task = getTaskFromSubmittedTasks(request);
        if (task == null) {
            return;
        }

        // All error handling moves to RetryManager, which checks again that the task is still in
        // the running map.
        mRetryManager.onDownloadErrorResponse(task, request, e);

    }

    public final void onSuccessResponse(final IOkRequest request, Object response) {
        final DownloadTask task = getTaskFromSubmittedTasks(request);
        // A success does not finish the task at once. The file is checked for existence and
        // non-zero size, and optionally unzipped, in a runnable posted through ThreadManager. The
        // outcome is then posted back either to report success or to hand an EmptyFileError or
        // UnzipError to RetryManager.
        if (task != null) {
               L.i("DownloadCenter_RequestManager","download finish,start unzip if need!  url:"+task.getString("url"));
            final File file = getTaskFile(task);
            // Without a file path the task is dropped from the running map; no listener call is
            // made and nothing new is started here.
            if (file == null) {
                mSubmittedTasks.remove(task);
                return;
            }

            final boolean needUnzip = task.getBoolean("unzip", false);
            // "unzipdel" defaults to the "unzip" value. For example, unzip true with no "unzipdel"
            // passes true as the third argument of DownloadUtil.unzip.
            final boolean needDelzip = task.getBoolean("unzipdel", needUnzip);
            final String unzipPath = task.getString("unzippath");

            ThreadManager.post(0, new Runnable() {

                @Override
                public void run() {

                    String filePath = file.getPath();
                    Exception error = null;
                    boolean res = true;
                    // A missing file and an empty file both become EmptyFileError, which
                    // handleError answers by deleting the files and downloading again.
                    if (!file.exists()) {
                        res = false;
                        error = new EmptyFileError("downloaded file:" + filePath + "not existed");
                    } else if (file.length() <= 0) {
                        res = false;
                        error = new EmptyFileError("downloaded file:" + filePath + "size is 0");
                    }

                    if (res) {
                        if (needUnzip) {
                            try {
                                // Extraction runs only after the file checks pass. An UnzipError
                                // is kept as the failure, so handleUnzipError can later try to
                                // extract again without downloading.
                                DownloadUtil.unzip(filePath, unzipPath, needDelzip);
                                res = true;
                            } catch (UnzipError e) {
                                res = false;
                                error = e;
                            }
                        }
                    }

                    final boolean result = res;
                    final Exception exception = error;
                    ThreadManager.post(2, new Runnable() {
                        @Override
                        public void run() {
                            if (result) {

                                // The containsKey check skips the success callback if the task
                                // left the running map while the background work ran, for example
                                // through removeTaskFromLists. Scheduling of the next task happens
                                // in either case.
                                if (mSubmittedTasks.containsKey(task)) {
                                    mSubmittedTasks.remove(task);

                                    if (mListener != null) {
                                        try {
                                            mListener.onSuccess(task);
                                        } catch (Exception e) {
                                            L.e("DownloadCenter_RequestManager", "onSuccessResponse", e);
                                        }
                                    }
                                }

                                excuteNextDownloadTasks();
                            } else {
                                // The same request is passed on, so onDownloadErrorResponse still
                                // finds the task in the running map and can read the request's
                                // extend parameters for the error record.
                                mRetryManager.onDownloadErrorResponse(task, request, exception);
                            }
                        }
                    });
                }

            });

        }
    }

    /**
     * Null requests are ignored. The start notification runs inline on the main thread or is
     * posted through ThreadManager, as the other callbacks are, before the task lookup.
     */
    public void onStarted(final IOkRequest request) {
        if (request == null) {
            return;
        }

        if (isInMainThread()) {
            onRequestStarted(request);
        } else {
            ThreadManager.post(2, new Runnable() {
                @Override
                public void run() {
                    onRequestStarted(request);
                }
            });
        }
    }

    public final void onRequestStarted(IOkRequest request) {
        DownloadTask task = getTaskFromSubmittedTasks(request);
        if (task == null) {
            return;
        }

        if (mListener != null) {
            try {
                mListener.onStarted(task);
            } catch (Exception e) {
                L.e("DownloadCenter_RequestManager", "onRequestStarted", e);
            }
        }
    }

    /**
     * Handles failures, reached through onDownloadErrorResponse. It keeps up to five error records
     * per task in the task's process-local map under "errorinfo". handleError uses these records
     * and fresh network probes to pick a strategy. The task is then either re-queued through
     * retryTask or given up through notifyErrorAfterCollectHtmlError or notifyError. As an inner
     * class it reads and changes the outer collections directly.
     */
    public class RetryManager {

        private RetryManager() {
        }

        /**
         * Logs the url and the error with file context: size, writability and directory status
         * when the file exists, otherwise whether its parent directory is missing. Nothing is
         * logged when the error or the file is null.
         */
        public final void printErrorInfo(DownloadTask task, IOkRequest request, Exception e) {
            File file = getTaskFile(task);
            if (e != null && file != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("[download] url:").append(task.getString("url"));
                builder.append(" error:").append(e.toString());
                builder.append(" context info:[");
                if (file.exists()) {
                    builder.append(" filesize:").append(file.length());

                    if (!file.canWrite()) {
                        builder.append(" file can not write");
                    }
                    if (file.isDirectory()) {
                        builder.append(" file is dir");
                    }
                } else {
                    File parent = file.getParentFile();
                    if (parent == null
                            || (!parent.exists() || !parent.isDirectory())) {
                        builder.append(" parent dir:").append(parent != null ? parent.getPath() : "");
                        builder.append(" not Existed");
                    }

                }
                builder.append("]");

                L.e("DownloadCenter_RequestManager", builder.toString());
            }
        }

        /**
         * Final failure. The files are removed, the task leaves every collection and a freed slot
         * is refilled, all before the listener hears onError. A listener that resubmits the task
         * from onError is therefore not rejected by findTask.
         */
        public final void notifyError(IOkRequest request, DownloadTask task, Exception e) {
            if (task == null) {
                return;
            }
            deleteDownloadFile(request, task);

            removeTaskFromLists(task);

            excuteNextDownloadTasks();

            if (mListener != null) {
                try {
                    mListener.onError(task, e);
                } catch (Exception e1) {
                    L.e("DownloadCenter_RequestManager", "notifyError", e1);
                }
            }
        }

        /**
         * Removes both the task's final file and the request's temporary file, so the next attempt
         * starts from nothing; a null request only skips the temporary file.
         */
        public final void deleteDownloadFile(IOkRequest request, DownloadTask task) {
            File file = getTaskFile(task);
            if (file != null && file.exists()) {
                file.delete();
            }
            if (request != null) {
                request.deleteTempFile();
            }
        }

        /**
         * Acts only if the task is still in mRetryTasks, so it does nothing for a task already
         * retried or given up, for example when a delayed retry fires after notifyError. The task
         * goes to the head of the waiting list with the given request, so it starts before new
         * submits. A null request makes startDownload build a default one.
         */
        public final void retryTask(DownloadTask task, IOkRequest request, boolean removeFile) {
            if (task == null) {
                return;
            }

            if (!mRetryTasks.contains(task)) {
                return;
            }

            mRetryTasks.remove(task);

            if (mListener != null) {
                try {
                    // handleError compares "crtimes" against "mrtimes", and nothing in this class
                    // changes "crtimes"; onRetry is told whether the file was removed.
                    mListener.onRetry(task, removeFile);
                } catch (Exception e1) {
                    L.e("DownloadCenter_RequestManager", "notifyError", e1);
                }
            }
            addToWaitingList(task, request, 0);

            excuteNextDownloadTasks();
        }

        /**
         * A positive delay schedules the three-argument retryTask through
         * ThreadManager.postDelayed. That method checks mRetryTasks when it fires, so a task given
         * up in the meantime is not re-queued. With delay 0 the retry happens at once, and the
         * membership check below then returns because the task has already left mRetryTasks. The
         * scheduling call at the end lets queued tasks use the slot this task freed while it
         * waits.
         */
        public final void retryTask(final DownloadTask task, final IOkRequest request, final boolean removeFile, long delay) {
            if (delay <= 0) {
                retryTask(task, request, removeFile);
            }

            if (!mRetryTasks.contains(task)) {
                return;
            }

            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    retryTask(task, request, removeFile);
                }

            }, delay);


            excuteNextDownloadTasks();
        }

        /**
         * 处理错误
         *
         * @param request
         * @param task
         * @param error
         */
        public final void handleError(final DownloadTask task, IOkRequest request, final Exception error) {
            // Gives up when "mrtimes" is zero or less or not above "crtimes"; for example, mrtimes
            // 3 with crtimes 3 gives up, and mrtimes 3 with crtimes 1 goes on to classify. The
            // branches below run in order: content errors (no space, unzip, etag, sha, md5, empty
            // file) come before network state, and network state comes before exception type.
            final int allTimes = task.getInt("mrtimes");
            final int times = task.getInt("crtimes");

            if (allTimes <= 0 || allTimes <= times) {
                notifyErrorAfterCollectHtmlError(request, task, error);
                return;
            }
            String lastError = null;
            if (isNoSpaceError(error)) { // 磁盘没有空间
                // A full disk is reported at once whatever retries remain, since
                // handleNoSpaceOnDevice only calls notifyError.
                handleNoSpaceOnDevice(request, task, error);
            } else if (error instanceof UnzipError) { //解压错误
                handleUnzipError(request, task, error);
            } else if (isEtagError(error)) {
                deleteDownloadFile(request, task);

                HashMap<String, String> lastErrorInfo = getLastExceptionInfo(task);

                // "pnet" holds the ping result recorded by onDownloadErrorResponse, "1" when the
                // host answered. A recorded successful ping, or no record at all, moves the task
                // to the next address. A failed or absent "pnet" waits for the ping to succeed and
                // then retries on the same request.
                if (lastErrorInfo != null && !DownloadStringUtils.equal("1", lastErrorInfo.get("pnet"))) {
                    retryAfterPingBaiduSuccess(task, request, error, 0);
                } else {
                    useIpRetry(task);
                }
            } else if (error instanceof ShaCheckError) { // 下载文件被篡改，或是url资源被改变,需重新下载该文件
                deleteDownloadFile(request, task);

                // The penultimate record is the failure before this one, because addErrorInfo has
                // already appended the current error. Two ShaCheckErrors in a row switch to
                // another address; a single one just downloads again.
                lastError = getPenultimateExceptionInfo(task);


                if (!DownloadStringUtils.isNullOrEmpty(lastError) && lastError.contains("ShaCheckError")) {
                    useIpRetry(task);
                } else {
                    retryTask(task, request, true, 0);
                }
            } else if (error instanceof Md5Error) {// 下载文件被篡改，或是url资源被改变,需重新下载该文件
                deleteDownloadFile(request, task);
                retryTask(task, request, true, 0);
            } else if (error instanceof EmptyFileError) { // 下载文件为空，重新下载该文件
                deleteDownloadFile(request, task);

                lastError = getPenultimateExceptionInfo(task);

                // Two EmptyFileErrors in a row drop the previous request, so startDownload builds
                // a fresh default one instead of reusing it.
                if (!DownloadStringUtils.isNullOrEmpty(lastError) && lastError.contains("EmptyFileError")) {
                    retryTask(task, null, true, 0);
                } else {
                    retryTask(task, request, true, 0);
                }
            } else if (!mIsNetConnected || mCheckingNet) {
                // Errors not matched above are retried with the normal backoff while offline or
                // settling, without classifying the exception further.
                retryTask(task, request, false, getDelayTime(task, task.getInt("crtimes")));
            } else if (isFileNotFoundExceptionError(error) || isFileNotFoundExceptionError(error.getCause())) {
                handleFileNotFoundExceptionError(request, task, error);
            } else if (isThrowableHostError(error) || isThrowableHostError(error.getCause())) {
                handleHostError(task, request);
            } else if (isConnectTimeoutException(error)) {
                handleConnectTimeoutException(task, request);
            } else { // 通用的网络请求错误
                // Any other failure retries with a fresh default request after the backoff from
                // getDelayTime.
                retryTask(task, null, false, getDelayTime(task, task.getInt("crtimes")));
            }

            // Runs after every branch that does not give up, so a slot freed by this task is
            // refilled even while its own retry is only scheduled; the give-up path relies on
            // notifyError's own call.
            excuteNextDownloadTasks();
        }

        /**
         * 判断错误信息是否为服务端返回了html页面
         *
         * @param errorInfo 错误信息
         * @return 需要收集返回内容时返回true
         */
        public final boolean shouldJudgeResponedContent(HashMap<String, String> errorInfo) {
            // Returns true only for a record that has a content length, was taken while connected
            // ("netc" is "1") with no failed reachability check ("wnet" not "1"), holds an
            // EtagError or an http.ServerError with code 400 to 599, and has a text/html content
            // type. For example, exc containing "http.ServerError" with httpcode "503" and
            // contenttype "text/html; charset=utf-8" gives true; httpcode "304" or contenttype
            // "application/zip" gives false.
            if (errorInfo == null) {
                return false;
            }
            String contentLength = errorInfo.get("contentlength");
            if (contentLength == null || contentLength.length() <= 0) {
                return false;
            }
            String exc = errorInfo.get("exc");
            if (exc == null || !DownloadStringUtils.equal("1", errorInfo.get("netc"))
                    || DownloadStringUtils.equal("1", errorInfo.get("wnet"))) {
                return false;
            }
            String httpCode = errorInfo.get("httpcode");
            String contentType = errorInfo.get("contenttype");
            boolean isResponseError = false;
            if (exc.contains("EtagError")) {
                isResponseError = true;
            } else if (exc.contains("http.ServerError")) {
                int code = -1;
                // A missing or non-numeric code leaves -1, which fails the range test.
                try {
                    code = Integer.parseInt(httpCode);
                } catch (Exception e) {
                }
                isResponseError = code >= 400 && code <= 599;
            }
            if (isResponseError) {
                if (DownloadStringUtils.equal("text/html", contentType)) {
                    return true;
                }
                if (contentType != null && contentType.startsWith("text/html;")) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 最近三次错误都返回html时，先获取html内容再通知错误
         *
         * @param request
         * @param task
         * @param error
         */
        public final void notifyErrorAfterCollectHtmlError(final IOkRequest request, final DownloadTask task, final Exception error) {
            if (task == null) {
                return;
            }
            boolean needCollectHtml = false;
            HashMap<String, String> lastErrorInfo = null;
            ArrayList<HashMap<String, String>> errors = null;
            Object objlist = task.getProcessLocalInfo().get("errorinfo");
            if (objlist instanceof ArrayList) {
                errors = (ArrayList<HashMap<String, String>>) objlist;
            }
            // Needs at least three records, and all of the last three must pass
            // shouldJudgeResponedContent; with two or fewer records the error is reported at once.
            if (errors != null && errors.size() >= 3) {
                lastErrorInfo = errors.get(errors.size() - 1);
                if (shouldJudgeResponedContent(lastErrorInfo)
                        && shouldJudgeResponedContent(errors.get(errors.size() - 2))
                        && shouldJudgeResponedContent(errors.get(errors.size() - 3))) {
                    needCollectHtml = true;
                }
            }

            if (needCollectHtml) {
                final String taskUrl = task.getString("url");
                final Object[] htmlResult = new Object[1];
                final HashMap<String, String> finalLastErrorInfo = lastErrorInfo;
                // The first runnable fetches the page into a one-element array. The second
                // runnable reads it to add "fhead" to the latest error record before notifyError,
                // so it relies on ThreadManager running the second after the first.
                ThreadManager.post(0, null, new Runnable() {
                    @Override
                    public void run() {
                        htmlResult[0] = DownloadUtil.getHtmlContent(taskUrl);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        if (finalLastErrorInfo != null && htmlResult[0] instanceof String) {
                            finalLastErrorInfo.put("fhead", (String) htmlResult[0]);
                        }
                        notifyError(request, task, error);
                    }
                }, true, 0L);
            } else {
                notifyError(request, task, error);
            }
        }


        /**
         * Checks only the throwable given; handleError calls it again with the cause. Null gives
         * false.
         */
        public final boolean isThrowableHostError(Throwable error) {
            if (error instanceof UnknownHostException) {
                return true;
            } else if (error instanceof HttpHostConnectException) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Checks the error and its direct cause; null gives false.
         */
        public final boolean isConnectTimeoutException(Exception error) {
            if (error instanceof ConnectTimeoutException) {
                return true;
            } else if (error != null && error.getCause() instanceof ConnectTimeoutException) {
                return true;
            } else {
                return false;
            }

        }

        /**
         * Pings a fixed public host in rounds posted with a 60000L argument until it answers. On
         * success the task is retried with backoff on the same request; on failure the method
         * calls itself with the round count raised by one. After 10 failed rounds the task is
         * retried at once without further probing.
         */
        public final void retryAfterPingBaiduSuccess(final DownloadTask task, final IOkRequest request, final Exception error, final int retryConncetTimes) {
            if (retryConncetTimes >= 10) {
                retryTask(task, request, false);
                return;
            }

            final Object[] connectBaiduResult = new Object[1];

            ThreadManager.post(0, null, new Runnable() {
                @Override
                public void run() {
                    // pingHost returns a primitive boolean, so once this runnable has run the
                    // array always holds a Boolean.
                    connectBaiduResult[0] = pingHost("www.baidu.com");
                }
            }, new Runnable() {
                @Override
                public void run() {

                    if (connectBaiduResult[0] instanceof Boolean) {
                        if ((Boolean) connectBaiduResult[0]) {
                            int retrydelay = getDelayTime(task, task.getInt("crtimes"));
                            retryTask(task, request, false, retrydelay);
                        } else {
                            retryAfterPingBaiduSuccess(task, request, error, retryConncetTimes + 1);
                        }
                    }
                }
            }, true, 60000L);
        }

        /**
         * Three outcomes, each retried after getDelayTime's backoff. If every stored address has
         * been tried, "lastipindex" is cleared and a default request is used. If a next stored
         * address exists, a request for it is built. If no list is stored yet, the host is
         * resolved and the first resolved address is used.
         */
        public final void useIpRetry(DownloadTask task) {
            final int retrydelay = getDelayTime(task, task.getInt("crtimes"));
            if (isAllIpRetryed(task)) {
                // Removing the index makes the next createRequest start again at address 0.
                task.getProcessLocalInfo().remove("lastipindex");
                retryTask(task, null, false, retrydelay);
            } else {
                IOkRequest request = createRequest(task, true);
                if (request != null) {
                    retryTask(task, request, false, retrydelay);
                } else {
                    // The resolved list is filled in the first runnable and read in the second. An
                    // empty result, for example from an unknown host, falls back to a default
                    // request.
                    final ArrayList<String> hostAddressedFromDns = new ArrayList<String>();
                    final String host = DownloadUtil.getHostFromUrl(task.getString("url"));

                    ThreadManager.post(0, null, new Runnable() {

                        @Override
                        public void run() {
                            if (!DownloadStringUtils.isNullOrEmpty(host)) {
                                hostAddressedFromDns.addAll(getHostAddressesFromSystem(host));
                            }
                        }
                    }, new Runnable() {

                        @Override
                        public void run() {

                            if (!hostAddressedFromDns.isEmpty()) {
                                // Stores the list and index 0, so later useIpRetry calls advance
                                // through these addresses via createRequest.
                                task.getProcessLocalInfo().put("ips", hostAddressedFromDns);
                                task.getProcessLocalInfo().put("lastipindex", 0);

                                IOkRequest request = DownloadRequestBuilder.createOkRequest(task, hostAddressedFromDns.get(0));

                                retryTask(task, request, false, retrydelay);
                            } else {
                                retryTask(task, null, false, retrydelay);
                            }

                        }
                    }, true);
                }
            }
        }

        /**
         * Works like retryAfterPingBaiduSuccess, but the probe is an HTTP connection to a fixed
         * URL through DownloadUtil instead of a ping. After 10 failed rounds the task is retried
         * at once.
         */
        public final void retryAfterConnectBaiduSuccess(final DownloadTask task, final IOkRequest request, final int retryConncetTimes) {
            if (retryConncetTimes >= 10) {
                retryTask(task, request, false);
                return;
            }

            final Object[] connectBaiduResult = new Object[1];

            ThreadManager.post(0, null, new Runnable() {
                @Override
                public void run() {
                    connectBaiduResult[0] = DownloadUtil.isNetWorkOkByConnectedUrl("http://www.baidu.com");
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (connectBaiduResult[0] instanceof Boolean) {
                        if ((Boolean) connectBaiduResult[0]) {
                            int retrydelay = getDelayTime(task, task.getInt("crtimes"));
                            retryTask(task, request, false, retrydelay);
                        } else {
                            retryAfterConnectBaiduSuccess(task, request, retryConncetTimes + 1);
                        }
                    }
                }
            }, true, 60000L);
        }

        /**
         * Switches address only when the previous failure was also a connect timeout, matched on
         * the message prefix in "exc". A first timeout retries with a default request after the
         * backoff.
         */
        public final void handleConnectTimeoutException(DownloadTask task, IOkRequest request) {
            final String lastError = getPenultimateExceptionInfo(task);
            if (!DownloadStringUtils.isNullOrEmpty(lastError) && lastError.contains("org.apache.http.conn.ConnectTimeoutException: Connect to")) {
                useIpRetry(task);
            } else {
                retryTask(task, null, false, getDelayTime(task, task.getInt("crtimes")));
            }
        }

        /**
         * "wnet" set to "1" means the reachability check in onDownloadErrorResponse failed, so the
         * task waits for the network through retryAfterConnectBaiduSuccess. Otherwise, including
         * when no record exists, it moves on to another address.
         */
        public final void handleHostError(final DownloadTask task, IOkRequest request) {
            HashMap<String, String> lastErrorInfo = getLastExceptionInfo(task);
            if (lastErrorInfo != null && DownloadStringUtils.equal("1", lastErrorInfo.get("wnet"))) {
                retryAfterConnectBaiduSuccess(task, request, 0);
            } else {
                useIpRetry(task);
            }
        }

        /**
         * Entry point for failures from both the request callback and the success check. It
         * ignores a task that is not running and moves it from the running map to the retry list.
         * It then records an error entry and runs the slow probes in a ThreadManager runnable
         * before handleError decides.
         */
        public final void onDownloadErrorResponse(final DownloadTask task, final IOkRequest request, Exception e) {
            if (task == null || request == null) {
                excuteNextDownloadTasks();
                return;
            }
            if (!mSubmittedTasks.containsKey(task)) {
                excuteNextDownloadTasks();
                return;
            }

            // From here on the task is in mRetryTasks, which retryTask requires, and no longer
            // counts toward MAX_REQUEST_SUBMITED.
            mSubmittedTasks.remove(task);

            addRetryTask(task);

            // Refreshed before addErrorInfo, so "net" and "netc" describe the moment of failure.
            updateNetWorkInfo();

            printErrorInfo(task, request, e);
            final HashMap<String, String> errorInfo = addErrorInfo(task, request, e);

            final File file = DownloadUtil.getTaskFile(task);
            // Each probe is chosen up front: file head and tail only for ShaCheckError, directory
            // creation only when the record has "nodir", a ping only for etag errors, and the
            // reachability check only while connected and not for disk-space or unzip errors.
            boolean needGetFileHeadAndTail = errorInfo != null && (e instanceof ShaCheckError);

            boolean needEnsureDir = errorInfo != null && file != null && DownloadStringUtils.equal("1", errorInfo.get("nodir"));
            final boolean needEnsureDirEnsure = needEnsureDir;
            final boolean needPingBaidu = isEtagError(e);
            final boolean needConnectBaidu = errorInfo != null && mIsNetConnected && needCollectNetInfo(e);

            final Object[] getFileHeadAndTailResult = new Object[2];
            final Object[] connectBaiduErrorResult = new Object[1];

            final Object[] pingBaiduResult = new Object[1];

            ThreadManager.post(0, null,
                    new Runnable() {
                        @Override
                        public void run() {

                            if (needGetFileHeadAndTail) {
                                getFileHeadAndTailResult[0] = DownloadUtil.readFileHead(file);
                                getFileHeadAndTailResult[1] = DownloadUtil.readFileTail(file);
                            }

                            if (needConnectBaidu) {
                                // Stored negated, so true (later "wnet" set to "1") means the URL
                                // could not be reached.
                                connectBaiduErrorResult[0] = !DownloadUtil.isNetWorkOkByConnectedUrl("http://www.baidu.com");
                            }

                            if (needEnsureDirEnsure) {
                                File parentFile = file.getParentFile();
                                // Recreates the missing parent directory so the retry can write
                                // the file; a failure here is only logged.
                                if (parentFile != null && !parentFile.mkdirs()) {
                                    if (parentFile.getPath() != null) {
                                        L.e("DownloadCenter_RequestManager", "ensureDownloadDir error:" + parentFile.getPath());
                                    }
                                }
                            }

                            if (needPingBaidu) {
                                pingBaiduResult[0] = pingHost("www.baidu.com");
                            }
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            // The second runnable copies results from the arrays into the record
                            // before handleError reads them through getLastExceptionInfo and
                            // getPenultimateExceptionInfo.
                            if (needGetFileHeadAndTail) {
                                if (getFileHeadAndTailResult[0] instanceof String) {
                                    errorInfo.put("fhead", (String) getFileHeadAndTailResult[0]);
                                }
                                if (getFileHeadAndTailResult[1] instanceof String) {
                                    errorInfo.put("ftail", (String) getFileHeadAndTailResult[1]);
                                }
                            }
                            if (needConnectBaidu && connectBaiduErrorResult[0] instanceof Boolean) {
                                errorInfo.put("wnet", ((Boolean) connectBaiduErrorResult[0]) ? "1" : "0");
                            }
                            if (needPingBaidu && pingBaiduResult[0] instanceof Boolean) {
                                errorInfo.put("pnet", ((Boolean) pingBaiduResult[0]) ? "1" : "0");
                            }
                            handleError(task, request, e);
                        }
                    }, true, needEnsureDir ? 90000L : 0L);


        }

        /**
         * Checks the error and its direct cause; null gives false.
         */
        public final boolean isEtagError(Exception e) {
            if (e instanceof EtagError) {
                return true;
            } else if (e != null && e.getCause() instanceof EtagError) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns false for disk-space and unzip failures, so onDownloadErrorResponse skips the
         * reachability check for them.
         */
        public final boolean needCollectNetInfo(Exception e) {

            if (isNoSpaceError(e)) {
                return false;
            } else if (e instanceof UnzipError) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Builds one string record for this failure and appends it to the task's "errorinfo" list,
         * which holds at most five records. When five are present the oldest is dropped first, so
         * after a sixth failure the list holds records two to six. Returns null without recording
         * when the task or request is null.
         */
        public final HashMap<String, String> addErrorInfo(DownloadTask task, IOkRequest request, final Exception e) {
            if (task == null || request == null) {
                return null;
            }

            final HashMap<String, String> result = new HashMap<String, String>();

            ArrayList<HashMap<String, String>> errors = null;
            Object objlist = task.getProcessLocalInfo().get("errorinfo");
            if (objlist instanceof ArrayList) {
                errors = (ArrayList<HashMap<String, String>>) objlist;
                if (errors.size() == 5) {
                    errors.remove(0);
                }
            } else {
                errors = new ArrayList<HashMap<String, String>>(5);
                task.getProcessLocalInfo().put("errorinfo", errors);
            }

            if (e != null) {
                // The exception text is cut to its first 250 characters; a 400-character text is
                // stored as 250.
                if (e.toString().length() > 250) {
                    result.put("exc", e.toString().substring(0, 250));
                } else {
                    result.put("exc", e.toString());
                }
            }

            // A disk-space failure stores only "exc", with no file, network or response details.
            if (isNoSpaceError(e)) {
                errors.add(result);
                return result;
            }

            // The file size is kept only for unzip, sha and IO-related errors, and only when the
            // file exists.
            if (e instanceof UnzipError || e instanceof ShaCheckError || isIoError(e)) {
                File file = getTaskFile(task);
                if (file != null && file.exists()) {
                    result.put("filesize", String.valueOf(file.length()));
                }
            }

            File file = getTaskFile(task);
            if (file != null) {
                File parentDir = file.getParentFile();
                // "nodir" set to "1" marks a missing parent directory; onDownloadErrorResponse
                // reads it to recreate the directory.
                if (parentDir == null || (!parentDir.exists() || !parentDir.isDirectory())) {
                    result.put("nodir", "1");
                }
                result.put("name", file.getName());
            }

            result.put("useuptime", String.valueOf(request.getExtendParamLong(Constants.ExtendKey.NETWORK_USE_TIME)));
            result.put("cthreaduptime", String.valueOf(request.getExtendParamLong(Constants.ExtendKey.THREAD_USE_TIME)));

            int responsecode = request.getExtendParamInt(Constants.ExtendKey.RESPONSE_CODE);

            // Response details are recorded only when a response code was stored, -1 meaning none.
            // shouldJudgeResponedContent later reads "httpcode", "contentlength" and "contenttype"
            // from these entries.
            if (responsecode != -1) {
                result.put("httpcode", String.valueOf(responsecode));
                result.put("etag", String.valueOf(request.getExtendParam(Constants.ExtendKey.ETAG)));
                result.put("contentlength", String.valueOf(request.getExtendParam(Constants.ExtendKey.CONTENT_LENGTH)));
                result.put("contentlocation", String.valueOf(request.getExtendParam(Constants.ExtendKey.CONTENT_LOCATION)));
                result.put("contenttype", String.valueOf(request.getExtendParam(Constants.ExtendKey.CONTENT_TYPE)));
                result.put("location", String.valueOf(request.getExtendParam(Constants.ExtendKey.LOCATION)));
                result.put("dsize", String.valueOf(request.getExtendParam(Constants.ExtendKey.RECEIVED_SIZE)));
            }

            if (request.getExtendParam(Constants.ExtendKey.SPACE_INFO) != null) {
                result.put("spaceinfo", String.valueOf(request.getExtendParam(Constants.ExtendKey.SPACE_INFO)));
            }

            int renameError = request.getExtendParamInt(Constants.ExtendKey.RENAME_ERROR);

            // Temporary-file details are added only when the rename-error value is exactly 1.
            if (renameError == 1) {
                result.put("renameerror", String.valueOf(renameError));
                result.put("notempfile", String.valueOf(request.getExtendParamInt(Constants.ExtendKey.TEMP_FILE_NOT_EXIST)));
                result.put("tempfilesize", String.valueOf(request.getExtendParamInt(Constants.ExtendKey.TEMP_FILE_SIZE)));
            }

            result.put("url", request.getExtendParam(Constants.ExtendKey.URL));

            // "net" and "netc" come from updateNetWorkInfo, which onDownloadErrorResponse calls
            // just before this.
            result.put("net", mNetWorkType);
            result.put("netc", mIsNetConnected ? "1" : "0");

            errors.add(result);

            return result;
        }


        /**
         * Returns "exc" of the second-to-last record, which is the failure before the current one
         * because the current error has already been appended. Returns null with fewer than two
         * records.
         */
        public final String getPenultimateExceptionInfo(DownloadTask task) {
            ArrayList<HashMap<String, String>> errors = null;
            Object objlist = task.getProcessLocalInfo().get("errorinfo");
            if (objlist instanceof ArrayList) {
                errors = (ArrayList<HashMap<String, String>>) objlist;
            }

            if (errors != null && errors.size() >= 2) {
                return errors.get(errors.size() - 2).get("exc");
            } else {
                return null;
            }
        }

        /**
         * Returns the newest record object itself, the same one addErrorInfo returned, so keys
         * added to it later are visible here.
         */
        public final HashMap<String, String> getLastExceptionInfo(DownloadTask task) {
            ArrayList<HashMap<String, String>> errors = null;
            Object objlist = task.getProcessLocalInfo().get("errorinfo");
            if (objlist instanceof ArrayList) {
                errors = (ArrayList<HashMap<String, String>>) objlist;
            }

            if (errors != null && errors.size() >= 1) {
                return errors.get(errors.size() - 1);
            } else {
                return null;
            }
        }

        /**
         * 获取延时时间
         *
         * @param task       下载任务
         * @param retryTimes 重试次数
         * @return 延时时间
         */
        public final int getDelayTime(DownloadTask task, int retryTimes) {
            // Backoff by retry count: 0 or less gives 5000, 1 gives 10000, 2 or 3 gives 20000, 4
            // or 5 gives 40000. For 6 or more it gives 180000 with the screen on and 600000 with
            // it off. The task argument is not used.
            if (retryTimes <= 0) {
                return 5000;
            } else if (retryTimes == 1) {
                return 10000;
            } else if (retryTimes == 2 || retryTimes == 3) {
                return 20000;
            } else if (retryTimes == 4 || retryTimes == 5) {
                return 40000;
            } else {
                if (DownloadUtil.isScreenOn(BasicConfig.getContext())) {
                    return 180000;
                } else {
                    return 600000;
                }

            }
        }

        /**
         * Checks only the given throwable; handleError calls it again with the cause.
         */
        public final boolean isFileNotFoundExceptionError(Throwable error) {
            return error instanceof FileNotFoundException;
        }

        /**
         * Checks the error and its direct cause; null gives false.
         */
        public final boolean isIoError(Exception e) {
            if (e instanceof IOException) {
                return true;
            } else if (e != null && e.getCause() instanceof IOException) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Matches on message text. If the error is an IOException its toString must contain "No
         * space left on device"; otherwise its direct cause's must, and only if the cause is an
         * IOException.
         */
        public final boolean isNoSpaceError(Exception e) {
            boolean result = false;
            if (e instanceof IOException) {
                result = e.toString().contains("No space left on device");
            } else {
                Throwable tr = e.getCause();
                if (tr instanceof IOException) {
                    result = tr.toString().contains("No space left on device");
                }
            }

            return result;

        }

        public final void handleNoSpaceOnDevice(IOkRequest request, DownloadTask task, Exception e) {

            // A full disk is never retried; it goes straight to notifyError.
            notifyError(request, task, e);
        }

        /**
         * When the file still exists and the request carried an etag, only extraction is retried
         * after the backoff delay, without downloading again. On success the task leaves
         * mRetryTasks and is reported as a success; on a second failure the file is deleted and
         * the task re-queued. With no file or no etag, the file is deleted and the task re-queued
         * at once.
         */
        public final void handleUnzipError(IOkRequest currentTaskRequest, final DownloadTask taskInfo, Exception error) {
            final int retryTimes = taskInfo.getInt("crtimes");
            String etag = null;
            if (currentTaskRequest != null) {
                etag = (String) currentTaskRequest.getExtendParam(Constants.ExtendKey.ETAG);
            }
            final File file = DownloadUtil.getTaskFile(taskInfo);
            if (file != null && !DownloadStringUtils.isNullOrEmpty(etag)) {//文件在的，并且有etag，直接重新解压
                final String filePath = file.getPath();
                // "unzipdel" defaults to false here, unlike in onSuccessResponse, where it
                // defaults to the "unzip" value.
                final boolean needDelzip = taskInfo.getBoolean("unzipdel", false);
                final String unzipPath = taskInfo.getString("unzippath");
                ThreadManager.postDelayed(0, new Runnable() {//耗cpu扔子线程

                    @Override
                    public void run() {

                        boolean result = false;
                        try {
                            DownloadUtil.unzip(filePath, unzipPath, needDelzip);
                            result = true;
                        } catch (UnzipError e) {
                            result = false;
                        }

                        final boolean finalResult = result;

                        ThreadManager.post(2, new Runnable() {

                            @Override
                            public void run() {

                                if (finalResult) {
                                    // The membership check skips the success callback when the
                                    // task was given up or re-queued during the delay.
                                    if (mRetryTasks.contains(taskInfo)) {
                                        mRetryTasks.remove(taskInfo);

                                        if (mListener != null) {
                                            try {
                                                mListener.onSuccess(taskInfo);
                                            } catch (Exception e) {
                                                L.e("DownloadCenter_RequestManager", "handleUnzipError", e);
                                            }
                                        }
                                    }

                                    excuteNextDownloadTasks();
                                } else {

                                    deleteDownloadFile(currentTaskRequest, taskInfo);

                                    retryTask(taskInfo, currentTaskRequest, true, 0);

                                }


                            }
                        });
                    }
                }, getDelayTime(taskInfo, retryTimes));

            } else { // no file or no etag: delete if exist, and push in waiting list, and then start download.
                deleteDownloadFile(currentTaskRequest, taskInfo);

                retryTask(taskInfo, currentTaskRequest, true, 0);

            }
        }

        public final void handleFileNotFoundExceptionError(IOkRequest request, DownloadTask task, Exception e) {
            // Keeps the same request and waits for the normal backoff; the file is not deleted.
            retryTask(task, request, false, getDelayTime(task, task.getInt("crtimes")));
        }

    }

    /**
     * Runs the system ping command for one packet with a 10-second deadline and treats exit status
     * 0 as reachable. Any failure to start or wait, including interruption, gives false, and the
     * process is destroyed in every case. The call blocks, so callers here run it from a
     * ThreadManager runnable.
     */
    public static boolean pingHost(String host) {
        boolean mPingOK = false;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("ping -c 1 -w 10 " + host);
            int status = p.waitFor();
            if (status == 0) {
                mPingOK = true;
            } else {
                mPingOK = false;
            }
        } catch (Throwable e) {

        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return mPingOK;
    }

    /**
     * A queued task with an optional prebuilt request. Retries carry the previous request or one
     * bound to a chosen address, while submitTask passes null so that startDownload builds one.
     */
    public static class WaitingTask {
        public DownloadTask task;
        public IOkRequest request;

        public WaitingTask(DownloadTask t, IOkRequest r) {
            this.task = t;
            this.request = r;
        }
    }

    /**
     * Callbacks to the owner. Every call from this class is wrapped so that a listener exception
     * is logged and does not stop scheduling.
     */
    public interface IDownloadListener {

        void onSuccess(DownloadTask task);

        void onError(DownloadTask task, Exception e);

        void onRetry(DownloadTask task, boolean removeFile);

        void onProgress(DownloadTask task, ProgressInfo info);

        void onStarted(DownloadTask task);
    }

    /**
     * Registers one connectivity receiver on the context from BasicConfig and refreshes the
     * network state at the same time. The static hasRegister flag means only the first instance to
     * call this registers. Exceptions during registration are only printed.
     */
    public final void registerNetWorkReceiver() {
        try {
            if (hasRegister) {// 静态标记，避免多个管理类重复注册监听
                return;
            } else {
                if (mNetWorkBroadcastReceiver == null) {
                    updateNetWorkInfo();
                    mNetWorkBroadcastReceiver = new BroadcastReceiver() {

                        /**
                         * 只需要知道网络发生变化了
                         */
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            onNetConnectChanged();
                        }
                    };
                    //注册广播接受者
                    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                    BasicConfig.getContext().registerReceiver(mNetWorkBroadcastReceiver, filter);
                    hasRegister = true;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Debounces broadcasts: each one sets mCheckingNet, cancels any pending check and posts it
     * again with 5000L. A burst of changes therefore ends in one refresh after the last broadcast,
     * which then resumes scheduling.
     */
    public void onNetConnectChanged() {
        L.i("DownloadCenter_RequestManager", "onNetConnectChanged ");
        mCheckingNet = true;
        if (mCheckNetRunnable != null) {
            ThreadManager.removeRunnable(mCheckNetRunnable);
        } else {
            mCheckNetRunnable = new Runnable() {

                @Override
                public void run() {
                    mCheckingNet = false;// 延迟5s 检查
                    updateNetWorkInfo();

                    excuteNextDownloadTasks();
                }
            };

        }

        ThreadManager.postDelayed(2, mCheckNetRunnable, 5000L);
    }
}
