/*
 * Exception for a failed server response that carries the server's numeric code with its message.
 * The constants name codes that callers compare against, and the two helpers test for specific
 * codes.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * 服务器返回异常
 *
 */
public class ServerException extends BaseException {
    public static final int CAPTCHA_VERIFY_FAILURE = 2000;
    public static final int SHOW_PURSE_LOCK = 4444;
    public static final int SHOW_ENERGY = 10200;
    public static final int NEED_CHARGE = 2103;
    public static final int CODE_FOCUS_LIMIT_NEED_AUTH = 90020;
    public static final int CODE_FOCUS_LIMIT = 90021;
    public static final int NEED_CERTIFIED = 10108;//每日认证
    public static final int NEED_CERTIFIED_1 = 102001;//房间认证
    /**
     * 需要图形验证码校验
     */
    public static final int NEED_CAPTCHA_VERIFY = 9001;
    /**
     * 数据为空的自定义错误码
     */
    public static final int CODE_DATA_EMPTY = -1000;

    /**
     * Public and mutable. It stays 0 when the message-only constructor is used, which matches none
     * of the constants above.
     */
    public int code;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * True only for the purse-lock code 4444; isRecharge likewise checks only 2103.
     */
    public boolean showPurseLock() {
        return code == SHOW_PURSE_LOCK;
    }

    public boolean isRecharge() {
        return code == NEED_CHARGE;
    }
}
