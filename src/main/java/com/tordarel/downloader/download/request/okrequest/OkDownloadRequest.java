/*
 * Implements IOkRequest for one file download whose body is handled by a parser picked in the
 * constructor, resumable or plain. onParseStart notifies the listener and resets the extend
 * params, parseResponse hands the Response to the parser, and onParseFinish and onResponseFail end
 * with the listener's onResponse(null) or onErrorResponse. The size, rename-error and no-space
 * hooks write diagnostics into the extend params. Progress travels through ThreadManager in a
 * runnable holding only weak references, then reaches the listener's onProgress.
 */
package com.tordarel.downloader.download.request.okrequest;

import android.os.SystemClock;
import android.util.SparseArray;

import com.tordarel.downloader.download.request.error.ServerError;
import com.tordarel.downloader.download.request.okparser.DownloadContinueResponseParser;
import com.tordarel.downloader.download.request.okparser.DownloadNormalResponseParser;
import com.tordarel.downloader.download.request.okparser.DownloadResponseParser;
import com.tordarel.downloader.download.util.Constants;
import com.tordarel.downloader.download.util.DownloadStringUtils;
import com.tordarel.downloader.download.util.ProgressInfo;
import com.tordarel.downloader.download.util.ThreadManager;
import com.tordarel.log.L;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

public class OkDownloadRequest implements IOkRequest {

    public DownloadResponseParser mResponseParser;

    /**
     * 扩展字段
     */
    public final SparseArray<Object> mExtendParams = new SparseArray<>();
    public String mUrl;
    public String mPath;
    public String mMd5;//文件MD5校验
    public IOkResponseListener mResponseListener;
    /**
     * A ConcurrentHashMap, so null keys and values are rejected; onParseStart reads its Host
     * entry.
     */
    public Map<String, String> mHeader;
    public boolean mNeedProgress = false;

    public OkDownloadRequest(String url, String path, boolean supportResume) {
        this.mUrl = url;
        this.mPath = path;
        mHeader = new ConcurrentHashMap<>();

        // The parser is given this request, so its reports come back through the hooks below.
        mResponseParser = supportResume ? new DownloadContinueResponseParser(this)
                : new DownloadNormalResponseParser(this);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getPath() {
        return mPath;
    }

    @Override
    public boolean getIsCanceled() {
        return false;
    }

    @Override
    public void setExtendParam(int key, Object value) {
        // Empty strings are dropped, so an existing value under the key is kept; any other value,
        // including null, replaces it through SparseArray.put.
        if (value instanceof String && "".equals(value)) {
            return;
        }
        this.mExtendParams.put(key, value);
    }

    @Override
    public String getExtendParam(int key) {
        return null;
    }

    @Override
    public int getExtendParamInt(int key) {
        return 0;
    }

    @Override
    public long getExtendParamLong(int key) {
        return 0;
    }

    @Override
    public boolean deleteTempFile() {
        return mResponseParser.deleteTempFile();
    }

    public void setIsNeedProgress(boolean needProgress) {
        this.mNeedProgress = needProgress;
    }

    public void setFileMd5(String md5) {
        this.mMd5 = md5;
    }

    @Override
    public String getFileMd5() {
        return mMd5;
    }

    @Override
    public boolean getIsNeedProgress() {
        // Both must hold: progress was requested and a listener exists to receive it.
        return mNeedProgress && mResponseListener != null;
    }

    @Override
    public void setResponseListener(IOkResponseListener listener) {
        this.mResponseListener = listener;
    }

    @Override
    public IOkResponseListener getResponseListener() {
        return mResponseListener;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeader;
    }

    @Override
    public void onUpdateDownloadSize(long size) {
        // Stored as a String, e.g. size 2048 becomes "2048", in the same form as the "-1"
        // placeholder set in onParseStart.
        setExtendParam(Constants.ExtendKey.RECEIVED_SIZE, String.valueOf(size));
    }


    /**
     * Delivery is asynchronous; because the runnable keeps only weak references, an update whose
     * request or progress object is collected before it runs is dropped.
     */
    @Override
    public void onDownloadProgress(ProgressInfo progressInfo) {
        //告知更新进度
        ThreadManager.post(0, new ProgressDeliveryRunnable(this, progressInfo));
    }

    @Override
    public void onRenameError(boolean isTempFileExist, long tempFileSize) {
        // RENAME_ERROR is always set, then exactly one detail key: e.g. (true, 512) stores
        // TEMP_FILE_SIZE as the Long 512, while (false, 512) stores TEMP_FILE_NOT_EXIST 1.
        setExtendParam(Constants.ExtendKey.RENAME_ERROR, 1);
        if (!isTempFileExist) {
            setExtendParam(Constants.ExtendKey.TEMP_FILE_NOT_EXIST, 1);
        } else {
            setExtendParam(Constants.ExtendKey.TEMP_FILE_SIZE, tempFileSize);
        }
    }

    @Override
    public void onIOExceptionWithNoSpace(String msg) {
        // Null is skipped here and an empty message by setExtendParam, so an earlier SPACE_INFO
        // survives either.
        if (msg != null)
            setExtendParam(Constants.ExtendKey.SPACE_INFO, msg);
    }

    @Override
    public void onParseStart() {
        if (mResponseListener != null) {
            mResponseListener.onResponseStart();
        }
        // Clearing after notifying the listener wipes every diagnostic key, rename and space info
        // included, so values from an earlier attempt are not carried over.
        mExtendParams.clear();

        // 发起请求时的URL
        if (!DownloadStringUtils.isNullOrEmpty(mUrl)) {
            if (mHeader.containsKey("Host")) {
                setExtendParam(Constants.ExtendKey.URL, getUrl() + " host: " + mHeader.get("Host"));
            } else {
                setExtendParam(Constants.ExtendKey.URL, getUrl());
            }
        }

        // -1 marks that no size update has arrived yet.
        setExtendParam(Constants.ExtendKey.RECEIVED_SIZE, String.valueOf(-1));
        // 请求开始时的本地时间
        setExtendParam(Constants.ExtendKey.START_TIME, SystemClock.elapsedRealtime());
        // Elapsed time since boot and this thread's CPU time, both in milliseconds, taken on the
        // thread that starts parsing.
        setExtendParam(Constants.ExtendKey.START_TIME_THREAD, SystemClock.currentThreadTimeMillis());
    }

    @Override
    public void parseResponse(Response response) {
        try {
            // Both catch branches pass the exception to the listener's onErrorResponse instead of
            // rethrowing, so a listener must be set before parsing.
            mResponseParser.parseResponse(response);
        } catch (ServerError e) {
            e.printStackTrace();
            mResponseListener.onErrorResponse(e);
        } catch (Exception e) {
            e.printStackTrace();
            mResponseListener.onErrorResponse(e);
        }
    }

    @Override
    public void onParseFinish() {
        mResponseListener.onResponse(null);
    }

    @Override
    public void onResponseFail(Exception exception) {
        mResponseListener.onErrorResponse(exception);
    }

    /**
     * Carries one progress update to ThreadManager; weak references keep a pending post from
     * holding the request or progress object reachable.
     */
    public static class ProgressDeliveryRunnable implements Runnable {

        public final WeakReference<OkDownloadRequest> mRefRequest;
        public final WeakReference<ProgressInfo> mRefProgress;

        private ProgressDeliveryRunnable(OkDownloadRequest request, ProgressInfo progressInfo) {
            mRefRequest = new WeakReference<>(request);
            mRefProgress = new WeakReference<>(progressInfo);
        }

        @Override
        public void run() {

            OkDownloadRequest request = mRefRequest.get();
            ProgressInfo progressInfo = mRefProgress.get();

            // Either referent may have been collected between posting and running, in which case
            // the update is skipped.
            if (request == null || progressInfo == null) {
                return;
            }

            // If this request has canceled, finish it.
            if (request.getIsCanceled()) {
                L.i("OkDownloadRequest", "Canceled in delivery runnable");
                return;
            }

            // 返回进度
            if (request.getResponseListener() != null) {
                request.getResponseListener().onProgress(progressInfo);
            }
        }
    }
}
