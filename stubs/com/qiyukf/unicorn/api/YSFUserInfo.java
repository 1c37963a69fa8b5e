// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api): the visitor's profile.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
