/*
 * Turns exceptions from network calls into user-facing toast text. getMsg maps each exception type
 * to a message and posts a LogoutEvent on HTTP 401. The showNetErrorTip overloads show that
 * message through SingleToastUtil unless it is filtered out. Messages equal to NO_NOTICE_ERR_MSG
 * are not shown, and the one-argument overload also drops certain ServerException codes.
 */
package com.bravatro.xchat_android_core.utils;

import android.text.TextUtils;

import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonParseException;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseIOException;
import com.bravatro.xchat_android_core.utils.net.ServerException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class ErrorTipUtils {

    // Errors whose message equals this value are not shown
    public static String NO_NOTICE_ERR_MSG = "";

    public static void showNetErrorTip(Throwable throwable) {
        if (throwable == null) return;
        if (filterToast(throwable)) return;
        String msg = getMsg(throwable);
        if (!TextUtils.isEmpty(msg) && !Objects.equals(NO_NOTICE_ERR_MSG, throwable.getMessage())) {
            SingleToastUtil.showToast(msg);
        }
    }

    private static boolean filterToast(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ServerException ex = (ServerException) throwable;
            // Codes 90020 and 90021 are always silenced, whatever their message.
            switch (ex.code) {
                case 90021:
                case 90020:
                    return true;
            }
            if (Objects.equals(ex.getMessage(), NO_NOTICE_ERR_MSG)) {
                return true;
            }

        }
        return false;
    }

    public static void showNetErrorTip(Throwable throwable, int type) {
        if (throwable == null) return;
        // Unlike the one-argument overload, this one does not run filterToast, so those
        // ServerException codes still produce a toast.
        String msg = getMsg(throwable);
        if (!TextUtils.isEmpty(msg) && !Objects.equals(NO_NOTICE_ERR_MSG, throwable.getMessage())) {
            SingleToastUtil.showToast(msg);
        }
    }

    /**
     * Branch order matters because later types are supertypes of earlier ones. ConnectException is
     * checked before SocketException, the SSL subtypes before SSLException, and all of these
     * before the general IOException branch.
     */
    public static String getMsg(Throwable e) {
        String msg;
        if (e instanceof BaseException) {
            msg = e.getMessage();
        } else if (e instanceof BaseIOException) {
            msg = e.getMessage();
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {
                // Calling getMsg has a side effect: every 401 posts a new LogoutEvent, even when
                // no toast is shown afterwards.
                EventBus.getDefault().post(new LogoutEvent());
                msg = "登录失效，请重新登录";
            } else {
                msg = "服务器内部错误 " + httpException.code();
            }
        } else if (e instanceof UnknownHostException) {
            msg = "请求失败，请稍后重试#1000";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析出错";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络超时，请稍后重试#1300";
        } else if (e instanceof ConnectException) {
            msg = "网络错误，请稍后重试#2300";
        } else if (e instanceof RuntimeException) {
            // Causes are unwrapped recursively, so a RuntimeException whose cause is a
            // SocketTimeoutException yields the #1300 message.
            if (e.getCause() != null) return getMsg(e.getCause());
            msg = e.getMessage();
        } else if (e instanceof TimeoutException || e instanceof ConnectTimeoutException) {
            msg = "网络超时，请稍后重试#1200";
        } else if (e instanceof NoRouteToHostException) {
            msg = "请求失败，请稍后重试#1500";
        } else if (e instanceof SSLHandshakeException) {
            msg = "请求失败，请稍后重试#1700";
        } else if (e instanceof SSLProtocolException) {
            msg = "请求失败，请稍后重试#1800";
        } else if (e instanceof SSLException) {
            msg = "请求失败，请稍后重试#1600";
        } else if (e instanceof SocketException) {
            msg = "请求失败，请稍后重试#2200";
        } else if (e instanceof IOException) {
            msg = "请求失败，请稍后重试#2100";
        } else if (e instanceof InterruptedException) {
            msg = "请求失败，请稍后重试#2000";
        } else {
            msg = e.getMessage();
        }
        return msg;
    }
}
