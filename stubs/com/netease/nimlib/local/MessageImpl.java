// Stand-in for the NetEase NIM SDK internals: the message object behind IMMessage / ChatRoomMessage.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MessageImpl implements ChatRoomMessage {
    String uuid = UUID.randomUUID().toString().replace("-", "");
    long serverId;
    String sessionId;
    SessionTypeEnum sessionType;
    MsgTypeEnum msgType;
    int subtype;
    MsgStatusEnum status = MsgStatusEnum.sending;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    String content;
    long time = System.currentTimeMillis();
    String fromAccount;
    String fromNick;
    MsgAttachment attachment;
    String attachStr;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;
    CustomMessageConfig config;
    Map<String, Object> remoteExtension;
    Map<String, Object> localExtension;
    MemberPushOption memberPushOption;
    boolean clientAntiSpam;
    boolean remoteRead;
    MsgThreadOption threadOption = new MsgThreadOption();
    Boolean checked;
    boolean deleted;
    boolean sessionUpdate = true;
    boolean inBlackList;
    boolean msgAck;
    boolean sendAck;
    NIMAntiSpamOption antiSpamOption;
    boolean forceUploadFile;
    String pushContent;
    Map<String, Object> pushPayload;
    String env;
    String yidunAntiCheating;
    String yidunAntiSpamExt;
    ChatRoomMessageExtension chatRoomMessageExtension;

    public MessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** The copy the server keeps: custom attachments go through JSON as on the wire. */
    MessageImpl serverCopy(LocalNim nim) {
        MessageImpl m = new MessageImpl(sessionId, sessionType, msgType);
        m.uuid = uuid;
        m.serverId = serverId;
        m.subtype = subtype;
        m.status = status;
        m.direct = direct;
        m.content = content;
        m.time = time;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.attachStr = attachment == null ? attachStr : attachment.toJson(true);
        m.attachment = nim.parseAttachment(msgType, m.attachStr, attachment);
        m.attachStatus = attachStatus;
        m.config = config;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
        m.pushContent = pushContent;
        m.pushPayload = pushPayload;
        m.yidunAntiSpamExt = yidunAntiSpamExt;
        m.chatRoomMessageExtension = chatRoomMessageExtension;
        return m;
    }

    @Override public String getEnv() { return env; }
    @Override public void setEnv(String s) { env = s; }
    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public int getSubtype() { return subtype; }
    @Override public void setSubtype(int i) { subtype = i; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum s) { status = s; }
    @Override public void setDirect(MsgDirectionEnum d) { direct = d; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setContent(String s) { content = s; }
    @Override public String getContent() { return content; }
    @Override public long getTime() { return time; }
    @Override public void setFromAccount(String account) { fromAccount = account; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public String getFromNick() { return fromNick; }
    /**
     * Always 1 in this stub, whichever client sent the message, while the SDK reports the sending
     * client's actual type.
     */
    @Override public int getFromClientType() { return 1; }
    @Override public void setAttachment(MsgAttachment a) { attachment = a; attachStr = null; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public String getAttachStr() { return attachment != null ? attachment.toJson(false) : attachStr; }
    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }
    @Override public void setAttachStatus(AttachStatusEnum s) { attachStatus = s; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig c) { config = c; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> map) { remoteExtension = map; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> map) { localExtension = map; }
    @Override public MemberPushOption getMemberPushOption() { return memberPushOption; }
    @Override public void setMemberPushOption(MemberPushOption o) { memberPushOption = o; }
    @Override public void setClientAntiSpam(boolean b) { clientAntiSpam = b; }
    @Override public long getServerId() { return serverId; }
    /**
     * Always 0 in this stub, while the SDK gives the time of the message's last quick-comment
     * change.
     */
    @Override public long getQuickCommentUpdateTime() { return 0; }
    @Override public boolean isRemoteRead() { return remoteRead; }
    @Override public boolean isThread() { return false; }
    @Override public MsgThreadOption getThreadOption() { return threadOption; }
    @Override public void setThreadOption(IMMessage parent) { threadOption.setThreadMsgIdClient(parent == null ? "" : parent.getUuid()); }
    @Override public Boolean isChecked() { return checked; }
    @Override public void setChecked(Boolean b) { checked = b; }
    @Override public boolean isTheSame(IMMessage other) { return other != null && uuid != null && uuid.equals(other.getUuid()); }
    @Override public boolean isDeleted() { return deleted; }
    @Override public boolean isSessionUpdate() { return sessionUpdate; }
    @Override public void setSessionUpdate(boolean b) { sessionUpdate = b; }
    @Override public boolean isInBlackList() { return inBlackList; }
    @Override public boolean needMsgAck() { return msgAck; }
    @Override public void setMsgAck() { msgAck = true; }
    @Override public boolean hasSendAck() { return sendAck; }
    /**
     * Team acknowledgement counts are fixed at 0 in this stub, while the SDK counts the team
     * members who have and have not acknowledged the message.
     */
    @Override public int getTeamMsgAckCount() { return 0; }
    @Override public int getTeamMsgUnAckCount() { return 0; }
    /**
     * Always null in this stub, while the SDK returns the extension that the server callback
     * attached to the message.
     */
    @Override public String getCallbackExtension() { return null; }
    @Override public NIMAntiSpamOption getNIMAntiSpamOption() { return antiSpamOption; }
    @Override public void setNIMAntiSpamOption(NIMAntiSpamOption o) { antiSpamOption = o; }
    @Override public void setForceUploadFile(boolean b) { forceUploadFile = b; }
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String s) { pushContent = s; }
    @Override public Map<String, Object> getPushPayload() { return pushPayload; }
    @Override public void setPushPayload(Map<String, Object> map) { pushPayload = map; }
    @Override public String getYidunAntiCheating() { return yidunAntiCheating; }
    @Override public void setYidunAntiCheating(String s) { yidunAntiCheating = s; }
    @Override public String getYidunAntiSpamExt() { return yidunAntiSpamExt; }
    @Override public void setYidunAntiSpamExt(String s) { yidunAntiSpamExt = s; }
    /**
     * Always null in this stub, while the SDK returns the anti-spam check result that the server
     * attached.
     */
    @Override public String getYidunAntiSpamRes() { return null; }
    @Override public ChatRoomMessageExtension getChatRoomMessageExtension() { return chatRoomMessageExtension; }
}
