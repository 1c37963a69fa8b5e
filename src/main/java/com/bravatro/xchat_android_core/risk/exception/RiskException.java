/*
 * Turns a numeric risk code into a RiskException carrying one of three levels, or null when the
 * code is not one of the four handled codes. Callers read the result with getLevel to decide how
 * to react, so they must check for null first.
 */
package com.bravatro.xchat_android_core.risk.exception;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.base.BaseException;

public class RiskException extends BaseException {

    public static final int LEVEL_LIVENESS = 1;
    public static final int LEVEL_BAN = 2;
    public static final int LEVEL_CONTENT_VIOLATION = 3;

    /**
     * 活体验证
     */
    private static final int CODE_LIVENESS = 20000;
    /**
     * 私聊内容异常
     */
    private static final int CODE_PRIVATE_CHAT = 20001;
    /**
     * 公屏内容异常
     */
    private static final int CODE_PUBLIC_CHAT = 20002;

    /** 内容违规 */
    private static final int CODE_CONTENT_VIOLATION = 20012;

    private final int level;

    /**
     * 通过 {@code switch} 对特定风险码做处理, 未知风险码返回 null
     *
     * @param code riskCode
     * @return {@link RiskException}
     */
    @Nullable
    public static RiskException getRiskException(int code) {
        // Two codes share one level: 20001 and 20002 both fall through to LEVEL_BAN, so
        // getRiskException(20002).getLevel() returns 2. Adding a new code means adding a case here
        // and, if needed, a new LEVEL constant.
        RiskException exception;
        switch (code) {
            case CODE_LIVENESS: {
                exception = new RiskException(LEVEL_LIVENESS);
                break;
            }
            case CODE_PRIVATE_CHAT:
            case CODE_PUBLIC_CHAT: {
                exception = new RiskException(LEVEL_BAN);
                break;
            }
            case CODE_CONTENT_VIOLATION: {
                exception = new RiskException(LEVEL_CONTENT_VIOLATION);
                break;
            }
            default: {
                exception = null;
            }
        }
        return exception;
    }

    public RiskException(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
