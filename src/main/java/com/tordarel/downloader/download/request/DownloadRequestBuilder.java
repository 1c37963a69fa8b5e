/*
 * Turns a DownloadTask's stored values into an OkDownloadRequest ready to execute. Each factory
 * first checks url, path and filename with isBaseDataValid, targets the file named by path joined
 * with filename, and then fillOkCommonParams copies the progress flag, optional Referer, Cookie
 * and User-Agent headers, and an expected MD5. The two-argument factory also swaps the URL's host
 * for a given IP and keeps the original name in a Host header. Missing input yields null rather
 * than an exception, so callers must check the result.
 */
package com.tordarel.downloader.download.request;

import com.tordarel.downloader.download.base.DownloadTask;
import com.tordarel.downloader.download.base.DownloadUtil;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;
import com.tordarel.downloader.download.request.okrequest.OkDownloadRequest;
import com.tordarel.downloader.download.util.DownloadStringUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadRequestBuilder {

    /**
     * Rejects a null task or any of the three keys that is null or empty, since a request cannot
     * be built without a source and a full destination.
     */
    public static boolean isBaseDataValid(DownloadTask task) {
        if (task == null) return false;
        String url = task.getString("url");
        String path = task.getString("path");
        String filename = task.getString("filename");
        if (DownloadStringUtils.isNullOrEmpty(url) ||
                DownloadStringUtils.isNullOrEmpty(path) ||
                DownloadStringUtils.isNullOrEmpty(filename)) {
            return false;
        }
        return true;
    }

    public static IOkRequest createOkRequest(DownloadTask task) {
        if (!isBaseDataValid(task)) return null;
        String url = task.getString("url");
        File dstFile = new File(task.getString("path"), task.getString("filename"));
        boolean isNeedCTranslate = task.getBoolean("ctrans", false);
        OkDownloadRequest okDownloadRequest = new OkDownloadRequest(url, dstFile.getPath(), isNeedCTranslate);
        fillOkCommonParams(task, okDownloadRequest);
        return okDownloadRequest;
    }

    public static IOkRequest createOkRequest(DownloadTask task, String ip) {
        // An empty IP is rejected along with invalid base data, since replacing the host with
        // nothing would produce an unusable URL.
        if (!isBaseDataValid(task) || DownloadStringUtils.isNullOrEmpty(ip)) return null;
        String url = task.getString("url");
        String host = DownloadUtil.getHostFromUrl(url);
        // If no host can be pulled from the URL there is nothing to swap, so null is returned
        // instead of a request to the unchanged address.
        if (DownloadStringUtils.isNullOrEmpty(host)) return null;
        File dstFile = new File(task.getString("path"), task.getString("filename"));
        url = url.replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(ip));
        boolean isNeedCTranslate = task.getBoolean("ctrans", false);
        OkDownloadRequest okDownloadRequest = new OkDownloadRequest(url, dstFile.getPath(), isNeedCTranslate);
        fillOkCommonParams(task, okDownloadRequest);
        // The connection now goes to the IP, so the original host name is sent as Host for the
        // server to pick the right site.
        okDownloadRequest.getHeaders().put("Host", host);
        return okDownloadRequest;
    }

    public static void fillOkCommonParams(DownloadTask task, OkDownloadRequest okRequest) {
        okRequest.setIsNeedProgress(task.getBoolean("progress", false));
        String referer = task.getExtendString("referer");
        String cookie = task.getExtendString("cookie");
        String user_agent = task.getExtendString("useragent");
        // Each header is added only when its extend value is non-empty, so absent values leave the
        // request's headers unchanged.
        if (!DownloadStringUtils.isNullOrEmpty(referer)) {
            okRequest.getHeaders().put("Referer", referer);
        }
        if (!DownloadStringUtils.isNullOrEmpty(cookie)) {
            okRequest.getHeaders().put("Cookie", cookie);
        }
        if (!DownloadStringUtils.isNullOrEmpty(user_agent)) {
            okRequest.getHeaders().put("User-Agent", user_agent);
        }
        String md5 = task.getString("md5");

        // The MD5 is stored only when given; doFinalFile in the parsers then compares it with the
        // finished file.
        if (DownloadStringUtils.isNotNullOrEmpty(md5)) {
            okRequest.setFileMd5(md5);
        }
    }
}
