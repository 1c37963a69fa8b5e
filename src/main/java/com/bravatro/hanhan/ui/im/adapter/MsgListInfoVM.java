/*
 * Turns a server MsgListInfo into the display values of one interaction message row. The
 * constructor copies ids, substitutes empty text for a missing avatar, nickname or content, shows
 * a placeholder when the referenced item was deleted, and formats the creation time. A hint
 * sentence is picked from the message type (like, mention, comment) crossed with whether the
 * referenced item is a work or a comment. The object is read-only after construction.
 */
package com.bravatro.hanhan.ui.im.adapter;

import android.text.TextUtils;

import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;

public class MsgListInfoVM {

    /**
     * Reference type values as sent by the server: 1 marks a work, 2 a comment.
     */
    private static final int REF_TYPE_COMMENT = 2;
    public static final int REF_TYPE_WORKS = 1;

    // 消息类型：点赞
    public static final int MSG_TYPE_LIKE = 1;
    // 消息类型：@
    public static final int MSG_TYPE_AT = 2;
    // 消息类型：评论
    public static final int MSG_TYPE_COMMENT = 3;

    // 在作品中提到了你
    private static final String HINT_AT_WORKS = "在作品中提到了你";
    // 在评论中提到了你
    private static final String HINT_AT_COMMENT = "在评论中提到了你";

    // 评论了你的作品
    private static final String HINT_COMMENT_WORKS = "评论了你的作品";
    // 回复了你的评论
    private static final String HINT_COMMENT_COMMENT = "回复了你的评论";

    // 赞了你的作品
    private static final String HINT_LIKE_WORKS = "赞了你的作品";
    // 赞了你的评论
    private static final String HINT_LIKE_COMMENT = "赞了你的评论";

    // 以下是展示的数据
    private String worksId;
    /**
     * Uid of the user who caused the message.
     */
    private long sourceUid;
    /**
     * true: 原始评论/作品被删除
     */
    private boolean refIsDeleted;
    private String userAvatar;
    private String userNick;
    private String content;
    /**
     * Stays empty for any type and reference combination the switch does not match.
     */
    private String msgHint = "";
    private String msgTime;
    private String cover;
    /**
     * 1：作品，2：评论
     */
    private int refType;

    /**
     * A null msgListInfo leaves every field at its default: null strings, zeros, false and an
     * empty hint.
     */
    public MsgListInfoVM(MsgListInfo msgListInfo, int type) {
        if (msgListInfo != null) {
            worksId = msgListInfo.getWorksId();
            sourceUid = msgListInfo.getSourceUid();
            refIsDeleted = msgListInfo.isRefIsDeleted();
            // Null or empty avatar and nickname become empty strings so callers can bind them
            // directly.
            userAvatar = !TextUtils.isEmpty(msgListInfo.getSourceAvatar()) ? msgListInfo.getSourceAvatar() : "";
            userNick = !TextUtils.isEmpty(msgListInfo.getSourceNick()) ? msgListInfo.getSourceNick() : "";
            // A deleted reference always shows the placeholder text, whatever content the server
            // sent.
            if (msgListInfo.isRefIsDeleted()) {
                content = "内容已删除";
            } else {
                content = !TextUtils.isEmpty(msgListInfo.getContent()) ? msgListInfo.getContent() : "";
            }
            msgTime = TimeUtils.getTimeShowString(msgListInfo.getCreateTime(), true);
            // Cover is copied as is and may be null.
            cover = msgListInfo.getCover();
            refType = msgListInfo.getRefType();

            // Hint is chosen by message type and reference type, e.g. type 3 with refType 2 gives
            // the reply-to-your-comment hint.
            switch (type) {
                case MSG_TYPE_LIKE:
                    if (msgListInfo.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_LIKE_WORKS;
                    } else if (msgListInfo.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_LIKE_COMMENT;
                    }
                    break;
                case MSG_TYPE_AT:
                    if (msgListInfo.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_AT_WORKS;
                    } else if (msgListInfo.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_AT_COMMENT;
                    }
                    break;
                case MSG_TYPE_COMMENT:
                    if (msgListInfo.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_COMMENT_WORKS;
                    } else if (msgListInfo.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_COMMENT_COMMENT;
                    }
                    break;
                // An unknown message type leaves the hint empty.
                default:
                    break;
            }
        }
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getContent() {
        return content;
    }

    public String getMsgHint() {
        return msgHint;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getCover() {
        return cover;
    }

    public String getWorksId() {
        return worksId;
    }

    public int getRefType() {
        return refType;
    }

    public long getSourceUid() {
        return sourceUid;
    }
}
