/*
 * Defines a download request for an OkHttp-based downloader: the target URL, local path, headers,
 * expected MD5 and a keyed store of extra values, plus the hooks the download pipeline calls.
 * Those hooks cover the start of response handling, parsing of the okhttp3 Response, its finish or
 * failure, and reports of progress, size, rename errors and disk space.
 */
package com.tordarel.downloader.download.request.okrequest;

import com.tordarel.downloader.download.util.ProgressInfo;

import java.util.Map;

import okhttp3.Response;

public interface IOkRequest {

    String getUrl();

    String getPath();

    boolean getIsCanceled();

    boolean getIsNeedProgress();

    boolean deleteTempFile();//清理临时文件

    String getFileMd5();

    /**
     * Keyed diagnostic values; the typed getters below read them back by the same int key as
     * String, int or long.
     */
    void setExtendParam(int key, Object value);

    String getExtendParam(int key);

    int getExtendParamInt(int key);

    long getExtendParamLong(int key);

    IOkResponseListener getResponseListener();

    void setResponseListener(IOkResponseListener listener);

    Map<String, String> getHeaders();

    /**
     * 更新下载大小
     *
     * @param size 当前totalsize
     */
    void onUpdateDownloadSize(long size);

    /**
     * 进度监听
     *
     * @param progressInfo
     */
    void onDownloadProgress(ProgressInfo progressInfo);

    /**
     * 重命名
     *
     * @param isTempFileExist
     * @param tempFileSize
     */
    void onRenameError(boolean isTempFileExist, long tempFileSize);

    /**
     * io异常
     *
     * @param msg io异常信息
     */
    void onIOExceptionWithNoSpace(String msg);

    /**
     * 开始处理
     */
    void onParseStart();

    /**
     * 解析反馈
     *
     * @param response response
     */
    void parseResponse(Response response);

    /**
     * 结束处理
     */
    void onParseFinish();

    /**
     * 解析异常原因
     *
     * @param exception 异常信息
     */
    void onResponseFail(Exception exception);
}
