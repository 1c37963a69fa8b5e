/*
 * Uploads local files to one fixed bucket through a lazily created OSS client. The client's
 * credentials provider fetches temporary credentials from the given STS server URL. asyncPut
 * queues the upload and reports progress and the outcome to the caller's callback.
 */
package com.tordarel.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tordarel.utils.BasicConfig;

/**
 * Uploads files to one Aliyun OSS bucket, with STS credentials fetched from stsServerUrl.
 */
public class OssUploader {
    private final String stsServerUrl;
    private final String endpoint;
    private final String bucket;
    private OSSClient client;

    public OssUploader(String stsServerUrl, String endpoint, String bucket) {
        this.stsServerUrl = stsServerUrl;
        this.endpoint = endpoint;
        this.bucket = bucket;
    }

    /**
     * Synchronized so that concurrent first uploads build only one client, which every later
     * upload reuses.
     */
    private synchronized OSSClient client() {
        if (client == null) {
            client = new OSSClient(BasicConfig.INSTANCE.getAppContext(), endpoint,
                    new OSSAuthCredentialsProvider(stsServerUrl));
        }
        return client;
    }

    /** Puts the local file under objectKey; the callback gets progress and the outcome. */
    public OSSAsyncTask<PutObjectResult> asyncPut(String localPath, String objectKey, final OSSUploadCallback callback) {
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        // The callback must be non-null; it receives the byte counts the SDK reports.
        request.setProgressCallback((req, currentSize, totalSize) -> callback.onProgress(currentSize, totalSize));
        // The returned task lets the caller cancel the upload. A cancel then arrives in onFailure
        // with canceled set to true.
        return client().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                // Boolean.TRUE.equals treats a null flag as not canceled. A client-side error is
                // reported in preference to a service error.
                boolean canceled = clientException != null && Boolean.TRUE.equals(clientException.isCanceledException());
                callback.onFailure(canceled, clientException != null ? clientException : serviceException);
            }
        });
    }
}
