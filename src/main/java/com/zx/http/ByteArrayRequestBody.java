/*
 * Holds a request body as a slice of a byte array: contentLength bytes of content starting at
 * offset, plus an optional media type.
 */
package com.zx.http;

public class ByteArrayRequestBody extends RequestBody2 {

	public final ContentType mediaType;

	public final int contentLength;

	public final byte[] content;

	public final int offset;

	public ByteArrayRequestBody(ContentType mediaType, int contentLength,
			byte[] content, int offset)
	{
		this.mediaType = mediaType;
		this.contentLength = contentLength;
		this.content = content;
		this.offset = offset;
	}

}
