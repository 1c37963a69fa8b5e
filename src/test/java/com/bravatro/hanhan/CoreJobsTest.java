/*
 * Runs the app under Robolectric against one ApiServer per class and checks core jobs: gifts sent
 * in a room (paid with gold or from the backpack), following and unfollowing, the Me page's banner
 * and grid entry, a file's upload and download round trip, and a licence room's gift hint. Each
 * test logs in through login, which first dismisses the dialogs and closes the screens that the
 * previous account left; the @After hook does the same. A second user's client is played by raw
 * form POSTs in post. Results are checked both in the server's records (gold, gifts sent,
 * diamonds) and in the app's models and views, always after polling with TestHost.waitUntil.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.home.activity.AttentionHomeActivity;
import com.bravatro.hanhan.ui.relation.FansAndFollowActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import standin.ApiServer;

/** What many jobs rest on: gifts in a room, following a user, the Me page's grid. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * Created in startServer before the first test and stopped after the last, so its state (gifts
     * sent, users) builds up across tests; that is why the gift tests count giftsSent before
     * acting and compare against that count.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        // Gift 301 is the rose that sendRose picks. At 10 gold each, the 15 gold given in the gift
        // tests buys one and leaves 5, which is too little for a second.
        server.core.addGift(301, "玫瑰", 10, "normal");
        // the OSS uploads go to the stand-in server too
        System.setProperty("oss.base.url", System.getProperty("api.base.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() {
        // Runs after every test so that a dialog or screen left open cannot answer the next test's
        // lookups, such as ShadowDialog.getLatestDialog.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.closeOpened();
    }

    @Test
    public void giftToASeatedMemberIsChargedAndShownAndTooLittleGoldOpensRecharge() throws Exception {
        String phone = "13800139301";
        long guest = server.addUser("Bea");
        // Worked case: 15 gold given, one rose at 10 leaves 5 gold, and the second rose is then
        // refused by the server without charging anything.
        MainActivity main = login(phone, "Gia");
        server.giveGold(phone, 15);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // The room opened is the user's own, so its room uid is the owner's current uid; the
        // guest's seat request at 78 names it.
        long roomUid = AuthModel.get().getCurrentUid();
        // the guest's own client: their profile, then seat 1
        post("user/v2/register", "uid=" + guest + "&nick=Bea&gender=2&avatar=https://img.example/bea.png");
        post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + roomUid + "&position=1");
        // The app learns of the guest's seat asynchronously. Until isOnMic reports it, sending to
        // all seated members would have no target.
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));

        // the panel's first opening fetches the catalogue, which it lists when opened again
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        // The first tap only loads the catalogue. Once GiftModel's by-type map is non-empty, back
        // closes the panel so that sendRose reopens it with the rose listed.
        TestHost.waitUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        room.onBackPressed();
        // giftsSent is shared with the other tests, so the new gift is the entry at index before,
        // not at index 0.
        int before = server.core.giftsSent().size();
        sendRose(room);
        TestHost.waitUntil(() -> server.core.giftsSent().size() == before + 1);
        assertEquals(5, server.core.gold(phone));
        // The server records the receiver as a Number, so it is widened to long before it is
        // compared with the guest's uid.
        assertEquals(guest, ((Number) server.core.giftsSent().get(before).get("targetUid")).longValue());
        // giftShown scans the app's chat room messages for a gift attachment aimed at the guest,
        // which shows that the send reached the room's message list.
        TestHost.waitUntil(() -> giftShown(guest));

        // 5 gold left: the server's 2103 opens the app's recharge dialog and nothing is charged
        sendRose(room);
        // The refusal arrives asynchronously and adds the recharge dialog to the room's own
        // fragment manager, so it is polled there.
        TestHost.waitUntil(() -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RechargeDialogFragment));
        assertEquals(5, server.core.gold(phone));
        assertEquals(before + 1, server.core.giftsSent().size());
    }

    @Test
    public void backpackGiftFromThePanelsBackpackTabLowersItsCountAndCreditsTheReceiver() throws Exception {
        String phone = "13800139302";
        long guest = server.addUser("Bo");
        MainActivity main = login(phone, "Pia");
        // One backpack gift worth 20, of which the account holds two. The refused request for ten
        // and the accepted request for one are both measured against these two.
        server.core.addGift(302, "幸运星", 20, "backpack");
        server.core.giveBackpackGift(phone, 302, 2);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long roomUid = AuthModel.get().getCurrentUid();
        post("user/v2/register", "uid=" + guest + "&nick=Bo&gender=2&avatar=https://img.example/bo.png");
        post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + roomUid + "&position=1");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));

        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        // The backpack tab's label only appears once the panel has loaded, so it is waited for
        // before tapping.
        TestHost.waitUntil(() -> TestHost.text(panel).contains("背包"));
        RoomAdminTest.tapText(panel, "背包");
        TestHost.waitUntil(() -> TestHost.text(panel).contains("幸运星"));
        // the pager slides to the backpack's page (each frame it draws moves it along)
        View pages = panel.findViewById(R.id.vp_gift);
        // Twenty rounds of about 50 ms idle plus a forced computeScroll let the pager's scroll
        // finish before the gift is tapped.
        for (int i = 0; i < 20; i++) {
            RoomAdminTest.idle(50);
            pages.computeScroll();
        }
        RoomAdminTest.tapText(panel, "幸运星");
        // All seated members are chosen, which here is only the guest on seat 1.
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        int before = server.core.giftsSent().size();

        // ten asked of the two held: the panel refuses and nothing is sent
        TestHost.tap(panel.findViewById(R.id.tv_num));
        // The toast list is cleared so that the toast read at 134 can only come from this send.
        org.robolectric.shadows.ShadowToast.reset();
        // The count picker is a PopupWindow, which is found as the application's latest popup
        // rather than inside the panel's views.
        android.widget.PopupWindow numbers = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestHost.tap(numbers.getContentView().findViewById(R.id.number_10));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        assertEquals("礼物数量不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.core.giftsSent().size());

        // one of them: the backpack keeps one, the receiver gets its worth and no gold is spent
        TestHost.tap(panel.findViewById(R.id.tv_num));
        // Tapping tv_num again opens a new popup, so the latest popup is looked up afresh instead
        // of reusing numbers.
        TestHost.tap(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.number_1));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        TestHost.waitUntil(() -> server.core.giftsSent().size() == before + 1);
        assertEquals(guest, ((Number) server.core.giftsSent().get(before).get("targetUid")).longValue());
        // This account was never given gold, so 0 shows that the backpack send cost no gold.
        assertEquals(0, server.core.gold(phone));
        TestHost.waitUntil(() -> giftShown(guest));
        // One item worth 20 credits the receiver with 20 diamonds.
        assertEquals(20, server.wallet.diamonds(guest));
        // the backpack as the app lists it keeps one
        AtomicReference<Integer> left = new AtomicReference<>();
        // This asks the server anew rather than reading the panel. The first backpack entry is
        // gift 302, the only one this account holds: 2 held minus 1 sent leaves 1.
        GiftModel.get().requestKnapGiftInfos().subscribe((info, e) -> left.set(info.getData().getUserBackpackVos().get(0).getCount()));
        TestHost.waitUntil(() -> left.get() != null);
        assertEquals(1, (int) left.get());
    }

    @Test
    public void followAUserSeeThemAmongFollowsAndYourselfAmongTheirFansThenUnfollow() {
        // The target logs in first only to learn its uid; the next login closes its screens and
        // switches to the follower.
        MainActivity targetMain = login("13800139311", "Tia");
        long target = AuthModel.get().getCurrentUid();
        MainActivity main = login("13800139312", "Ari");

        // a self-follow is refused with the server's message
        AtomicReference<Throwable> refused = new AtomicReference<>();
        // Follower and followed are the same uid, so the server refuses; only the error is kept,
        // and its message is checked.
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid())
                .subscribe((ok, error) -> refused.set(error));
        TestHost.waitUntil(() -> refused.get() != null);
        assertEquals("不能关注自己", refused.get().getMessage());

        PersonalHomePageActivity.Companion.startByUserId(main, target, 0);
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(page).contains("Tia"));
        TestHost.tap(page.findViewById(R.id.iv_attention));
        FansAndFollowActivity follows = openFromMe(main, R.id.ll_user_attentions);
        TestHost.waitUntil(() -> TestHost.text(follows).contains("Tia"));

        // A null nick logs the existing account in again without renaming it, here to see its fans
        // list.
        MainActivity asTarget = login("13800139311", null);
        FansAndFollowActivity fans = openFromMe(asTarget, R.id.ll_user_fans);
        TestHost.waitUntil(() -> TestHost.text(fans).contains("Ari"));

        MainActivity again = login("13800139312", null);
        PersonalHomePageActivity.Companion.startByUserId(again, target, 0);
        PersonalHomePageActivity second = RechargeTest.openStarted(again, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(second).contains("Tia"));
        // the unfollow is asked: 取消 and 确定 side by side under the question; 取消 keeps the follow
        for (String answer : new String[]{"取消", "确定"}) {
            // Each pass waits a fixed 1.5 s of wall time while the app runs before tapping the
            // follow icon again.
            long settled = System.currentTimeMillis() + 1500;
            TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
            TestHost.tap(second.findViewById(R.id.iv_attention));
            Dialog confirm = ShadowDialog.getLatestDialog();
            RoomAdminTest.askLaidOut(confirm.findViewById(R.id.message), confirm.findViewById(R.id.btn_cancel), confirm.findViewById(R.id.btn_ok));
            RoomAdminTest.tapText(confirm.getWindow().getDecorView(), answer);
            // Either answer closes the dialog; after 取消 the server's follow list must still hold
            // the target.
            assertTrue(!confirm.isShowing() && ("确定".equals(answer) || !followed().isEmpty()));
        }
        // After 确定 the unfollow completes asynchronously, so the list is polled until it is empty
        // before the follows screen is opened.
        TestHost.waitUntil(() -> followed().isEmpty());
        FansAndFollowActivity none = openFromMe(again, R.id.ll_user_attentions);
        assertTrue(TestHost.text(none), !TestHost.text(none).contains("Tia"));
    }

    @Test
    public void meGridShowsAndItsSeenAndFavouriteItemOpensTheRooms() {
        // The banner is added before this login, so the Me page loads it when it first shows.
        server.addMineBanner(1, "2");
        MainActivity main = login("13800139321", "Meg");
        View me = meTab(main);
        TestHost.waitUntil(() -> TestHost.text(me).contains("看过与收藏"));
        // the server's banner shows as a page that fills the Me page's banner
        android.view.ViewGroup banner = me.findViewById(R.id.banner_view);
        // The banner's first child holds a container of pages. The check passes once there is
        // exactly one page, as wide as the banner and with some height.
        TestHost.waitUntil(() -> {
            android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0);
            return banner.getWidth() > 0 && pages.getChildCount() == 1 && pages.getChildAt(0).getWidth() == banner.getWidth()
                    && pages.getChildAt(0).getHeight() > 0;
        });
        // Earlier started screens are cleared so that openStarted finds the one this tap starts.
        RechargeTest.drainStarted(main);
        RoomAdminTest.tapText(RoomScreenTest.meTab(main).requireView(), "看过与收藏");
        AttentionHomeActivity rooms = RechargeTest.openStarted(main, AttentionHomeActivity.class);
        TestHost.waitUntil(() -> TestHost.text(rooms).contains("个人房"));
    }

    @Test
    public void aFileUploadedIsStoredAndServedBackAtTheLinkTheAppGets() throws Exception {
        login("13800139331", null);
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        // The bytes need not be a real image; the test only checks that the same bytes come back.
        byte[] content = "not really a png".getBytes(StandardCharsets.UTF_8);
        java.nio.file.Files.write(photo.toPath(), content);
        AtomicReference<Object> uploaded = new AtomicReference<>();
        // The callback stores either the error or the URL, so a failed upload ends the wait too
        // and is printed by the assertion at 225.
        FileModel.get().uploadFile(photo.getPath()).subscribe((url, e) -> uploaded.set(e != null ? e : url));
        TestHost.waitUntil(() -> uploaded.get() != null);
        assertTrue(String.valueOf(uploaded.get()), uploaded.get() instanceof String);
        AtomicReference<byte[]> served = new AtomicReference<>();
        FileModel.get().downloadFile((String) uploaded.get()).subscribe((body, e) -> served.set(body.bytes()));
        TestHost.waitUntil(() -> served.get() != null);
        // Byte-for-byte equality of what was written and what is served at the returned link.
        assertTrue(java.util.Arrays.equals(content, served.get()));
    }

    @Test
    public void theGiftHintOfALicenceRoomsPublicScreenOpensTheRoomsGiftHistory() throws Exception {
        String phone = "13800139303";
        long guest = server.addUser("Dee");
        MainActivity main = login(phone, "Eve");
        server.giveGold(phone, 15);
        // The room is made a licence room before it is opened, which the assertion at 240 confirms
        // through the app's room data.
        server.roomPlay.licenseRoom(phone);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        assertTrue(AvRoomDataManager.get().isLicenseRoom());
        long roomUid = AuthModel.get().getCurrentUid();
        post("user/v2/register", "uid=" + guest + "&nick=Dee&gender=2&avatar=https://img.example/dee.png");
        post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + roomUid + "&position=1");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        TestHost.waitUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        room.onBackPressed();

        // the rose sent is told in the hint line above the public screen, which opens the room's gift history
        sendRose(room);
        TestHost.waitUntil(() -> giftHint(room.getWindow().getDecorView(), "玫瑰") != null);
        View send = room.findViewById(R.id.tv_click_send);
        // If the gift panel is still up (its send button showing), back closes it so that the hint
        // line underneath can be tapped.
        if (send != null && send.isShown()) {
            room.onBackPressed();
        }
        TestHost.tap(giftHint(room.getWindow().getDecorView(), "玫瑰"));
        // The history dialog may be nested in a child fragment manager, so giftHistoryShown
        // searches recursively.
        TestHost.waitUntil(() -> giftHistoryShown(room.getSupportFragmentManager()));
    }

    /** The public screen's hint line on the screen that tells of the gift named. */
    private static android.widget.TextView giftHint(View view, String gift) {
        // Depth-first search in child order. A view matches when it has the hint id, is shown and
        // its text contains the gift's name; the first match is returned, and null is returned if
        // there is none.
        if (view.getId() == R.id.mGiftHintTextView && view.isShown()
                && ((android.widget.TextView) view).getText().toString().contains(gift)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // Only a hint whose left edge on screen lies in 0 to 1079 counts; a matching copy
            // outside that range is skipped and the search goes on.
            if (at[0] >= 0 && at[0] < 1080) {
                return (android.widget.TextView) view;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = giftHint(group.getChildAt(i), gift);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True if a gift history dialog is among the fragments of this manager or of any child
     * manager, at any depth.
     */
    private static boolean giftHistoryShown(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof com.bravatro.hanhan.avroom.dialog.RoomGiftHistoryDialogFragment
                    || fragment.isAdded() && giftHistoryShown(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }

    /** The screens and dialogs of the account before are closed; the app logs in (and names a new account). */
    private static MainActivity login(String phone, String nick) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.closeOpened();
        // With a nick a new account is named; with null the phone's account simply logs in again.
        return nick == null ? RechargeTest.loggedInMain(server, phone) : RechargeTest.namedMain(server, phone, nick);
    }

    /** The users the logged-in account follows, as the app asks for them. */
    private static java.util.List<UserInfo> followed() {
        // Fetches the first page of up to 20 followed users for the current uid, then blocks until
        // the list arrives.
        AtomicReference<java.util.List<UserInfo>> list = new AtomicReference<>();
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), 1, 20).subscribe((l, e) -> list.set(l));
        TestHost.waitUntil(() -> list.get() != null);
        return list.get();
    }

    /** The Me tab's page, tapped (again, should the login's own start switch back to the home tab). */
    private static View meTab(MainActivity main) {
        return UserPagesTest.meTab(main);
    }

    /** Back to the main screen: the screens opened over it are closed and it resumes. */
    private static void backTo(MainActivity main) {
        // Iterates over a copy because controllers are removed from RechargeTest.opened inside the
        // loop. Every screen other than main is paused, stopped and destroyed.
        for (ActivityController<?> controller : new java.util.ArrayList<>(RechargeTest.opened)) {
            if (controller.get() != main) {
                controller.pause().stop().destroy();
                RechargeTest.opened.remove(controller);
            }
        }
        // After the first loop only the controllers of main remain, so only they are resumed.
        for (ActivityController<?> controller : RechargeTest.opened) {
            controller.resume();
        }
    }

    /** The Me tab's header item of that id, tapped; the screen it opens once its list has loaded. */
    private static FansAndFollowActivity openFromMe(MainActivity main, int item) {
        // Order matters: the screens above are closed, the Me tab is shown and earlier starts are
        // drained before the tap, so openStarted finds the list screen. The 1.5 s wait is fixed
        // and does not check that the list has loaded, which is why callers still poll its text.
        backTo(main);
        View me = meTab(main);
        RechargeTest.drainStarted(main);
        TestHost.tap(me.findViewById(item));
        FansAndFollowActivity list = RechargeTest.openStarted(main, FansAndFollowActivity.class);
        long settled = System.currentTimeMillis() + 1500;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        return list;
    }

    /** Opens the gift panel from the room's bottom bar, picks the rose and everyone seated, and sends. */
    private static void sendRose(AVRoomActivity room) {
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("玫瑰"));
        TestHost.show("gift panel", panel);
        RoomAdminTest.tapText(panel, "玫瑰");
        // everyone on a seat: the one member seated
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
    }

    private static boolean giftShown(long target) {
        // True once any chat room message in the app's room data carries a gift attachment whose
        // receiver is target.
        for (ChatRoomMessage message : AvRoomDataManager.get().getChatRoomMessages()) {
            if (message.getAttachment() instanceof GiftAttachment
                    && ((GiftAttachment) message.getAttachment()).getGiftReceiveInfo().getTargetUid() == target) {
                return true;
            }
        }
        return false;
    }

    /** What another user's client sends to the server. */
    private static void post(String path, String form) throws Exception {
        // The base URL and path are joined as is; the paths passed have no leading slash. The form
        // body is sent without URL encoding.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A status other than 200 fails the test; the input stream is then closed to end the
        // exchange.
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }
}
