// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: error reported by a platform action.
package cn.sharesdk.wechat.utils;

public class WechatFavoriteNotSupportedException extends Exception {
    public WechatFavoriteNotSupportedException() {
        super("WechatFavoriteNotSupportedException");
    }
}
