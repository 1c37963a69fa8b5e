// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: error reported by a platform action.
package cn.sharesdk.wechat.utils;

public class WechatTimelineNotSupportedException extends Exception {
    public WechatTimelineNotSupportedException() {
        super("WechatTimelineNotSupportedException");
    }
}
