package com.tordarel.utils.oss;

public interface OSSUploadCallback {

    /**
     * 文件上传成功
     */
    void onSuccess();

    /**
     * 文件上传失败/取消的回调
     *
     * @param isSuccess 文件是否上传成功
     * @param e         文件的错误
     */
    void onFailure(boolean isSuccess, Exception e);

    /**
     * 文件上传进度回调
     *
     * @param progress 当前进度
     * @param max      最大值
     */
    default void onProgress(long progress, long max) {
    }

}
