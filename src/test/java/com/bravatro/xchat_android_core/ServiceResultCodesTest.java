/*
 * Checks what the app's core models make of each server result code, whether a value, an
 * exception, an event, a toast or a logout, by running the real models under Robolectric against a
 * ReplyServer. The class points api.base.url at that server before any test and clears it
 * afterwards. Before each test the app logs in as uid 1001 with ticket T-1001 and fetches a wallet
 * of 500 gold, so charges and unchanged balances show in the cached wallet. Each test sets the
 * reply for one path, calls a model method that returns a Single, and reads its outcome through
 * result or error. It then checks the recorded request or the side effects.
 */
package com.bravatro.xchat_android_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.hanhan.TestHost;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.auth.exception.NeedLoginVerificationException;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import retrofit2.HttpException;

/**
 * The core models against a server answering with the codes of the {code,message,data} wrapper: what the app
 * makes of each (the real app's start, its RxNet pointed at a tiny recording server).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceResultCodesTest {

    private static ReplyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ReplyServer();
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Before
    public void logIn() {
        server.login(1001, "T-1001");
        server.reply("/purse/query", "{\"code\":200,\"data\":{\"goldNum\":500}}");
        // Fetching the wallet makes it the current wallet, which later tests compare against these
        // 500.
        assertEquals(500, result(PayModel.get().getWalletInfo(1001)).getGoldNum(), 0);
    }

    @Test
    public void roomGiftSentIsChargedToTheWallet() {
        server.reply("/gift/sendV2", "{\"code\":200,\"data\":[{\"uid\":1001,\"targetUid\":2002,\"giftId\":7,\"giftNum\":3}]}");
        // The checks below show 7 is sent as giftId, 2002 as the target, 3003 as roomUid and 3 as
        // giftNum; the first record of the reply's data is read back.
        assertEquals(2002, result(GiftModel.get().sendRoomGift(0, 7, 2002, 3003, 3, 20, false, "1", 0))
                .getData().get(0).targetUid);

        ReplyServer.Call call = server.last("/gift/sendV2");
        assertEquals("7", call.params.get("giftId"));
        assertEquals("3", call.params.get("giftNum"));
        assertEquals("3003", call.params.get("roomUid"));
        assertEquals("T-1001", call.params.get("ticket"));
        // 500 - 440 = 60, which fits 3 gifts at the 20 passed in the call. The wallet updates
        // asynchronously, so the test waits for it.
        TestHost.waitUntil(() -> PayModel.get().getCurrentWalletInfo().getGoldNum() == 440);
    }

    @Test
    public void roomGiftAnswered2103OpensTheGiftPlateAndChargesNothing() {
        List<RoomEvent> events = new CopyOnWriteArrayList<>();
        // Subscribed before sending, so the room event the reply sets off is not missed.
        IMNetEaseManager.get().getChatRoomEventObservable().subscribe(events::add);
        server.reply("/gift/sendV2", "{\"code\":2103,\"message\":\"balance not enough\"}");
        // On the room path, 2103 comes back as a successful result carrying that code, not as an
        // error.
        assertEquals(2103, result(GiftModel.get().sendRoomGift(0, 7, 2002, 3003, 3, 20, false, "1", 0)).getCode());

        TestHost.waitUntil(() -> !events.isEmpty());
        assertEquals(16, events.get(0).getEvent());
        assertEquals("gift_plate", events.get(0).getMsg());
        // Nothing was charged, so the wallet still holds the 500 from the login step.
        assertEquals(500, PayModel.get().getCurrentWalletInfo().getGoldNum(), 0);
    }

    @Test
    public void personalGiftRefusalsSurfaceAsTheAppsExceptions() {
        server.reply("/gift/sendV2", "{\"code\":2103,\"message\":\"balance not enough\"}");
        // On the personal path the same 2103 becomes an error that carries the server message.
        Throwable balance = error(GiftModel.get().sendPersonalGift(7, 2002, 1, "1", false, null, 0));
        assertTrue(balance instanceof BalanceNotEnoughExeption);
        assertEquals("balance not enough", balance.getMessage());

        server.reply("/gift/sendV2", "{\"code\":8000,\"message\":\"gift withdrawn\"}");
        assertTrue(error(GiftModel.get().sendPersonalGift(7, 2002, 1, "1", false, null, 0)) instanceof GiftOutOfDateException);

        server.reply("/gift/sendV2", "{\"code\":3001,\"message\":\"target left\"}");
        // A code with no exception of its own stays a ServerException with the code, and its
        // message is shown as a toast.
        ServerException plain = (ServerException) error(GiftModel.get().sendPersonalGift(7, 2002, 1, "1", false, null, 0));
        assertEquals(3001, plain.code);
        assertEquals("target left", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headwearPurchaseRefusalsSurfaceAsTheAppsExceptions() {
        server.reply("/v1/headwear/buy", "{\"code\":2103,\"message\":\"balance not enough\"}");
        assertTrue(error(HeadwearModel.get().buyHeadWear(5, "1")) instanceof BalanceNotEnoughExeption);
        // The id 5 is sent as the headwearId field.
        assertEquals("5", server.last("/v1/headwear/buy").params.get("headwearId"));

        server.reply("/v1/headwear/buy", "{\"code\":6202,\"message\":\"off the shelf\"}");
        assertTrue(error(HeadwearModel.get().buyHeadWear(5, "1")) instanceof HeadwearPulledOffShelvesException);
    }

    @Test
    public void refusedLoginsSurfaceTheBanAndTheVerificationStep() {
        // Code 407 carries reason and date next to message; the exception takes the reason, not
        // "banned", as its message and keeps the date as millis.
        server.reply("/oauth/token", "{\"code\":407,\"message\":\"banned\",\"reason\":\"spam\",\"date\":1767225600000}");
        BanAccountException ban = (BanAccountException) error(AuthModel.get().codeLogin("13800138000", "1234", null, null));
        assertEquals("spam", ban.getMessage());
        assertEquals(1767225600000L, ban.getDate());

        // 5001 on the password login becomes NeedLoginVerificationException, which carries the
        // phone and uid from data.
        server.reply("/oauth/token", "{\"code\":5001,\"data\":{\"phone\":\"13800138000\",\"uid\":1001}}");
        NeedLoginVerificationException verify = (NeedLoginVerificationException)
                error(AuthModel.get().login("13800138000", "secret", null, null, null));
        assertEquals("13800138000", verify.getPhone());
        assertEquals(1001, verify.getUid());
    }

    @Test
    public void invalidTicketServiceSendsTheUserToLogin() {
        server.reply("/oauth/ticket", "{\"code\":199,\"message\":\"invalid service\"}");
        // autoLogin asks for a ticket with the access token from the login before each test; a
        // reply of 199 ends as NeedLoginExeption.
        assertTrue(error(AuthModel.get().autoLogin()) instanceof NeedLoginExeption);
        // token-1001 is the access_token the login reply handed out.
        assertEquals("token-1001", server.last("/oauth/ticket").params.get("access_token"));
    }

    @Test
    public void failedResultToastsTheServerMessageUnlessItIsAFocusLimit() {
        server.reply("/user/customerUserId", "{\"code\":3002,\"message\":\"no customer service now\"}");
        ServerException failed = (ServerException) error(UserModel.get().getCustomerUidByNet());
        assertEquals(3002, failed.code);
        assertEquals("no customer service now", ShadowToast.getTextOfLatestToast());

        // 90021 fails like 3002 but shows no toast, so the toast record is cleared first to tell
        // the two apart.
        ShadowToast.reset();
        server.reply("/user/customerUserId", "{\"code\":90021,\"message\":\"focus limit\"}");
        assertEquals(90021, ((ServerException) error(UserModel.get().getCustomerUidByNet())).code);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void httpUnauthorizedReplyLogsTheUserOut() {
        LogoutRecorder subscriber = new LogoutRecorder();
        EventBus.getDefault().register(subscriber);
        try {
            ShadowToast.reset();
            // A 401 at the HTTP level, not a wrapper code, so the Single fails with retrofit's
            // HttpException.
            server.reply("/user/customerUserId", call -> new ReplyServer.Reply(401, "{}"));
            assertTrue(error(UserModel.get().getCustomerUidByNet()) instanceof HttpException);
            // The toast may come after the error reaches the caller, so the test waits for it.
            TestHost.waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
            // Exactly one LogoutEvent was posted on the default EventBus.
            assertEquals(1, subscriber.logouts.size());
        } finally {
            // Unregistered even on failure, so the recorder collects nothing in later tests.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class LogoutRecorder {
        final List<LogoutEvent> logouts = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onLogout(LogoutEvent event) {
            logouts.add(event);
        }
    }

    /**
     * Returns the Single's value, or fails the test with the error as its cause.
     */
    private static <T> T result(Single<T> single) {
        Object out = outcome(single);
        if (out instanceof Throwable) throw new AssertionError((Throwable) out);
        @SuppressWarnings("unchecked") T value = (T) out;
        return value;
    }

    /**
     * Returns the Single's error, or fails with the value in the message.
     */
    private static Throwable error(Single<?> single) {
        Object out = outcome(single);
        assertTrue("expected an error, got " + out, out instanceof Throwable);
        return (Throwable) out;
    }

    private static Object outcome(Single<?> single) {
        AtomicReference<Object> out = new AtomicReference<>();
        // The callback gets either a value or an error, so out holds whichever one came.
        single.subscribe((value, error) -> out.set(error != null ? error : value));
        TestHost.waitUntil(() -> out.get() != null);
        return out.get();
    }
}
