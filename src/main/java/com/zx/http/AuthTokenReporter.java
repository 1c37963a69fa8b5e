/*
 * Sends a POST request with a JSON body to a fixed report endpoint, using headers that HttpHelper
 * builds from getHeaderInfo and the shared HttpHelper.client. Both arguments go only to the native
 * method a, whose returned string becomes the request body.
 */
package com.zx.http;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

public class AuthTokenReporter extends BaseApi {

	public static void reportAuthToken(String url, String body) throws Exception {
		HttpRequest.Builder req = new HttpRequest.Builder();
		HashMap<String, String> headers = HttpHelper.createHeaders(getHeaderInfo());
		// Clearing first leaves the builder with exactly the headers from createHeaders.
		req.headers.clear();
		req.headers.putAll(headers);
		// The url argument is not used as the request address; the endpoint is fixed here.
		HttpRequest.Builder urlReq = req.url("https://service.example/sdk/uaid/reportAuthToken");
		urlReq.method = "POST";
		ContentType mediaType = ContentType.parse("application/json; charset=utf-8");
		RequestBody2 reqBody = RequestBody2.createFromString(mediaType, a(url, body));
		urlReq.body = reqBody;
		urlReq.tag = "SAIDCodeRequest get api";
		HttpClient client0 = HttpHelper.client;
		HttpRequest req1 = new HttpRequest(req);
		HttpRequest sendReq = req1;
		HttpCall newCall = new HttpCall(client0, sendReq);
		newCall.execute();
	}

	@Java2C.Method2C
	private static native String a(String token, String payload) throws Exception;

}
