/*
 * Downloads the whole body from the start into the ".tmp" file, then calls doFinalFile for the MD5
 * check and rename. It shares the 2xx gate, cancellation and throttled progress of the resuming
 * parser. Unlike that parser, a short or empty body is only logged, not treated as an error, and
 * IOExceptions propagate without disk-space diagnostics.
 */
package com.tordarel.downloader.download.request.okparser;

import com.tordarel.downloader.download.request.error.ServerError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;
import com.tordarel.downloader.download.util.ProgressInfo;
import com.tordarel.log.L;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public class DownloadNormalResponseParser extends DownloadResponseParser {

    private static final String TAG = "DownloadNormalResponseP";

    public DownloadNormalResponseParser(IOkRequest okRequest) {
        super(okRequest);
    }
    @Override
    public byte[] parseResponse(Response response) throws ServerError, IOException {

        int statusCode = response.code();
        parseResponseHeader(statusCode, response);

        if (statusCode >= 200 && statusCode <= 299) {
            if(mOkRequest.getResponseListener()==null){
                throw new IOException("request params error");
            }
            L.i(TAG, "Start download url=" + mOkRequest.getUrl() + " len = " + response.body().contentLength());
            L.i(TAG, "Download file tmp path " + mDownloadFileTempPath);
			
            File tempFile = new File(mDownloadFileTempPath);
            // FileOutputStream without append truncates any earlier temp content, so a previous
            // partial download is discarded.
            OutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));
            long progress = 0;
            long totalSize = 0;
            byte[] buffer = null;
            
			InputStream in = null;
			try{
                in = response.body().byteStream();
				if (in != null) {
					// An unknown length (-1) makes needProgress skip throttled events, and the
					// size check below then logs a mismatch.
					totalSize = response.body().contentLength();
					L.i(TAG, "Download content length %d", totalSize);

					buffer = mPool.getBuf(1024 * 8);
					int len = 0;
					while ((len = in.read(buffer)) != -1) {
						if (mOkRequest.getIsCanceled()) {
							L.d(TAG, "Download cancel.");
							// On cancel, an empty array is returned; the finally block still
							// closes the streams, and the partial temp file stays on disk.
							return new byte[0];
						}
						out.write(buffer, 0, len);
						progress += len;
						mOkRequest.onUpdateDownloadSize(progress);
						if (progress == totalSize || needProgress(len, totalSize)) {
							ProgressInfo progressInfo = new ProgressInfo(progress, totalSize);
							mOkRequest.onDownloadProgress(progressInfo);
						}
					}
					// a size mismatch is only logged here
					if (progress == totalSize && totalSize!=0) {
						L.d(TAG, "Downloaded size:" + String.valueOf(progress));
					}else {
						L.e(TAG, "Download file tmp path " + mDownloadFileTempPath);
						L.e(TAG, "contentLength %d, downloaded size %d", totalSize, progress);
					}
				} else {
					throw new ServerError();
				}
            }finally {
                try{
                    in.close();
                }catch (Exception e) {
                    L.d(TAG, "entity to bytes consumingContent error:" + e.toString());
                }
                mPool.returnBuf(buffer);
                // Closing the buffered stream flushes its last bytes, which must happen before
                // doFinalFile hashes and renames the file.
                out.close();
            }
            
            doFinalFile();

            L.d(TAG, "tempFileLen == "+tempFile.length());
            // The result is the final path as bytes; tempFile now names a path that a successful
            // rename has already moved away.
            return mDownloadFilePath.getBytes();

        } else {
            L.e(TAG, "download error: code=" + statusCode);
        }
        return new byte[0];
    }
}
