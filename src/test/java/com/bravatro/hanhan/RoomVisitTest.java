package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.knockdoor.NobleKnockAgreeActivity;
import com.bravatro.hanhan.avroom.widget.RoomInputPwdDialog;
import com.bravatro.hanhan.home.weight.FollowProhibitDialog;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceDialog;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_core.user.UserModel;
import com.tordarel.utils.codec.DESUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ApiServer;

/** A second account in another's voice room: finding and entering it, minimising and leaving, a locked room and its knock, favouriting it, the member card. */
@RunWith(RobolectricTestRunner.class)
public class RoomVisitTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() {
        RechargeTest.closeOpened();
    }

    @Test
    public void guestEntersFromTheHomeListMinimisesAndLeavesAndTheServerCountsThem() {
        long ownerUid = ownerOpensAndLeaves("13800138101", "Ada");
        MainActivity main = RechargeTest.namedMain(server, "13800138102", "Ben");
        long uid = AuthModel.get().getCurrentUid();
        // the home tab lists the open room: its row enters it
        View home = HomeTest.homeTab(main);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Ada的房间"));
        RechargeTest.drainStarted(main);
        HomeTest.clickLast(home, "Ada的房间");
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) != null
                && AvRoomDataManager.get().mCurrentRoomInfo != null);
        assertTrue(TestHost.text(room).contains("Ada的房间"));
        assertTrue(server.room.membersOf(ownerUid).contains(uid));
        assertEquals(1, server.room.onlineNumOf(ownerUid));
        // the client reports where it came in from: the home list (20)
        TestHost.waitUntil(() -> server.room.entries.stream().anyMatch(e -> uid == (long) e.get("uid")
                && ownerUid == (long) e.get("roomUid") && "20".equals(e.get("source"))));

        // minimised, the account stays in the room
        TestHost.tap(room.findViewById(R.id.iv_hide));
        assertTrue(room.isFinishing());
        assertEquals(ownerUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue(server.room.membersOf(ownerUid).contains(uid));

        AVRoomActivity again = guestEnters(main, ownerUid);
        TestHost.tap(again.findViewById(R.id.iv_exit));
        TestHost.waitUntil(() -> !server.room.membersOf(ownerUid).contains(uid));
        assertEquals(0, server.room.onlineNumOf(ownerUid));
        assertTrue(again.isFinishing());
        assertEquals(null, AvRoomDataManager.get().mCurrentRoomInfo);
    }

    @Test
    public void lockedRoomOpensOnlyWithItsPassword() throws Exception {
        long ownerUid = ownerOpensAndLeaves("13800138103", "Cleo");
        // the owner's room settings lock it (room/update keeps the password as the app sends it)
        server.room.lock(ownerUid, DESUtils.DESAndBase64Encrypt("1234"));
        MainActivity main = RechargeTest.namedMain(server, "13800138104", "Dan");
        RechargeTest.drainStarted(main);
        EnterRoomUtil.get().enterRoom(main, ownerUid, 0, 3, -1);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomInputPwdDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog pwd = ShadowDialog.getLatestDialog();
        // not a VIP3/VIP5 account: no knock
        assertFalse(pwd.findViewById(R.id.tv_knock_door).isShown());
        EditText input = pwd.findViewById(R.id.et_password);

        input.setText("9999");
        TestHost.tap(pwd.findViewById(R.id.tv_sure));
        TestHost.waitUntil(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pwd.isShowing());
        assertEquals("", input.getText().toString());

        input.setText("1234");
        TestHost.tap(pwd.findViewById(R.id.tv_sure));
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo != null);
        assertEquals(ownerUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertFalse(pwd.isShowing());
        TestHost.tap(room.findViewById(R.id.iv_exit));
    }

    @Test
    public void vip3AccountKnocksOnALockedRoomAndEntersOnTheOwnersAgree() throws Exception {
        long ownerUid = ownerOpensAndLeaves("13800138107", "Gil");
        server.room.lock(ownerUid, DESUtils.DESAndBase64Encrypt("4321"));
        RechargeTest.namedMain(server, "13800138108", "Hua");
        long uid = AuthModel.get().getCurrentUid();
        server.setVipLevel("13800138108", 3);
        // the next login brings the account's profile with its VIP level
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MainActivity main = RechargeTest.loggedInMain(server, "13800138108");
        TestHost.waitUntil(() -> UserModel.get().isVip3AndVip5());
        RechargeTest.drainStarted(main);
        EnterRoomUtil.get().enterRoom(main, ownerUid, 0, 3, -1);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomInputPwdDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog pwd = ShadowDialog.getLatestDialog();
        View knock = pwd.findViewById(R.id.tv_knock_door);
        assertTrue(knock.isShown());
        TestHost.tap(knock);
        TestHost.waitUntil(() -> "敲门成功！请等待管理同意进入".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.room.knocksOn(ownerUid).containsKey(uid));
        pwd.dismiss();

        // the owner's own client agrees: the invitation reaches the knocker, who goes in without the password
        RoomFeaturesTest.post("vip/user/knock/agree", "uid=" + ownerUid + "&roomUid=" + ownerUid + "&knockUid=" + uid);
        Intent invitation = HomeTest.waitForStartOf(main, NobleKnockAgreeActivity.class);
        NobleKnockAgreeActivity agree = Robolectric.buildActivity(NobleKnockAgreeActivity.class, invitation).setup().get();
        assertEquals("Gil的房间", agree.getNobleKnockAgreeBean().getTitle());
        TestHost.tap(agree.findViewById(R.id.tv_agree));
        assertTrue(agree.isFinishing());
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo != null);
        assertEquals(ownerUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue(server.room.membersOf(ownerUid).contains(uid));
        // the knock is answered: a second agree finds none
        assertFalse(server.room.knocksOn(ownerUid).containsKey(uid));
        leave(room);
    }

    @Test
    public void ownerAgreesToOneKnockAndRefusesAnotherFromTheRoomsKnockList() throws Exception {
        long xia = loggedInOnce("13800138111", "Xia");
        server.setVipLevel("13800138111", 3);
        long yan = loggedInOnce("13800138112", "Yan");
        server.setVipLevel("13800138112", 5);
        MainActivity main = RechargeTest.namedMain(server, "13800138113", "Zed");
        long ownerUid = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        server.room.lock(ownerUid, DESUtils.DESAndBase64Encrypt("5555"));
        // two VIP accounts knock from their own clients: the room's knock icon plays
        RoomFeaturesTest.post("vip/user/knock/knock", "uid=" + xia + "&roomUid=" + ownerUid);
        RoomFeaturesTest.post("vip/user/knock/knock", "uid=" + yan + "&roomUid=" + ownerUid);
        androidx.fragment.app.Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        View icon = screen.requireView().findViewById(R.id.svga_knock);
        TestHost.waitUntil(() -> icon.isShown() && AvRoomDataManager.get().isShowKnockIcon);
        HomeTest.idle(1000);
        TestHost.tap(icon);
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        TestHost.waitUntil(() -> screen.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.bravatro.hanhan.avroom.knockdoor.NobleKnockDialog && f.getView() != null
                        && (list[0] = f.requireView().findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(1) != null));
        View first = list[0].findViewHolderForAdapterPosition(0).itemView;
        View second = list[0].findViewHolderForAdapterPosition(1).itemView;
        assertTrue(TestHost.text(first).contains("Xia"));
        assertTrue(TestHost.text(second).contains("Yan"));

        TestHost.tap(second.findViewById(R.id.tv_refuse));
        TestHost.waitUntil(() -> !server.room.knocksOn(ownerUid).containsKey(yan));
        TestHost.tap(first.findViewById(R.id.tv_agree));
        TestHost.waitUntil(() -> server.room.knocksOn(ownerUid).isEmpty());
        assertEquals(java.util.Set.of(xia), server.room.letIn.get(ownerUid));
        // each answered knock leaves the list
        TestHost.waitUntil(() -> list[0].getAdapter().getItemCount() == 0 || !TestHost.text(list[0]).contains("Xia"));
        leave(room);
    }

    @Test
    public void guestSendsAnEmoticonOfTheRoomsPackAndTheNextVisitorSeesIt() {
        int pack = server.room.addEmoticonPack(2, "默认", 3, false);
        server.room.addEmoticon(pack, "笑脸");
        int vip = server.room.addEmoticonPack(2, "贵族", 3, true);
        server.room.addEmoticon(vip, "皇冠");
        long ownerUid = ownerOpensAndLeaves("13800138111", "Lea");
        AVRoomActivity room = guestEnters(RechargeTest.namedMain(server, "13800138112", "Max"), ownerUid);
        TestHost.tap(room.findViewById(R.id.icon_room_face));
        // found among the shown dialogs: the login's own delayed dialogs may come up after it
        TestHost.waitUntil(() -> WrittenScreensTest.findDialog(DynamicFaceDialog.class) != null
                && emoticonRow(WrittenScreensTest.findDialog(DynamicFaceDialog.class), "皇冠") != null);
        Dialog faces = WrittenScreensTest.findDialog(DynamicFaceDialog.class);

        // the VIP pack's emoticon is locked for an account without VIP: the VIP offer opens and nothing is sent
        TestHost.tap(RoomAdminTest.swipedTo(emoticonRow(faces, "皇冠")));
        WrittenScreensTest.waitForDialog(com.bravatro.hanhan.avroom.dialog.VipOpenHintDialog.class).dismiss();
        assertEquals(null, emoticonSent("笑脸"));
        RoomPlayTest.pause(1100);
        TestHost.tap(RoomAdminTest.swipedTo(emoticonRow(faces, "笑脸")));
        TestHost.waitUntil(() -> emoticonSent("笑脸") != null);
        leave(room);

        // the next account to enter sees it among the room's messages, with its picture as the server serves it
        AVRoomActivity next = guestEnters(RechargeTest.namedMain(server, "13800138113", "Nia"), ownerUid);
        TestHost.waitUntil(() -> emoticonSent("笑脸") != null);
        assertTrue(emoticonSent("笑脸").endsWith(".png"));
        // once there, and shown in the 全部 tab the room opens on: Max's row with the emoticon's picture
        assertEquals(1, AvRoomDataManager.get().getChatRoomMessages().stream()
                .filter(m -> m.getAttachment() instanceof com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment).count());
        androidx.viewpager2.widget.ViewPager2 tabs = next.findViewById(R.id.message_view).findViewById(R.id.vp2);
        assertEquals(0, tabs.getCurrentItem());
        androidx.recyclerview.widget.RecyclerView all = RoomPlayTest.lists(
                ((androidx.recyclerview.widget.RecyclerView) tabs.getChildAt(0)).getLayoutManager().findViewByPosition(0)).get(0);
        RoomPlayTest.layOut(all);
        assertTrue("the 全部 tab shows: " + TestHost.text(all), faceRow(all, "Max") != null);
    }

    /** The row of that room message list that shows an emoticon's picture after that nick (null when there is none). */
    private static View faceRow(androidx.recyclerview.widget.RecyclerView list, String nick) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i), face = row.findViewById(R.id.iv_face);
            if (face != null && face.isShown() && TestHost.text(row).contains(nick)) return row;
        }
        return null;
    }

    /** The row of the face dialog's pages that shows that emoticon (its page laid out). */
    private static View emoticonRow(Dialog faces, String name) {
        for (androidx.recyclerview.widget.RecyclerView page : RoomPlayTest.lists(faces.getWindow().getDecorView())) {
            if (!(page.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)) continue;
            java.util.List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) page.getAdapter()).getData();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.bravatro.xchat_android_core.room.face.Emoticon
                        && name.equals(((com.bravatro.xchat_android_core.room.face.Emoticon) items.get(i)).getName())) {
                    RoomPlayTest.layOut(page);
                    androidx.recyclerview.widget.RecyclerView.ViewHolder row = page.findViewHolderForAdapterPosition(i);
                    if (row == null) {
                        page.scrollToPosition(i);
                    }
                    return row == null ? null : row.itemView;
                }
            }
        }
        return null;
    }

    /** The picture of the emoticon message of that name among the room's messages (null when there is none). */
    private static String emoticonSent(String name) {
        for (com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage message : AvRoomDataManager.get().getChatRoomMessages()) {
            if (message.getAttachment() instanceof com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment) {
                String picture = ((com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment) message.getAttachment()).receiveInfo.resultPic;
                if (server.room.emoticonPicture(name).equals(picture)) return picture;
            }
        }
        return null;
    }

    /** A new account of that nick, logged in once on this device; returns its uid. */
    static long loggedInOnce(String phone, String nick) {
        RechargeTest.namedMain(server, phone, nick);
        long uid = AuthModel.get().getCurrentUid();
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        return uid;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text a user sees, measured as drawn
    public void guestFavouritesTheRoomAndItStaysFavouritedOnTheNextVisit() {
        // "Evelyn的房间" fills the title's first row
        MainActivity owner = RechargeTest.namedMain(server, "13800138105", "Evelyn");
        long ownerUid = AuthModel.get().getCurrentUid();
        AVRoomActivity own = RoomScreenTest.ownRoomScreen(server, owner);
        // an owner has no favourite button in the own room
        assertFalse(own.findViewById(R.id.vg_room_title_follow).isShown());
        leave(own);

        MainActivity main = RechargeTest.namedMain(server, "13800138106", "Fay");
        long uid = AuthModel.get().getCurrentUid();
        AVRoomActivity room = guestEnters(main, ownerUid);
        View follow = room.findViewById(R.id.vg_room_title_follow);
        TestHost.waitUntil(() -> follow.isShown() && follow.getHeight() > 0);
        // 关注房间 keeps to the title's row, clear of the room number below it
        android.graphics.Rect button = new android.graphics.Rect(), number = new android.graphics.Rect();
        follow.getGlobalVisibleRect(button);
        room.findViewById(R.id.ll_id).getGlobalVisibleRect(number);
        assertFalse(android.graphics.Rect.intersects(button, number));
        // the room's tag reads whole, clear of both
        android.widget.TextView tag = room.findViewById(R.id.tv_room_tag);
        android.graphics.Rect tagShown = new android.graphics.Rect();
        tag.getGlobalVisibleRect(tagShown);
        assertEquals(0, tag.getLayout().getEllipsisCount(0));
        assertFalse(android.graphics.Rect.intersects(tagShown, button) || android.graphics.Rect.intersects(tagShown, number));
        TestHost.tap(follow);
        TestHost.waitUntil(() -> !follow.isShown());
        assertTrue(server.room.favouritesOf(uid).contains(ownerUid));
        leave(room);

        AVRoomActivity again = guestEnters(main, ownerUid);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo != null);
        assertTrue(AvRoomDataManager.get().mCurrentRoomInInfo.isFavor());
        assertFalse(again.findViewById(R.id.vg_room_title_follow).isShown());
        leave(again);
    }

    @Test
    public void memberCardFollowsChatsGivesAGiftAndAts() throws Exception {
        server.core.addGift(302, "棒棒糖", 10, "normal");
        long ownerUid = ownerOpensAndLeaves("13800138109", "Ivo");
        MainActivity main = RechargeTest.namedMain(server, "13800138110", "Joy");
        server.giveGold("13800138110", 100);
        AVRoomActivity room = guestEnters(main, ownerUid);
        // the gift panel's first opening fetches the catalogue
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        TestHost.waitUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        room.onBackPressed();

        Dialog card = card(String.valueOf(ownerUid), "Ivo");
        RoomAdminTest.tapText(card.getWindow().getDecorView(), "关注");
        TestHost.waitUntil(() -> "关注成功，相互关注可成为好友哦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(java.util.List.of(ownerUid), server.login.follows("13800138110"));
        TestHost.waitUntil(() -> TestHost.text(card.getWindow().getDecorView()).contains("已关注"));

        // a private chat over the room
        RechargeTest.drainStarted(room);
        TestHost.tap((View) card.findViewById(R.id.mTvChat).getParent());
        Intent chat = HomeTest.waitForStartOf(room, NimRoomP2PMessageActivity.class);
        assertEquals(String.valueOf(ownerUid), chat.getStringExtra("account"));
        assertFalse(card.isShowing());
        // the chat opened from a room's card is reported (source 9)
        TestHost.waitUntil(() -> server.room.privateChatReports.stream().anyMatch(r -> ownerUid == (long) r.get("targetUid")
                && "9".equals(r.get("source"))));

        // a gift from the card of one not seated, while no one is seated: the card's user takes it
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.tap((View) card(String.valueOf(ownerUid), "Ivo").findViewById(R.id.mTvGift).getParent());
        TestHost.waitUntil(() -> TestHost.text(panel).contains("棒棒糖"));
        RoomAdminTest.tapText(panel, "棒棒糖");
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        TestHost.waitUntil(() -> server.core.giftsSent().size() == 1);
        assertEquals(ownerUid, ((Number) server.core.giftsSent().get(0).get("targetUid")).longValue());
        room.onBackPressed();

        // another account's own client takes seat 1; its card's gift goes to it
        long kai = server.addUser("Kai");
        RoomFeaturesTest.post("user/v2/register", "uid=" + kai + "&nick=Kai&gender=1&avatar=https://img.example/kai.png");
        RoomFeaturesTest.post("room/mic/upmicV2", "uid=" + kai + "&targetUid=" + kai + "&roomUid=" + ownerUid + "&position=1");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(kai));
        TestHost.tap((View) card(String.valueOf(kai), "Kai").findViewById(R.id.mTvGift).getParent());
        TestHost.waitUntil(() -> TestHost.text(panel).contains("棒棒糖"));
        RoomAdminTest.tapText(panel, "棒棒糖");
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        TestHost.waitUntil(() -> server.core.giftsSent().size() == 2);
        assertEquals(kai, ((Number) server.core.giftsSent().get(1).get("targetUid")).longValue());
        room.onBackPressed();

        // @ fills the room's own input (the layout it shows over holds one of that id too)
        Dialog last = card(String.valueOf(kai), "Kai");
        TestHost.tap(last.findViewById(R.id.tv_at));
        EditText input = ((BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container))
                .mBaseFraBinding.inputEdit;
        TestHost.waitUntil(() -> input.getText().toString().equals("@Kai  "));
        assertFalse(last.isShowing());
    }

    @Test
    public void followerEntersTheRoomFromHerPagesInRoomEntryUnlessSheForbidsFollowing() throws Exception {
        long lea = ownerOpensAndLeaves("13800138115", "Lea");
        // her own client goes back into her room; Max follows her
        RoomFeaturesTest.post("userroom/in", "uid=" + lea + "&roomUid=" + lea);
        MainActivity main = RechargeTest.namedMain(server, "13800138116", "Max");
        RoomFeaturesTest.post("user/focus/add", "uid=" + AuthModel.get().getCurrentUid() + "&likedUid=" + lea);
        PersonalHomePageActivity.Companion.startByUserId(main, lea, 0);
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        View entry = page.findViewById(R.id.rl_follow_room);
        TestHost.waitUntil(entry::isShown);
        TestHost.tap(entry);
        assertEquals(lea, HomeTest.waitForStartOf(page, AVRoomActivity.class).getLongExtra("room_uid", 0));
        // so does the follow entry in her chat's header (the room she is in: userroom/get)
        NimP2PMessageActivity chat = ImChatTest.chatFromHomePage(main, lea, "Lea");
        TestHost.waitUntil(chat.findViewById(R.id.vg_follow)::isShown);
        TestHost.tap(chat.findViewById(R.id.vg_follow));
        assertEquals(lea, HomeTest.waitForStartOf(chat, AVRoomActivity.class).getLongExtra("room_uid", 0));

        // her VIP switch forbids following: the entry meets the notice instead
        server.setVipLevel("13800138115", 2);
        RoomFeaturesTest.post("vip/user/forbidFollowing", "uid=" + lea + "&flag=true");
        TestHost.tap(entry);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FollowProhibitDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(notice.getWindow().getDecorView()).contains("对方已开启禁止跟随"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        TestHost.tap(notice.findViewById(R.id.tv_known));
        assertFalse(notice.isShowing());
    }

    /** Opens the member card of that account as tapping its nick in the room's message list does. */
    private static Dialog card(String account, String nick) {
        HomeTest.idle(1000);
        RxBus.get().post(new ShowUserInfoDialog(account, ShowUserInfoDialog.MARK));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UserInfoDialog && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(nick));
        return ShadowDialog.getLatestDialog();
    }

    /** An account opens its own room (Me tab, "my room") and leaves it again; returns its uid. */
    static long ownerOpensAndLeaves(String phone, String nick) {
        MainActivity owner = RechargeTest.namedMain(server, phone, nick);
        long ownerUid = AuthModel.get().getCurrentUid();
        leave(RoomScreenTest.ownRoomScreen(server, owner));
        return ownerUid;
    }

    /** Leaves the room by its exit button. */
    static void leave(AVRoomActivity room) {
        // the room lays its message view out a second after entering
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        TestHost.tap(room.findViewById(R.id.iv_exit));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo == null);
        RechargeTest.closeOpened();
    }

    /** Enters the room of that owner as a room list item does, and waits for the room screen. */
    static AVRoomActivity guestEnters(MainActivity main, long ownerUid) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.drainStarted(main);
        EnterRoomUtil.get().enterRoom(main, ownerUid, 0, 3, -1);
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) != null
                && AvRoomDataManager.get().mCurrentRoomInfo != null);
        return room;
    }
}
