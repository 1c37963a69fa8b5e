/*
 * Wraps the NIM SDK's IMMessage behind the library-neutral XIMMessage interface, so the rest of
 * the app can handle messages without SDK types. Most methods forward straight to the wrapped
 * message. Enum fields leave as ints and come back in as SDK enums. The delivery flags are copied
 * one by one between XIMMessageConfig and the SDK's CustomMessageConfig.
 */
package com.bravatro.xchat_android_core.xim.nim;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.bravatro.xchat_android_core.xim.message.XIMMessageConfig;

import java.util.Map;

/**
 * The two type arguments of XIMMessage are filled by the SDK's MsgAttachment for attachments and
 * by IMMessage for the object getRealMessage returns.
 */
public class NIMMessage implements XIMMessage<MsgAttachment, IMMessage> {

    /**
     * The wrapped SDK message; every setter writes straight into it, so changes show up for any
     * other code holding the same IMMessage.
     */
    private IMMessage realMessage;

    /**
     * The message is stored as given; if it is null, any later method call throws
     * NullPointerException when it reads the field.
     */
    public NIMMessage(IMMessage message) {
        this.realMessage = message;
    }

    @Override
    public IMMessage getRealMessage() {
        return realMessage;
    }

    @Override
    public String getUuid() {
        return realMessage.getUuid();
    }

    @Override
    public boolean isTheSame(XIMMessage message) {
        // The other message's real message is cast to IMMessage, so comparing against an
        // XIMMessage backed by a different type throws ClassCastException; what counts as the same
        // is left to the SDK's isTheSame.
        return realMessage.isTheSame((IMMessage) message.getRealMessage());
    }

    @Override
    public String getSessionId() {
        return realMessage.getSessionId();
    }

    @Override
    public int getSessionType() {
        // The session type is the SDK enum's ordinal minus one, so the first declared constant
        // maps to -1 and the third (ordinal 2) to 1; these codes depend on the order of the SDK's
        // constants.
        return realMessage.getSessionType().ordinal() - 1;
    }

    @Override
    public String getFromNick() {
        return realMessage.getFromNick();
    }

    @Override
    public int getMsgType() {
        // Uses the same ordinal-minus-one scheme as the session type, so ordinal 3 becomes 3 - 1 =
        // 2.
        return realMessage.getMsgType().ordinal() - 1;
    }

    @Override
    public int getStatus() {
        // Unlike session and message type, status goes out as the enum's getValue code, which is
        // the same kind of int that setStatus hands to statusOfValue.
        return realMessage.getStatus().getValue();
    }

    @Override
    public void setStatus(int status) {
        realMessage.setStatus(MsgStatusEnum.statusOfValue(status));
    }

    @Override
    public int getDirect() {
        // Direction follows the value-based mapping used for status and is paired with
        // directionOfValue in setDirect.
        return realMessage.getDirect().getValue();
    }

    @Override
    public void setDirect(int direct) {
        realMessage.setDirect(MsgDirectionEnum.directionOfValue(direct));
    }

    @Override
    public void setContent(String content) {
        realMessage.setContent(content);
    }

    @Override
    public String getContent() {
        return realMessage.getContent();
    }

    @Override
    public long getTime() {
        return realMessage.getTime();
    }

    @Override
    public void setFromAccount(String fromAccount) {
        realMessage.setFromAccount(fromAccount);
    }

    @Override
    public String getFromAccount() {
        return realMessage.getFromAccount();
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        realMessage.setAttachment(attachment);
    }

    @Override
    public MsgAttachment getAttachment() {
        return realMessage.getAttachment();
    }

    @Override
    public int getAttachStatus() {
        // Attachment status is also mapped by value and paired with AttachStatusEnum.statusOfValue
        // in the setter.
        return realMessage.getAttachStatus().getValue();
    }

    @Override
    public void setAttachStatus(int attachStatus) {
        realMessage.setAttachStatus(AttachStatusEnum.statusOfValue(attachStatus));
    }

    @Override
    public XIMMessageConfig getConfig() {
        // Each call builds a fresh XIMMessageConfig, so editing the returned object does not
        // change the message; pass it to setConfig to apply it. If the SDK returns no config, the
        // first field read throws NullPointerException.
        CustomMessageConfig config = realMessage.getConfig();
        XIMMessageConfig ximMessageConfig = new XIMMessageConfig();
        ximMessageConfig.enableHistory = config.enableHistory;
        ximMessageConfig.enablePersist = config.enablePersist;
        ximMessageConfig.enablePush = config.enablePush;
        ximMessageConfig.enablePushNick = config.enablePushNick;
        ximMessageConfig.enableRoaming = config.enableRoaming;
        ximMessageConfig.enableRoute = config.enableRoute;
        ximMessageConfig.enableSelfSync = config.enableSelfSync;
        ximMessageConfig.enableUnreadCount = config.enableUnreadCount;
        return ximMessageConfig;
    }

    @Override
    public void setConfig(XIMMessageConfig config) {
        // Only these eight flags are copied into a new CustomMessageConfig, and any other fields
        // of that new object stay at their defaults; a null argument throws NullPointerException
        // before the message is touched.
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableHistory = config.enableHistory;
        customMessageConfig.enablePersist = config.enablePersist;
        customMessageConfig.enablePush = config.enablePush;
        customMessageConfig.enablePushNick = config.enablePushNick;
        customMessageConfig.enableRoaming = config.enableRoaming;
        customMessageConfig.enableRoute = config.enableRoute;
        customMessageConfig.enableSelfSync = config.enableSelfSync;
        customMessageConfig.enableUnreadCount = config.enableUnreadCount;
        // The new SDK config is set on the wrapped message only after every flag has been copied.
        realMessage.setConfig(customMessageConfig);
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return realMessage.getRemoteExtension();
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return realMessage.getLocalExtension();
    }

    @Override
    public String getPushContent() {
        return realMessage.getPushContent();
    }

    @Override
    public void setPushContent(String content) {
        realMessage.setPushContent(content);
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return realMessage.getPushPayload();
    }

    @Override
    public boolean isRemoteRead() {
        return realMessage.isRemoteRead();
    }

    @Override
    public boolean needMsgAck() {
        return realMessage.needMsgAck();
    }

    @Override
    public void setMsgAck() {
        realMessage.setMsgAck();
    }

    @Override
    public boolean hasSendAck() {
        return realMessage.hasSendAck();
    }

    @Override
    public int getTeamMsgAckCount() {
        return realMessage.getTeamMsgAckCount();
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return realMessage.getTeamMsgUnAckCount();
    }

    @Override
    public int getFromClientType() {
        return realMessage.getFromClientType();
    }

    @Override
    public void setClientAntiSpam(boolean isClientAntiSpam) {
        realMessage.setClientAntiSpam(isClientAntiSpam);
    }

    @Override
    public void setForceUploadFile(boolean forceUploadFile) {
        realMessage.setForceUploadFile(forceUploadFile);
    }

    @Override
    public boolean isInBlackList() {
        return realMessage.isInBlackList();
    }

    /**
     * The payload and both extension maps are passed to the SDK message as given, with no copy
     * made here.
     */
    @Override
    public void setPushPayload(Map<String, Object> payload) {
        realMessage.setPushPayload(payload);
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        realMessage.setLocalExtension(localExtension);
    }

    @Override
    public void setRemoteExtension(Map<String, Object> rmoteExtension) {
        realMessage.setRemoteExtension(rmoteExtension);
    }
}
