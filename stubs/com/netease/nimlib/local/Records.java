// Stand-in for the NetEase NIM SDK internals: the record objects behind RecentContact, Team, TeamMember and NimUserInfo.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

public final class Records {
    private Records() {
    }

    public static class Recent implements RecentContact {
        String contactId;
        SessionTypeEnum sessionType;
        String fromAccount;
        String fromNick;
        String recentMessageId;
        MsgTypeEnum msgType = MsgTypeEnum.undef;
        MsgStatusEnum msgStatus = MsgStatusEnum.success;
        int unreadCount;
        String content;
        long time;
        MsgAttachment attachment;
        long tag;
        Map<String, Object> extension;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        void update(MessageImpl m) {
            fromAccount = m.fromAccount;
            fromNick = m.fromNick;
            recentMessageId = m.uuid;
            msgType = m.msgType;
            msgStatus = m.status;
            content = m.content;
            time = m.time;
            attachment = m.attachment;
        }

        @Override public String getContactId() { return contactId; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public String getFromNick() { return fromNick; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getRecentMessageId() { return recentMessageId; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public MsgStatusEnum getMsgStatus() { return msgStatus; }
        @Override public void setMsgStatus(MsgStatusEnum status) { msgStatus = status; }
        @Override public int getUnreadCount() { return unreadCount; }
        @Override public String getContent() { return content; }
        @Override public long getTime() { return time; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public long getTag() { return tag; }
        @Override public void setTag(long tag) { this.tag = tag; }
        @Override public Map<String, Object> getExtension() { return extension; }
        @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }
    }

    public static class TeamRecord implements Team {
        final String id;
        String name;
        String icon;
        TeamTypeEnum type = TeamTypeEnum.Advanced;
        String creator;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
        final Map<String, MemberRecord> members = new java.util.LinkedHashMap<>();
        transient LocalNim nim;

        TeamRecord(String id) {
            this.id = id;
        }

        @Override public String getId() { return id; }
        @Override public String getName() { return name; }
        @Override public String getIcon() { return icon; }
        @Override public TeamTypeEnum getType() { return type; }
        @Override public String getCreator() { return creator; }
        @Override public int getMemberCount() { return members.size(); }
        /**
         * A record whose nim field was never set answers false here, whatever its members, while
         * the SDK reports whether the logged-in account belongs to the team.
         */
        @Override public boolean isMyTeam() { return nim != null && members.containsKey(nim.account()); }
        @Override public TeamMessageNotifyTypeEnum getMessageNotifyType() { return notifyType; }
    }

    public static class MemberRecord implements TeamMember {
        final String tid;
        final String account;
        TeamMemberType type = TeamMemberType.Normal;
        String teamNick;
        boolean mute;
        String invitor;
        long joinTime = System.currentTimeMillis();
        Map<String, Object> extension;

        MemberRecord(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override public String getTid() { return tid; }
        @Override public String getAccount() { return account; }
        @Override public TeamMemberType getType() { return type; }
        @Override public String getTeamNick() { return teamNick; }
        @Override public boolean isMute() { return mute; }
        /**
         * Always true in this stub, even for a record of someone no longer in the team, while the
         * SDK answers false for a member who has left.
         */
        @Override public boolean isInTeam() { return true; }
        @Override public String getInvitorAccid() { return invitor; }
        @Override public long getJoinTime() { return joinTime; }
        @Override public Map<String, Object> getExtension() { return extension; }
    }

    public static class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        GenderEnum gender = GenderEnum.UNKNOWN;
        String signature;
        String extension;

        User(String account) {
            this.account = account;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public GenderEnum getGenderEnum() { return gender; }
        @Override public String getSignature() { return signature; }
        @Override public String getExtension() { return extension; }
    }
}
