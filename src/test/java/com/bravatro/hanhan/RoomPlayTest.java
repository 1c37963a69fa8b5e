package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.pk.FmRankStartPKDialog;
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkRoomFragment;
import com.bravatro.hanhan.avroom.pk.PkingDialog;
import com.bravatro.hanhan.avroom.dialog.PkAgainDialog;
import com.bravatro.hanhan.avroom.pk.RoomPkResultDialog;
import com.bravatro.hanhan.avroom.pk.RoomPkWaitDialog;
import com.bravatro.hanhan.avroom.widget.RoomVxListDialog;
import com.bravatro.hanhan.avroom.widget.RoomVxNumberDialog;
import com.bravatro.hanhan.avroom.room.theone.WaitListBts;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.avroom.widget.FmPkRuleDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.local.LocalNim;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Plays inside a room: the in-room PK, the blind date and the-one rooms' sign-ups, the auction room's. */
@RunWith(RobolectricTestRunner.class)
public class RoomPlayTest {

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
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.closeOpened();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ownerStartsAVotingPkBetweenTwoSeatedMembersAndVotes() throws Exception {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13730000047", "Pam"));
        long owner = AuthModel.get().getCurrentUid();
        long ria = server.addUser("Ria");
        takeSeat(owner, ria, "Ria", 1);
        takeSeat(owner, server.addUser("Sol"), "Sol", 2);

        // the room's "more" panel offers the PK mode; the cross-room PK only a licence room offers
        assertTrue(!tapMoreItem(room, "PK模式").contains("跨房PK"));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_topic) != null);
        Dialog pk = ShadowDialog.getLatestDialog();
        RecyclerView picks = pk.findViewById(R.id.recycler_view);
        layOut(picks);
        for (int i = 0; i < picks.getChildCount(); i++) {
            if (TestHost.text(picks.getChildAt(i)).contains("Ria") || TestHost.text(picks.getChildAt(i)).contains("Sol")) {
                TestHost.tap(picks.getChildAt(i));
            }
        }
        TestHost.tap(pk.findViewById(R.id.rb_ticket));
        // 帮助, right of 门票, opens the PK help (the id the dialog's onClick reads)
        TestHost.tap(pk.findViewById(R.id.iv_help));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.pk.PkHelpDialog);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));
        // a PK needs its topic
        TestHost.tap(pk.findViewById(R.id.tv_sponsor));
        assertEquals("请输入本场pk内容", ShadowToast.getTextOfLatestToast());
        ((EditText) pk.findViewById(R.id.et_topic)).setText("who sings best");
        TestHost.tap(pk.findViewById(R.id.tv_sponsor));

        // the PK runs: the server keeps it and the room shows it with its two sides
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, PkingDialog.class) != null);
        Map<String, Object> kept = server.roomPlay.pk(owner);
        assertEquals("PK内容：who sings best", kept.get("pkTopic"));
        assertEquals(2, ((List<?>) kept.get("pkTeams")).size());
        View shown = RoomPlayRoomsTest.find(room, PkingDialog.class).requireView();
        TestHost.waitUntil(() -> TestHost.text(shown).contains("Ria"));
        TestHost.show("PkingDialog", shown);
        // it dims the room below the title row, its 02:59, 取消pk and 关闭 below the title's 3人在线 and 更多房间, and a touch
        // still reaches 3人在线 (the room's manager page)
        View online = room.findViewById(R.id.tv_room_hot), more = room.findViewById(R.id.room_more), body = room.findViewById(R.id.room_root_view);
        int titleFoot = Math.max(top(online) + online.getHeight(), top(more) + more.getHeight());
        assertTrue(top(shown) >= titleFoot && top(shown) + shown.getHeight() >= top(body) + body.getHeight());
        for (int id : new int[]{R.id.tv_time, R.id.tv_cancel, R.id.iv_close}) assertTrue(top(shown.findViewById(id)) >= titleFoot);
        TestHost.tap(online);
        HomeTest.waitForStartOf(room, RoomManagerActivity.class);

        // the owner calls for Ria, which counts one vote on Ria's side
        RecyclerView sides = shown.findViewById(R.id.recycler_view);
        layOut(sides);
        for (int i = 0; i < sides.getChildCount(); i++) {
            if (TestHost.text(sides.getChildAt(i)).contains("Ria")) {
                TestHost.tap(sides.getChildAt(i).findViewById(R.id.tv_call));
            }
        }
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("打Call"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> ShadowToast.showedToast("打call成功"));
        for (Map<String, Object> side : (List<Map<String, Object>>) kept.get("pkTeams")) {
            long member = (long) ((List<Map<String, Object>>) side.get("teamMembers")).get(0).get("uid");
            assertEquals(member == ria ? 1 : 0, side.get("score"));
        }

        // 关闭 leaves the small PK view, smaller than the room's body, and a seat beside it takes its touch (the
        // owner's seat menu); the small view reopens the panel
        TestHost.tap(shown.findViewById(R.id.iv_close));
        View small = room.findViewById(R.id.pk_small);
        TestHost.waitUntil(() -> small != null && small.isShown() && RoomPlayRoomsTest.find(room, PkingDialog.class) == null);
        assertTrue(small.getWidth() < body.getWidth() && small.getHeight() < body.getHeight());
        RecyclerView seats = ((com.bravatro.hanhan.avroom.widget.MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        TestHost.tap(seats.getChildAt(seats.getChildCount() - 1).findViewById(R.id.up_image));
        WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class).dismiss();
        TestHost.tap(small);
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, PkingDialog.class) != null && !small.isShown());
        View again = RoomPlayRoomsTest.find(room, PkingDialog.class).requireView();

        // the starter cancels it: 取消pk asks first, and its 取消pk ends the PK, which leaves the screen; the room is told,
        // as each member's room is, which says 本轮pk被管理员取消
        TestHost.tap(again.findViewById(R.id.tv_cancel));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否要取消本轮PK"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        TestHost.waitUntil(() -> !again.isShown() && RoomPlayRoomsTest.find(room, PkingDialog.class) == null
                && ShadowToast.showedToast("本轮pk被管理员取消"));
        assertEquals(13, kept.get("pkStatus"));

        // a PK of three picks: 关闭 leaves the small view too (its list inside ll_content), which reopens the panel
        takeSeat(owner, server.addUser("Tia"), "Tia", 3);
        tapMoreItem(room, "PK模式");
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_topic) != null);
        Dialog three = ShadowDialog.getLatestDialog();
        RecyclerView all = three.findViewById(R.id.recycler_view);
        layOut(all);
        for (int i = 0; i < all.getChildCount(); i++) {
            if (TestHost.text(all.getChildAt(i)).matches("(?s).*(Ria|Sol|Tia).*")) TestHost.tap(all.getChildAt(i));
        }
        ((EditText) three.findViewById(R.id.et_topic)).setText("who dances best");
        TestHost.tap(three.findViewById(R.id.tv_sponsor));
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, PkingDialog.class) != null);
        assertEquals(3, ((List<?>) server.roomPlay.pk(owner).get("pkTeams")).size());
        TestHost.tap(RoomPlayRoomsTest.find(room, PkingDialog.class).requireView().findViewById(R.id.iv_close));
        TestHost.waitUntil(() -> small.isShown() && RoomPlayRoomsTest.find(room, PkingDialog.class) == null);
        TestHost.tap(small);
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, PkingDialog.class) != null && !small.isShown());
    }

    @Test
    public void partyRoomOwnerStartsAPopularityPkOfTheRoomsActivityFromTheMoreSheetsPlays() throws Exception {
        server.roomPlay.addRoomPlay(1, 1, "");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13730000247", "Pia"));
        long owner = AuthModel.get().getCurrentUid();
        server.roomPlay.addPkActivity(owner, "普通礼物", "全部礼物");
        takeSeat(owner, server.addUser("Ria"), "Ria", 1);
        takeSeat(owner, server.addUser("Sol"), "Sol", 2);

        // the more sheet lists the operators' plays; the PK play opens the PK dialog
        TestHost.tap(room.findViewById(R.id.icon_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomMoreDialog);
        RecyclerView plays = ShadowDialog.getLatestDialog().findViewById(R.id.rv_playing);
        TestHost.waitUntil(() -> plays.getChildCount() == 1);
        TestHost.tap(plays.getChildAt(0).findViewById(R.id.iv_icon));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.pk.PkDialog);
        Dialog pk = ShadowDialog.getLatestDialog();
        // the room's activity offers its popularity and charm PKs, popularity chosen
        TestHost.waitUntil(() -> pk.findViewById(R.id.rb_renqi).isShown() && pk.findViewById(R.id.rb_meili).isShown());
        RecyclerView picks = pk.findViewById(R.id.recycler_view);
        layOut(picks);
        for (int i = 0; i < picks.getChildCount(); i++) {
            if (TestHost.text(picks.getChildAt(i)).contains("Ria") || TestHost.text(picks.getChildAt(i)).contains("Sol")) {
                TestHost.tap(picks.getChildAt(i));
            }
        }
        ((EditText) pk.findViewById(R.id.et_topic)).setText("most gifts");
        TestHost.tap(pk.findViewById(R.id.tv_sponsor));
        TestHost.waitUntil(() -> server.roomPlay.pk(owner) != null);
        // a popularity PK (4) counted by the activity's first method
        assertEquals(4, server.roomPlay.pk(owner).get("pkModel"));
        assertEquals(1, server.roomPlay.pk(owner).get("statisticalMethod"));
    }

    @Test
    public void licenceRoomOwnerInvitesAnotherLicenceRoomToACrossRoomPk() throws Exception {
        MainActivity other = RechargeTest.namedMain(server, "13730000148", "Kim");
        server.roomPlay.licenseRoom("13730000148");
        RoomScreenTest.ownRoomScreen(server, other);
        long kim = AuthModel.get().getCurrentUid();
        leaveRoom();
        MainActivity main = RechargeTest.namedMain(server, "13730000149", "Lee");
        server.roomPlay.licenseRoom("13730000149");
        pause(1500);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long owner = AuthModel.get().getCurrentUid();
        assertTrue(AvRoomDataManager.get().isLicenseRoom());

        // the licence room's "more" panel offers the cross-room PK, which lists the other licence rooms
        tapMoreItem(room, "跨房PK");
        TestHost.waitUntil(() -> shown("Kim") != null);
        Dialog rooms = shown("Kim");
        TestHost.show("RoomPkInviteDialog", rooms.getWindow().getDecorView());
        RoomAdminTest.tapText(rooms.getWindow().getDecorView(), "Kim的房间");
        // ten minutes chosen, the invite goes out and the owner waits for the other room's answer
        TestHost.waitUntil(() -> shownWith(R.id.rb_time_10) != null);
        Dialog time = shownWith(R.id.rb_time_10);
        TestHost.tap(time.findViewById(R.id.rb_time_10));
        TestHost.tap(time.findViewById(R.id.tv_ok));
        TestHost.waitUntil(() -> server.roomPlay.crossRoomInvite(owner) != null);
        assertEquals(kim, server.roomPlay.crossRoomInvite(owner).get("targetRoomUid"));
        assertEquals(600000L, server.roomPlay.crossRoomInvite(owner).get("duration"));
        TestHost.waitUntil(() -> shownWith(R.id.tv_cancel) instanceof RoomPkWaitDialog);

        // Kim's app refuses: the owner is told and stops waiting
        post("room/pk/cross/room/refuse/invite", "uid=" + kim + "&roomUid=" + kim + "&targetRoomUid=" + owner);
        TestHost.waitUntil(() -> ShadowToast.showedToast("对方拒绝了您的PK邀请") && !(shownWith(R.id.tv_cancel) instanceof RoomPkWaitDialog));
        assertTrue(server.roomPlay.crossRoomInvite(owner) == null);

        // invited again, Kim's app accepts: the PK between the two rooms runs in the owner's room
        pause(1000);
        inviteToCrossRoomPk(room, "Kim的房间");
        TestHost.waitUntil(() -> server.roomPlay.crossRoomInvite(owner) != null && shownWith(R.id.tv_cancel) instanceof RoomPkWaitDialog);
        post("room/pk/cross/room/begin", "uid=" + kim + "&roomUid=" + kim + "&targetRoomUid=" + owner + "&duration=600000");
        TestHost.waitUntil(() -> MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()
                && !(shownWith(R.id.tv_cancel) instanceof RoomPkWaitDialog));
        assertEquals(kim, MultiRoomPkModel.get().getPkInfo().getTargetRoomUid());
        assertEquals(View.VISIBLE, room.findViewById(R.id.icon_room_pk).getVisibility());

        // a gift in each room moves the bar: Kim's 100 gold in his room on the right, Lee's 300 in his own on the left
        server.core.addGift(64, "火箭", 100, "normal");
        server.giveGold("13730000148", 1000);
        server.giveGold("13730000149", 1000);
        long ann = server.addUser("Ann");
        post("gift/sendV2", "uid=" + kim + "&giftId=64&targetUids=" + ann + "&roomUid=" + kim + "&giftNum=1");
        post("gift/sendV2", "uid=" + owner + "&giftId=64&targetUids=" + ann + "&roomUid=" + owner + "&giftNum=3");
        TestHost.waitUntil(() -> room.findViewById(R.id.roomPkBar) != null
                && "300".equals(((TextView) room.findViewById(R.id.roomPkBar).findViewById(R.id.tv_left_score)).getText().toString())
                && "100".equals(((TextView) room.findViewById(R.id.roomPkBar).findViewById(R.id.tv_right_score)).getText().toString()));
        TestHost.show("RoomPkBar", room.findViewById(R.id.roomPkBar));
        // its 规则 opens the PK's rule card, which reads the rule and closes by its 关闭; the touch leaves the bar in its
        // place (it sets its place from the touch's screen coordinates)
        int[] bar = new int[2], barAfter = new int[2];
        room.findViewById(R.id.roomPkBar).getLocationOnScreen(bar);
        TestHost.tap(room.findViewById(R.id.roomPkBar).findViewById(R.id.tv_pk_rule));
        TestHost.waitUntil(() -> shown("1淘乐币=1PK值") != null);
        Dialog rule = shown("1淘乐币=1PK值");
        RoomAdminTest.tapText(rule.getWindow().getDecorView(), "关闭");
        assertTrue(!rule.isShowing());
        room.findViewById(R.id.roomPkBar).getLocationOnScreen(barAfter);
        assertEquals(bar[0] + "," + bar[1], barAfter[0] + "," + barAfter[1]);
        // Kim gives in the owner's room too: each side of the bar lists its room's givers with their values, most first,
        // and the list's tabs switch between the two rooms
        post("gift/sendV2", "uid=" + kim + "&giftId=64&targetUids=" + ann + "&roomUid=" + owner + "&giftNum=5");
        TestHost.tap(room.findViewById(R.id.roomPkBar).findViewById(R.id.our_team));
        TestHost.waitUntil(() -> shown("Kim\n  500\n  Lee\n  300\n") != null);
        shown("Kim\n  500").onBackPressed();
        TestHost.tap(room.findViewById(R.id.roomPkBar).findViewById(R.id.their_team));
        TestHost.waitUntil(() -> shown("Kim\n  100\n") != null);
        TestHost.tap(shown("Kim\n  100").findViewById(R.id.rb_our_room_value));
        TestHost.waitUntil(() -> shown("Kim\n  500\n  Lee\n  300\n") != null);
        shown("Kim\n  500").onBackPressed();

        // the owner ends it early from the "more" panel's 结束PK; a PK of six seconds then ends at its time with Kim's
        // side ahead: the result shows, and once the punishment is over the owner is offered another PK
        tapMoreItem(room, "结束PK");
        TestHost.waitUntil(() -> shown("提前结束") != null);
        TestHost.tap(shown("提前结束").findViewById(R.id.btn_left));
        TestHost.waitUntil(() -> MultiRoomPkModel.get().getPkInfo() == null && !room.findViewById(R.id.roomPkBar).isShown());
        server.roomPlay.setCrossPkPunishment(3000);
        post("room/pk/cross/room/invite", "uid=" + owner + "&roomUid=" + owner + "&targetRoomUid=" + kim + "&duration=6000");
        post("room/pk/cross/room/begin", "uid=" + kim + "&roomUid=" + kim + "&targetRoomUid=" + owner + "&duration=6000");
        post("gift/sendV2", "uid=" + kim + "&giftId=64&targetUids=" + ann + "&roomUid=" + kim + "&giftNum=2");
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, RoomPkResultDialog.class) != null);
        MultiRoomPkInfo result = RoomPlayRoomsTest.find(room, RoomPkResultDialog.class).getMultiRoomPkInfo();
        assertEquals(result.getPkTeams().get(0).getRoomUid() == kim ? "1" : "2", result.getWinner());
        TestHost.show("RoomPkResultDialog", RoomPlayRoomsTest.find(room, RoomPkResultDialog.class).requireView());
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, PkAgainDialog.class) != null);

        // another PK runs; Bo, a guest on no mic, enters Lee's room, taps Kim's avatar on the bar's right and
        // confirms the 提示: stepping off a mic he does not hold fails, and he is taken to Kim's room all the same
        post("room/pk/cross/room/invite", "uid=" + owner + "&roomUid=" + owner + "&targetRoomUid=" + kim + "&duration=600000");
        post("room/pk/cross/room/begin", "uid=" + kim + "&roomUid=" + kim + "&targetRoomUid=" + owner + "&duration=600000");
        leaveRoom();
        MainActivity guest = RechargeTest.namedMain(server, "13730000152", "Bo");
        RechargeTest.drainStarted(guest);
        EnterRoomUtil.get().enterRoom(guest, owner, 0, 26, -1);
        AVRoomActivity guestRoom = RechargeTest.openStarted(guest, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().getRoomUid() == owner && guestRoom.findViewById(R.id.roomPkBar) != null
                && guestRoom.findViewById(R.id.roomPkBar).isShown());
        assertTrue(!AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid()));
        TestHost.tap(guestRoom.findViewById(R.id.roomPkBar).findViewById(R.id.iv_right_avatar));
        TestHost.waitUntil(() -> shown("是否前往对方房间") != null);
        TestHost.tap(shown("是否前往对方房间").findViewById(R.id.btn_right));
        RechargeTest.openStarted(guestRoom, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().getRoomUid() == kim);
    }

    @Test
    public void fmHostMatchesAnotherLiveFmRoomForARankedPkThatItsHostAccepts() throws Exception {
        long kim = server.addUser("Kim");
        long kay = server.addUser("Kay");
        server.roomPlay.licenseRoom(kim);
        server.roomPlay.licenseRoom(kay);
        RoomFmTest.call("room/open", "uid=" + kim + "&type=5&title=Kim+FM");
        RoomFmTest.call("room/open", "uid=" + kay + "&type=5&title=Kay+FM");
        RoomFmTest.call("room/mic/upmicV2", "uid=" + kim + "&roomUid=" + kim + "&targetUid=" + kim + "&position=-1");
        RoomFmTest.call("room/fm/start-live", "uid=" + kim + "&roomUid=" + kim);
        MainActivity main = RechargeTest.namedMain(server, "13730000150", "Lee");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        long lee = AuthModel.get().getCurrentUid();
        RoomFmTest.hostTakesTheHostSeat(room);

        // not live yet: the PK button says so
        ShadowToast.reset();
        TestHost.tap(room.findViewById(R.id.icon_room_pk));
        TestHost.waitUntil(() -> ShadowToast.showedToast("开播后才能发起PK"));
        RoomFmTest.call("room/fm/start-live", "uid=" + lee + "&roomUid=" + lee);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom());

        // live on the host's seat: the ranked match (five minutes, the first choice) finds Kim's live FM room and invites it
        RoomAdminTest.idle(1000);
        TestHost.tap(room.findViewById(R.id.icon_room_pk));
        Dialog start = WrittenScreensTest.waitForDialog(FmRankStartPKDialog.class);
        // the two other licence rooms are listed, and the ranked match's button stays on the screen
        TestHost.waitUntil(() -> TestHost.text(start.getWindow().getDecorView()).contains("Kay"));
        TestHost.tap(start.findViewById(R.id.iv_start));
        RoomAdminTest.idle(500);
        RoomAdminTest.tapText(start.getWindow().getDecorView(), "确定");
        TestHost.waitUntil(() -> server.roomPlay.crossRoomInvite(lee) != null);
        Map<String, Object> invite = server.roomPlay.crossRoomInvite(lee);
        assertEquals(kim, invite.get("targetRoomUid"));
        assertEquals(Boolean.TRUE, invite.get("isRank"));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo.isRankPk());

        // Kim's app accepts the match (its invite dialog names the matching room first): the ranked PK runs
        RoomFmTest.call("room/pk/cross/room/begin", "uid=" + kim + "&roomUid=" + lee + "&targetRoomUid=" + kim
                + "&duration=" + invite.get("duration") + "&inviteUid=" + lee + "&isRank=true");
        TestHost.waitUntil(() -> MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking());
        assertTrue(MultiRoomPkModel.get().getPkInfo().isRank());
        assertEquals(kim, MultiRoomPkModel.get().getPkInfo().getTargetRoomUid());
        assertEquals(300000L, MultiRoomPkModel.get().getPkInfo().getDuration());

        // the room is now an FM PK room, Kim (the opponent's host) on its seat 3
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FmPkRoomFragment);
        TestHost.waitUntil(() -> AvRoomDataManager.get().getMicPosition(kim) == 3);
        // the host's seat lies below the listeners' count and 榜单, the host's picture showing on it
        View host = ((BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container)).getMicroView()
                .recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(above(room.findViewById(R.id.audience_list_view), host) && above(ImChatTest.findText(host.getRootView(), "榜单"), host)
                && host.findViewById(R.id.avatar).isShown() && host.findViewById(R.id.avatar).getWidth() > 0);
    }

    @Test
    public void listenerInAnFmPkRoomGoesFromTheOpponentsCardIntoTheOpponentsRoom() throws Exception {
        long kim = server.addUser("Kim");
        long lee = server.addUser("Lee");
        for (long host : new long[]{kim, lee}) {
            RoomFmTest.call("room/open", "uid=" + host + "&type=5&title=FM+" + host);
            RoomFmTest.call("room/mic/upmicV2", "uid=" + host + "&roomUid=" + host + "&targetUid=" + host + "&position=-1");
            RoomFmTest.call("room/fm/start-live", "uid=" + host + "&roomUid=" + host);
        }
        // Lee's app matches Kim's room for a ranked PK and Kim's app accepts
        RoomFmTest.call("room/pk/cross/rank/match", "uid=" + lee + "&roomUid=" + lee + "&duration=300000");
        RoomFmTest.call("room/pk/cross/room/begin", "uid=" + kim + "&roomUid=" + lee + "&targetRoomUid=" + kim
                + "&duration=300000&inviteUid=" + lee + "&isRank=true");

        // a listener in Lee's room: Lee's own seat's card offers no way out, Kim's (the opponent's seat 3) takes the listener to Kim's room
        MainActivity main = RechargeTest.namedMain(server, "13730000151", "Ada");
        RechargeTest.drainStarted(main);
        EnterRoomUtil.get().enterRoom(main, lee, 0, 26, -1);
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FmPkRoomFragment
                && AvRoomDataManager.get().getMicPosition(kim) == 3);
        RoomAdminTest.idle(1000);
        // 规则 opens the rule card, closed by touching its 关闭
        TestHost.tap(room.findViewById(R.id.v_rule));
        Dialog rule = WrittenScreensTest.waitForDialog(FmPkRuleDialog.class);
        RoomAdminTest.tapText(rule.getWindow().getDecorView(), "关闭");
        assertTrue(!rule.isShowing());
        // the listener's 100-gold gift to Lee raises the room's side of the PK bar
        server.giveGold("13730000151", 100);
        server.core.addGift(65, "花束", 100, "normal");
        RoomFmTest.call("gift/sendV2", "uid=" + AuthModel.get().getCurrentUid() + "&giftId=65&targetUids=" + lee + "&roomUid=" + lee + "&giftNum=1");
        TestHost.waitUntil(() -> "100".equals(TestHost.text(room.findViewById(R.id.pkLeftText)).trim())
                && "0".equals(TestHost.text(room.findViewById(R.id.pkRightText)).trim()));
        // ten touches of 助威 raise Lee's side (the bar's left) by a PK value more
        FmPkRoomFragment pkRoom = (FmPkRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        for (int i = 0; i < 10; i++) {
            TestHost.tap(pkRoom.clickAssistance);
        }
        TestHost.waitUntil(() -> "PK值+1".equals(pkRoom.tvAssistanceNum.getText().toString()) && pkRoom.tvAssistanceNum.isShown()
                && "101".equals(pkRoom.fmPkBar.mBinding.pkLeftText.getText().toString()));
        Dialog own = RoomAdminTest.card(room, 0);
        assertTrue(TestHost.text(own.getWindow().getDecorView()).contains("Lee"));
        assertTrue(!TestHost.text(own.getWindow().getDecorView()).contains("进入房间"));
        Dialog card = RoomAdminTest.card(room, 4);
        assertTrue(TestHost.text(card.getWindow().getDecorView()).contains("Kim"));
        RoomAdminTest.tapText(card.getWindow().getDecorView(), "进入房间");
        AVRoomActivity other = RechargeTest.openStarted(room, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().getRoomUid() == kim
                && other.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FmPkRoomFragment);

        // a ranked PK of two seconds between two other live FM rooms, the listener's 100 gold in Ann's: entering Ann's
        // room during the punishment, the listener reads the score and 惩罚 with the time left on the bar
        long ann = server.addUser("Ann"), bob = server.addUser("Bob");
        for (long host : new long[]{ann, bob}) {
            RoomFmTest.call("room/open", "uid=" + host + "&type=5&title=FM+" + host);
            RoomFmTest.call("room/mic/upmicV2", "uid=" + host + "&roomUid=" + host + "&targetUid=" + host + "&position=-1");
            RoomFmTest.call("room/fm/start-live", "uid=" + host + "&roomUid=" + host);
        }
        server.roomPlay.setCrossPkPunishment(120000);
        server.giveGold("13730000151", 100);
        RoomFmTest.call("room/pk/cross/rank/match", "uid=" + ann + "&roomUid=" + ann + "&duration=2000");
        RoomFmTest.call("room/pk/cross/room/begin", "uid=" + bob + "&roomUid=" + ann + "&targetRoomUid=" + bob
                + "&duration=2000&inviteUid=" + ann + "&isRank=true");
        RoomFmTest.call("gift/sendV2", "uid=" + AuthModel.get().getCurrentUid() + "&giftId=65&targetUids=" + ann + "&roomUid=" + ann + "&giftNum=1");
        RoomAdminTest.idle(3000);
        EnterRoomUtil.get().enterRoom(main, ann, 0, 26, -1);
        AVRoomActivity punished = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().getRoomUid() == ann
                && "100".equals(TestHost.text(punished.findViewById(R.id.pkLeftText)).trim())
                && TestHost.text(punished.findViewById(R.id.pkCountDown)).trim().matches("惩罚 01:\\d\\d"));
    }

    /** The licence room's owner picks the room of that title from the cross-room PK list and invites it for ten minutes. */
    private static void inviteToCrossRoomPk(AVRoomActivity room, String title) {
        tapMoreItem(room, "跨房PK");
        TestHost.waitUntil(() -> shown(title) != null);
        RoomAdminTest.tapText(shown(title).getWindow().getDecorView(), title);
        TestHost.waitUntil(() -> shownWith(R.id.rb_time_10) != null);
        Dialog time = shownWith(R.id.rb_time_10);
        TestHost.tap(time.findViewById(R.id.rb_time_10));
        TestHost.tap(time.findViewById(R.id.tv_ok));
    }

    @Test
    public void guestSignsUpForTheBlindDateAndWithdraws() {
        AVRoomActivity room = guestInOwnersRoom("13730000049", "Uli", "相亲", 4, "13730000050", "Vic");
        long host = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        long guest = AuthModel.get().getCurrentUid();

        // the take-part button opens the waiting list, whose button signs the guest up
        TestHost.tap(room.findViewById(R.id.iv_take_part_in));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mBtnOk) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        TestHost.tap(list.findViewById(R.id.mBtnOk));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已申请参加，请耐心等待")
                && TestHost.text(list.getWindow().getDecorView()).contains("等待参加(1人)"));
        TestHost.show("BlindDateJoinListDialog", list.getWindow().getDecorView());
        assertEquals(List.of(guest), server.roomPlay.datingSignUps(host));
        assertTrue(AvRoomDataManager.get().isSignUp.getValue());

        // the same button now withdraws the sign-up
        TestHost.tap(list.findViewById(R.id.mBtnOk));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已取消参加申请"));
        assertEquals(List.of(), server.roomPlay.datingSignUps(host));
    }

    @Test
    public void blindDateHostLeadsTheRoundToTheGuestsPicksAndPublishesThem() throws Exception {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13730000055", "Dee"), "相亲", 4);
        long owner = AuthModel.get().getCurrentUid();
        long ria = server.addUser("Ria");
        long sol = server.addUser("Sol");
        takeSeat(owner, ria, "Ria", 0);

        // the host takes the host's seat, whose step button leads the round
        RecyclerView seats = ((BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container)).getMicroView().recyclerView;
        RoomPlayRoomsTest.layOut(seats);
        TestHost.tap(seats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.up_image));
        TestHost.waitUntil(() -> asked("移到此座位") != null);
        RoomAdminTest.tapText(asked("移到此座位").getWindow().getDecorView(), "移到此座位");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isBlindAuth() && room.findViewById(R.id.iv_date_room_btn_push).isShown());
        // the host's step button moves the round on: self-intro, talk, game
        datingStep(room, "确认进入自我介绍环节？", 5);
        datingStep(room, "确认进入嘉宾交流环节？", 6);
        datingStep(room, "确认进入游戏互动环节？", 7);
        // picking needs two guests seated: with one the host is sent back to the join list, where a man (Sol) and a woman (Una) wait
        long una = server.addUser("Una");
        post("user/v2/register", "uid=" + sol + "&gender=1");
        post("user/v2/register", "uid=" + una + "&gender=2");
        post("room/dating/signup", "uid=" + sol + "&roomUid=" + owner + "&flag=1");
        post("room/dating/signup", "uid=" + una + "&roomUid=" + owner + "&flag=1");
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_date_room_btn_push));
        TestHost.waitUntil(() -> asked("人数不足，请前往参与列表中重新选择嘉宾参与交流环节") != null);
        TestHost.tap(asked("人数不足，请前往参与列表中重新选择嘉宾参与交流环节").findViewById(R.id.btn_ok));
        assertEquals(7, AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState());
        // he is checked under 男嘉宾 and she under 女嘉宾; 上座 seats both, so both leave the list
        TestHost.waitUntil(() -> shown("等待参加(2人)") != null);
        Dialog join = shown("等待参加(2人)");
        TestHost.tap(join.findViewById(R.id.tv_magic));
        RoomAdminTest.tapText(join.getWindow().getDecorView(), "Sol");
        TestHost.tap(join.findViewById(R.id.tv_noble_gift_tab));
        RoomAdminTest.tapText(join.getWindow().getDecorView(), "Una");
        TestHost.tap(join.findViewById(R.id.mBtnOk));
        TestHost.waitUntil(() -> server.roomPlay.datingSignUps(owner).size() < 2);
        assertEquals(List.of(), server.roomPlay.datingSignUps(owner));
        join.onBackPressed();
        takeSeat(owner, sol, "Sol", 2);
        datingStep(room, "确认进入心动选人环节？", 3);

        // on their own apps Ria picks Sol and Sol picks Ria; their seats show they have chosen
        post("room/dating/choose/lover", "uid=" + ria + "&roomUid=" + owner + "&loverUid=" + sol + "&myMicPosition=0&loverMicPosition=2");
        post("room/dating/choose/lover", "uid=" + sol + "&roomUid=" + owner + "&loverUid=" + ria + "&myMicPosition=2&loverMicPosition=0");
        TestHost.waitUntil(() -> seatText(seats, 0).contains("已选择") && seatText(seats, 2).contains("已选择"));

        // publishing: the host taps Ria's seat to show her pick, seat 3 (Sol)
        datingStep(room, "确认进入公布心动环节？", 4);
        TestHost.waitUntil(() -> seatText(seats, 0).contains("公布"));
        pause(1000);
        RoomPlayRoomsTest.layOut(seats);
        TestHost.tap(seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_nick));
        TestHost.waitUntil(() -> seatText(seats, 0).contains("选3"));
        assertEquals(1, server.roomPlay.datingPicks(owner).get("0").get("isPub"));
        TestHost.show("BlindDateRoom seats", seats);

        // ending the round with Sol's pick unpublished is refused; the host publishes all, then ends it
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_date_room_btn_push));
        TestHost.waitUntil(() -> asked("确认结束本轮？") != null);
        TestHost.tap(asked("确认结束本轮？").findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> asked("是否全部公布？") != null);
        TestHost.tap(asked("是否全部公布？").findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> seatText(seats, 2).contains("选1"));
        datingStep(room, "确认结束本轮？", 2);
        assertTrue(server.roomPlay.datingPicks(owner).isEmpty());
        // the round over, the host's app sends the guests off their seats
        TestHost.waitUntil(() -> !AvRoomDataManager.get().isOnMic(ria) && !AvRoomDataManager.get().isOnMic(sol));
    }

    /** The host taps the blind date's step button and confirms; the room moves to that state. */
    private static void datingStep(AVRoomActivity room, String asked, int state) {
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_date_room_btn_push));
        TestHost.waitUntil(() -> asked(asked) != null);
        TestHost.tap(asked(asked).findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState() == state);
    }

    /** The app's confirm dialog on screen that asks that. */
    private static Dialog asked(String question) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && TestHost.text(dialog.getWindow().getDecorView()).contains(question)) {
                return dialog;
            }
        }
        return null;
    }

    /** What the blind-date seat of that mic position shows under its avatar. */
    private static String seatText(RecyclerView seats, int position) {
        RoomPlayRoomsTest.layOut(seats);
        RecyclerView.ViewHolder holder = seats.findViewHolderForAdapterPosition(position + 1);
        return holder == null ? "" : TestHost.text(holder.itemView);
    }

    @Test
    public void guestAsksToAuctionInTheAuctionRoom() {
        AVRoomActivity room = guestInOwnersRoom("13730000051", "Abe", "拍卖", 23, "13730000052", "Bea");
        long host = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        long guest = AuthModel.get().getCurrentUid();

        // "I want to auction" lists who asks; the guest joins the list
        TestHost.tap(room.findViewById(R.id.layout_signup));
        TestHost.waitUntil(() -> shown("我要拍卖(0)") != null);
        TestHost.tap(shown("我要拍卖(0)").findViewById(R.id.tv_sure));
        TestHost.waitUntil(() -> server.roomPlay.bidSignUps(host).contains(guest));
        pause(1000);
        TestHost.tap(room.findViewById(R.id.layout_signup));
        TestHost.waitUntil(() -> shown("我要拍卖(1)") != null);
        Dialog list = shown("我要拍卖(1)");
        TestHost.show("AuctionWaitListBts", list.getWindow().getDecorView());
        assertTrue(TestHost.text(list.getWindow().getDecorView()).contains("Bea"));
        // being on the list, the guest is offered to withdraw instead
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void auctionHostRunsARoundInWhichGiftsToTheAuctioneerAreTheBids() throws Exception {
        RechargeTest.namedMain(server, "13730000158", "Cy");
        long cy = AuthModel.get().getCurrentUid();
        leaveRoom();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13730000157", "Ada"), "拍卖", 23);
        long host = AuthModel.get().getCurrentUid();
        // the host takes the host's seat; Bea, asked onto the auctioneer's seat, sits there
        RecyclerView seats = ((BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container)).getMicroView().recyclerView;
        if (AvRoomDataManager.get().getMicPosition(host) != -1) {
            TestHost.waitUntil(() -> seats.findViewHolderForAdapterPosition(0) != null);
            TestHost.tap(seats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.up_image));
            TestHost.waitUntil(() -> asked("移到此座位") != null);
            RoomAdminTest.tapText(asked("移到此座位").getWindow().getDecorView(), "移到此座位");
            TestHost.waitUntil(() -> AvRoomDataManager.get().getMicPosition(host) == -1);
        }
        long bea = server.addUser("Bea");
        takeSeat(host, bea, "Bea", 0);
        LocalNim.get().memberEnter(String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()), String.valueOf(cy), "Cy", "", null);

        // the bidding can't begin before the auctioneer has set the lot
        auctionStep(room, "确定进入竞拍环节");
        TestHost.waitUntil(() -> ShadowToast.showedToast("拍卖嘉宾未设置拍卖品"));
        // on her own app Bea sets it; then the bidding begins
        post("room/bid/items/save", "uid=" + bea + "&roomUid=" + host + "&ownerUid=" + bea + "&bidItems="
                + java.net.URLEncoder.encode("陪玩一小时", "UTF-8") + "&remark=&basePrice=100&itemId=");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isAuctionHasBidItem());
        auctionStep(room, "确定进入竞拍环节");
        TestHost.waitUntil(() -> AvRoomDataManager.get().getAuctionBidState() == 2);

        // Cy bids by sending Bea a 150-gold gift from his own app; the bidders' list shows him
        server.core.addGift(61, "木槌", 150, "normal");
        server.giveGold("13730000158", 150);
        post("gift/sendV2", "uid=" + cy + "&giftId=61&targetUids=" + bea + "&roomUid=" + host + "&giftNum=1");
        pause(1000);
        TestHost.tap(room.findViewById(R.id.layout_bidders_num));
        TestHost.waitUntil(() -> shown("当前竞拍人数(1)") != null && TestHost.text(shown("当前竞拍人数(1)").getWindow().getDecorView()).contains("Cy"));
        TestHost.show("AuctionBiddersListBts", shown("当前竞拍人数(1)").getWindow().getDecorView());
        shown("当前竞拍人数(1)").dismiss();

        // the host guards the result, then publishes it three seconds later: Cy's bid is above the base price
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_publish_results));
        TestHost.waitUntil(() -> AvRoomDataManager.get().isAuctionBidProtect());
        pause(3500);
        // the ask: its heading above its words, 主动流拍 and 公布结果 side by side below; 关闭 closes it unanswered
        TestHost.tap(room.findViewById(R.id.iv_publish_results));
        TestHost.waitUntil(() -> asked("确定公布结果？") != null);
        Dialog ask = asked("确定公布结果？");
        assertTrue(above(ask.findViewById(R.id.title), ask.findViewById(R.id.message)));
        RoomAdminTest.askLaidOut(ask.findViewById(R.id.message), ask.findViewById(R.id.btn_cancel), ask.findViewById(R.id.btn_ok));
        TestHost.tap(closeReads(ask.findViewById(R.id.iv_close)));
        assertTrue(!ask.isShowing() && AvRoomDataManager.get().getAuctionBidState() != 3);
        auctionStep(room, "确定公布结果？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().getAuctionBidState() == 3);
        assertEquals(cy, server.roomPlay.auctionRound(host).get("winner"));
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_publish_results));
        TestHost.waitUntil(() -> AvRoomDataManager.get().getAuctionBidState() == 4);
    }

    @Test
    public void guestBidsWithTheAuctionRoomsGiftOnceTheBiddingHasBegun() throws Exception {
        long hal = server.addUser("Hal");
        long bea = server.addUser("Bea");
        server.core.addGift(62, "木槌", 150, "bid");
        post("room/open", "uid=" + hal + "&type=23&title=Hal");
        post("room/mic/upmicV2", "uid=" + hal + "&roomUid=" + hal + "&targetUid=" + hal + "&position=-1");
        LocalNim.get().putUserInfo(String.valueOf(bea), "Bea", "", 2);
        LocalNim.get().memberEnter(String.valueOf(server.roomAdmin.roomOf(hal).get("roomId")), String.valueOf(bea), "Bea", "", null);
        post("room/mic/upmicV2", "uid=" + bea + "&roomUid=" + hal + "&targetUid=" + bea + "&position=0");
        post("room/bid/items/save", "uid=" + bea + "&roomUid=" + hal + "&ownerUid=" + bea + "&bidItems=lot&remark=&basePrice=100&itemId=");
        post("room/bid/operate", "uid=" + hal + "&roomUid=" + hal + "&bidState=2");
        MainActivity main = RechargeTest.namedMain(server, "13730000159", "Cy");
        server.giveGold("13730000159", 150);
        long gold = server.core.gold("13730000159");
        AVRoomActivity room = RoomVisitTest.guestEnters(main, hal);

        // the bidding's gift row offers the auction's gift: a tap bids it to the auctioneer
        View gifts = room.findViewById(R.id.rv_auction_gift);
        TestHost.waitUntil(() -> TestHost.text(gifts).contains("+150") && AvRoomDataManager.get().getMicMember(0) != null);
        RoomAdminTest.tapText(gifts, "+150");
        TestHost.waitUntil(() -> server.core.giftsSent().stream().anyMatch(g -> g.get("targetUid").equals(bea)));
        assertEquals(gold - 150, server.core.gold("13730000159"));
    }

    /** Whether the first view ends on the screen where the second begins, or above it. */
    static boolean above(View upper, View lower) {
        return top(upper) + upper.getHeight() <= top(lower);
    }

    /** A close picture with a size on the screen and the word 关闭 lying on it. */
    static View closeReads(View close) {
        View word = ImChatTest.findText(close.getRootView(), "关闭");
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        assertTrue(word != null && word.isShown() && word.getParent() == close.getParent()
                && word.getLeft() == close.getLeft() && word.getTop() == close.getTop() && word.getWidth() == close.getWidth());
        return close;
    }

    /** The auction host taps the state button (a moment after the last tap) and confirms what it asks. */
    private static void auctionStep(AVRoomActivity room, String question) {
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_publish_results));
        TestHost.waitUntil(() -> asked(question) != null);
        TestHost.tap(asked(question).findViewById(R.id.btn_ok));
    }

    @Test
    public void guestQueuesForTheOneRoomAndSeesTheQueue() {
        AVRoomActivity room = guestInOwnersRoom("13730000053", "Ona", "心动", 12, "13730000054", "Cy");
        long host = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        long guest = AuthModel.get().getCurrentUid();
        // the room's config loaded: it counts the matches made (none yet) and no failure was told
        TestHost.waitUntil(() -> AvRoomDataManager.get().theOneRoomConfig != null);
        assertTrue(!ShadowToast.showedToast("获取配置信息失败，部分功能可能会显示不正常，请尝试退房重进哦~"));

        // the apply button opens the queue, whose button queues the guest
        TestHost.tap(room.findViewById(R.id.iv_apply));
        TestHost.waitUntil(() -> shown("立即申请") instanceof WaitListBts);
        Dialog queue = shown("立即申请");
        pause(1000);
        TestHost.tap(queue.findViewById(R.id.btn_invite));
        TestHost.waitUntil(() -> server.roomPlay.loveSignUps(host).contains(guest));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已申请参加，请耐心等待"));
        assertEquals(List.of(guest), server.roomPlay.loveSignUps(host));
        pause(1000);
        TestHost.tap(room.findViewById(R.id.iv_apply));
        TestHost.waitUntil(() -> shown("取消申请") != null);
        TestHost.show("WaitListBts", shown("取消申请").getWindow().getDecorView());
        assertTrue(TestHost.text(shown("取消申请").getWindow().getDecorView()).contains("女嘉宾(1)"));
    }

    @Test
    public void theOneHostLeadsTheRoundFromSelfIntroToTheMatch() throws Exception {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13730000056", "Hal"), "心动", 12);
        long owner = AuthModel.get().getCurrentUid();
        TestHost.waitUntil(() -> AvRoomDataManager.get().theOneRoomConfig != null);
        // the host takes the host's seat; Ria sits as a guest, Sol as the centre guest
        RecyclerView seats = ((BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container)).getMicroView().recyclerView;
        TestHost.waitUntil(() -> seats.findViewHolderForAdapterPosition(1) != null);
        TestHost.tap(seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.up_image));
        TestHost.waitUntil(() -> AvRoomDataManager.get().getMicPosition(owner) == 0);
        long ria = server.addUser("Ria");
        long sol = server.addUser("Sol");
        takeSeat(owner, ria, "Ria", 2);
        takeSeat(owner, sol, "Sol", 8);

        // the round starts with the guests' self-introductions
        pause(1000);
        TestHost.tap(room.findViewById(R.id.btn_start));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLoveProcessState() == 2);
        // moving on before the lights were opened is refused
        loveTap(room, R.id.btn_next, "是否确认进入下一环节？");
        TestHost.waitUntil(() -> ShadowToast.showedToast("需先开启亮灯阶段才能操作。"));
        assertEquals(2, AvRoomDataManager.get().mCurrentRoomInfo.getLoveProcessState());
        loveTap(room, R.id.btn_host_light_action, "是否确认开启亮灯阶段？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLightMode() == 1);
        // on her own app Ria lights up for Sol
        post("room/love/change/light/status", "uid=" + ria + "&roomUid=" + owner + "&status=1");
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        String lit = "{\"first\":6000,\"second\":60002,\"data\":{\"senderUid\":" + ria + ",\"isLightOn\":1}}";
        LocalNim.get().receiveChatRoomMessage(com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, send -> lit));
        TestHost.waitUntil(() -> "1".equals(String.valueOf(AvRoomDataManager.get().theOneRoomConfig.getUserLightStatus().get(String.valueOf(ria)))));

        // interaction, then the reversal, each opened by the host
        loveTap(room, R.id.btn_next, "是否确认进入下一环节？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLoveProcessState() == 3);
        loveTap(room, R.id.btn_host_light_action, "是否确认开启灭灯阶段？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLightMode() == 1);
        loveTap(room, R.id.btn_next, "是否确认进入下一环节？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLoveProcessState() == 4);

        // hand-holding opened, Sol's app picks the lit Ria; the host publishes the match and ends the round
        loveTap(room, R.id.btn_host_light_action, "是否确认开启牵手阶段？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLightMode() == 1);
        post("room/love/choose/lover", "uid=" + sol + "&roomUid=" + owner + "&loverUid=" + ria);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getChooseLover() != null
                && AvRoomDataManager.get().mCurrentRoomInfo.getChooseLover().getLoverUid() == ria);
        loveTap(room, R.id.btn_next, "是否确认公布结果？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLoveProcessState() == 5);
        assertEquals(1, server.roomPlay.loveMatches(owner));
        loveTap(room, R.id.btn_end, "是否确认结束本场相亲？");
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo.getLoveProcessState() == 1
                && AvRoomDataManager.get().mCurrentRoomInfo.getChooseLover() == null);
    }

    /** The-one host taps a step button (a moment after the last tap) and confirms what it asks. */
    private static void loveTap(AVRoomActivity room, int button, String question) {
        pause(1000);
        TestHost.tap(room.findViewById(button));
        TestHost.waitUntil(() -> asked(question) != null);
        TestHost.tap(asked(question).findViewById(R.id.btn_ok));
    }

    @Test
    public void roomOfferingWeChatUnlockListsItsSeatedAnchorsWithTheirGift() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13730000060", "Wen");
        long owner = AuthModel.get().getCurrentUid();
        server.roomPlay.offerWeChatUnlock(owner);
        server.roomPlay.setWeChat(owner, "wen_wx", 31, "玫瑰", 520);
        server.core.addGift(31, "玫瑰", 520, "normal");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long ria = server.addUser("Ria");
        server.roomPlay.setWeChat(ria, "ria_wx", 31, "玫瑰", 520);
        takeSeat(owner, ria, "Ria", 1);
        BaseRoomFragment fragment = (BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.tap(fragment.getMicroView().findViewById(R.id.up_image));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移到此座位");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(owner));

        // the room offers the unlock: its button lists the seated anchors, each locked behind its gift
        View unlock = room.findViewById(R.id.iv_unlock_vx);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        TestHost.tap(unlock);
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, RoomVxListDialog.class) != null
                && TestHost.text(RoomPlayRoomsTest.find(room, RoomVxListDialog.class).requireView()).contains("Ria"));
        View list = RoomPlayRoomsTest.find(room, RoomVxListDialog.class).requireView();
        TestHost.show("RoomVxListDialog", list);
        assertTrue(TestHost.text(list).contains("送礼解锁\n(520淘乐币)"));
        assertTrue(TestHost.text(list).contains("Wen"));

        // the owner's own WeChat is not for the owner to unlock
        RecyclerView rows = list.findViewById(R.id.rv_list);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestHost.text(rows.getChildAt(i)).contains("Wen")) {
                TestHost.tap(rows.getChildAt(i).findViewById(R.id.tv_unlock));
            }
        }
        TestHost.waitUntil(() -> ShadowToast.showedToast("不可以解锁自己哦"));

        // Ria's gift costs more gold than the owner has: the server refuses it (2103) and nothing is sent
        PayModel.CURRENT_FORM_PAY_TYPE = 0;
        tapUnlock(rows, "Ria");
        TestHost.waitUntil(() -> PayModel.CURRENT_FORM_PAY_TYPE == 17);
        assertTrue(server.core.giftsSent().stream().noneMatch(g -> g.get("targetUid").equals(ria)));
        // with the gold, the gift goes to Ria and unlocks her WeChat
        server.giveGold("13730000060", 600);
        pause(1000);
        tapUnlock(rows, "Ria");
        TestHost.waitUntil(() -> server.core.giftsSent().stream().anyMatch(g -> g.get("targetUid").equals(ria)));
        assertEquals(80, server.core.gold("13730000060"));
        TestHost.tap(list.findViewById(R.id.iv_close));
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, RoomVxListDialog.class) == null);

        // the list shows Ria's row unlocked; looking at it shows her WeChat
        pause(1000);
        TestHost.tap(unlock);
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, RoomVxListDialog.class) != null
                && TestHost.text(RoomPlayRoomsTest.find(room, RoomVxListDialog.class).requireView()).contains("查看"));
        RoomVxListDialog again = RoomPlayRoomsTest.find(room, RoomVxListDialog.class);
        RecyclerView unlocked = again.requireView().findViewById(R.id.rv_list);
        layOut(unlocked);
        tapUnlock(unlocked, "Ria");
        TestHost.waitUntil(() -> RoomPlayRoomsTest.find(room, RoomVxNumberDialog.class) != null);
        View number = RoomPlayRoomsTest.find(room, RoomVxNumberDialog.class).requireView();
        TestHost.show("RoomVxNumberDialog", number);
        assertTrue(TestHost.text(number).contains("ria_wx"));
    }

    /** A request another user's own app sends to the server. */
    static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Taps the unlock button of the row that shows that name. */
    private static void tapUnlock(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestHost.text(rows.getChildAt(i)).contains(name)) {
                TestHost.tap(rows.getChildAt(i).findViewById(R.id.tv_unlock));
            }
        }
    }

    /** Lets the app's clock run on, as a user's next tap comes a moment later (the app ignores quick repeats). */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        TestHost.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The dialog on screen that holds a view of that id. */
    static Dialog shownWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The owner's room screen goes once what it does a moment after opening has run. */
    static void leaveRoom() {
        pause(2500);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.closeOpened();
    }

    /** The dialog on screen that shows the text. */
    static Dialog shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !(dialog instanceof androidx.appcompat.app.AlertDialog) && TestHost.text(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The owner opens a room of that play from the Me tab; then the guest logs in on this device and enters it, as
     * the app does for a room chosen from its lists.
     */
    static AVRoomActivity guestInOwnersRoom(String ownerPhone, String owner, String play, int type, String guestPhone, String guest) {
        RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, ownerPhone, owner), play, type);
        long host = AuthModel.get().getCurrentUid();
        leaveRoom();
        MainActivity main = RechargeTest.namedMain(server, guestPhone, guest);
        RechargeTest.drainStarted(main);
        EnterRoomUtil.get().enterRoom(main, host, 0, 26, -1);
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) != null
                && AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUid() == host);
        return TestHost.show(room);
    }

    /** A user who is in the room (as the IM server has them) takes a seat, as that user's own app asks the server. */
    static void takeSeat(long roomUid, long uid, String nick, int position) throws Exception {
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        LocalNim.get().putUserInfo(String.valueOf(uid), nick, "", 2);
        LocalNim.get().memberEnter(roomId, String.valueOf(uid), nick, "", null);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "room/mic/upmicV2").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("uid=" + uid + "&roomUid=" + roomUid + "&targetUid=" + uid + "&position=" + position).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(uid));
    }

    /** Taps the item of that name in the room's "more" panel (its lists lay out only what fits, so it is scrolled to). */
    static List<String> tapMoreItem(AVRoomActivity room, String name) {
        TestHost.tap(room.findViewById(R.id.icon_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomMoreDialog);
        List<String> offered = new java.util.ArrayList<>();
        for (RecyclerView list : lists(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (!(list.getAdapter() instanceof BaseQuickAdapter)) continue;
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                if (item instanceof OptAction) offered.add(((OptAction) item).name);
            }
        }
        for (RecyclerView list : lists(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (!(list.getAdapter() instanceof BaseQuickAdapter)) continue;
            List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OptAction && name.equals(((OptAction) items.get(i)).name)) {
                    list.scrollToPosition(i);
                    layOut(list);
                    TestHost.tap(list.findViewHolderForAdapterPosition(i).itemView);
                    return offered;
                }
            }
        }
        throw new AssertionError("the more panel offers no " + name + ": " + offered);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Lets the list lay out its rows where it lies on the screen. */
    static void layOut(RecyclerView list) {
        list.requestLayout();
        RoomAdminTest.idle(200);
        if (list.getWidth() == 0 || list.getChildCount() == 0) {
            // a list the screen gives no room to: its rows as a wide list would lay them out
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 4000, list.getMeasuredHeight());
            TestHost.waitUntil(() -> true);
        }
    }

    static List<RecyclerView> lists(View view) {
        List<RecyclerView> found = new java.util.ArrayList<>();
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(lists(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
