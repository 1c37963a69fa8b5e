/*
 * Builds request bodies as ByteArrayRequestBody instances covering a whole byte array. Strings are
 * encoded as UTF-8, and a media type without a charset gets "; charset=utf-8" appended, so
 * "application/json" becomes "application/json; charset=utf-8".
 */
package com.zx.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class RequestBody2 {

	public static RequestBody2 createFromString(ContentType mediaType,
			String content) {

		Charset.forName("UTF-8");
		// A null media type passes through unchanged.
		if (mediaType != null && mediaType.charset() == null) {
			Charset.forName("UTF-8");
			mediaType = ContentType.parse(mediaType + "; charset=utf-8");
		}

		// A null content string throws NullPointerException here.
		return createFromBytes(mediaType, content.getBytes(StandardCharsets.UTF_8));
	}

	public static RequestBody2 createFromBytes(ContentType mediaType, byte[] content) {
		int offset = 0;
		long arrayLength = content.length;
		int contentLength = content.length;
		// Bounds check of the range covering the whole array.
		if ((offset | contentLength) < 0 || offset > arrayLength || arrayLength - offset < contentLength) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return new ByteArrayRequestBody(mediaType, contentLength, content, offset);
	}

}
