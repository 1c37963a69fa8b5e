/*
 * Contract for uploading a local file to get its remote link, and for fetching a remote file as a
 * raw response body.
 */
package com.bravatro.xchat_android_core.file;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface IFileModel extends IModel {

	/**
	 * 上传本地文件
	 * @param path  本地路径
	 * @return      服务器返回的文件链接
	 */
	Single<String> uploadFile(String path);

	/**
	 * 下载网络请求文件
	 */
	Single<ResponseBody> downloadFile(String fileUrl);
}
