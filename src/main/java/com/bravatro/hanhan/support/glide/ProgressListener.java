/*
 * Callback that receives a download's percentage as ProgressResponseBody reads the stream.
 */
package com.bravatro.hanhan.support.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
