// Stand-in for MobTech ShareSDK (cn.sharesdk), which no registry serves: error reported by a platform action.
package cn.sharesdk.tencent.qq.utils;

public class QQClientNotExistException extends Exception {
    public QQClientNotExistException() {
        super("QQClientNotExistException");
    }
}
