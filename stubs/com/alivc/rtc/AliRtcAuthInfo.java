// Stand-in for Aliyun RTC (com.alivc.rtc), which no registry serves: the credentials of a channel join.
package com.alivc.rtc;

/**
 * Only the channel id and user id can be read back here; AliRtcEngine.joinChannel reads those two
 * and nothing else.
 */
public class AliRtcAuthInfo {
    private String appId;
    private String channelId;
    private String userId;
    private String token;
    private String nonce;
    private long timestamp;
    private String[] gslb;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }
}
