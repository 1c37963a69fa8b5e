// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the QQ platform (its client app is not installed here).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new QQClientNotExistException();
    }
}
