/*
 * Runs the NIM SDK's local anti-spam filter over outgoing text. Every method strips spaces from
 * the text and calls MsgService.checkLocalAntiSpam with "*" as the second argument. Any nonzero
 * operator counts as a hit. The two check methods return that hit as a boolean, while getMsg
 * writes the filtered content back into the message. Empty or null content never counts as a hit.
 */
package com.netease.nim.uikit.common.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

/**
 * 网易易盾，发消息前本地反垃圾
 */
public class AntiSpamUtil {

    /**
     * 本地反垃圾
     * @param imMessage 待发送的消息对象
     * @return Boolean
     */
    public static boolean checkLocalAntiSpam(IMMessage imMessage) {
        String content = imMessage.getContent();
        if(TextUtils.isEmpty(content)) {
            return false;
        }
        // Spaces are removed, so text like "a b c" is checked as "abc".
        String rpTxtIfHit = content.replace(" ", "");
        MsgService msgService = NIMClient.getService(MsgService.class);
        LocalAntiSpamResult result = msgService.checkLocalAntiSpam(rpTxtIfHit, "*");
        // Any nonzero operator is a hit, whichever action it names.
        if (result.getOperator() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 本地反垃圾
     * @param content 待检测的文本
     * @return Boolean
     */
    public static boolean checkLocalAntSpam(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        String rpTxtIfHit = content.replace(" ", "");
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Same space-stripped check as above, applied to a raw string.
        LocalAntiSpamResult result = msgService.checkLocalAntiSpam(rpTxtIfHit, "*");
        if (result.getOperator() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 本地反垃圾
     * @param imMessage 待发送的消息对象
     * @return 传入的 IMMessage，或审核后替换了 content 的 IMMessage。客户端根据与审核关联的策略动作，判断发送的消息是审核前的 IMMessage 还是审核后的 IMMessage
     * <T extends IMMessage> 相当于将形参 imMessage 所属的类型改为 T，实参 imMessage 所属的类型是 T 的子类。
     */
    public static <T extends IMMessage> T getMsg(T imMessage) {
        String content = imMessage.getContent();
        if (TextUtils.isEmpty(content)) {
                return imMessage;
        }
        String rpTxtIfHit = content.replace(" ", "");
        MsgService msgService = NIMClient.getService(MsgService.class);
        LocalAntiSpamResult result = msgService.checkLocalAntiSpam(rpTxtIfHit, "*");
        if (result.getOperator() != 0) {
           // The message is changed in place and the same instance is returned. The new content is
           // the result for the space-stripped text, so a hit also drops the original spaces.
           imMessage.setContent(result.getContent());
        }
        return imMessage;
    }
}
