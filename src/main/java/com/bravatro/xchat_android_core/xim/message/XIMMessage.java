/*
 * Lets the IM layer read and edit a message without depending on the SDK's message class;
 * getRealMessage hands back the wrapped SDK object for anything not covered here. Besides
 * identity, session, sender, content and time, it exposes status, direction and attachment state
 * as int codes. It also gives read-receipt counts for team messages and three string-keyed maps
 * for push payload, local and remote extensions.
 */
package com.bravatro.xchat_android_core.xim.message;

import java.util.Map;

/**
 * A message of the IM layer, independent of the SDK: A is the attachment type, M the SDK message.
 */
public interface XIMMessage<A, M> {
    M getRealMessage();

    String getUuid();

    /**
     * The parameter is the raw interface, so a message of any attachment or SDK type can be
     * passed.
     */
    boolean isTheSame(XIMMessage message);

    String getSessionId();

    int getSessionType();

    String getFromNick();

    int getMsgType();

    int getStatus();

    void setStatus(int status);

    int getDirect();

    void setDirect(int direct);

    void setContent(String content);

    String getContent();

    long getTime();

    void setFromAccount(String fromAccount);

    String getFromAccount();

    void setAttachment(A attachment);

    A getAttachment();

    int getAttachStatus();

    void setAttachStatus(int attachStatus);

    XIMMessageConfig getConfig();

    void setConfig(XIMMessageConfig config);

    String getPushContent();

    void setPushContent(String content);

    boolean isRemoteRead();

    boolean needMsgAck();

    void setMsgAck();

    boolean hasSendAck();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();

    int getFromClientType();

    void setClientAntiSpam(boolean isClientAntiSpam);

    void setForceUploadFile(boolean forceUploadFile);

    boolean isInBlackList();

    void setPushPayload(Map<String, Object> payload);

    void setLocalExtension(Map<String, Object> localExtension);

    void setRemoteExtension(Map<String, Object> rmoteExtension);

    Map<String, Object> getRemoteExtension();

    Map<String, Object> getLocalExtension();

    Map<String, Object> getPushPayload();
}
