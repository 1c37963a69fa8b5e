/*
 * Builds the notification body and ticker text for incoming NIM messages. getNotifierString picks
 * the text from the message type and hands custom messages to getCustomString. getCustomString
 * maps the attachment's first and second numbers to a fixed label or to text carried in the
 * attachment. Unless the sender is the push account, the result is then prefixed with that
 * sender's unread count from IMMessageManager. isPushMsg compares a uid with PUSH_UID, which is
 * chosen from Env.isDebug when the class loads.
 */
package com.bravatro.xchat_android_core.xim.nim;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

import java.util.Objects;

public class NimNotifierHelper {

    /**
     * The value is picked once, at class load, by build environment. The field is public and not
     * final.
     */
    public static String PUSH_UID = Env.isDebug()?"90302971":"93916101";

    public static boolean isPushMsg(String uid) {
        // uid must be non-null. Only an exact string match counts, and callers pass a session id
        // or a from-account.
        return uid.equals(PUSH_UID);
    }


    public static String getNotifierString(String nick, IMMessage message) {
        // A custom message whose first value is 6 returns just the sender's nick. It skips both
        // the unread prefix and getCustomString. The cast assumes every custom attachment is a
        // CustomAttachment.
        if(message.getMsgType() == MsgTypeEnum.custom && ((CustomAttachment)message.getAttachment()).getFirst() == 6){
            return message.getFromNick();
        }
        String notifierContent;
        if (message.getMsgType() == MsgTypeEnum.text) {
            notifierContent = message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.audio) {
            notifierContent = "语音";
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            notifierContent = "图片";
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            notifierContent = getCustomString((CustomAttachment) message.getAttachment());
        } else {
            // Message types other than text, audio, image and custom get the generic default text.
            notifierContent = "收到一条消息";
        }
        // Text for push-account messages skips the unread lookup entirely.
        if(isPushMsg(message.getFromAccount())) return notifierContent;
        int count = IMMessageManager.get().queryUnreadRecent(message.getFromAccount());
        // For example, 3 unread with content "hi" gives "[3条] hi". A count of zero leaves the text
        // unchanged.
        if(count > 0 )notifierContent = "[" + count + "条] " + notifierContent;
        return notifierContent;
    }

    /**
     * Branches are tested in order on the first value, some also on the second. Any unmatched
     * combination keeps the generic default text set first.
     */
    private static String getCustomString(CustomAttachment attachment) {
        // 未匹配到的子类型使用默认文案
        String notifierContent = "收到一条消息";
        if (attachment.getFirst() == 80 && attachment.getSecond() == 803) {
            notifierContent = "游戏邀请";
        } else if (attachment.getFirst() == 6) {
            notifierContent = "您关注的TA上线啦，快去围观吧~~~";
        } else if (attachment.getFirst() == 3) {
            notifierContent = "礼物";
        } else if (attachment.getFirst() == 10) {
            // Each cast assumes the first value identifies the attachment subclass, and a mismatch
            // throws ClassCastException.
            notifierContent = ((NoticeAttachment) attachment).getTitle();
        } else if (attachment.getFirst() == 11) {
            notifierContent = "您收到一个" + ((RedPacketAttachment) attachment).getRedPacketInfo().getPacketName() + "红包哦!";
        } else if (attachment.getFirst() == 13) {
            notifierContent = "恭喜您，获得抽奖机会";
        } else if (attachment.getFirst() == 19) {
            MonsterAwardAttachment attachment1 = (MonsterAwardAttachment) attachment;
            // The title is tried first, then msg, and a fixed unknown-message text is used when
            // both are empty.
            if (!TextUtils.isEmpty(attachment1.title)) notifierContent = attachment1.title;
            else if (!TextUtils.isEmpty(attachment1.msg)) notifierContent = attachment1.msg;
            else notifierContent = "未知消息";
        } else if (attachment.getFirst() == 15) {
            notifierContent = ((CarAttachment) attachment).msg;
        } else if (attachment.getFirst() == 24) {
            notifierContent = "升级消息";
        } else if (attachment.getFirst() == 22) {
            // Seconds 221 to 226 get specific share labels. Any other second value under 22 gets
            // the generic share text.
            switch (attachment.getSecond()) {
                case 221:
                    notifierContent = "传送门";
                    break;
                case 222:
                    notifierContent = "分享家族";
                    break;
                case 223:
                    notifierContent = "分享群组";
                    break;
                case 224:
                    notifierContent = "分享声音";
                    break;
                case 225:
                    notifierContent = "分享圈子";
                    break;
                case 226:
                    notifierContent = "分享链接";
                    break;
                default:
                    notifierContent = "您收到一条分享消息";
            }
        } else if (attachment.getFirst() == 21) {
            // Under 21 only seconds 211 and 212 are handled, and other seconds keep the default
            // text.
            switch (attachment.getSecond()) {
                case 211:
                    notifierContent = "您收到了一个群红包";
                    break;
                case 212:
                    LuckyMoneyTipsAttachment attachment1 = (LuckyMoneyTipsAttachment)attachment;
                    String myUid = String.valueOf(AuthModel.get().getCurrentUid());
                    LuckyMoneyInfo attachmentLuckyMoneyInfo = attachment1.getLuckyMoneyInfo();
                    String sendUid = String.valueOf(attachmentLuckyMoneyInfo.getSenderUid());
                    String revUid = attachmentLuckyMoneyInfo.getReceiveUid();
                    // The current uid and sender uid are strings from String.valueOf, and
                    // Objects.equals also tolerates a null receive uid. If myUid equals sendUid,
                    // the text names the receiver. If it equals revUid, the text names the sender.
                    // Otherwise both nicks are used.
                    if (Objects.equals(myUid, sendUid)) {
                        //我发出的
                        notifierContent = attachmentLuckyMoneyInfo.getReceiveNick() + "领取了你的红包";
                    } else if (Objects.equals(myUid, revUid)) {
                        //给我红包
                        notifierContent = "你领取了" + attachmentLuckyMoneyInfo.getNick() + "的红包";
                    } else {
                        //其他人的红包
                        notifierContent = attachmentLuckyMoneyInfo.getReceiveNick() + "领取了"+attachmentLuckyMoneyInfo.getNick() + "的红包";
                    }
                    break;
            }
        } else if (attachment.getFirst() == 23) {
            notifierContent = "您收到一条系统消息";
        } else if (attachment.getFirst() == 38) {
            // Under 38 only seconds 381, 382 and 383 use the attachment title. Other seconds keep
            // the default.
            if (attachment.getSecond() == 381) {
                SysMsgMengShengCommunityAttachment attachment1 = (SysMsgMengShengCommunityAttachment) attachment;
                notifierContent = attachment1.title;
            } else if (attachment.getSecond() == 382) {
                SysMsgMengShengTopicAttachment attachment1 = (SysMsgMengShengTopicAttachment) attachment;
                notifierContent = attachment1.title;
            } else if (attachment.getSecond() == 383) {
                SysMsgMengShengH5Attachment attachment1 = (SysMsgMengShengH5Attachment) attachment;
                notifierContent = attachment1.title;
            }
        } else if (attachment.getFirst() == 28) {
            // Second 284 shows the mention content. Every other second under 28 shows the
            // public-hall text.
            if (attachment.getSecond() == 284) {
                AitMeAttachment attachment1 = (AitMeAttachment) attachment;
                notifierContent = attachment1.getAitMeInfo().getContent();
            }else {
                notifierContent = "您收到一条公聊大厅相关消息";
            }
        } else if (attachment.getFirst() == 50){
            notifierContent = "您收到一个全服红包";
        } else if (attachment.getFirst() == 39) {
            if (attachment.getSecond() == 393) {
                MomentAuditPassAttachment attachment1 = (MomentAuditPassAttachment) attachment;
                String msg = attachment1.getMomentPassBean().getMsg();
                // An empty moment message falls back to a fixed new-post text. Seconds under 39
                // other than 393, 395 and 396 keep the default.
                notifierContent = TextUtils.isEmpty(msg) ? "您关注的TA发布了一条新动态" : msg;
            } else if (attachment.getSecond() == 395) {
                MomentGiftSendAttachment attachment1 = (MomentGiftSendAttachment) attachment;
                String msg = attachment1.getMomentMsgBean().getMsg();
                notifierContent = TextUtils.isEmpty(msg) ? "TA打赏了你的动态" : msg;
            } else if (attachment.getSecond() == 396) {
                MomentCommentAttachment attachment1 = (MomentCommentAttachment) attachment;
                String msg = attachment1.getMomentMsgBean().getMsg();
                notifierContent = TextUtils.isEmpty(msg) ? "TA评论了你的动态" : msg;
            }
        } else if (attachment.getFirst() == 55) {
            // Second 553 gets the medal label, and every other second under 55 gets the gift-pack
            // label.
            if (attachment.getSecond() == 553) {
                notifierContent = "勋章消息";
            } else {
                notifierContent = "礼包消息";
            }
        } else if (attachment.getFirst() == 57) {
            GuildAttachment attachment1 = (GuildAttachment) attachment;
            notifierContent = attachment1.content;
        } else if (attachment.getFirst() == 60) {
            // Only second 601 changes the text under 60. The same pattern holds for 851 and 852
            // under 85 and for 173 under 17, while other seconds keep the default.
            if (attachment.getSecond() == 601) {
                notifierContent = "召集令";
            }
        } else if (attachment.getFirst() == 85) {
            if (attachment.getSecond() == 851) {
                notifierContent = "幸运树邀请";
            } else if (attachment.getSecond() == 852) {
                notifierContent = "幸运树消息";
            }
        } else if (attachment.getFirst() == 17) {
            if (attachment.getSecond() == 173) {
                SpecialFocusPushMsgAttachment attachment1 = (SpecialFocusPushMsgAttachment) attachment;
                notifierContent = attachment1.getPushMsgBean().getMsg();
            }
        } else if (attachment.getFirst() == 91){
            notifierContent = "收到一个表情";
        } else if (attachment.getFirst() == 94 && attachment.getSecond() == 9477) {
            notifierContent = "收到萌新推送消息";
        }else {
            notifierContent = "收到一条消息";
        }
        return notifierContent;
    }

}
