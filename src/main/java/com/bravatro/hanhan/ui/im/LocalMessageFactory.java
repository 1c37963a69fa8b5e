/*
 * Builds an IMMessage entirely in memory instead of through the messaging SDK: a custom,
 * peer-to-peer message addressed to a given uid, sent from the current user, already marked
 * successful and outgoing, with push disabled. LocalMessage stores the session id, subtype,
 * status, direction, content, sender, attachment, attachment status, config and both extension
 * maps; the remaining interface members return fixed defaults or discard their input.
 * createLocalMessage is the shown way to get one with its recipient and sender filled in.
 */
package com.bravatro.hanhan.ui.im;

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
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.util.Map;

public class LocalMessageFactory {

    /**
     * The uid becomes the message's session id, and the sender is the current uid from AuthModel
     * turned into a String.
     */
    public static IMMessage createLocalMessage(String uid) {
        LocalMessage msg = new LocalMessage();
        msg.setToId(uid);
        msg.setFromAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        return msg;
    }

    /**
     * Plain mutable holder for the SDK message interface; the type, session type and time it
     * reports do not depend on any setter.
     */
    public static class LocalMessage implements IMMessage {

        /**
         * Returned by getSessionId; set only through setToId.
         */
        private String mToId;
        private int mSubType = 0;
        /**
         * Starts as success because the constructor sets it.
         */
        private MsgStatusEnum mMsgStatusEnum;
        /**
         * Defaults to Out, so a new message reads as sent by the current user until setDirect
         * changes it.
         */
        private MsgDirectionEnum mDirect = MsgDirectionEnum.Out;
        private String mContent;
        /**
         * Nothing assigns this after its initializer, so getTime always returns 0.
         */
        private int mTime = 0;
        private String mFromAccount;
        private MsgAttachment mCustomAttachment;
        /**
         * Defaults to transferred, so the attachment reads as already available.
         */
        private AttachStatusEnum mAttachStatus = AttachStatusEnum.transferred;
        private CustomMessageConfig mConfig;
        private Map<String, Object> mExtensions;
        private Map<String, Object> mLocalExtensions;

        /**
         * Sets the status and a config with enablePush false, so getConfig never returns null for
         * a new message.
         */
        public LocalMessage() {
            setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enablePush = false;
            setConfig(config);
        }

        public void setToId(String toId) {
            mToId = toId;
        }

        @Override
        public String getEnv() {
            // No environment is kept: getEnv returns null and setEnv drops its argument.
            return null;
        }

        @Override
        public void setEnv(String s) {

        }

        @Override
        public String getUuid() {
            // No uuid is generated, so this returns null for every LocalMessage.
            return null;
        }

        @Override
        public String getSessionId() {
            // The session id is the recipient uid given to setToId.
            return mToId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            // Always reported as a peer-to-peer session.
            return SessionTypeEnum.P2P;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            // Always reported as custom, so how it is shown depends on the attachment set through
            // setAttachment.
            return MsgTypeEnum.custom;
        }

        @Override
        public int getSubtype() {
            return mSubType;
        }

        @Override
        public void setSubtype(int i) {
            mSubType = i;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return mMsgStatusEnum;
        }

        @Override
        public void setStatus(MsgStatusEnum msgStatusEnum) {
            mMsgStatusEnum = msgStatusEnum;
        }

        @Override
        public void setDirect(MsgDirectionEnum msgDirectionEnum) {
            mDirect = msgDirectionEnum;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return mDirect;
        }

        @Override
        public void setContent(String s) {
            mContent = s;
        }

        @Override
        public String getContent() {
            return mContent;
        }

        @Override
        public long getTime() {
            // mTime is an int widened to long here, and since it stays 0 the message time is 0.
            return mTime;
        }

        @Override
        public void setFromAccount(String account) {
            mFromAccount = account;
        }

        @Override
        public String getFromAccount() {
            return mFromAccount;
        }

        @Override
        public String getFromNick() {
            // No nickname is stored, so callers get null rather than a name.
            return null;
        }

        @Override
        public int getFromClientType() {
            return 0;
        }

        @Override
        public void setAttachment(MsgAttachment msgAttachment) {
            mCustomAttachment = msgAttachment;
        }

        @Override
        public MsgAttachment getAttachment() {
            return mCustomAttachment;
        }

        @Override
        public String getAttachStr() {
            // Returns null even when an attachment is set; the attachment is only available as the
            // object from getAttachment.
            return null;
        }

        @Override
        public AttachStatusEnum getAttachStatus() {
            return mAttachStatus;
        }

        @Override
        public void setAttachStatus(AttachStatusEnum attachStatusEnum) {
            mAttachStatus = attachStatusEnum;
        }

        @Override
        public CustomMessageConfig getConfig() {
            return mConfig;
        }

        @Override
        public void setConfig(CustomMessageConfig customMessageConfig) {
            mConfig = customMessageConfig;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return mExtensions;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> map) {
            mExtensions = map;
        }

        @Override
        public Map<String, Object> getLocalExtension() {
            return mLocalExtensions;
        }

        @Override
        public void setLocalExtension(Map<String, Object> map) {
            mLocalExtensions = map;
        }

        /**
         * From here to the end, each member holds no state: getters return null, 0 or false, and
         * setters discard their argument.
         */
        @Override
        public MemberPushOption getMemberPushOption() {
            return null;
        }

        @Override
        public void setMemberPushOption(MemberPushOption memberPushOption) {

        }

        @Override
        public void setClientAntiSpam(boolean b) {

        }

        @Override
        public long getServerId() {
            return 0;
        }

        @Override
        public long getQuickCommentUpdateTime() {
            return 0;
        }

        @Override
        public boolean isRemoteRead() {
            return false;
        }

        @Override
        public boolean isThread() {
            return false;
        }

        @Override
        public MsgThreadOption getThreadOption() {
            return null;
        }

        @Override
        public void setThreadOption(IMMessage imMessage) {

        }

        @Override
        public Boolean isChecked() {
            // Returns a null Boolean, not false, so a caller that unboxes it gets a
            // NullPointerException.
            return null;
        }

        @Override
        public void setChecked(Boolean aBoolean) {

        }

        @Override
        public boolean isTheSame(IMMessage imMessage) {
            // Returns false for every argument, even this same message.
            return false;
        }

        @Override
        public boolean isDeleted() {
            return false;
        }

        @Override
        public boolean isSessionUpdate() {
            return false;
        }

        @Override
        public void setSessionUpdate(boolean b) {

        }

        @Override
        public boolean isInBlackList() {
            return false;
        }

        @Override
        public boolean needMsgAck() {
            return false;
        }

        @Override
        public void setMsgAck() {

        }

        @Override
        public boolean hasSendAck() {
            return false;
        }

        @Override
        public int getTeamMsgAckCount() {
            return 0;
        }

        @Override
        public int getTeamMsgUnAckCount() {
            return 0;
        }

        @Override
        public String getCallbackExtension() {
            return null;
        }

        @Override
        public NIMAntiSpamOption getNIMAntiSpamOption() {
            return null;
        }

        @Override
        public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {

        }

        @Override
        public void setForceUploadFile(boolean b) {

        }

        @Override
        public String getPushContent() {
            // No push text is kept, which matches the push-disabled config set in the constructor.
            return null;
        }

        @Override
        public void setPushContent(String s) {

        }

        @Override
        public Map<String, Object> getPushPayload() {
            return null;
        }

        @Override
        public void setPushPayload(Map<String, Object> map) {

        }

        @Override
        public String getYidunAntiCheating() {
            return null;
        }

        @Override
        public void setYidunAntiCheating(String s) {

        }

        @Override
        public String getYidunAntiSpamExt() {
            return null;
        }

        @Override
        public void setYidunAntiSpamExt(String s) {

        }

        @Override
        public String getYidunAntiSpamRes() {
            return null;
        }
    }
}
