/*
 * Fills in the HTTP headers a request needs, opens an HttpURLConnection for its URL and passes
 * both down the ConnectionChain, then undoes transparent gzip on the response. Header checks read
 * the original request, while additions go to a builder copy that becomes the rebuilt request
 * handed to proceed. The returned response is rebuilt around the original request.
 */
package com.zx.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

public class BridgeInterceptor implements HttpInterceptor {

	@Override
	public HttpResponse intercept(Chain chain) throws IOException {

		ConnectionChain urlConnAccess = (ConnectionChain) chain;
		HttpRequest request = urlConnAccess.request;
		HttpRequest.Builder requestBuilder = new HttpRequest.Builder(request);
		HttpURLConnection conn = (HttpURLConnection) request.url.openConnection();

		RequestBody2 body = request.body;
		if (body != null) {
			// The cast assumes every body is a ByteArrayRequestBody; any other subclass throws
			// ClassCastException.
			ByteArrayRequestBody startbody = (ByteArrayRequestBody) body;
			ContentType contentType = startbody.mediaType;
			if (contentType != null) {
				String s = contentType.mediaType;
				requestBuilder.headers.put("Content-Type", s);
			}
			long contentLength = startbody.contentLength;
			// A length of -1 means unknown and selects chunked framing; a 12-byte body instead
			// gets "Content-Length: 12". In both cases the other framing header is removed, so the
			// two are never sent together.
			if (contentLength != -1L) {
				String s = Long.toString(contentLength);
				requestBuilder.headers.put("Content-Length", s);
				requestBuilder.headers.remove("Transfer-Encoding");
			} else {
				requestBuilder.headers.put("Transfer-Encoding", "chunked");
				requestBuilder.headers.remove("Content-Length");
			}
		}
		if ((String) request.headers.get("Host") == null) {
			String header = request.url.getHost();
			requestBuilder.headers.put("Host", header);
		}
		if ((String) request.headers.get("Connection") == null) {
			requestBuilder.headers.put("Connection", "Keep-Alive");
		}
		/*
		 * If we add an "Accept-Encoding: gzip" header field we're responsible
		 * for also decompressing the transfer stream.
		 */
		boolean transparentGzip = false;
		// Gzip is requested only when the caller set neither header; an encoding the caller chose
		// is left for the caller to decode.
		if ((String) request.headers.get("Accept-Encoding") == null
				&& (String) request.headers.get("Range") == null)
		{
			transparentGzip = true;
			requestBuilder.headers.put("Accept-Encoding", "gzip");
		}

		HttpRequest b = new HttpRequest(requestBuilder);
		HttpResponse response = urlConnAccess.proceed(b, conn);

		HttpResponse.Builder responseBuilder = new HttpResponse.Builder(response);
		// The response refers to the caller's request, not the rebuilt one with the added headers.
		responseBuilder.request = request;
		// Decompression happens only if this interceptor asked for gzip and the server's
		// Content-Encoding is gzip in any letter case.
		if (transparentGzip && "gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
			HttpResponseBody responseBody = response.body;
			if (responseBody != null) {
				// Assumes a Streamed body. The length becomes -1 because the decompressed size is
				// unknown, and the two headers are dropped since they describe the compressed
				// bytes.
				responseBuilder.body = HttpResponseBody.create(((HttpResponseBody.Streamed) responseBody).contentType, -1L,
						new GZIPInputStream(((HttpResponseBody.Streamed) response.body).stream));
				responseBuilder.headers.remove("Content-Encoding");
				responseBuilder.headers.remove("Content-Length");
			}
		}
		return responseBuilder.build();
	}

}
