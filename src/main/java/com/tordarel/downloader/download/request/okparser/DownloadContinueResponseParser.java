/*
 * Resumes an interrupted download into the ".tmp" file beside the target. The constructor reads
 * the temp file's current length and requests only the remaining bytes with a Range header. For a
 * 2xx reply, parseResponse opens the temp file for random access, seeks to the start offset named
 * in Content-Range, and appends the body in 8 KB chunks while reporting size and throttled
 * progress. Once the file is closed, doFinalFile checks the MD5 and renames it. Other status codes
 * only record headers and return an empty array.
 */
package com.tordarel.downloader.download.request.okparser;

import com.tordarel.downloader.download.base.DownloadUtil;
import com.tordarel.downloader.download.request.error.ServerError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;
import com.tordarel.downloader.download.util.ProgressInfo;
import com.tordarel.log.L;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Response;

public class DownloadContinueResponseParser extends DownloadResponseParser {

    private static final String TAG = "DownloadContinueRespons";

    /**
     * Opened by initRandomAccessFile for each response and closed in parseResponse's finally
     * block; null until the first 2xx reply.
     */
    public RandomAccessFile mRandomAccessFile;

    public DownloadContinueResponseParser(IOkRequest okRequest) {
        super(okRequest);
        // The Range header goes into the request's headers here, so it only takes effect if those
        // headers are read after this parser is built.
        addContinueHeader();
    }

    public final void addContinueHeader() {
        File tempFile = new File(mDownloadFileTempPath);
        if (tempFile.exists() && tempFile.isFile()) {
            long preProgress = tempFile.length();
            // A missing or empty temp file adds no Range, so the server sends the whole body. With
            // 1500 bytes already on disk the header is "bytes=1500-".
            if (preProgress > 0) {
                L.d(TAG, "Last progress = " + preProgress);
                mOkRequest.getHeaders().put("Range", "bytes=" + preProgress + "-");
            }
        }
    }

    @Override
    public byte[] parseResponse(Response response) throws ServerError, IOException {
        int statusCode = response.code();
        parseResponseHeader(statusCode, response);

        if (statusCode >= 200 && statusCode <= 299) {
            L.i(TAG, "Start continue download url=" + mUrl);
            L.i(TAG, "Download file tmp path " + mDownloadFileTempPath);

            if (mOkRequest.getResponseListener() == null) {
                throw new IOException("request params error");
            }

            long location = 0;
            long loadingProgress = 0;
            long totalSize = 0;
            
			InputStream in = null;
            byte[] buffer = null;
            try {
                in = response.body().byteStream();
				if (in != null) {

                    initRandomAccessFile();
                    // Must follow initRandomAccessFile, because seeking uses the file it opens.
                    location = seekLocationAndReturn(response);
                    // progress continues from the resumed position
                    loadingProgress = location;

                    // A ranged reply's length covers only the remaining bytes, so the resumed
                    // offset is added: offset 1500 plus 500 remaining gives 2000. With no offset
                    // and an unknown length (-1) the total stays -1, which turns off both
                    // throttled progress and the short-body check.
                    totalSize = response.body().contentLength() + location;

                    L.d(TAG, "Download content length %d", totalSize);

                    buffer = mPool.getBuf(1024 * 8);
                    int len = 0;
                    // Cancellation is checked after every read; returning from here still runs the
                    // finally block, which closes both streams, and the partial temp file is kept.
                    while ((len = in.read(buffer)) != -1) {
                        if (mOkRequest.getIsCanceled()) {
                            L.d(TAG, "Download cancel.");
                            return new byte[0];
                        }

                        mRandomAccessFile.write(buffer, 0, len);
                        loadingProgress += len;
                        mOkRequest.onUpdateDownloadSize(loadingProgress);
                        if (loadingProgress == totalSize || needProgress(len, totalSize)) {
                            ProgressInfo progressInfo = new ProgressInfo(loadingProgress, totalSize);
                            mOkRequest.onDownloadProgress(progressInfo);
                        }
                        L.d(TAG, "total = %d, progress = %d", totalSize, loadingProgress);
                    }

                    // A body shorter than the expected total becomes a ServerError. The catch
                    // below handles only IOException, so this passes straight out, and the temp
                    // file keeps the bytes written so far for a later resume.
                    if (totalSize > 0 && loadingProgress < totalSize) {
                        throw new ServerError("Download progress less than contentLength "
                                + loadingProgress + "/" + totalSize);
                    }
                }else {
                    throw new ServerError();
                }
            } catch (IOException e) {
                L.e(TAG, "Download file: " + e.toString());
                File targetDir = new File(mDownloadFilePath).getParentFile();
                long iTSpace = DownloadUtil.getTotalInternalSpace();
                long iASpace = DownloadUtil.getAvailableInternalSpace();
                long dUSpace = targetDir != null ? DownloadUtil.getUsableSpace(targetDir) : 0;
                String spaceInfo = new StringBuilder().append("iTSpace:").append(iTSpace).append(" iASpace:").append(iASpace).append(" dUSpace:").append(dUSpace).toString();
                L.e(TAG, "Download IOError: " + spaceInfo);
                // Reported as out of space when dUSpace is under 5 * 1024, or when dUSpace times
                // 1024 is smaller than the bytes still due. For example, dUSpace 6000 gives
                // 6144000, which is below 8000000 remaining.
                if (dUSpace < 5 * 1024 || dUSpace * 1024 < totalSize - loadingProgress) {
                    mOkRequest.onIOExceptionWithNoSpace(spaceInfo);
                }
                // Rethrown after the diagnostics, so the caller still receives the original
                // IOException.
                throw e;
            } finally {
                try {
                    // Errors from close are only logged, including a NullPointerException when the
                    // body stream was never obtained.
                    in.close();
                } catch (Exception e) {
                    L.d(TAG, "entity to bytes consumingContent error:" + e.toString());
                }
                mPool.returnBuf(buffer);
                if (mRandomAccessFile != null) {
                    mRandomAccessFile.close();
                }
            }

            L.i(TAG, "File download completed");
            // Runs only after the file has been closed, so the MD5 is taken over every written
            // byte.
            doFinalFile();
            L.i(TAG, "File rename completed");
            // On success the result is the final file path encoded as bytes, not the downloaded
            // content.
            return mDownloadFilePath.getBytes();
        } else {
            L.e(TAG, "download error: code=" + statusCode);
        }
        return new byte[0];
    }
    
    
    /**
     * Parses a value such as "bytes 1500-1999/2000": the part after the space is split at "-" to
     * get 1500, and the file is moved there. A number that fails to parse becomes 0, and negative
     * values are clamped to 0. When the header is missing or malformed no seek happens, so writing
     * starts at the beginning of the temp file and overwrites it.
     */
    public final long seekLocationAndReturn(Response response) throws IOException {
        long location = 0;
        String resHeader = response.header("Content-Range");
        if (resHeader != null) {
            String[] ranges = resHeader.split(" ");
            if (ranges.length > 1 && ranges[1].contains("-")) {
                String loc = ranges[1].split("-")[0];
                try {
                    location = Long.parseLong(loc);
                } catch (NumberFormatException e) {
                    L.e(TAG, "Range number parse error:" + e.toString());
                }
                L.d(TAG, "SeekLocation = " + location);
                location = location < 0 ? 0 : location;
                mRandomAccessFile.seek(location);
            }
        }
        return location;
    }

    /**
     * Creates the temp file if it is missing; a failed createNewFile is only logged, leaving the
     * RandomAccessFile constructor to create the file or throw. Mode "rwd" writes content to
     * storage synchronously.
     */
    public final void initRandomAccessFile() throws IOException {
        File tempFile = new File(mDownloadFileTempPath);
        if (!tempFile.exists() || !tempFile.isFile()) {
            boolean isTempFileCreated = tempFile.createNewFile();
            if (!isTempFileCreated) {
                L.e(TAG, "tempFile.createNewFile() error");
            }
        }
        mRandomAccessFile = new RandomAccessFile(tempFile, "rwd");
    }
}
