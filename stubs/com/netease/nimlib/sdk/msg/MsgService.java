// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg): P2P/team messages, history, recent contacts, unread counts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    String MSG_CHATTING_ACCOUNT_NONE = null;

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount);

    void updateIMMessage(IMMessage message);

    void updateIMMessageStatus(IMMessage message);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext);

    void clearChattingHistory(String account, SessionTypeEnum type);

    void clearChattingHistory(String account, SessionTypeEnum type, boolean ignore);

    void clearServerHistory(String sessionId, SessionTypeEnum type);

    void clearServerHistory(String sessionId, SessionTypeEnum type, boolean sync);

    void clearMsgDatabase(boolean clearRecent);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<RecentContact> queryRecentContactsBlock();

    int getTotalUnreadCount();

    RecentContact queryRecentContact(String account, SessionTypeEnum type);

    RecentContact createEmptyRecentContact(String account, SessionTypeEnum type, long tag, long time, boolean saveToDB);

    void updateRecent(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum type);

    void clearUnreadCount(String account, SessionTypeEnum type);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    void clearAllUnreadCount();

    void setChattingAccount(String account, SessionTypeEnum type);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void registerIMMessageFilter(IMMessageFilter filter);

    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);
}
