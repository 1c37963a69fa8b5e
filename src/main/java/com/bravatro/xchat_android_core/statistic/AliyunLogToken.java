package com.bravatro.xchat_android_core.statistic;

/** STS credentials for the Aliyun log service, as served by aliyun/log/gettoken. */
class AliyunLogToken {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /** Token for dev logs; this build carries no dev-log credentials, so there is none and dev logs are dropped. */
    static AliyunLogToken build() {
        return null;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
