/*
 * Performs the actual exchange at the end of the interceptor chain on the connection held by the
 * ConnectionChain. It writes the request body when output is enabled, then builds an HttpResponse
 * from the status code, header fields, status message and a body stream.
 */
package com.zx.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallServerInterceptor implements HttpInterceptor {

	@Override
	public HttpResponse intercept(Chain chain) throws IOException {
		ConnectionChain urlConnAccess = (ConnectionChain) chain;
		HttpRequest request = urlConnAccess.request;
		HttpURLConnection conn = urlConnAccess.connection;

		if (conn.getDoOutput() && request.body != null) {
			OutputStream out = conn.getOutputStream();
			try {
				ByteArrayRequestBody startbody = (ByteArrayRequestBody) request.body;
				// Only the slice is written; the stream is closed in finally even when the write
				// throws.
				out.write(startbody.content, startbody.offset, startbody.contentLength);
			} finally {
				IoUtils.closeQuietly(out);
			}
		}

		int status = conn.getResponseCode();
		Map<String, List<String>> fields = conn.getHeaderFields();

		// Fallback used when the server sends no Content-Type.
		ContentType contentType = ContentType.parse("text/json; charset=utf-8");
		if (conn.getContentType() != null) {
			contentType = ContentType.parse(conn.getContentType());
		}
		// HttpURLConnection returns -1 when the length is unknown.
		int contentLength = conn.getContentLength();
		String statusMessage = conn.getResponseMessage();

		HttpResponse.Builder responseBuilder = new HttpResponse.Builder();
		responseBuilder.code = status;
		// Copied into a HashMap because getHeaderFields returns an unmodifiable map and later
		// steps remove headers from the builder.
		responseBuilder.headers = new HashMap(fields);
		responseBuilder.message = statusMessage;
		responseBuilder.body = HttpResponseBody.create(contentType, contentLength,
				status >= 200 && status < 300 ? conn.getInputStream() : conn.getErrorStream());
		responseBuilder.request = request;
		return responseBuilder.build();
	}

}
