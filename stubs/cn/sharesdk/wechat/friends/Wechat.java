// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the Wechat platform (its client app is not installed here).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new WechatClientNotExistException();
    }
}
