// Stand-in for Aliyun face verify (com.aliyun.aliyunface), which no registry serves: the outcome of a verify (1000 is a pass).
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
