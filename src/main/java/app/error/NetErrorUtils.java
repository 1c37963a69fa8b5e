/*
 * Maps network exceptions to negative integer error codes and packs a code and message into a JSON
 * string, so a failure can be reported as a code plus its JSON form.
 */
package app.error;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

public class NetErrorUtils {

    /**
     * 网络错误code
     *
     */
    public static int getErrorCode(Exception exception) {
        // Stays -1 for null or any exception type not listed below.
        int code = -1;
        // Subclasses are tested before their parents: SocketTimeoutException before
        // InterruptedIOException, and SSLHandshakeException before SSLException. A timeout
        // therefore gets -10402, not -10403, and ConnectException and SSLException share -10406.
        if (exception instanceof SocketTimeoutException) {
            code = -10402;
        } else if (exception instanceof InterruptedIOException) {
            code = -10403;
        } else if (exception instanceof SSLHandshakeException) {
            code = -10404;
        } else if (exception instanceof UnknownHostException) {
            code = -10405;
        } else if (exception instanceof ConnectException) {
            code = -10406;
        } else if (exception instanceof SSLException) {
            code = -10406;
        }
        return code;
    }

    /**
     * 创建json
     */
    public static String buildErrorJson(int retCode, String retMsg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("retCode", retCode);
            jsonObject.put("retMsg", retMsg);
            return jsonObject.toString();
        } catch (Exception ex) {
            // If building the JSON fails, the exception's text is returned instead of JSON.
            return ex.toString();
        }
    }

}
