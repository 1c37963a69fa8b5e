// Stand-in for the NetEase NIM SDK internals and server: keeps in memory what the NIM server and the SDK's
// local database would (login, P2P sessions, chat rooms with members/roles/queue/history, teams, friends,
// user infos) and calls the observers the app registered, on the main looper, as the server would.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.IMMessageFilter;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every service call is answered from in-memory maps and completes at once, so nothing outlives
 * the process. Each account's messages and recent contacts stay apart across logins, keyed by
 * account.
 */
public final class LocalNim {
    private static final LocalNim INSTANCE = new LocalNim();

    public static LocalNim get() {
        return INSTANCE;
    }

    /** Told of each P2P message sent (from, to), as the IM server tells the app server of the messages it relays. */
    public static volatile java.util.function.BiConsumer<String, String> p2pSent = (from, to) -> { };

    // ---- state ----
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private MsgAttachmentParser parser;
    private IMMessageFilter filter;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private boolean pushEnabled = true;
    private long serverIds;
    // Each account's message store and recent contacts (what the SDK's database holds for whoever is logged in).
    private final Map<String, Map<String, List<MessageImpl>>> sessionsByAccount = new HashMap<>();
    private final Map<String, Map<String, Records.Recent>> recentsByAccount = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Records.TeamRecord> teams = new LinkedHashMap<>();
    private final Map<String, Records.User> users = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> friends = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> blackLists = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> mutedAccounts = new HashMap<>();

    static final class Room {
        final String id;
        String creator;
        String name;
        boolean muted;
        Map<String, Object> extension;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<MessageImpl> history = new ArrayList<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        int enterError;

        Room(String id) {
            this.id = id;
        }

        ChatRoomMember member(String account) {
            return account == null ? null : members.get(account);
        }

        int onlineCount() {
            int n = 0;
            for (ChatRoomMember m : members.values()) if (m.isOnline()) n++;
            return n;
        }
    }

    // ---- observers ----
    private final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> customNotificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BroadcastMessage>> broadcastObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> roomMessageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomStatusChangeData>> roomStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomKickOutEvent>> kickOutObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<FriendChangedNotify>> friendObservers = new CopyOnWriteArrayList<>();

    private static <T> void register(List<Observer<T>> list, Observer<T> o, boolean register) {
        if (o == null) return;
        if (register) {
            if (!list.contains(o)) list.add(o);
        } else {
            list.remove(o);
        }
    }

    private static <T> void dispatch(List<Observer<T>> list, T event) {
        Future.post(() -> {
            for (Observer<T> o : list) o.onEvent(event);
        });
    }

    // ---- helpers ----
    public synchronized String account() {
        return account;
    }

    public synchronized StatusCode status() {
        return status;
    }

    private Map<String, List<MessageImpl>> sessions() {
        return sessionsOf(account);
    }

    private Map<String, Records.Recent> recents() {
        return recentsOf(account);
    }

    private Map<String, List<MessageImpl>> sessionsOf(String owner) {
        return sessionsByAccount.computeIfAbsent(owner == null ? "" : owner, k -> new HashMap<>());
    }

    private Map<String, Records.Recent> recentsOf(String owner) {
        return recentsByAccount.computeIfAbsent(owner == null ? "" : owner, k -> new LinkedHashMap<>());
    }

    private static String key(String id, SessionTypeEnum type) {
        return (type == null ? SessionTypeEnum.P2P : type).getValue() + "/" + id;
    }

    synchronized MsgAttachment parseAttachment(MsgTypeEnum type, String json, MsgAttachment original) {
        if (type == MsgTypeEnum.custom && parser != null && json != null) return parser.parse(json);
        return original;
    }

    private synchronized Room room(String roomId) {
        Room r = rooms.get(roomId);
        if (r == null) {
            r = new Room(roomId);
            rooms.put(roomId, r);
        }
        return r;
    }

    private static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new HashMap<>(m);
    }

    private ChatRoomMessageExtension extensionOf(ChatRoomMember m) {
        ChatRoomMessageExtension e = new ChatRoomMessageExtension();
        if (m != null) {
            e.setSenderNick(m.getNick());
            e.setSenderAvatar(m.getAvatar());
            e.setSenderExtension(copy(m.getExtension()));
        }
        return e;
    }

    /** Builds a notification message of a room, as sent by the server for an event about target. */
    private MessageImpl roomNotification(Room r, ChatRoomNotificationAttachment a, NotificationType type, ChatRoomMember target, String operator) {
        a.setType(type);
        if (target != null) {
            a.getTargets().add(target.getAccount());
            a.getTargetNicks().add(target.getNick());
        }
        a.setOperator(operator);
        ChatRoomMember op = r.member(operator);
        a.setOperatorNick(op == null ? null : op.getNick());
        MessageImpl m = new MessageImpl(r.id, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification);
        m.fromAccount = operator;
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.attachment = a;
        m.serverId = ++serverIds;
        m.chatRoomMessageExtension = extensionOf(target != null ? target : op);
        return m;
    }

    /** Delivers a room message to this client if it is in the room. */
    private void deliverToRoom(Room r, MessageImpl m) {
        ChatRoomMember me = r.member(account);
        if (me != null && me.isOnline()) {
            List<ChatRoomMessage> list = new ArrayList<>();
            list.add(m);
            dispatch(roomMessageObservers, list);
        }
    }

    private Records.Recent recentFor(MessageImpl m) {
        return recentFor(account, m);
    }

    private Records.Recent recentFor(String owner, MessageImpl m) {
        String k = key(m.sessionId, m.sessionType);
        Map<String, Records.Recent> recents = recentsOf(owner);
        Records.Recent r = recents.get(k);
        if (r == null) {
            r = new Records.Recent(m.sessionId, m.sessionType);
            recents.put(k, r);
        }
        r.update(m);
        return r;
    }

    private void store(MessageImpl m) {
        store(account, m);
    }

    private void store(String owner, MessageImpl m) {
        Map<String, List<MessageImpl>> sessions = sessionsOf(owner);
        List<MessageImpl> list = sessions.get(key(m.sessionId, m.sessionType));
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key(m.sessionId, m.sessionType), list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).uuid.equals(m.uuid)) {
                list.set(i, m);
                return;
            }
        }
        list.add(m);
        Collections.sort(list, (a, b) -> Long.compare(a.time, b.time));
    }

    private MessageImpl find(IMMessage msg) {
        if (msg == null) return null;
        List<MessageImpl> list = sessions().get(key(msg.getSessionId(), msg.getSessionType()));
        if (list != null) for (MessageImpl m : list) if (m.uuid.equals(msg.getUuid())) return m;
        return null;
    }

    private static MessageImpl asImpl(IMMessage msg) {
        if (msg instanceof MessageImpl) return (MessageImpl) msg;
        MessageImpl m = new MessageImpl(msg.getSessionId(), msg.getSessionType(), msg.getMsgType());
        if (msg.getUuid() != null) m.uuid = msg.getUuid();
        m.content = msg.getContent();
        m.fromAccount = msg.getFromAccount();
        m.time = msg.getTime();
        m.status = msg.getStatus();
        m.direct = msg.getDirect();
        m.attachment = msg.getAttachment();
        m.config = msg.getConfig();
        m.remoteExtension = msg.getRemoteExtension();
        m.localExtension = msg.getLocalExtension();
        return m;
    }

    /** A new outgoing message of this client, as the builders create it. */
    public synchronized MessageImpl newMessage(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, long time) {
        MessageImpl m = new MessageImpl(sessionId, type, msgType);
        m.fromAccount = account;
        m.time = time;
        if (type == SessionTypeEnum.ChatRoom) {
            Room r = rooms.get(sessionId);
            ChatRoomMember me = r == null ? null : r.member(account);
            m.chatRoomMessageExtension = extensionOf(me);
            if (me != null) m.fromNick = me.getNick();
        } else {
            Records.User u = users.get(account);
            m.fromNick = u == null ? null : u.name;
        }
        return m;
    }

    // ---- server side: what other users / the app server send to this client ----

    /** Sets a user's profile, as the app server syncs it to the IM server. */
    public synchronized void putUserInfo(String account, String name, String avatar, int gender) {
        Records.User u = users.get(account);
        if (u == null) {
            u = new Records.User(account);
            users.put(account, u);
        }
        u.name = name;
        u.avatar = avatar;
        u.gender = GenderEnum.genderOfValue(gender);
    }

    /** Creates (or re-owns) a chat room, as the app server does when a room opens. */
    public synchronized void createRoom(String roomId, String creator, String name) {
        Room r = room(roomId);
        r.creator = creator;
        r.name = name;
        ChatRoomMember m = r.member(creator);
        if (m != null) m.setMemberType(MemberType.CREATOR);
    }

    /** A P2P/team message from another account arrives. */
    public synchronized void receiveMessage(IMMessage message) {
        MessageImpl m = asImpl(message).serverCopy(this);
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.serverId = ++serverIds;
        if (filter != null && filter.shouldIgnore(m)) return;
        store(m);
        Records.Recent r = recentFor(m);
        boolean chatting = MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (m.sessionId.equals(chattingAccount) && m.sessionType == chattingType);
        if (!chatting && (m.config == null || m.config.enableUnreadCount)) r.unreadCount++;
        List<IMMessage> list = new ArrayList<>();
        list.add(m);
        dispatch(receiveObservers, list);
        dispatch(recentObservers, Collections.<RecentContact>singletonList(r));
    }

    /**
     * The server puts a message this client sent into each recipient's inbox: the peer of a P2P session (under the
     * sender's account as its session id) or every other member of a team. A recipient sees it, unread, when it logs in.
     */
    private void deliver(MessageImpl sent) {
        List<String> to = new ArrayList<>();
        if (sent.sessionType == SessionTypeEnum.P2P) {
            to.add(sent.sessionId);
        } else if (sent.sessionType == SessionTypeEnum.Team) {
            Records.TeamRecord t = teams.get(sent.sessionId);
            if (t != null) to.addAll(t.members.keySet());
        }
        for (String owner : to) {
            if (owner == null || owner.equals(sent.fromAccount)) continue;
            MessageImpl m = sent.serverCopy(this);
            if (sent.sessionType == SessionTypeEnum.P2P) m.sessionId = sent.fromAccount;
            m.direct = MsgDirectionEnum.In;
            m.status = MsgStatusEnum.success;
            store(owner, m);
            Records.Recent r = recentFor(owner, m);
            if (m.config == null || m.config.enableUnreadCount) r.unreadCount++;
        }
    }

    /** A chat-room message from another member arrives. */
    public synchronized void receiveChatRoomMessage(ChatRoomMessage message) {
        Room r = room(message.getSessionId());
        MessageImpl m = asImpl(message).serverCopy(this);
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.serverId = ++serverIds;
        if (m.chatRoomMessageExtension == null) m.chatRoomMessageExtension = extensionOf(r.member(m.fromAccount));
        r.history.add(m);
        deliverToRoom(r, m);
    }

    /** Another user enters a room (member-in notification to the members); false (refused) while on its blacklist. */
    public synchronized boolean memberEnter(String roomId, String account, String nick, String avatar, Map<String, Object> extension) {
        Room r = room(roomId);
        ChatRoomMember old = r.member(account);
        if (old != null && old.isInBlackList()) return false;
        ChatRoomMember m = enter(r, account, nick, avatar, extension);
        deliverToRoom(r, roomNotification(r, new ChatRoomNotificationAttachment(), NotificationType.ChatRoomMemberIn, m, account));
        return true;
    }

    /** Another user leaves a room. */
    public synchronized void memberExit(String roomId, String account) {
        Room r = room(roomId);
        ChatRoomMember m = r.member(account);
        if (m == null || !m.isOnline()) return;
        m.setOnline(false);
        deliverToRoom(r, roomNotification(r, new ChatRoomNotificationAttachment(), NotificationType.ChatRoomMemberExit, m, account));
    }

    /** The app server (or a member) puts an entry in a room's queue (the mic queue). */
    public synchronized void offerQueue(String roomId, String key, String value, String operator) {
        Room r = room(roomId);
        r.queue.put(key, value);
        ChatRoomQueueChangeAttachment a = new ChatRoomQueueChangeAttachment();
        a.setChatRoomQueueChangeType(ChatRoomQueueChangeType.OFFER);
        a.setKey(key);
        a.setContent(value);
        deliverToRoom(r, roomNotification(r, a, NotificationType.ChatRoomQueueChange, r.member(operator), operator));
    }

    /** The app server takes an entry out of a room's queue (a member leaves the mic); false when there is none. */
    public synchronized boolean pollQueue(String roomId, String key, String operator) {
        Room r = rooms.get(roomId);
        if (r == null || !r.queue.containsKey(key)) return false;
        ChatRoomQueueChangeAttachment a = new ChatRoomQueueChangeAttachment();
        a.setChatRoomQueueChangeType(ChatRoomQueueChangeType.POLL);
        a.setKey(key);
        a.setContent(r.queue.remove(key));
        deliverToRoom(r, roomNotification(r, a, NotificationType.ChatRoomQueueChange, r.member(operator), operator));
        return true;
    }

    /** The app server mutes (or unmutes) a room member for some seconds, as a manager's ban does. */
    public synchronized void tempMute(String roomId, String target, boolean mute, long seconds, String operator) {
        Room r = room(roomId);
        ChatRoomMember m = memberFor(r, target);
        m.setTempMuted(mute);
        m.setTempMuteDuration(mute ? seconds : 0);
        ChatRoomNotificationAttachment a;
        if (mute) {
            ChatRoomTempMuteAddAttachment add = new ChatRoomTempMuteAddAttachment();
            add.setMuteDuration(seconds);
            a = add;
        } else {
            a = new ChatRoomTempMuteRemoveAttachment();
        }
        deliverToRoom(r, roomNotification(r, a, mute ? NotificationType.ChatRoomMemberTempMuteAdd
                : NotificationType.ChatRoomMemberTempMuteRemove, m, operator));
    }

    /** The app server puts a member on (or takes her off) a room's blacklist: she is put out, and refused while on it. */
    public synchronized void blackList(String roomId, String target, boolean black, String operator) {
        Room r = room(roomId);
        ChatRoomMember m = memberFor(r, target);
        m.setInBlackList(black);
        m.setUpdateTime(System.currentTimeMillis());
        if (black) {
            removeFromRoom(r, m, NotificationType.ChatRoomMemberBlackAdd, ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED, null);
        } else {
            deliverToRoom(r, roomNotification(r, new ChatRoomNotificationAttachment(), NotificationType.ChatRoomMemberBlackRemove, m, operator));
        }
    }

    /** The app server sets a room's extension (room info, seats), as when the room opens. */
    public synchronized void setRoomExtension(String roomId, Map<String, Object> extension) {
        room(roomId).extension = copy(extension);
    }

    public synchronized void receiveCustomNotification(CustomNotification notification) {
        dispatch(customNotificationObservers, notification);
    }

    public synchronized void receiveBroadcast(BroadcastMessage message) {
        dispatch(broadcastObservers, message);
    }

    /** The app server puts other on (or takes it off) owner's blacklist; other's messages to owner are then held back. */
    public synchronized void setBlackListed(String owner, String other, boolean black) {
        if (black) set(blackLists, owner).add(other);
        else set(blackLists, owner).remove(other);
    }

    public synchronized void addFriend(String friend) {
        set(friends, account).add(friend);
        dispatch(friendObservers, new FriendChangedNotify(Collections.singletonList(friend), new ArrayList<>()));
    }

    public synchronized void putTeam(String teamId, String name, String creator, List<String> members) {
        Records.TeamRecord t = teams.get(teamId);
        if (t == null) {
            t = new Records.TeamRecord(teamId);
            t.nim = this;
            teams.put(teamId, t);
        }
        t.name = name;
        t.creator = creator;
        for (String a : members) if (!t.members.containsKey(a)) t.members.put(a, new Records.MemberRecord(teamId, a));
    }

    private static LinkedHashSet<String> set(Map<String, LinkedHashSet<String>> map, String owner) {
        String k = owner == null ? "" : owner;
        LinkedHashSet<String> s = map.get(k);
        if (s == null) {
            s = new LinkedHashSet<>();
            map.put(k, s);
        }
        return s;
    }

    private ChatRoomMember enter(Room r, String account, String nick, String avatar, Map<String, Object> extension) {
        ChatRoomMember m = r.member(account);
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(r.id);
            m.setAccount(account);
            m.setMemberType(account.equals(r.creator) ? MemberType.CREATOR : MemberType.GUEST);
            r.members.put(account, m);
        }
        Records.User u = users.get(account);
        m.setNick(nick != null ? nick : u != null ? u.name : null);
        m.setAvatar(avatar != null ? avatar : u != null ? u.avatar : null);
        m.setExtension(copy(extension));
        m.setOnline(true);
        m.setEnterTime(System.currentTimeMillis());
        m.setUpdateTime(m.getEnterTime());
        return m;
    }

    private void leaveAllRooms() {
        for (Room r : rooms.values()) {
            ChatRoomMember m = r.member(account);
            if (m != null) m.setOnline(false);
        }
    }

    // ---- services ----

    public final AuthService authService = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            synchronized (LocalNim.this) {
                // Any non-empty token is accepted; no credentials are checked, unlike the SDK,
                // whose login the server verifies.
                if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                    return Future.fail(ResponseCode.RES_EUIDPASS);
                }
                if (account != null && !account.equals(info.getAccount())) leaveAllRooms();
                account = info.getAccount();
                setStatus(StatusCode.LOGINING);
                setStatus(StatusCode.LOGINED);
                return Future.ok(info);
            }
        }

        @Override
        public void logout() {
            synchronized (LocalNim.this) {
                leaveAllRooms();
                account = null;
                status = StatusCode.UNLOGIN;
            }
        }
    };

    private void setStatus(StatusCode code) {
        status = code;
        dispatch(onlineStatusObservers, code);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // An observer registered while logged in is told the current status at once, as the SDK does.
    public final AuthServiceObserver authServiceObserver = (observer, register) -> {
        register(onlineStatusObservers, observer, register);
        StatusCode now = status();
        if (register && observer != null && now != StatusCode.UNLOGIN) Future.post(() -> observer.onEvent(now));
    };

    public final ChatRoomServiceObserver chatRoomServiceObserver = new ChatRoomServiceObserver() {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            register(roomMessageObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            register(roomStatusObservers, observer, register);
        }

        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            register(kickOutObservers, observer, register);
        }
    };

    public final ChatRoomService chatRoomService = new ChatRoomService() {
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // The retryCount argument is ignored: entry succeeds or fails at once, where the SDK
            // would retry a failed entry that many times.
            synchronized (LocalNim.this) {
                if (account == null) return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                if (data == null || isEmpty(data.getRoomId())) return Future.fail(ResponseCode.RES_EPARAM);
                // Any room id is accepted and the room is created on first entry, where the server
                // would refuse a room that does not exist.
                Room r = room(data.getRoomId());
                ChatRoomMember old = r.member(account);
                if (old != null && old.isInBlackList()) {
                    r.enterError = 13003;
                    return Future.fail(13003);
                }
                r.enterError = 0;
                ChatRoomMember m = enter(r, account, data.getNick(), data.getAvatar(), data.getExtension());
                MessageImpl in = roomNotification(r, new ChatRoomNotificationAttachment(), NotificationType.ChatRoomMemberIn, m, account);
                ((ChatRoomNotificationAttachment) in.attachment).setExtension(copy(data.getNotifyExtension()));
                dispatch(roomStatusObservers, new ChatRoomStatusChangeData(r.id, StatusCode.LOGINED));
                deliverToRoom(r, in);
                return Future.ok(new EnterChatRoomResultData(r.id, info(r), m));
            }
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                ChatRoomMember m = r == null ? null : r.member(account);
                if (m != null) m.setOnline(false);
            }
        }

        @Override
        public int getEnterErrorCode(String roomId) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                return r == null ? 0 : r.enterError;
            }
        }

        @Override
        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                return r == null ? Future.fail(ResponseCode.RES_ENONEXIST) : Future.ok(info(r));
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                List<ChatRoomMember> out = new ArrayList<>();
                if (r == null) return Future.ok(out);
                List<ChatRoomMember> all = new ArrayList<>(r.members.values());
                boolean guests = type == MemberQueryType.GUEST || type == MemberQueryType.GUEST_DESC || type == MemberQueryType.GUEST_ASC;
                Collections.sort(all, (a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
                if (type == MemberQueryType.GUEST_ASC) Collections.reverse(all);
                for (ChatRoomMember m : all) {
                    boolean guest = m.getMemberType() == MemberType.GUEST || m.getMemberType() == MemberType.ANONYMOUS;
                    if (guests != guest) continue;
                    if ((guests || type == MemberQueryType.ONLINE_NORMAL) && !m.isOnline()) continue;
                    if (m.isInBlackList()) continue;
                    if (time > 0 && m.getEnterTime() >= time) continue;
                    if (out.size() >= limit) break;
                    out.add(m);
                }
                return Future.ok(out);
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                List<ChatRoomMember> out = new ArrayList<>();
                if (r != null && accounts != null) {
                    for (String a : accounts) {
                        ChatRoomMember m = r.member(a);
                        if (m != null) out.add(m);
                    }
                }
                return Future.ok(out);
            }
        }

        @Override
        public InvocationFuture<Void> kickMember(String roomId, String target, Map<String, Object> notifyExtension) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                ChatRoomMember m = r == null ? null : r.member(target);
                if (m == null || !m.isOnline()) return Future.fail(ResponseCode.RES_ENONEXIST);
                if (!outranks(r, account, m)) return Future.fail(ResponseCode.RES_FORBIDDEN);
                removeFromRoom(r, m, NotificationType.ChatRoomMemberKicked, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension);
                return Future.ok(null);
            }
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean mark, MemberOption option) {
            synchronized (LocalNim.this) {
                Room r = room(option.getRoomId());
                ChatRoomMember m = memberFor(r, option.getAccount());
                if (!outranks(r, account, m)) return Future.fail(ResponseCode.RES_FORBIDDEN);
                m.setInBlackList(mark);
                m.setUpdateTime(System.currentTimeMillis());
                if (mark) {
                    removeFromRoom(r, m, NotificationType.ChatRoomMemberBlackAdd, ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED, option.getNotifyExtension());
                } else {
                    deliverToRoom(r, roomNotification(r, new ChatRoomNotificationAttachment(), NotificationType.ChatRoomMemberBlackRemove, m, account));
                }
                return Future.ok(m);
            }
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean mark, MemberOption option) {
            synchronized (LocalNim.this) {
                Room r = room(option.getRoomId());
                ChatRoomMember me = r.member(account);
                if (me == null || me.getMemberType() != MemberType.CREATOR) return Future.fail(ResponseCode.RES_FORBIDDEN);
                ChatRoomMember m = memberFor(r, option.getAccount());
                m.setMemberType(mark ? MemberType.ADMIN : MemberType.NORMAL);
                m.setUpdateTime(System.currentTimeMillis());
                deliverToRoom(r, roomNotification(r, new ChatRoomNotificationAttachment(),
                        mark ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove, m, account));
                return Future.ok(m);
            }
        }

        @Override
        public InvocationFuture<ChatRoomMember> markNormalMember(boolean mark, MemberOption option) {
            synchronized (LocalNim.this) {
                Room r = room(option.getRoomId());
                ChatRoomMember m = memberFor(r, option.getAccount());
                if (!outranks(r, account, m)) return Future.fail(ResponseCode.RES_FORBIDDEN);
                m.setMemberType(mark ? MemberType.NORMAL : MemberType.GUEST);
                m.setUpdateTime(System.currentTimeMillis());
                deliverToRoom(r, roomNotification(r, new ChatRoomNotificationAttachment(),
                        mark ? NotificationType.ChatRoomCommonAdd : NotificationType.ChatRoomCommonRemove, m, account));
                return Future.ok(m);
            }
        }

        @Override
        public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify, Map<String, Object> notifyExtension) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                ChatRoomMember m = r == null ? null : r.member(account);
                if (m == null || !m.isOnline()) return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                if (update.getNick() != null) m.setNick(update.getNick());
                if (update.getAvatar() != null) m.setAvatar(update.getAvatar());
                if (update.getExtension() != null) m.setExtension(copy(update.getExtension()));
                m.setUpdateTime(System.currentTimeMillis());
                if (needNotify) {
                    MessageImpl n = roomNotification(r, new ChatRoomNotificationAttachment(), NotificationType.ChatRoomMyRoomRoleUpdated, m, account);
                    ((ChatRoomNotificationAttachment) n.attachment).setExtension(copy(notifyExtension));
                    deliverToRoom(r, n);
                }
                return Future.ok(null);
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            synchronized (LocalNim.this) {
                MessageImpl m = asImpl(message);
                Room r = rooms.get(m.sessionId);
                ChatRoomMember me = r == null ? null : r.member(account);
                if (me == null || !me.isOnline()) {
                    m.status = MsgStatusEnum.fail;
                    return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                }
                if (me.isMuted() || me.isTempMuted() || (r.muted && me.getMemberType() != MemberType.CREATOR && me.getMemberType() != MemberType.ADMIN)) {
                    m.status = MsgStatusEnum.fail;
                    return Future.fail(ResponseCode.RES_CHATROOM_MUTED);
                }
                m.fromAccount = account;
                m.fromNick = me.getNick();
                m.chatRoomMessageExtension = extensionOf(me);
                m.status = MsgStatusEnum.success;
                m.serverId = ++serverIds;
                if (!resend || !containsUuid(r.history, m.uuid)) r.history.add(m.serverCopy(LocalNim.this));
                return Future.ok(null);
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
            return pullMessageHistoryExType(roomId, startTime, limit, QueryDirectionEnum.QUERY_OLD, null);
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                List<ChatRoomMessage> out = new ArrayList<>();
                if (r == null) return Future.ok(out);
                List<MsgTypeEnum> wanted = types == null ? null : Arrays.asList(types);
                List<MessageImpl> all = new ArrayList<>(r.history);
                boolean old = direction != QueryDirectionEnum.QUERY_NEW;
                if (old) Collections.reverse(all);
                long start = startTime <= 0 && old ? Long.MAX_VALUE : startTime;
                for (MessageImpl m : all) {
                    if (out.size() >= limit) break;
                    if (old ? m.time >= start : m.time <= start) continue;
                    if (wanted != null && !wanted.contains(m.msgType)) continue;
                    out.add(m);
                }
                return Future.ok(out);
            }
        }

        @Override
        public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                List<Entry<String, String>> out = new ArrayList<>();
                if (r != null) for (Map.Entry<String, String> e : r.queue.entrySet()) out.add(new Entry<>(e.getKey(), e.getValue()));
                return Future.ok(out);
            }
        }

        @Override
        public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
            synchronized (LocalNim.this) {
                Room r = rooms.get(roomId);
                if (r == null || r.queue.isEmpty()) return Future.fail(ResponseCode.RES_ENONEXIST);
                String k = key != null ? key : r.queue.keySet().iterator().next();
                if (!r.queue.containsKey(k)) return Future.fail(ResponseCode.RES_ENONEXIST);
                String v = r.queue.remove(k);
                ChatRoomQueueChangeAttachment a = new ChatRoomQueueChangeAttachment();
                a.setChatRoomQueueChangeType(ChatRoomQueueChangeType.POLL);
                a.setKey(k);
                a.setContent(v);
                deliverToRoom(r, roomNotification(r, a, NotificationType.ChatRoomQueueChange, r.member(account), account));
                return Future.ok(new Entry<>(k, v));
            }
        }
    };

    private static boolean containsUuid(List<MessageImpl> list, String uuid) {
        for (MessageImpl m : list) if (m.uuid.equals(uuid)) return true;
        return false;
    }

    private ChatRoomInfo info(Room r) {
        ChatRoomInfo i = new ChatRoomInfo();
        i.setRoomId(r.id);
        i.setName(r.name);
        i.setCreator(r.creator);
        i.setMute(r.muted);
        i.setExtension(r.extension);
        i.setOnlineUserCount(r.onlineCount());
        return i;
    }

    private ChatRoomMember memberFor(Room r, String account) {
        ChatRoomMember m = r.member(account);
        if (m == null) {
            m = new ChatRoomMember();
            m.setRoomId(r.id);
            m.setAccount(account);
            m.setMemberType(MemberType.GUEST);
            Records.User u = users.get(account);
            if (u != null) {
                m.setNick(u.name);
                m.setAvatar(u.avatar);
            }
            r.members.put(account, m);
        }
        return m;
    }

    private static int rank(MemberType t) {
        if (t == MemberType.CREATOR) return 3;
        if (t == MemberType.ADMIN) return 2;
        return 0;
    }

    private boolean outranks(Room r, String operator, ChatRoomMember target) {
        ChatRoomMember op = r.member(operator);
        return op != null && rank(op.getMemberType()) >= 2 && rank(op.getMemberType()) > rank(target.getMemberType());
    }

    private void removeFromRoom(Room r, ChatRoomMember m, NotificationType type, ChatRoomKickOutEvent.ChatRoomKickOutReason reason, Map<String, Object> ext) {
        MessageImpl n = roomNotification(r, new ChatRoomNotificationAttachment(), type, m, account);
        ((ChatRoomNotificationAttachment) n.attachment).setExtension(copy(ext));
        if (m.getAccount().equals(account)) {
            m.setOnline(false);
            dispatch(kickOutObservers, new ChatRoomKickOutEvent(r.id, reason, copy(ext)));
        } else {
            deliverToRoom(r, n);
            m.setOnline(false);
        }
    }

    public final MsgServiceObserve msgServiceObserve = new MsgServiceObserve() {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> o, boolean register) {
            register(receiveObservers, o, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> o, boolean register) {
            register(msgStatusObservers, o, register);
        }

        // Receipt observers are kept, but nothing here ever sends them an event, unlike the SDK,
        // which reports the peer's read receipts.
        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> o, boolean register) {
            register(receiptObservers, o, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> o, boolean register) {
            register(recentObservers, o, register);
        }

        @Override
        public void observeRecentContactDeleted(Observer<RecentContact> o, boolean register) {
            register(recentDeletedObservers, o, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> o, boolean register) {
            register(customNotificationObservers, o, register);
        }

        @Override
        public void observeBroadcastMessage(Observer<BroadcastMessage> o, boolean register) {
            register(broadcastObservers, o, register);
        }

        // Revoke observers are kept, but nothing here ever sends them an event, unlike the SDK,
        // which reports messages the peer recalls.
        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> o, boolean register) {
            register(revokeObservers, o, register);
        }
    };

    public final MsgService msgService = new MsgService() {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            synchronized (LocalNim.this) {
                MessageImpl m = asImpl(message);
                if (account == null) {
                    m.status = MsgStatusEnum.fail;
                    dispatch(msgStatusObservers, m);
                    return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                }
                m.fromAccount = account;
                Records.User u = users.get(account);
                m.fromNick = u == null ? null : u.name;
                m.direct = MsgDirectionEnum.Out;
                m.status = MsgStatusEnum.success;
                m.serverId = ++serverIds;
                boolean blocked = m.sessionType == SessionTypeEnum.P2P && set(blackLists, m.sessionId).contains(account);
                m.inBlackList = blocked;
                store(m);
                Records.Recent r = recentFor(m);
                if (!blocked) deliver(m);
                if (!blocked && m.sessionType == SessionTypeEnum.P2P) p2pSent.accept(account, m.sessionId);
                dispatch(msgStatusObservers, m);
                dispatch(recentObservers, Collections.<RecentContact>singletonList(r));
                return Future.ok(null);
            }
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            return saveMessageToLocalEx(message, notify, message.getTime());
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notifyObservers, long time) {
            synchronized (LocalNim.this) {
                MessageImpl m = asImpl(message);
                m.time = time;
                if (m.fromAccount == null) m.fromAccount = account;
                store(m);
                Records.Recent r = recentFor(m);
                if (notifyObservers) {
                    dispatch(msgStatusObservers, m);
                    dispatch(recentObservers, Collections.<RecentContact>singletonList(r));
                }
                return Future.ok(null);
            }
        }

        @Override
        public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
            synchronized (LocalNim.this) {
                MessageImpl m = asImpl(message);
                m.fromAccount = fromAccount;
                if (fromAccount != null && !fromAccount.equals(account)) m.direct = MsgDirectionEnum.In;
                store(m);
                recentFor(m);
                return Future.ok(null);
            }
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            synchronized (LocalNim.this) {
                MessageImpl m = find(message);
                if (m != null && m != message) {
                    m.localExtension = message.getLocalExtension();
                    m.remoteExtension = message.getRemoteExtension();
                    m.content = message.getContent();
                    m.attachment = message.getAttachment();
                }
            }
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            synchronized (LocalNim.this) {
                MessageImpl m = find(message);
                if (m != null) {
                    m.status = message.getStatus();
                    m.attachStatus = message.getAttachStatus();
                }
            }
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            synchronized (LocalNim.this) {
                List<IMMessage> out = new ArrayList<>();
                List<MessageImpl> list = sessions().get(key(anchor.getSessionId(), anchor.getSessionType()));
                if (list == null) return Future.ok(out);
                boolean old = direction != QueryDirectionEnum.QUERY_NEW;
                long t = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
                List<MessageImpl> all = new ArrayList<>(list);
                if (old) Collections.reverse(all);
                for (MessageImpl m : all) {
                    if (out.size() >= limit) break;
                    if (m.uuid.equals(anchor.getUuid())) continue;
                    if (old ? m.time > t : m.time < t) continue;
                    out.add(m);
                }
                boolean ascending = !old;
                if (asc != ascending) Collections.reverse(out);
                return Future.ok(out);
            }
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            synchronized (LocalNim.this) {
                List<IMMessage> out = new ArrayList<>();
                for (List<MessageImpl> list : sessions().values()) for (MessageImpl m : list) if (uuids.contains(m.uuid)) out.add(m);
                return out;
            }
        }

        @Override
        public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
            synchronized (LocalNim.this) {
                List<MessageImpl> list = sessions().get(key(message.getSessionId(), message.getSessionType()));
                MessageImpl m = find(message);
                if (list == null || m == null) return Future.fail(ResponseCode.RES_ENONEXIST);
                list.remove(m);
                m.deleted = true;
                return Future.ok(System.currentTimeMillis());
            }
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum type) {
            clearChattingHistory(account, type, false);
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum type, boolean ignore) {
            synchronized (LocalNim.this) {
                sessions().remove(key(account, type));
            }
        }

        @Override
        public void clearServerHistory(String sessionId, SessionTypeEnum type) {
            clearServerHistory(sessionId, type, true);
        }

        @Override
        public void clearServerHistory(String sessionId, SessionTypeEnum type, boolean sync) {
            // Only this client's local copy is removed and the sync flag is ignored, where the SDK
            // also deletes the server's roaming history of the session.
            clearChattingHistory(sessionId, type, false);
        }

        @Override
        public void clearMsgDatabase(boolean clearRecent) {
            synchronized (LocalNim.this) {
                sessions().clear();
                if (clearRecent) recents().clear();
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            synchronized (LocalNim.this) {
                List<RecentContact> out = new ArrayList<>(recents().values());
                Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
                return Future.ok(out);
            }
        }

        @Override
        public List<RecentContact> queryRecentContactsBlock() {
            synchronized (LocalNim.this) {
                List<RecentContact> out = new ArrayList<>(recents().values());
                Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
                return out;
            }
        }

        @Override
        public int getTotalUnreadCount() {
            synchronized (LocalNim.this) {
                int total = 0;
                for (Records.Recent r : recents().values()) total += r.unreadCount;
                return total;
            }
        }

        @Override
        public RecentContact queryRecentContact(String account, SessionTypeEnum type) {
            synchronized (LocalNim.this) {
                return recents().get(key(account, type));
            }
        }

        @Override
        public RecentContact createEmptyRecentContact(String account, SessionTypeEnum type, long tag, long time, boolean saveToDB) {
            synchronized (LocalNim.this) {
                String k = key(account, type);
                Records.Recent r = recents().get(k);
                if (r == null) {
                    r = new Records.Recent(account, type);
                    if (saveToDB) recents().put(k, r);
                }
                r.tag = tag;
                r.time = time;
                return r;
            }
        }

        @Override
        public void updateRecent(RecentContact recent) {
            synchronized (LocalNim.this) {
                String k = key(recent.getContactId(), recent.getSessionType());
                Records.Recent r = recents().get(k);
                if (r == null) return;
                r.tag = recent.getTag();
                r.extension = recent.getExtension();
                r.msgStatus = recent.getMsgStatus();
            }
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum type) {
            synchronized (LocalNim.this) {
                Records.Recent r = recents().remove(key(account, type));
                if (r != null) dispatch(recentDeletedObservers, r);
            }
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum type) {
            synchronized (LocalNim.this) {
                Records.Recent r = recents().get(key(account, type));
                if (r != null && r.unreadCount != 0) {
                    r.unreadCount = 0;
                    dispatch(recentObservers, Collections.<RecentContact>singletonList(r));
                }
            }
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            synchronized (LocalNim.this) {
                if (account == null) return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                List<MessageImpl> sent = sessionsOf(sessionId).get(key(account, SessionTypeEnum.P2P));
                if (sent != null) {
                    for (MessageImpl m : sent) {
                        if (m.direct == MsgDirectionEnum.Out && m.time <= message.getTime()) m.remoteRead = true;
                    }
                }
                return Future.ok(null);
            }
        }

        @Override
        public void clearAllUnreadCount() {
            synchronized (LocalNim.this) {
                List<RecentContact> changed = new ArrayList<>();
                for (Records.Recent r : recents().values()) {
                    if (r.unreadCount != 0) {
                        r.unreadCount = 0;
                        changed.add(r);
                    }
                }
                if (!changed.isEmpty()) dispatch(recentObservers, changed);
            }
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum type) {
            synchronized (LocalNim.this) {
                chattingAccount = account;
                chattingType = type;
                if (account != null && !MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, type);
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            synchronized (LocalNim.this) {
                parser = p;
            }
        }

        @Override
        public void registerIMMessageFilter(IMMessageFilter f) {
            synchronized (LocalNim.this) {
                filter = f;
            }
        }

        @Override
        public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
            // No keyword library is loaded here: every text passes.
            return new LocalAntiSpamResult(0, content);
        }
    };

    public final SystemMessageService systemMessageService = new SystemMessageService() {
        // No system messages ever arrive here, so this count stays at zero, unlike the SDK, which
        // counts incoming system messages.
        private int unread;

        @Override
        public void resetSystemMessageUnreadCount() {
            unread = 0;
        }

        @Override
        public int querySystemMessageUnreadCountBlock() {
            return unread;
        }
    };

    public final FriendService friendService = new FriendService() {
        @Override
        public List<String> getFriendAccounts() {
            synchronized (LocalNim.this) {
                return new ArrayList<>(set(friends, account));
            }
        }

        @Override
        public boolean isMyFriend(String other) {
            synchronized (LocalNim.this) {
                return set(friends, account).contains(other);
            }
        }

        @Override
        public InvocationFuture<Void> addToBlackList(String other) {
            synchronized (LocalNim.this) {
                if (account == null) return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                set(blackLists, account).add(other);
                return Future.ok(null);
            }
        }

        @Override
        public InvocationFuture<Void> removeFromBlackList(String other) {
            synchronized (LocalNim.this) {
                if (account == null) return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                set(blackLists, account).remove(other);
                return Future.ok(null);
            }
        }

        @Override
        public List<String> getBlackList() {
            synchronized (LocalNim.this) {
                return new ArrayList<>(set(blackLists, account));
            }
        }

        @Override
        public boolean isInBlackList(String other) {
            synchronized (LocalNim.this) {
                return set(blackLists, account).contains(other);
            }
        }

        @Override
        public boolean isNeedMessageNotify(String other) {
            synchronized (LocalNim.this) {
                return !set(mutedAccounts, account).contains(other);
            }
        }

        @Override
        public InvocationFuture<Void> setMessageNotify(String other, boolean notify) {
            synchronized (LocalNim.this) {
                if (account == null) return Future.fail(ResponseCode.RES_ENOT_LOGIN);
                if (notify) set(mutedAccounts, account).remove(other);
                else set(mutedAccounts, account).add(other);
                return Future.ok(null);
            }
        }
    };

    public final FriendServiceObserve friendServiceObserve = (observer, register) -> register(friendObservers, observer, register);

    public final TeamService teamService = new TeamService() {
        @Override
        public Team queryTeamBlock(String teamId) {
            synchronized (LocalNim.this) {
                return teams.get(teamId);
            }
        }

        @Override
        public List<Team> queryTeamListBlock() {
            synchronized (LocalNim.this) {
                List<Team> out = new ArrayList<>();
                for (Records.TeamRecord t : teams.values()) if (t.isMyTeam()) out.add(t);
                return out;
            }
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String member) {
            synchronized (LocalNim.this) {
                Records.TeamRecord t = teams.get(teamId);
                return t == null ? null : t.members.get(member);
            }
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            synchronized (LocalNim.this) {
                Records.TeamRecord t = teams.get(teamId);
                if (t == null || !t.isMyTeam()) return Future.fail(ResponseCode.RES_ENONEXIST);
                t.notifyType = notifyType;
                return Future.ok(null);
            }
        }
    };

    public final UserService userService = new UserService() {
        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (LocalNim.this) {
                return users.get(account);
            }
        }

        @Override
        public List<NimUserInfo> getUserInfoList(List<String> accounts) {
            synchronized (LocalNim.this) {
                List<NimUserInfo> out = new ArrayList<>();
                for (String a : accounts) if (users.containsKey(a)) out.add(users.get(a));
                return out;
            }
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            // Only users already set through putUserInfo come back, at once; the SDK asks the
            // server, while accounts unknown here are simply left out of the list.
            return Future.ok(getUserInfoList(accounts));
        }
    };

    public final MiscService miscService = () -> Future.fail(ResponseCode.RES_ENONEXIST);

    public final MixPushService mixPushService = new MixPushService() {
        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            synchronized (LocalNim.this) {
                // Only the flag is stored; no push channel is registered or dropped, as the SDK's
                // enable would do.
                pushEnabled = enable;
                return Future.ok(null);
            }
        }

        @Override
        public boolean isEnable() {
            synchronized (LocalNim.this) {
                return pushEnabled;
            }
        }
    };
}
