/*
 * Uploads local files to object storage and streams remote files down, returning RxJava Singles
 * from a singleton created on first get(). An upload names the remote object from an MD5 of the
 * local file name plus the time, hands it to the one shared uploader, and emits the public URL.
 * writeResponseBodyToDisk can then copy a downloaded body into the app cache.
 */
package com.bravatro.xchat_android_core.file;

import android.text.TextUtils;
import android.util.Log;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.FileUtils;
import com.tordarel.utils.codec.MD5Utils;
import com.tordarel.utils.oss.OSSUploadCallback;
import com.tordarel.utils.oss.OssUploader;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class FileModel extends BaseModel implements IFileModel {

	/**
	 * Created once in the constructor and shared by all uploads.
	 */
	private final OssUploader uploader;
	private final Api api = RxNet.create(Api.class);

	public static final class Helper {
		public static FileModel INSTANCE = new FileModel();

		private Helper() {}
	}

	private FileModel() {
		uploader = new OssUploader(XChatConstants.ALI_GET_STS, XChatConstants.ALI_OSS_ENDPOINT, "laidianoss");
	}

	public static FileModel get() {
		return Helper.INSTANCE;
	}

	@Override
	public Single<String> uploadFile(final String path) {
		// The remote name is the MD5 of the file name followed by the current millis, so hash h at
		// 1234 gives "h1234" and uploading the same file again gives a new name.
		String md5FileNamePath = MD5Utils.getMD5String(FileUtils.getFileNameFromPath(path)) + System.currentTimeMillis();
		String filename = md5FileNamePath.startsWith("/") ? md5FileNamePath.substring(1) : md5FileNamePath;
		return uploadFile(path, filename);
 	}

	public Single<String> uploadFile(final String localPath, final String filename) {
		// This check runs when uploadFile is called, not on subscribe, and a missing file fails
		// before the uploader is used.
		if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
			return Single.error(new ErrorThrowable(localPath + " 为空或者该文件不存在!"));
		}
		// The Single is cold, so each subscription starts its own asyncPut, and results arrive on
		// the main thread.
		return Single.<String>create(emitter -> uploader.asyncPut(localPath, filename, new OSSUploadCallback() {

			@Override
			public void onSuccess() {
				// For filename "h1234" this emits ALI_ACCESS_URL followed by
				// "h1234?x-oss-process=image".
				String filename1 = XChatConstants.ALI_ACCESS_URL + filename +"?x-oss-process=image";
				emitter.onSuccess(filename1);
				Log.e("mylog", filename1);
			}

			@Override
			public void onFailure(boolean isClientExcepiton, Exception e) {
				Log.e("mylog", String.valueOf(e.getMessage()));
				emitter.onError(e);
			}
		})).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * 下载文件
	 */
	@Override
	public Single<ResponseBody> downloadFile(String fileUrl) {
		// @Url sends fileUrl as the whole URL, and @Streaming leaves the body unbuffered for the
		// caller to read.
		return api.downloadFile(fileUrl);
	}

	/**
	 * 写请求内容到本地路径
	 */
	public String writeResponseBodyToDisk(ResponseBody body) {
		try {

			File appCacheDir = BasicConfig.INSTANCE.getAppContext().getCacheDir();
			if (!appCacheDir.exists()) {
				appCacheDir.mkdir();
			}
			long currentTime = CurrentTimeUtils.getCurrentTime();
			// The file is named by the current time with .png whatever the content, so time 1234
			// gives 1234.png in the cache dir.
			String name = currentTime + ".png";
			File futureStudioIconFile = new File(appCacheDir, name);

			InputStream inputStream = null;
			OutputStream outputStream = null;

			try {
				byte[] fileReader = new byte[4096];
				// This may be -1 when the length is unknown; it is only used in the progress log.
				long fileSize = body.contentLength();
				long fileSizeDownloaded = 0;
				inputStream = body.byteStream();
				outputStream = new FileOutputStream(futureStudioIconFile);

				while (true) {
					int read = inputStream.read(fileReader);
					if (read == -1) {
						break;
					}

					outputStream.write(fileReader, 0, read);
					fileSizeDownloaded += read;

					L.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
				}

				outputStream.flush();

				return futureStudioIconFile.getAbsolutePath();  //返回路径地址
			} catch (Exception e) {
				// Any failure, including a close error in the finally block, gives an empty string
				// instead of a path.
				return "";
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}

				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception e) {
			return "";
		}

	}

	public interface Api{
		@Streaming
		@GET
		Single<ResponseBody> downloadFile(@Url String fileUrl);
	}

	/**
	 * HMAC-SHA1签名
	 * @param data 需要签名的String
	 * @param key 密钥
	 * @return 签名结果
	 */
	public static byte[] HmacSHA1Encrypt(String data, String key)throws Exception {
		final String HMAC_SHA1 = "HmacSHA1";
		 byte[] keyBytes = key.getBytes("UTF-8");
		 SecretKeySpec signingKey = new SecretKeySpec(keyBytes, HMAC_SHA1);
		 Mac mac = Mac.getInstance(HMAC_SHA1);
		 mac.init(signingKey);
		 // Returns the raw 20-byte MAC, not hex or Base64.
		 return mac.doFinal(data.getBytes("UTF-8"));
	}
}
