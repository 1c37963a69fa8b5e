/*
 * Adds common parameters, a signature and pub_ headers to requests, optionally encrypting form
 * bodies and decrypting responses. Query parameters and form or url-encoded body fields are
 * gathered into one map and a timestamp is added. The sign is computed from that map, while the
 * sent parameters also hold the common params and uid. A POST gets everything in its body, either
 * merged into the JSON or as a form that may become one encrypted "data" field; other methods get
 * it in the URL. A random 16-character key made per request encrypts the form, travels encrypted
 * in pub_key, and decrypts an encrypted response.
 */
package com.bravatro.xchat_android_core.interceptor;

import android.util.ArrayMap;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.codec.AESUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 默认在http请求url地址后面拼接的参数
 */
public class ParamsInterceptor implements Interceptor {

	/**
	 * When null or empty, requests pass through untouched, with no sign and no pub_ headers.
	 */
	private Map<String, String> mHttpParams;

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	public static final String NEED_ENCRYPT = "pub_enc";

	public ParamsInterceptor(Map<String, String> httpParamsMap) {
		this.mHttpParams = httpParamsMap;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		if (mHttpParams == null || mHttpParams.isEmpty()) {
			return chain.proceed(request);
		}

		boolean isPostRequest = "POST".equalsIgnoreCase(request.method());
		Map<String, String> allQueryParamsMap = new ArrayMap<>();
		RequestBody body = request.body();
		HttpUrl url = request.url();
		HttpUrl.Builder urlBuilder = url.newBuilder();
		String queryParameterName;
		// Each query parameter moves out of the URL into the map; for a repeated name the last
		// value wins and every copy is removed.
		for (int i = 0; i < url.querySize(); i++) {
			queryParameterName = request.url().queryParameterName(i);
			allQueryParamsMap.put(queryParameterName, request.url().queryParameterValue(i));
			urlBuilder.removeAllQueryParameters(queryParameterName);
		}
		if (isPostRequest && body != null) {
			if (request.body() instanceof FormBody) {
				FormBody formBody = (FormBody) request.body();
				for (int i = 0; i < formBody.size(); i++) {
					allQueryParamsMap.put(formBody.name(i), formBody.value(i));
				}
			} else if (request.body() instanceof MultipartBody) {
				// Multipart bodies go on as they came, without common params, sign or pub_
				// headers.
				return chain.proceed(request);
			} else {
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    // Any other body is read as url-encoded text; if that throws, its fields are
                    // left out and the request still goes on.
                    allQueryParamsMap.putAll(APIEncryptUtil.urlEncodeToMap(buffer.readString(StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
		}

		// Added before signing, so the timestamp is part of the signed parameters.
		allQueryParamsMap.put("pub_timestamp", String.valueOf(System.currentTimeMillis()));

		//将公共参数全部添加进参数列表
		Map<String, String> newAllQueryParamsMap = new ArrayMap<>(mHttpParams.size() + allQueryParamsMap.size() + 1);
		newAllQueryParamsMap.putAll(mHttpParams);
		long uid = AuthModel.get().getCurrentUid();

		newAllQueryParamsMap.put("uid", uid == 0 ? "" : String.valueOf(uid));
		// Request parameters are put last, so one named like a common parameter or "uid" overrides
		// it.
		newAllQueryParamsMap.putAll(allQueryParamsMap);

		// 签名
		String sign = "";
		try {
			// TreeMap sorts the keys so the sign does not depend on insertion order; common params
			// and uid are signed only if the request itself carried them, and the listed keys are
			// never signed.
			Map<String, String> params = new TreeMap<>(allQueryParamsMap);
			params.remove("ticket");
			params.remove("channel");
			params.remove("deviceId");
			params.remove("zxId");
			params.remove("app");
			sign = APIEncryptUtil.paramsToSign(params);
		} catch (Exception e) {
			// On failure the sign stays empty, the error goes to the crash reporter, and the
			// request is still sent.
			CrashReport.postCatchedException(new Throwable("签名异常：" + e.getMessage()));
			e.printStackTrace();
		}

		newAllQueryParamsMap.put("pub_sign", sign);
		String ticket = AuthModel.get().getTicket();
		String uuid = getRandomString(16);
		// The uuid itself is not sent; only its encrypted form goes out in pub_key, and the same
		// uuid later decrypts the response.
		String pubKey = AESUtils.encrypt(BasicConfig.INSTANCE.getParamsKey(), uuid);

		if (pubKey == null) {
			L.e("ParamsInterceptor", "AESUtils.encrypt faild");
			pubKey = "";
		}

		Headers newHeaders = request.headers().newBuilder()
				.add("pub_ticket", ticket)
				.add("pub_uid", uid == 0 ? "" : String.valueOf(uid))
				.add("pub_sign", sign)
				.add("pub_os", "android")
				.add("pub_key", pubKey)
				.add("pub_app", "hhyy")
				.build();

		if (isPostRequest) {
			String subType = "";
			if (body != null) {
				MediaType mediaType = body.contentType();
				subType = mediaType != null ? mediaType.subtype() : "";
			}
			//json类型，直接把公共参数加入到body中
            if (subType.contains("json")) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                String requestLog = buffer.readUtf8();
                Type mapType = new TypeToken<Map<String, Object>>() {
                }.getType();
                Map<String, Object> src = (Map<String, Object>) JsonUtil.fromJson(requestLog, mapType);
                // Common params go in first and the body's own fields after, so a JSON field
                // sharing a common param's name keeps the body's value.
                HashMap<String, Object> parms = new HashMap<>(newAllQueryParamsMap);
                parms.putAll(src);
                body = RequestBody.create(body.contentType(), JsonUtil.toJson(parms));
            } else {
				FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : newAllQueryParamsMap.entrySet()) {
					// Entries with null values are skipped rather than added as form fields.
					if (entry.getValue() != null) {
						formBuilder.add(entry.getKey(), entry.getValue());
					}
				}
                FormBody.Builder builder = formBuilder;
                // The init-info encryption switch must also be on; encryptBuilder checks both.
                if (ParamsInterceptor.needEncryption(request.headers())) {
                    builder = encryptBuilder(request, formBuilder, uuid);
                }
				body = builder.build();
			}
		} else {
			//Get请求，直接把公共参数加入到url后面
            for (Map.Entry<String, String> entry : newAllQueryParamsMap.entrySet()) {
				if (entry.getValue() != null) {
					urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
				}
			}
		}

		Request newRequest = request.newBuilder()
				.addHeader("Connection", "close")
				.method(request.method(), body)
				.headers(newHeaders)
				.url(urlBuilder.build())
				.build();
		Response response = chain.proceed(newRequest);
		// Only 2xx responses whose own pub_enc header is "true" are decrypted; all others are
		// returned as received.
		if (response.isSuccessful()) {
            if (needEncryption(response.headers())) {
                return onDecryptResponse(response, uuid);
            }
        }
		return response;
	}

	/**
	 * Returns formBuilder unchanged unless both the header and the init-info switch are on.
	 * Otherwise it returns a single "data" field holding the URL-decoded form text (a '&' inside a
	 * field kept as %26) encrypted with uuid. If that throws, the builder has no fields.
	 */
	private FormBody.Builder encryptBuilder(Request request, FormBody.Builder formBuilder, String uuid) {
		//检查开关是否开启，开启后 接口需要解密 那么请求的数据也必须加密
		FormBody.Builder newBuilder = new FormBody.Builder();
		if (!needEncryption(request.headers()) || !InitialModel.get().getCacheInitInfo()
				.isEncryptionSwitch()) {
			return formBuilder;
		}
        // For example, a value "a&b" is written as "a%26b", becomes "a%2526b", and decodes to
        // "a%26b", while the '&' between fields decodes to a plain '&'.
        try {
            Buffer buffer = new Buffer();
            formBuilder.build().writeTo(buffer);
            // 请求数据
            String oldRequestLog = buffer.readString(StandardCharsets.UTF_8);
			// A '&' inside a field stays escaped, so it is not read as the delimiter between fields.
			oldRequestLog = URLDecoder.decode(oldRequestLog.replace("%26", "%2526"), "UTF-8");
			try {
				newBuilder.add("data", AESUtils.encrypt(uuid, oldRequestLog));
			} catch (Exception e) {
				e.printStackTrace();
			}
			buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBuilder;
	}

	private Response onDecryptResponse(Response response, String uuid) throws IOException {
		ResponseBody body = response.body();
		if (body != null) {
			BufferedSource source = body.source();
			// The whole body is buffered and read through a clone, and it is decoded as UTF-8
			// whatever the content type says.
			source.request(Long.MAX_VALUE); // Buffer the entire body.
			Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
			MediaType contentType = body.contentType();
			String requestLog = buffer.clone().readString(charset);
			if (needEncryption(response.headers())) {
				String decrypted;
				try {
					decrypted = AESUtils.decrypt(uuid, requestLog);
				} catch (Exception e) {
					// A failed decrypt surfaces to callers as an IOException with a user-facing
					// message instead of undecrypted text.
					throw new IOException("数据异常，请稍后重试！");
				}
				// Whitespace around the decrypted text is trimmed; the new body keeps the original
				// content type.
				ResponseBody newBody = ResponseBody.create(contentType, decrypted.trim());
				response = response.newBuilder().body(newBody).build();
            }
        }
        return response;
    }

    /**
     * 生成随机数字和字母
     */
    public static String getRandomString(int length) {
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {

            // nextInt(62) yields 0 to 61, one index per character of CHARS (26 + 26 + 10); a
            // length of 0 gives an empty string.
            int number = random.nextInt(62);

            sb.append(CHARS.charAt(number));
        }
        return sb.toString();
    }

	public static boolean needEncryption(Headers headers) {
		if (headers == null) {
			return false;
		}
		// Only the exact, case-sensitive value "true" turns encryption on; a missing header or
		// "TRUE" does not.
		String pubEnc = headers.get(NEED_ENCRYPT);
		return needEncryptionInner(pubEnc);
	}

	public static boolean needEncryptionInner(String pubEnc) {
		return "true".equals(pubEnc);
	}

	public static String getKey(Headers headers) {
		if (headers == null) {
			return null;
		}
		// Null when there is no pub_key header.
		return headers.get("pub_key");
	}
}
