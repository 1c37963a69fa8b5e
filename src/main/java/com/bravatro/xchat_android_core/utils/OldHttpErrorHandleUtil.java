/*
 * Extracts a readable message from a failed HTTP call by parsing the error body as a ServiceResult
 * JSON and returning its message, falling back to the exception's own message.
 */
package com.bravatro.xchat_android_core.utils;

import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import java.nio.charset.Charset;

import retrofit2.HttpException;
import retrofit2.Response;

public class OldHttpErrorHandleUtil {
    public static String handle(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response<?> response = httpException.response();

                if (response.errorBody() != null) {
                    // Reading the bytes consumes the body, so it cannot be read again elsewhere.
                    byte[] errBytes = response.errorBody().bytes();
                    if (errBytes.length <= 0) return throwable.getMessage();
                    String errorMsg = new String(errBytes, Charset.forName("UTF-8"));
                    ServiceResult serviceResult = JsonUtil.fromJson(errorMsg, ServiceResult.class);
                    return serviceResult.getMessage();
                }
                return throwable.getMessage();
            }
            return throwable.getMessage();
        } catch (Exception e) {
            // A parse failure or a null result lands here, and that exception's message is
            // returned instead.
            return e.getMessage();
        }
    }
}
