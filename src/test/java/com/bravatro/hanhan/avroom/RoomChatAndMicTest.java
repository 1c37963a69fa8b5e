/*
 * Logs a fresh account in through the client models, opens and enters that account's own room, and
 * then exercises the room presenter's chat and mic-seat calls. Results are checked in
 * AvRoomDataManager and in Robolectric's toast record. Setup runs in a fixed order: log in, open
 * the room, enter it through AvRoomPresenter, and only then attach a BaseRoomPresenter to a proxy
 * view, so each test starts inside its own room as the owner. Tests that need a second member log
 * the guest in and enter the same room, after which AuthModel reports the guest as the current
 * user. The ApiServer is shared by the class.
 */
package com.bravatro.hanhan.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bravatro.hanhan.TestHost;
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;
import com.bravatro.hanhan.avroom.presenter.AvRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import standin.ApiServer;

/** Chat on a room's public screen and taking / leaving a mic seat, through the room presenters the room screen uses. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatAndMicTest {

    /**
     * Counter shared by all tests for phone numbers; JUnit builds a new instance per test, so each
     * test draws two unused numbers, e.g. the first test gets 13900000001 and 13900000002 from the
     * 139 prefix and an eight-digit zero-padded count.
     */
    private static int accounts;
    private static ApiServer server;
    private final String phone = String.format("139%08d", ++accounts);
    private final String guestPhone = String.format("139%08d", ++accounts);
    private long uid;
    private RoomInfo ownRoom;
    /**
     * Created after entry, so it acts on the room that is already current.
     */
    private BaseRoomPresenter<IBaseRoomFragmentView> room;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logInAndEnterOwnRoom() {
        uid = logIn(phone);
        AtomicReference<RoomInfo> opened = new AtomicReference<>();
        AvRoomModel.get().openRoom(uid, 3, "", "", "", "", "").subscribe((r, t) -> opened.set(r.getData()));
        TestHost.waitUntil(() -> opened.get() != null);
        ownRoom = opened.get();
        enter(ownRoom);

        room = new BaseRoomPresenter<>();
        // The view is a dynamic proxy with no behaviour: boolean and int methods return false and
        // 0 so their primitive results don't unbox a null, and every other method gets null.
        room.attachMvpView((IBaseRoomFragmentView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IBaseRoomFragmentView.class, IMvpBaseView.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null));
    }

    private long logIn(String phone) {
        CodeModel.get().sendCode(phone, 1).subscribe((s, t) -> { });
        // The code is read back from the server, and login can't start until the server has issued
        // it.
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        AtomicReference<Object> login = new AtomicReference<>();
        AuthModel.get().codeLogin(phone, server.smsCodeFor(phone), null, null)
                .subscribe((s, t) -> login.set(t != null ? t : s));
        // Login counts as done only once the cached user info belongs to the current uid, since
        // the tests switch between owner and guest and the callback alone would not show that the
        // switch is complete.
        TestHost.waitUntil(() -> login.get() != null && UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUid() == AuthModel.get().getCurrentUid());
        // login holds either the error or the result, and the assertion message prints whichever
        // it is.
        assertFalse(String.valueOf(login.get()), login.get() instanceof Throwable);
        return AuthModel.get().getCurrentUid();
    }

    private static void enter(RoomInfo roomInfo) {
        AtomicReference<RoomInInfo> in = new AtomicReference<>();
        // The room-in response is needed first because imEnterRoom takes it as an argument.
        AvRoomModel.get().userRoomIn(roomInfo.getUid(), 0, 0, "").subscribe((r, t) -> in.set(r));
        TestHost.waitUntil(() -> in.get() != null);
        AvRoomPresenter presenter = new AvRoomPresenter();
        presenter.imEnterRoom(RuntimeEnvironment.getApplication(), roomInfo.getUid(), 0, 0, "", roomInfo, in.get(), null);
        // Entry is finished when the presenter disposes its enter subscription; the manager's
        // current room must then be this one.
        TestHost.waitUntil(() -> presenter.enterRoomDis.isDisposed());
        assertEquals(roomInfo.getRoomId(), AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
    }

    @Test
    public void textSentInRoomReachesTheRoomMessageList() {
        room.sendTextMsg("hello room", false, 0, null, false);
        TestHost.waitUntil(() -> shown("hello room") != null);
        assertEquals(String.valueOf(uid), shown("hello room").getFromAccount());
    }

    @Test
    public void blankTextIsRefusedWithTheAppsMessage() {
        int before = AvRoomDataManager.get().getChatRoomMessages().size();
        room.sendTextMsg("   ", false, 0, null, false);
        // A blank message must get the app's null-message failure toast and add nothing to the
        // room message list, which is compared by the size taken before sending.
        TestHost.waitUntil(() -> ShadowToast.showedToast("发送房间信息失败:message == null !!!"));
        assertEquals(before, AvRoomDataManager.get().getChatRoomMessages().size());
    }

    @Test
    public void takingAndLeavingASeatShowsInTheRoomMicList() {
        // Seat 1 is taken for the owner's uid, and the wait ends when the manager marks that uid
        // as on mic.
        room.upMicroPhone(1, String.valueOf(uid), false);
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(uid));
        assertEquals(1, AvRoomDataManager.get().getMicPosition(uid));

        AtomicReference<String> left = new AtomicReference<>();
        // Leaving goes straight through HomePartyModel, and the callback records "ok" or the error
        // text so that a failed assertion shows the reason.
        HomePartyModel.getInstance().downMicroPhone(1, new com.bravatro.xchat_android_library.net.rxnet.callback.CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                left.set("ok");
            }

            @Override
            public void onFail(int code, String error) {
                left.set(error);
            }
        });
        TestHost.waitUntil(() -> left.get() != null && !AvRoomDataManager.get().isOnMic(uid));
        assertEquals("ok", left.get());
        // After leaving, seat 1 stays in the queue map but has no member on it.
        assertNull(AvRoomDataManager.get().mMicQueueMemberMap.get(1).mChatRoomMember);
    }

    @Test
    public void memberEnteringLaterSeesTheTakenSeatAndCannotTakeIt() {
        room.upMicroPhone(1, String.valueOf(uid), false);
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(uid));
        // The guest logs in and enters the owner's room, so the owner's seat is checked from the
        // state the guest sees on entry.
        long guest = logIn(guestPhone);
        enter(ownRoom);
        assertEquals(1, AvRoomDataManager.get().getMicPosition(uid));

        room.upMicroPhone(1, String.valueOf(guest), false);
        // No signal marks a refused seat, so the test waits a fixed two seconds and then checks
        // that the guest is off mic and the owner still holds seat 1.
        long end = System.currentTimeMillis() + 2000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowToast.showedToast("seat taken"));
        assertFalse(AvRoomDataManager.get().isOnMic(guest));
        assertEquals(1, AvRoomDataManager.get().getMicPosition(uid));
    }

    @Test
    public void memberBannedByTheOwnerCannotSpeak() {
        // The guest logs in first only to get a uid; the owner then logs back in to ban that uid
        // before the guest returns to speak.
        long guest = logIn(guestPhone);
        logIn(phone);
        AtomicReference<Object> banned = new AtomicReference<>();
        AvRoomModel.get().addMuteWords(String.valueOf(guest)).subscribe((s, t) -> banned.set(t != null ? t : s));
        TestHost.waitUntil(() -> banned.get() != null);
        assertFalse(String.valueOf(banned.get()), banned.get() instanceof Throwable);

        logIn(guestPhone);
        enter(ownRoom);
        room.sendTextMsg("let me speak", false, 0, null, false);
        // Sending as the banned guest must fail with the muted toast, and the text must never
        // reach the message list.
        TestHost.waitUntil(() -> ShadowToast.showedToast("发送房间信息失败:您已经被禁言"));
        assertNull(shown("let me speak"));
    }

    /**
     * Returns the first room message whose content equals the text, or null when none has arrived.
     */
    private static ChatRoomMessage shown(String text) {
        for (ChatRoomMessage m : AvRoomDataManager.get().getChatRoomMessages()) {
            if (text.equals(m.getContent())) return m;
        }
        return null;
    }
}
