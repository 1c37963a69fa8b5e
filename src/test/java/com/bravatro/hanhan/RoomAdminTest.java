/*
 * Robolectric tests that play a room owner through the room screen, its settings and edit screens,
 * the member card, the gift panel, the "more" panel and the recommend-card screens. They run
 * against one ApiServer shared by the whole class. Each test signs in under its own phone number
 * and opens its own room, then acts only by tapping views it finds by id or by shown text. It then
 * checks the server's record (roomOnServer, seatsOnServer, gifts and gold) against what
 * AvRoomDataManager holds. Screens the app starts are built by hand as ActivityControllers and
 * tracked in RechargeTest.opened, and results are handed back by hand. Asynchronous work is waited
 * out with TestHost.waitUntil or with idle, which pumps the main looper.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomInfoEditActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.recommend.MyRecommendActivity;
import com.bravatro.hanhan.recommend.UseRecommendCardActivity;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.local.LocalNim;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Running a room as its owner: room info, admins and lists, moderating a seated guest, the more panel's switches. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {

    /**
     * Shared by every test and every static helper here. It is set before the first test and
     * stopped after the last, so the helpers work only while a test of this class runs.
     */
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
        // Dismisses every dialog still showing and lets RechargeTest close the screens it tracks,
        // so that no window from one test is taken for the latest dialog or the top screen in the
        // next.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        RechargeTest.closeOpened();
    }

    @Test
    public void ownerRenamesAndLocksTheRoomFromItsSettings() throws Exception {
        // Every test uses a phone number that no other test in this class uses, so accounts and
        // rooms on the shared server do not mix.
        AVRoomActivity room = ownRoom("13622000041", "Ada");
        RoomSettingActivity settings = settings(room);

        // The room-name row starts RoomInfoEditActivity. Robolectric only records the start, so
        // edit() builds that screen itself from the recorded intent.
        TestHost.tap(settings.findViewById(R.id.ll_room_name));
        Activity edit = edit(settings, "");
        // an empty title is refused before any request; the screen stays open
        assertTrue(ShadowToast.showedToast("房间标题不能为空"));
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.editText)).setText("Ada Lounge");
        // The first tap on 完成 was refused, so done() taps it again and then hands the edit
        // screen's result back to the settings screen.
        done(settings, edit);
        assertEquals("Ada Lounge", roomOnServer().get("title"));
        TestHost.waitUntil(() -> TestHost.text(settings).contains("Ada Lounge"));

        TestHost.tap(settings.findViewById(R.id.switch_room_lock));
        // The lock switch opens the same edit screen, this time for the password.
        Activity pwd = edit(settings, "4321");
        done(settings, pwd);
        // Only checks that the server now holds some non-empty password. The value typed is not
        // compared.
        TestHost.waitUntil(() -> roomOnServer().get("roomPwd") != null && !"".equals(roomOnServer().get("roomPwd")));
        TestHost.waitUntil(() -> ShadowToast.showedToast("修改成功"));
        // the room the app holds is the one the server pushed: locked
        TestHost.waitUntil(() -> AvRoomDataManager.get().isRoomLock());
    }

    @Test
    public void ownerMakesASeatedGuestAdminAndTheListsCountWhoIsMutedAndBlocked() throws Exception {
        AVRoomActivity room = ownRoom("13622000042", "Bea");
        // Seat 1 here is the server's position 0 (guestOnSeat posts seat - 1), and it is child 1
        // of the seat list that card() taps.
        long guest = guestOnSeat(room, "Yan", 1);

        Dialog card = card(room, 1);
        tapText(card.getWindow().getDecorView(), "设为管理员");
        // Choosing 设为管理员 opens a second dialog for the kind of admin, so the wait is for a dialog
        // other than the card.
        Dialog kind = latestOtherThan(card);
        tapText(kind.getWindow().getDecorView(), "设为普通管理员");
        TestHost.waitUntil(() -> ShadowToast.showedToast("设置成功"));
        // isRoomAdmin takes the uid as a string.
        TestHost.waitUntil(() -> AvRoomDataManager.get().isRoomAdmin(String.valueOf(guest)));
        // the guest's card now offers to take the role back instead of giving it
        String offered = TestHost.text(card(room, 1).getWindow().getDecorView());
        assertTrue(offered.contains("取消管理员") && !offered.contains("设为管理员"));

        // Clears the toast record, so the next wait for 设置成功 cannot pass on the toast from the
        // admin step.
        ShadowToast.reset();
        card = card(room, 1);
        tapText(card.getWindow().getDecorView(), "禁言");
        confirm(card);
        TestHost.waitUntil(() -> ShadowToast.showedToast("设置成功"));

        RoomSettingActivity settings = settings(room);
        // The mute count arrives asynchronously, hence the wait. The blacklist count is read at
        // once and must still read 暂无.
        TestHost.waitUntil(() -> "1人".contentEquals(((android.widget.TextView) settings.findViewById(R.id.tv_mute_num)).getText()));
        assertEquals("暂无", ((android.widget.TextView) settings.findViewById(R.id.tv_black_num)).getText().toString());
        TestHost.tap(settings.findViewById(R.id.cl_admin_manager));
        // openNext builds whatever screen the settings screen started, whichever class that is.
        Activity admins = openNext(settings);
        TestHost.waitUntil(() -> TestHost.text(admins).contains("Yan"));
        TestHost.tap(settings.findViewById(R.id.vg_mute_list));
        Activity mutedList = openNext(settings);
        TestHost.waitUntil(() -> TestHost.text(mutedList).contains("Yan"));
    }

    @Test
    public void ownerLocksAndMutesTheGuestsSeatThenKicksTheGuest() throws Exception {
        AVRoomActivity room = ownRoom("13622000043", "Cat");
        long guest = guestOnSeat(room, "Mia", 1);

        Dialog card = card(room, 1);
        tapText(card.getWindow().getDecorView(), "禁麦");
        confirm(card);
        // The guest took position 0, which is the key checked in the mic queue map.
        TestHost.waitUntil(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(0).mRoomMicInfo.isMicMute());

        card = card(room, 1);
        tapText(card.getWindow().getDecorView(), "锁麦");
        confirm(card);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(0).mRoomMicInfo.isMicLock());

        // the kick is asked first: 取消 and 确定 side by side under the question; 取消 keeps the guest
        for (String answer : new String[]{"取消", "确定"}) {
            card = card(room, 1);
            tapText(card.getWindow().getDecorView(), "踢出房间");
            Dialog ask = latestOtherThan(card);
            askLaidOut(ask.findViewById(R.id.message), ask.findViewById(R.id.btn_cancel), ask.findViewById(R.id.btn_ok));
            tapText(ask.getWindow().getDecorView(), answer);
            // Gives the dialog time to close and any kick request time to finish before the checks
            // below.
            idle(800);
            assertFalse(ask.isShowing());
            // The check only bites after 取消. After 确定 the guest's leaving is checked after the
            // loop.
            assertTrue(!"取消".equals(answer) || AvRoomDataManager.get().isOnMic(guest));
        }
        TestHost.waitUntil(() -> !AvRoomDataManager.get().isOnMic(guest));
        // An empty seat reads 0 in the server's seat map.
        assertEquals(Long.valueOf(0), seatsOnServer().get("0"));
    }

    @Test
    public void ownerBlacklistsTheSeatedGuestWhoLeavesTheRoomAndIsRefusedOnReturn() throws Exception {
        AVRoomActivity room = ownRoom("13622000048", "Eli");
        long guest = guestOnSeat(room, "Ona", 1);

        Dialog card = card(room, 1);
        tapText(card.getWindow().getDecorView(), "加入黑名单");
        confirm(card);
        TestHost.waitUntil(() -> !AvRoomDataManager.get().isOnMic(guest));
        assertEquals(Long.valueOf(0), seatsOnServer().get("0"));
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        // The chat-room layer must refuse the blacklisted guest's entry, so memberEnter returns
        // false.
        assertFalse(LocalNim.get().memberEnter(roomId, String.valueOf(guest), "Ona", "", null));
    }

    @Test
    public void aBlacklistedGuestIsPutOutOfTheRoomAndToldSoWhenEnteringAgain() throws Exception {
        // This owner is made directly on the server and never signs in on the device. The
        // signed-in user here is the guest Ivo.
        long owner = server.addUser("Uma");
        RoomFmTest.call("room/open", "uid=" + owner + "&type=3&title=Uma+Room");
        MainActivity main = RechargeTest.namedMain(server, "13622000049", "Ivo");
        AVRoomActivity room = RoomVisitTest.guestEnters(main, owner);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo != null);

        // the owner's device blacklists Ivo: his room screen closes with the notice
        RoomFmTest.call("room/member/block", "uid=" + owner + "&roomUid=" + owner + "&targetUid=" + AuthModel.get().getCurrentUid());
        TestHost.waitUntil(room::isFinishing);
        assertTrue(ShadowToast.showedToast("已加入黑名单"));
        // entering again is refused, with the app's own notice
        EnterRoomUtil.get().enterRoom(main, owner, 0, 3, -1);
        // The enter call only records a start, so the started room screen is built here to see how
        // it handles the refusal.
        AVRoomActivity again = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> ShadowToast.showedToast("黑名单用户禁止进入聊天室") && again.isFinishing());
    }

    @Test
    public void ownerGivesARoseToTheSeatPickedAmongTheGiftPanelsReceivers() throws Exception {
        // The rose costs 10, so 20 gold pays for one rose to one receiver: 20 - 10 = 10, as
        // asserted at the end.
        server.core.addGift(301, "玫瑰", 10, "normal");
        AVRoomActivity room = ownRoom("13622000045", "Fay");
        server.giveGold("13622000045", 20);
        long owner = AuthModel.get().getCurrentUid();
        long[] guests = {server.addUser("Gil"), server.addUser("Hal")};
        for (int i = 0; i < 2; i++) {
            RoomPlayTest.post("user/v2/register", "uid=" + guests[i] + "&nick=G" + i + "&gender=2&avatar=https://img.example/g.png");
            // Gil takes position 1 and Hal position 2, so the receivers' row shows them as 2 and
            // 3.
            RoomPlayTest.post("room/mic/upmicV2", "uid=" + guests[i] + "&targetUid=" + guests[i] + "&roomUid=" + owner + "&position=" + (i + 1));
        }
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guests[1]));
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        TestHost.waitUntil(() -> !com.bravatro.xchat_android_core.gift.GiftModel.get().getGiftInfosByType().isEmpty());
        // Closes the panel whose first opening only fetched the catalogue. The next opening lists
        // the gifts.
        room.onBackPressed();
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("玫瑰"));
        tapText(panel, "玫瑰");
        // the receivers' row names each seated member by the seat: Hal's is the third
        tapText(panel.findViewById(R.id.rv_member), "3");
        // The count before the send is noted so that the new gift record can be found at index
        // before.
        int before = server.core.giftsSent().size();
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        TestHost.waitUntil(() -> server.core.giftsSent().size() == before + 1);
        assertEquals(guests[1], ((Number) server.core.giftsSent().get(before).get("targetUid")).longValue());
        assertEquals(10, server.core.gold("13622000045"));
    }

    @Test
    public void ownerSwitchesGiftValuesAndThePublicScreenFromTheMorePanel() throws Exception {
        server.core.addGift(301, "玫瑰", 10, "normal");
        AVRoomActivity room = ownRoom("13622000044", "Dot");
        server.giveGold("13622000044", 25);
        long owner = AuthModel.get().getCurrentUid();
        long guest = server.addUser("Eli");
        // the guest's own client: a profile with its picture (the panel lists only such members), then seat 2
        RoomPlayTest.post("user/v2/register", "uid=" + guest + "&nick=Eli&gender=2&avatar=https://img.example/eli.png");
        RoomPlayTest.post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + owner + "&position=1");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));
        // the panel's first opening fetches the catalogue, which it lists when opened again
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        TestHost.waitUntil(() -> !com.bravatro.xchat_android_core.gift.GiftModel.get().getGiftInfosByType().isEmpty());
        room.onBackPressed();
        // a rose before the values are on does not count on the seat
        sendRose(room);
        // One rose to the single seated guest takes 25 down to 15.
        TestHost.waitUntil(() -> server.core.gold("13622000044") == 15);
        List<String> items = moreItems(more(room));
        // The items are only printed and are not asserted.
        System.out.println("more items: " + items);
        moreClick(more(room), "心动值");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isShowGiftValue());
        assertEquals(Boolean.TRUE, roomOnServer().get("showGiftValue"));
        // the rose sent now is the seat's value, shown to everyone in the room by the gift's message
        sendRose(room);
        // The guest at position 1 shows on seat child 2. 15 gold minus 10 leaves 5 after this
        // rose.
        TestHost.waitUntil(() -> "10".equals(charm(room, 2)));
        // 5 gold left: the next rose is refused (2103) and the value stays
        sendRose(room);
        // The refusal shows as the recharge dialog fragment being added to the room screen.
        TestHost.waitUntil(() -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment));
        assertEquals("10", charm(room, 2));
        assertEquals(5, server.core.gold("13622000044"));
        // 清除礼物值 from the guest's card: the seat's value goes back to 0
        tapText(card(room, 2).getWindow().getDecorView(), "清除礼物值");
        TestHost.waitUntil(() -> "0".equals(charm(room, 2)));
        // switching the values off is asked first: its heading above the question, 取消 and 确定 side by side below
        moreClick(more(room), "心动值");
        // The confirming dialog is known by its switch_tips view, as the more panel itself has
        // none.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.switch_tips) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        View heading = ask.findViewById(R.id.tv_title), question = ask.findViewById(R.id.message);
        assertEquals("提示", ((android.widget.TextView) heading).getText().toString());
        // The heading's bottom edge must not lie below the question's top edge.
        assertTrue(heading.getBottom() <= question.getTop());
        askLaidOut(question, ask.findViewById(R.id.btn_cancel), ask.findViewById(R.id.btn_ok));
        TestHost.tap(ask.findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> !AvRoomDataManager.get().isShowGiftValue());
        assertEquals(Boolean.FALSE, roomOnServer().get("showGiftValue"));

        moreClick(more(room), "公屏");
        // The first tap on 公屏 closes the public screen on the server.
        TestHost.waitUntil(() -> Boolean.TRUE.equals(roomOnServer().get("closeScreen")));
        // the room's info follows each switch, so a second tap opens the public screen again
        TestHost.waitUntil(() -> AvRoomDataManager.get().isCloseScreen());
        moreClick(more(room), "公屏");
        TestHost.waitUntil(() -> Boolean.FALSE.equals(roomOnServer().get("closeScreen")) && !AvRoomDataManager.get().isCloseScreen());
        moreClick(more(room), "公屏禁言");
        // 公屏禁言 sets a separate flag, closeSendScreen, and leaves closeScreen as it is.
        TestHost.waitUntil(() -> Boolean.TRUE.equals(roomOnServer().get("closeSendScreen")));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen());
    }

    @Test
    public void licensedOwnerSetsTheWelcomeRobotAndTurnsOnLeaveMode() {
        MainActivity main = RechargeTest.namedMain(server, "13622000047", "Gia");
        // The room is licensed on the server before the owner opens it.
        server.roomPlay.licenseRoom("13622000047");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "闲聊", 3);

        moreClick(more(room), "欢迎机器人");
        Dialog robot = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.avroom.widget.RobotWelcomeDialog.class);
        ((EditText) robot.findViewById(R.id.et_name)).setText("小欢");
        // a robot without its words is refused before any request
        ShadowToast.reset();
        TestHost.tap(robot.findViewById(R.id.tv_right));
        assertTrue(ShadowToast.showedToast("欢迎语不能为空"));
        // The refused tap must leave the server's welcome text unset.
        assertEquals(null, roomOnServer().get("welcomeRemark"));
        ((EditText) robot.findViewById(R.id.et_content)).setText("欢迎来到Gia的房间");
        TestHost.tap(robot.findViewById(R.id.tv_toggle));
        TestHost.tap(robot.findViewById(R.id.tv_right));
        TestHost.waitUntil(() -> ShadowToast.showedToast("欢迎机器人启动成功"));
        assertEquals("欢迎来到Gia的房间", roomOnServer().get("welcomeRemark"));
        assertEquals("小欢", roomOnServer().get("welcomeRobotName"));
        // the panel now offers to switch the robot off
        assertTrue(moreItems(more(room)).contains("关闭机器人"));

        RoomSettingActivity settings = settings(room);
        TestHost.tap(settings.findViewById(R.id.switch_leave_mode));
        // The leave-mode switch asks first. The wait is for a showing dialog whose text carries
        // the leave-mode notice.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开启离开模式后"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestHost.waitUntil(() -> Boolean.TRUE.equals(roomOnServer().get("leaveMode")));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.isLeaveMode());
    }

    @Test
    public void ownerUsesARecommendCardForTheNextHourUntilTheSlotIsTaken() {
        MainActivity main = RechargeTest.namedMain(server, "13622000046", "Fay");
        server.roomAdmin.giveRecommendCard("13622000046", "首页推荐卡", 2, 3);
        // One slot per hour. The use screen then reports 1 place left and, after the card is used,
        // 0 places left.
        server.roomAdmin.setRecommendSlotsPerHour(1);
        RechargeTest.drainStarted(main);
        // the link a system message carries (RouterHandler type 20) opens "my recommend cards"
        RouterHandler.handle(main, 20, "0", false);
        // RouterHandler only records the start of the cards screen, so openStarted builds it.
        MyRecommendActivity cards = RechargeTest.openStarted(main, MyRecommendActivity.class);
        TestHost.waitUntil(() -> TestHost.text(cards).contains("首页推荐卡"));

        tapText(recommendTab(cards, 1), "首页推荐卡");
        UseRecommendCardActivity use = RechargeTest.openStarted(cards, UseRecommendCardActivity.class);
        TestHost.waitUntil(() -> TestHost.text(use).contains("此时间段还剩余1个推荐位"));
        assertTrue(TestHost.text(use).contains("剩余2次推荐机会"));
        TestHost.tap(use.findViewById(R.id.stv_commit));
        TestHost.waitUntil(use::isFinishing);
        assertTrue(ShadowToast.showedToast("使用推荐卡成功!"));
        // Robolectric does not return results between hand-built screens, so the use screen's
        // result code and intent are given to the cards screen against the intent it started for a
        // result.
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent,
                shadowOf(use).getResultCode(), shadowOf(use).getResultIntent());
        // The cards screen comes back to the front and reloads its tabs.
        resume(cards);
        // the card now shows under "使用中" (the tab the screen turns to), with one chance left under "未使用"
        assertEquals(1, cards.mBinding.viewpager.getCurrentItem());
        TestHost.waitUntil(() -> TestHost.text(recommendTab(cards, 2)).contains("首页推荐卡"));
        TestHost.waitUntil(() -> TestHost.text(recommendTab(cards, 1)).contains("首页推荐卡")
                && "1".contentEquals(((android.widget.TextView) recommendTab(cards, 1).findViewById(R.id.tv_count)).getText()));

        // the slot's only place is taken: the same hour can't be had again
        tapText(recommendTab(cards, 1), "首页推荐卡");
        UseRecommendCardActivity again = RechargeTest.openStarted(cards, UseRecommendCardActivity.class);
        TestHost.waitUntil(() -> TestHost.text(again).contains("此时间段还剩余0个推荐位"));
        TestHost.tap(again.findViewById(R.id.stv_commit));
        TestHost.waitUntil(() -> ShadowToast.showedToast("该时段推荐位已满"));
        // A refused use leaves the screen open.
        assertFalse(again.isFinishing());
    }

    // ---- helpers ----

    /** The list of one tab of "my recommend cards" (type 1 unused, 2 in use, ...). */
    private static View recommendTab(MyRecommendActivity cards, int type) {
        // Tabs are found by the type field of their RecommendListFragment, not by pager position.
        // A missing type fails the test with an AssertionError.
        for (androidx.fragment.app.Fragment fragment : cards.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.bravatro.hanhan.recommend.RecommendListFragment
                    && ((com.bravatro.hanhan.recommend.RecommendListFragment) fragment).type == type) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    /** The screen comes back to the front (the screens above it closed). */
    private static void resume(Activity screen) {
        // Iterates over a copy because finished controllers are removed from the shared list
        // inside the loop. Controllers that are neither the screen nor finishing are left as they
        // are.
        for (ActivityController<?> controller : new ArrayList<>(RechargeTest.opened)) {
            if (controller.get() == screen) {
                controller.resume();
            }
            else if (controller.get().isFinishing()) {
                // A finishing screen goes through its remaining lifecycle and is forgotten, so
                // later lookups of the top screen skip it.
                controller.pause().stop().destroy();
                RechargeTest.opened.remove(controller);
            }
        }
        idle(500);
    }

    private static Map<String, Object> roomOnServer() {
        // The server keys rooms by owner uid, so this is the signed-in user's own room. It is
        // meaningful only when that user is the owner.
        return server.roomAdmin.roomOf(AuthModel.get().getCurrentUid());
    }

    private static Map<String, Long> seatsOnServer() {
        return server.roomAdmin.seatsOf(AuthModel.get().getCurrentUid());
    }

    static AVRoomActivity ownRoom(String phone, String nick) {
        MainActivity main = RechargeTest.namedMain(server, phone, nick);
        return RoomScreenTest.ownRoomScreen(server, main, "闲聊", 3);
    }

    static void idle(long millis) {
        // Runs on real time. Each pass advances the main looper by 100 ms and sleeps 20 ms, so
        // that work on other threads can finish and post back. idle(800) makes at most about 40
        // passes. An interrupt fails the test.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            }
            catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The room screen's "more" panel as the owner opens it. */
    static View more(AVRoomActivity room) {
        // Dismissing first makes the wait below see only the newly opened panel as the latest
        // dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        TestHost.tap(room.findViewById(R.id.icon_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomMoreDialog);
        // Gives the panel's lists time to fill and lay out before they are searched.
        idle(500);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Collects every RecyclerView under v, nested ones included, depth first in child order, and
     * returns the same list it was given.
     */
    private static List<RecyclerView> lists(View v, List<RecyclerView> into) {
        if (v instanceof RecyclerView) {
            into.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Reads the names from adapter data rather than from views, so items scrolled out of sight are
     * counted too.
     */
    static List<String> moreItems(View panel) {
        List<String> names = new ArrayList<>();
        for (RecyclerView list : lists(panel, new ArrayList<>())) {
            if (list.getAdapter() instanceof BaseQuickAdapter) {
                // Only BaseQuickAdapter lists that hold OptAction items count. Other rows are
                // ignored.
                for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    if (item instanceof OptAction) {
                        names.add(((OptAction) item).name);
                    }
                }
            }
        }
        return names;
    }

    /** Taps the more panel's item of that name (its horizontal list lays out only what fits: scrolled to it first). */
    static void moreClick(View panel, String name) {
        for (RecyclerView list : lists(panel, new ArrayList<>())) {
            if (!(list.getAdapter() instanceof BaseQuickAdapter)) {
                continue;
            }
            List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int pos = 0; pos < data.size(); pos++) {
                // The first list and position whose OptAction carries the name wins.
                if (data.get(pos) instanceof OptAction && name.equals(((OptAction) data.get(pos)).name)) {
                    // Scrolls first because only laid-out positions have a view holder. If the
                    // position is still not laid out after the idle, the test fails.
                    list.scrollToPosition(pos);
                    idle(200);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
                    assertTrue("item " + name + " laid out", holder != null);
                    TestHost.tap(holder.itemView);
                    idle(500);
                    return;
                }
            }
        }
        throw new AssertionError("the more panel has no item " + name);
    }

    static RoomSettingActivity settings(AVRoomActivity room) {
        // The more panel shows the settings item only to managers, so this waits until the owner's
        // role is known.
        TestHost.waitUntil(() -> AvRoomDataManager.get().isManager()); // the room's roles arrive after entering
        // The item is found by its string resource, so it matches whatever language the resources
        // give.
        moreClick(more(room), room.getString(R.string.room_setting));
        RoomSettingActivity settings = RechargeTest.openStarted(room, RoomSettingActivity.class);
        // Lets the settings screen load its counts and switches.
        idle(1000);
        return settings;
    }

    /** Opens the edit screen that {@code from} started and types the text; returns the screen. */
    private static Activity edit(Activity from, String text) {
        Intent next = TestHost.waitForStart(from);
        // Fails at once if the settings screen started anything other than the edit screen.
        assertEquals(RoomInfoEditActivity.class.getName(), next.getComponent().getClassName());
        // The screens already tracked are paused before the new one is set up on top, as in a real
        // stack.
        RechargeTest.pauseOpened();
        ActivityController<RoomInfoEditActivity> controller = Robolectric.buildActivity(RoomInfoEditActivity.class, next).setup();
        RechargeTest.opened.add(controller);
        Activity edit = TestHost.show(controller.get());
        // Dismisses any dialog that shows as the edit screen sets up, so that it does not cover
        // the text field.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        ((EditText) edit.findViewById(R.id.editText)).setText(text);
        // Toasts are cleared just before 完成 is tapped, so the caller's toast checks see only this
        // tap's result. The screen is returned whether or not it finished.
        ShadowToast.reset();
        tapText(edit.getWindow().getDecorView(), "完成");
        idle(800);
        return edit;
    }

    /** Taps 完成 again and, once the edit screen finishes, hands its result back to the settings screen. */
    private static void done(Activity settings, Activity edit) {
        // 完成 is tapped again only if the earlier tap did not already close the screen.
        if (!edit.isFinishing()) {
            tapText(edit.getWindow().getDecorView(), "完成");
        }
        TestHost.waitUntil(edit::isFinishing);
        // Iterates over a copy while removing the edit screen's controller. Afterwards the last
        // tracked controller, expected to be the settings screen, is resumed.
        for (ActivityController<?> controller : new ArrayList<>(RechargeTest.opened)) {
            if (controller.get() == edit) {
                controller.pause().stop().destroy();
                RechargeTest.opened.remove(controller);
            }
        }
        RechargeTest.opened.get(RechargeTest.opened.size() - 1).resume();
        Intent request = new Intent(settings, RoomInfoEditActivity.class);
        // The recorded start-for-result intent is used when there is one. Otherwise a plain intent
        // to the edit screen stands in as the request.
        shadowOf(settings).receiveResult(shadowOf(settings).peekNextStartedActivityForResult() != null
                ? shadowOf(settings).getNextStartedActivityForResult().intent : request,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle(800);
    }

    /**
     * Unlike edit(), this neither checks the target class nor calls TestHost.show. It builds any
     * started Activity by its class name from the intent.
     */
    private static Activity openNext(Activity from) {
        Intent next = TestHost.waitForStart(from);
        RechargeTest.pauseOpened();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen;
        try {
            // A class name the test class loader cannot find fails the test with an
            // AssertionError.
            screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
        catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).setup();
        RechargeTest.opened.add(controller);
        return controller.get();
    }

    /** Taps, as a user does, the view that shows that text (or the tappable view around it). */
    static void tapText(View root, String shown) {
        // The match needs the exact whole text on a shown TextView. A missing match fails with the
        // text in the message.
        View found = shownText(root, shown);
        assertTrue("no view shows " + shown, found != null);
        // Climbs to the nearest clickable ancestor, but stops at a direct child of a RecyclerView,
        // so a list row's own view is what gets tapped.
        while (!found.isClickable() && !(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        TestHost.tap(swipedTo(found));
    }

    /** The view, a pager it lies in swiped along to the page that shows it (as a user swipes). */
    static View swipedTo(View view) {
        // Checks every ViewPager ancestor that has an adapter. The view's window x must fall
        // within 0 to 1080, the screen width this file measures with.
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof androidx.viewpager.widget.ViewPager && ((androidx.viewpager.widget.ViewPager) p).getAdapter() != null) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) p;
                int[] at = new int[2];
                view.getLocationInWindow(at);
                // Tries pages from 0 upward until the view's x is on screen or the pages run out.
                // For example, a view at x = 1200 makes the loop set page 0, then page 1, until
                // its x drops below 1080.
                for (int i = 0; i < pager.getAdapter().getCount() && (at[0] < 0 || at[0] >= 1080); i++) {
                    pager.setCurrentItem(i, false);
                    idle(300);
                    view.getLocationInWindow(at);
                }
            }
        }
        return view;
    }

    private static View shownText(View view, String shown) {
        // contentEquals compares characters, so styled text still matches. Hidden views are
        // skipped.
        if (view instanceof android.widget.TextView && view.isShown() && shown.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first: the first match in child order is returned, and null when the subtree
            // has none.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A guest (on another device) enters the room and takes that seat, as the guest's app asks the server. */
    static long guestOnSeat(AVRoomActivity room, String nick, int seat) throws Exception {
        long owner = AuthModel.get().getCurrentUid();
        // The guest exists only on the server and in the local chat layer. The device stays signed
        // in as the owner.
        long guest = server.addUser(nick);
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        LocalNim.get().putUserInfo(String.valueOf(guest), nick, "", 2);
        // The guest enters the chat room first, so the room knows the member before the seat
        // request arrives.
        LocalNim.get().memberEnter(roomId, String.valueOf(guest), nick, "", null);
        // The seat request goes straight to the API at the base URL given by the api.base.url
        // system property, as the guest's own app would send it.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "room/mic/upmicV2").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Seats count from 1 here and positions from 0: seat 1 posts position=0.
            out.write(("uid=" + guest + "&roomUid=" + owner + "&targetUid=" + guest + "&position=" + (seat - 1))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 reply fails the test. The wait below then needs the room's mic queue on the
        // device to show the guest.
        assertEquals(200, c.getResponseCode());
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));
        return guest;
    }

    /** A rose from the gift panel to everyone seated. */
    private static void sendRose(AVRoomActivity room) {
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("玫瑰"));
        tapText(panel, "玫瑰");
        // tv_all_mic selects every seated receiver, so the cost is the price times the number
        // selected. With one seated guest, one rose costs 10.
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
    }

    /** The gift value the seat shows. */
    private static String charm(AVRoomActivity room, int seat) {
        // The seat list is rebound, then measured 1080 wide and at most 1600 tall and laid out by
        // hand, so its children exist and show current values.
        RecyclerView seats = ((MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        seats.getAdapter().notifyDataSetChanged();
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        seats.layout(0, 0, 1080, seats.getMeasuredHeight());
        // The child index is the seat number passed in. A hidden value reads as an empty string,
        // so a wait on "0" or "10" keeps waiting.
        android.widget.TextView value = seats.getChildAt(seat).findViewById(R.id.tv_charm_value);
        return value.isShown() ? value.getText().toString() : "";
    }

    /** The card of the member on that seat (its avatar tapped). */
    static Dialog card(AVRoomActivity room, int seat) {
        // Open dialogs are closed first and the current latest dialog is noted, so the wait passes
        // only once a new card is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        RecyclerView seats = ((MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        seats.getAdapter().notifyDataSetChanged();
        idle(300);
        Dialog before = ShadowDialog.getLatestDialog();
        TestHost.tap(seats.getChildAt(seat).findViewById(R.id.avatar));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The card fills its buttons after it opens, so the caller reads its text only after this
        // pause.
        idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog latestOtherThan(Dialog shown) {
        // Waits until a dialog other than the given one is the latest and showing, for example the
        // choice that follows a card's button.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** An ask laid out as a user reads it: what it says, then 取消 and the OK side by side below, each with a size on the screen. */
    static void askLaidOut(View said, View cancel, View ok) {
        // All positions are window coordinates. With the message at y = 200 and 100 high, both
        // buttons must start at y ≥ 300, at the same y, 取消 ending left of the OK button, and OK
        // ending by x = 1080.
        int[] s = new int[2], c = new int[2], o = new int[2];
        said.getLocationInWindow(s);
        cancel.getLocationInWindow(c);
        ok.getLocationInWindow(o);
        assertTrue(said.isShown() && said.getHeight() > 0 && cancel.getWidth() > 0 && ok.getWidth() > 0);
        assertTrue("the buttons lie below what it says", c[1] >= s[1] + said.getHeight());
        assertEquals("取消 and the OK side by side", c[1], o[1]);
        assertTrue("取消 left of the OK", c[0] + cancel.getWidth() <= o[0] && o[0] + ok.getWidth() <= 1080);
    }

    /** Confirms the question that follows a card's button, when one is asked. */
    private static void confirm(Dialog card) {
        // Some card buttons act at once and some ask first. btn_ok is tapped only if a different,
        // showing dialog that has one appeared. Otherwise nothing is tapped. The second pause lets
        // the request finish.
        idle(800);
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != card && asked != null && asked.isShowing() && asked.findViewById(R.id.btn_ok) != null) {
            TestHost.tap(asked.findViewById(R.id.btn_ok));
        }
        idle(800);
    }
}
