// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: a failed verify, with its code.
package com.mob.secverify.common.exception;

public class VerifyException extends RuntimeException {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
