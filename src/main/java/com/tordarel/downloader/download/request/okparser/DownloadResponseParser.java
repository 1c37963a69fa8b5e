/*
 * Shared base for the download parsers. It derives the final and ".tmp" paths from the request,
 * owns a buffer pool, records response headers on the request, throttles progress callbacks, and
 * turns a finished temp file into the real file. Subclasses call parseResponseHeader first, then
 * stream into mDownloadFileTempPath, then call doFinalFile.
 */
package com.tordarel.downloader.download.request.okparser;

import com.tordarel.downloader.download.request.error.Md5Error;
import com.tordarel.downloader.download.request.error.ServerError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;
import com.tordarel.downloader.download.util.ByteArrayPool;
import com.tordarel.downloader.download.util.Constants;
import com.tordarel.downloader.download.util.DownloadStringUtils;
import com.tordarel.log.L;
import com.tordarel.utils.FileUtils;

import java.io.File;

import okhttp3.Response;

public abstract class DownloadResponseParser implements IResponseParser {
    private static final String TAG = "DownloadResponseParser";
    private final static String TEMP_FILE_SUFFIX = ".tmp";

    public final int DEFAULT_POOL_SIZE = 4096;

    public final ByteArrayPool mPool;

    public IOkRequest mOkRequest;
    public String mUrl;
    public String mDownloadFilePath;
    public String mDownloadFileTempPath;
    
    /**
     * progressStep counts bytes since the last progress event, and the total divided by
     * progressPercent sets the step size (100 means about every 1%). Because this counter persists
     * across calls, each parser instance should serve only one download.
     */
    public long progressStep = 0;
    public long progressPercent = 100;

    public DownloadResponseParser(IOkRequest okRequest) {
        mOkRequest = okRequest;
        mUrl = okRequest.getUrl();
        mDownloadFilePath = okRequest.getPath();
        // The temp file sits beside the target with ".tmp" appended, e.g. "a.zip" becomes
        // "a.zip.tmp".
        mDownloadFileTempPath = createTempPath(mDownloadFilePath);
        mPool = new ByteArrayPool(DEFAULT_POOL_SIZE);
    }

    /**
     * create a temp path
     */
    public final String createTempPath(String path) {
        return path.concat(TEMP_FILE_SUFFIX);
    }

    /**
     * Stores the response code and selected response headers as extend params of the request.
     */
    public void parseResponseHeader(int statusCode, Response response) {
        // Header values can be null when the reply lacks them; they are stored as returned by
        // response.header.
        if (mOkRequest != null) {
            mOkRequest.setExtendParam(Constants.ExtendKey.RESPONSE_CODE, statusCode);
            mOkRequest.setExtendParam(Constants.ExtendKey.ETAG, response.header("Etag"));
            mOkRequest.setExtendParam(Constants.ExtendKey.CONTENT_TYPE, response.header("Content-Type"));
            mOkRequest.setExtendParam(Constants.ExtendKey.CONTENT_LENGTH, response.header("Content-Length"));
            mOkRequest.setExtendParam(Constants.ExtendKey.CONTENT_LOCATION, response.header("Content-Location"));
            mOkRequest.setExtendParam(Constants.ExtendKey.LOCATION, response.header("Location"));
        }
    }

    /*
     * 每个包都通知一次进度 太耗费时间了 ，进行下下载进度处理 只返回固定比例 百分比(默认是1%)进度给接口
     */
    public boolean needProgress(long len, long total) {
        // Example: total 1000000 gives a step of 10000. With 8192-byte reads, the first read stays
        // under the step, and the second reaches 16384 and fires, resetting the count. A total
        // below 100 gives a step of 0, so every non-empty read fires, and a single read at least
        // as large as the total always fires.
        if (!mOkRequest.getIsNeedProgress()) {
            return false;
        }
        if (total < 0) {
            return false;
        }
        progressStep += len;

        if (progressStep <= total / progressPercent && len < total) {
            return false;
        }
        progressStep = 0;
        return true;
    }

    /**
     * delete temp file
     */
    public boolean deleteTempFile() {
        File tempFile = new File(mDownloadFileTempPath);
        // Returns false, without deleting, when the path is missing or is a directory.
        return tempFile.exists() && tempFile.isFile() && tempFile.delete();
    }

    public void doFinalFile() throws ServerError {
        File tempFile = new File(mDownloadFileTempPath);
        // The MD5 is computed even when the request has no expected value; it is then only logged.
        String tempFileMd5 = FileUtils.fileMd5(tempFile);

        L.i(TAG, "mUrl = " + mUrl + " tempFileMd5 = " + tempFileMd5 + " req.md5 = " + mOkRequest.getFileMd5());

        if (!DownloadStringUtils.isNullOrEmpty(mOkRequest.getFileMd5()) && !mOkRequest.getFileMd5().equals(tempFileMd5)) {
            // On mismatch the temp file is removed before throwing, so a later resuming parser
            // finds no temp file and sends no Range.
            FileUtils.removeFile(mDownloadFileTempPath);
            throw new Md5Error("Download file md5 is not match");
        } else {
            // Existence and length are read before the rename, because a successful rename leaves
            // nothing at the temp path; they are passed to onRenameError to describe a failure.
            boolean hasFile = tempFile.exists() && tempFile.isFile();
            long tempFileLen = tempFile.length();
            // rename file
            File realFile = new File(mDownloadFilePath);
            boolean renameRtn = tempFile.renameTo(realFile);
            // A failed rename does not throw; it is reported only through onRenameError, so the
            // caller still receives the final path.
            if (!renameRtn) {
                mOkRequest.onRenameError(hasFile, tempFileLen);
            }
        }
    }

}
