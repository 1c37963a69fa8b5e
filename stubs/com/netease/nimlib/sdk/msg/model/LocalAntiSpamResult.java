// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model): outcome of the local keyword check.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    /** 0: pass, 1: replace, 2: block locally, 3: send to server for review. */
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
