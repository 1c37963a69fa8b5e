// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: a failed log request.
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    private final String errorCode, errorMessage, requestId;

    public LogException(String code, String message, String requestId) {
        super(message);
        this.errorCode = code;
        this.errorMessage = message;
        this.requestId = requestId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "LogException{" + errorCode + ": " + errorMessage + "}";
    }
}
