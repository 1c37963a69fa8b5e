/*
 * Callbacks through which a request reports start, progress, final result or failure to its
 * caller.
 */
package com.tordarel.downloader.download.request.okrequest;

import com.tordarel.downloader.download.util.ProgressInfo;

public interface IOkResponseListener {

    void onResponse(Object response);

    void onErrorResponse(Exception exception);

    void onProgress(ProgressInfo progressInfo);

    void onResponseStart();
}
