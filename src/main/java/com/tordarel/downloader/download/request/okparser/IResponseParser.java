/*
 * Contract for turning an OkHttp Response into a byte result, which may fail with ServerError or
 * IOException.
 */
package com.tordarel.downloader.download.request.okparser;

import com.tordarel.downloader.download.request.error.ServerError;

import java.io.IOException;

import okhttp3.Response;

public interface IResponseParser {
    byte[] parseResponse(Response response) throws ServerError, IOException;
}
