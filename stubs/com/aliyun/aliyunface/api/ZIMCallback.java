// Stand-in for Aliyun face verify (com.aliyun.aliyunface), which no registry serves: the app's callback for a verify.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
