// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: the QZone platform (its client app is not installed here).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new QQClientNotExistException();
    }
}
