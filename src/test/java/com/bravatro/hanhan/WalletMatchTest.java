package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.game_match.activity.RecreationChildFragment;
import com.bravatro.hanhan.game_match.view.RadarView;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.galvavia.activity.MatchActivity;
import com.galvavia.activity.MatchRecordActivity;
import com.galvavia.activity.WorkBenchActivity;
import com.galvavia.activity.WorkBenchSettingActivity;
import com.galvavia.dialog.OrderAgainDialogFragment;
import com.galvavia.single.SingleActivity;
import com.galvavia.tips.WorkBenchBlindDialogFragment;
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.room.order.OrderEndDialogFragment;
import com.bravatro.hanhan.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.hanhan.databinding.FragmentMaskchatBindingImpl;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;
import com.tordarel.utils.TimeUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Companion matching from the square to the pair's rating; the workbench's settings and its pushed single card; blind-box friends. */
@RunWith(RobolectricTestRunner.class)
public class WalletMatchTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        server.wallet.addMatchPlay(1, "语音连麦", "10");
        server.wallet.addMatchPlay(0, "面具聊", "20");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeMain() {
        RechargeTest.closeOpened();
    }

    @Test
    public void theWaitingRadarFadesEachAvatarOnceWhenItsAvatarsComeAgain() {
        RadarView radar = new RadarView(RuntimeEnvironment.getApplication(), null);
        radar.addOtherImage(List.of("a.png", "b.png"));
        radar.addOtherImage(List.of("c.png", "d.png"));
        assertEquals(1, radar.animators.size());
    }

    @Test
    public void theWaitingRadarShowsOneAvatarInAPlaceAfterItsFadesRepeat() {
        RadarView radar = new RadarView(RuntimeEnvironment.getApplication(), null);
        radar.addOtherImage(List.of("a.png", "b.png"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertEquals(1, radar.childViews.get(0).getChildCount());
    }

    @Test
    public void matchingOpensFromAPairOnTheSquareAndPairsWithTheUserWaiting() throws Exception {
        // two users of other devices are paired: their order room shows on the square with the pair
        server.wallet.waitForMatch(server.addUser("Waited"), 1);
        server.wallet.waitForMatch(server.addUser("Came"), 1);
        MainActivity main = RechargeTest.namedMain(server, "13800139601", "Matcher");
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        MatchActivity match = matchFromSquare(main, "Waited");
        Dialog ask = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(() -> TestHost.text(match).contains("语音连麦") && TestHost.text(match).contains("10淘乐币/分钟"));

        // a paid match asks for real-name certification first, which nobody here has
        TestHost.tap(match.findViewById(R.id.vg_paid_match));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        Dialog cert = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(cert.getWindow().getDecorView()).contains("需要进行实名认证"));
        RoomAdminTest.tapText(cert.getWindow().getDecorView(), "暂不开启");
        assertTrue(!server.wallet.isWaiting(me));

        // nobody waits for the voice play: the user waits, then thinks better of it
        TestHost.tap(match.findViewById(R.id.iv_free_match));
        TextView waiting = match.findViewById(R.id.tv_matching_tip);
        TestHost.waitUntil(() -> server.wallet.isWaiting(me) && waiting.getText().toString().startsWith("已等待"));
        TestHost.tap(match.findViewById(R.id.tv_cancel_match));
        TestHost.waitUntil(() -> !server.wallet.isWaiting(me) && !waiting.isShown());

        // another user waits now: the free match pairs them in that user's order room
        long partner = server.addUser("Partner");
        server.wallet.waitForMatch(partner, 1);
        TestHost.tap(match.findViewById(R.id.iv_free_match));
        TextView nick = match.findViewById(R.id.tv_nick_tip);
        TestHost.waitUntil(() -> "Partner".contentEquals(nick.getText()));
        List<Map<String, Object>> mine = server.wallet.matchesOf(me);
        assertEquals(1, mine.size());
        assertEquals(partner, mine.get(0).get("roomUid"));
        assertTrue(!server.wallet.isWaiting(partner));
        // the pair's order room opens; ending the match there asks the user to rate the one matched
        AVRoomActivity room = RechargeTest.openStarted(match, AVRoomActivity.class);
        TestHost.waitUntil(() -> room.findViewById(R.id.v_order_close) != null);
        // its clock counts from when the pair's call began (it read the minutes since 1970)
        TestHost.waitUntil(() -> ((TextView) room.findViewById(R.id.tv_time)).getText().toString().startsWith("00:"));
        TestHost.tap(room.findViewById(R.id.v_order_close));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认结束");
        OrderEndDialogFragment[] end = new OrderEndDialogFragment[1];
        // the room closes and the match screen under it comes back
        TestHost.waitUntil(room::isFinishing);
        for (ActivityController<?> screen : RechargeTest.opened) {
            if (screen.get() == match) {
                screen.resume();
            }
        }
        TestHost.waitUntil(() -> (end[0] = endDialog(main, match, room)) != null && end[0].getView() != null);
        View rating = end[0].requireView();
        assertTrue(TestHost.text(rating).contains("Partner"));
        assertTrue(mine.get(0).containsKey("duration"));
        ShadowToast.reset();
        TestHost.tap(rating.findViewById(R.id.v_action));
        assertEquals("先给本次连麦做个评价吧", ShadowToast.getTextOfLatestToast());
        TestHost.tap(rating.findViewById(R.id.vg_comment_3));
        TestHost.waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", mine.get(0).get("evaluateCode"));
        ShadowToast.reset();

        // the match screen's 记录 lists the call made, with whom and how long, under today's totals
        RoomAdminTest.tapText(match.getWindow().getDecorView(), "记录");
        MatchRecordActivity record = RechargeTest.openStarted(match, MatchRecordActivity.class);
        String length = TimeUtils.getTimeStrHMSOpBySecond(((Number) mine.get(0).get("duration")).intValue());
        TextView count = record.findViewById(R.id.tv_statistics_count);
        TestHost.waitUntil(() -> "1".contentEquals(count.getText()) && TestHost.text(record).contains("Partner"));
        assertEquals(length, ((TextView) record.findViewById(R.id.tv_statistics_time)).getText().toString());
        assertTrue(TestHost.text(record.findViewById(R.id.recycler_view)).contains(length));
        // its time filter offers 今日/本周/本月 side by side: 本周 chosen by touch lists the week's calls and totals
        // (the filter bar takes no second tap within 600 ms of the last one anywhere)
        RoomAdminTest.idle(600);
        TestHost.tap(record.findViewById(R.id.vg_condition));
        View week = record.getPopupWindow().getPopupWindow().getContentView().findViewById(R.id.rb_week);
        assertEquals("本周", ((TextView) week).getText().toString());
        count.setText("");
        TestHost.tap(week);
        assertEquals("本周", ((TextView) record.findViewById(R.id.tv_condition_name)).getText().toString());
        assertTrue(!record.getPopupWindow().getPopupWindow().isShowing());
        RecyclerView rows = record.findViewById(R.id.recycler_view);
        // the week's totals may come in before its list, and a pull while that refresh runs starts none: a user waits
        // for the refresh to end (the list in) before pulling again
        TestHost.waitUntil(() -> "1".contentEquals(count.getText()) && TestHost.text(rows).contains("Partner")
                && record.getRefreshView().getState() == RefreshState.None);
        assertEquals(length, ((TextView) record.findViewById(R.id.tv_statistics_time)).getText().toString());
        View row = rows.getChildAt(0);
        assertTrue(TestHost.text(row).contains("Partner") && row.getHeight() > 0);
        // the totals read as a count and a length of calls, over the refresh layout that holds the list: a pull down the row
        // fetches the list and its totals again
        assertEquals("连麦次数", ((TextView) record.findViewById(R.id.textView17)).getText().toString());
        assertEquals("连麦时长", ((TextView) record.findViewById(R.id.textView18)).getText().toString());
        View refresh = record.findViewById(R.id.swipe_refresh);
        assertTrue(rows.getParent() == refresh && row.getWidth() > 0 && refresh.getTop() >= record.findViewById(R.id.textView18).getBottom());
        count.setText("");
        int[] at = new int[2];
        row.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step < 4; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            record.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * step, action, at[0] + 10, at[1] + 10 + 300 * Math.min(step, 2), 0));
        }
        TestHost.waitUntil(() -> "1".contentEquals(count.getText()) && TestHost.text(rows).contains("Partner"));

        // the call's row asks Partner again: with a minute's fee in gold, the invite waits for Partner until cancelled
        server.giveGold("13800139601", 10);
        TestHost.tap(CircleTest.itemOf(record.findViewById(R.id.recycler_view), "Partner", R.id.v_action).findViewById(R.id.v_action));
        OrderAgainDialogFragment[] again = new OrderAgainDialogFragment[1];
        TestHost.waitUntil(() -> (again[0] = RoomPlayRoomsTest.find(record, OrderAgainDialogFragment.class)) != null);
        View invite = again[0].requireView();
        RoomAdminTest.idle(700);
        TestHost.tap(invite.findViewById(R.id.vg_match));
        TestHost.waitUntil(() -> server.wallet.isWaiting(me) && invite.findViewById(R.id.vg_cancel).isShown()
                && !invite.findViewById(R.id.vg_match).isShown());
        TestHost.tap(invite.findViewById(R.id.tv_cancel));
        TestHost.waitUntil(() -> !server.wallet.isWaiting(me) && invite.findViewById(R.id.vg_match).isShown());
    }

    @Test
    public void aWaitLostAfterTheMatchTypeWasSwitchedIsAskedAgainWhenTheImLogsInAgain() throws Exception {
        server.wallet.waitForMatch(server.addUser("Wren"), 1);
        server.wallet.waitForMatch(server.addUser("Kit"), 1);
        MainActivity main = RechargeTest.namedMain(server, "13800139606", "Resumer");
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        MatchActivity match = matchFromSquare(main, "Wren");
        TestHost.waitUntil(() -> TestHost.text(match).contains("语音连麦"));
        // nobody waits for the voice play: the user waits and meanwhile switches the god match below
        TestHost.tap(match.findViewById(R.id.iv_free_match));
        TestHost.waitUntil(() -> server.wallet.isWaiting(me));
        TestHost.tap(match.findViewById(R.id.v_change_match_type));
        // the connection drops, the server forgets the wait, and the IM logs in again: the match is asked for again
        RoomFeaturesTest.post("room/match/cancelMatch", "uid=" + me);
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class)
                .login(new com.netease.nimlib.sdk.auth.LoginInfo(String.valueOf(me), "again"));
        TestHost.waitUntil(() -> server.wallet.isWaiting(me));
        RoomFeaturesTest.post("room/match/cancelMatch", "uid=" + me);
    }

    @Test
    public void theMaskedPlayOpensItsLobbyWithThePackAndPairsWithAMaskedUserWaiting() throws Exception {
        // two users of other devices are paired: their order room shows on the square with the pair
        server.wallet.waitForMatch(server.addUser("Ivy"), 1);
        server.wallet.waitForMatch(server.addUser("Came"), 1);
        MainActivity main = RechargeTest.namedMain(server, "13800139605", "Masker");
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        MatchActivity match = matchFromSquare(main, "Ivy");
        TestHost.waitUntil(() -> TestHost.text(match).contains("面具聊"));
        // the play already chosen is chosen again: nothing changes
        RoomAdminTest.tapText(match.findViewById(R.id.vg_match_type), "语音连麦");
        assertEquals("当前已经是语音连麦,无需再切换", ShadowToast.getTextOfLatestToast());

        // the masked play (mic and camera allowed) opens its lobby, which fetches the mask pack first and then offers its
        // free match
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        RoomAdminTest.tapText(match.findViewById(R.id.vg_match_type), "面具聊");
        AVRoomActivity lobby = RechargeTest.openStarted(match, AVRoomActivity.class);
        OrderMaskRoomFragment[] mask = new OrderMaskRoomFragment[1];
        TestHost.waitUntil(() -> (mask[0] = (OrderMaskRoomFragment) lobby.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderMaskRoomFragment).findFirst().orElse(null)) != null && mask[0].getMTagFile().exists()
                && ((FragmentMaskchatBindingImpl) mask[0].getMcBinding()).mboundView21.isShown());

        // one waits for the masked play on another device: the free match pairs them in that one's order room
        long hal = server.addUser("Hal");
        server.wallet.waitForMatch(hal, 0);
        TestHost.tap(((FragmentMaskchatBindingImpl) mask[0].getMcBinding()).mboundView21);
        TestHost.waitUntil(() -> !server.wallet.matchesOf(me).isEmpty());
        Map<String, Object> paired = server.wallet.matchesOf(me).get(0);
        assertEquals("0", String.valueOf(paired.get("playEnum")));
        assertEquals(hal, paired.get("roomUid"));
        assertTrue(!server.wallet.isWaiting(hal));
        // the masked room connects to Hal once Hal's device is in its call; hanging up ends the match
        AVRoomActivity room = RechargeTest.openStarted(lobby, AVRoomActivity.class);
        TestHost.waitUntil(() -> TestHost.text(room).contains("正在连接中~"));
        RTCEngine halsDevice = RTCEngine.create(room, "", new IRTCEngineEventHandler() { });
        halsDevice.joinRoom("", String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()),
                UserInfo.create(String.valueOf(hal), ""), null);
        TestHost.waitUntil(() -> !TestHost.text(room).contains("正在连接中~"));
        OrderMaskRoomFragment call = (OrderMaskRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(String.valueOf(hal), call.getMRemoteUid());
        // connected, the lobby's match buttons are gone; once a frame has drawn the chat's tabs (ending the scroll
        // they start), the first one takes a touch
        assertTrue(!TestHost.text(room).contains("免费匹配"));
        RoomAdminTest.idle(300);
        room.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        RoomAdminTest.tapText(call.getMcBinding().messageView, "全部");
        // 挂断 asks first: 取消 there keeps the call, the dialog gone and the room still connected to Hal
        RoomAdminTest.tapText(room.getWindow().getDecorView(), "挂断");
        Dialog ask = ShadowDialog.getLatestDialog();
        RoomAdminTest.tapText(ask.getWindow().getDecorView(), "取消");
        RoomAdminTest.idle(300);
        assertTrue(!ask.isShowing() && !room.isFinishing() && !paired.containsKey("duration"));
        assertEquals(String.valueOf(hal), call.getMRemoteUid());
        // asked again, its 挂断 ends the match
        RoomAdminTest.tapText(room.getWindow().getDecorView(), "挂断");
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "挂断");
        TestHost.waitUntil(() -> paired.containsKey("duration"));
    }

    @Test
    public void workbenchSettingsDecideWhetherAnUnclaimedSinglesCardShowsAndItOpensTheSingles() {
        MainActivity main = RechargeTest.namedMain(server, "13800139602", "Playmate");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        RechargeTest.drainStarted(main);
        // the workbench is a web page's link: the screen as it starts; its single status opened there
        RechargeTest.pauseOpened();
        ActivityController<WorkBenchActivity> benchScreen = Robolectric.buildActivity(WorkBenchActivity.class,
                new Intent(main, WorkBenchActivity.class)).setup();
        RechargeTest.opened.add(benchScreen);
        WorkBenchActivity bench = benchScreen.get();
        TestHost.waitUntil(() -> TestHost.text(bench).contains("交友中心"));
        long uid = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        ShadowDialog.reset();
        TestHost.tap(bench.findViewById(R.id.sw_single));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> server.wallet.datingOpen(uid, 1));

        // its settings: exclusive singles switched off, a single left unclaimed shows no card
        TestHost.tap(action(bench.findViewById(R.id.title_bar)));
        WorkBenchSettingActivity settings = RechargeTest.openStarted(bench, WorkBenchSettingActivity.class);
        SwitchMaterial exclusive = settings.findViewById(R.id.sm_single_exclusive);
        if (exclusive.isChecked()) {
            TestHost.tap(exclusive);
        }
        assertTrue(!WorkBenchConfig.INSTANCE.getSingleExclusive());
        server.wallet.addSingle("Shy", 2, "周末一起看电影");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, card());

        // switched on again, the next one shows its card, which opens the singles on offer
        TestHost.tap(exclusive);
        assertTrue(WorkBenchConfig.INSTANCE.getSingleExclusive());
        long single = server.wallet.addSingle("Lonely", 2, "想找人一起打游戏");
        View[] shown = new View[1];
        TestHost.waitUntil(() -> (shown[0] = card()) != null);
        assertTrue(TestHost.text(shown[0]).contains("单身交友-专属领取"));
        long now = android.os.SystemClock.uptimeMillis();
        shown[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shown[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        SingleActivity singles = RechargeTest.openStarted(settings, SingleActivity.class);
        TestHost.waitUntil(() -> TestHost.text(singles).contains("想找人一起打游戏") && TestHost.text(singles).contains("周末一起看电影"));
        assertEquals(null, server.wallet.takenBy(single));
    }

    @Test
    public void thePlaymatesOrderCentreTakesAMaskedUserWaitingAndTellsOfOneWhoStoppedWaiting() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13800139604", "Worker");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        RechargeTest.drainStarted(main);
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        long seeker = server.addUser("Seeker");
        server.wallet.waitForMatch(seeker, 0);
        server.wallet.addMatchPlay(3, "连麦唱歌", "10");
        long gone = server.addUser("Gone");
        server.wallet.waitForMatch(gone, 3);

        // the workbench (a web page's link) opens its order centre, which lists those waiting while the credit allows
        RechargeTest.pauseOpened();
        ActivityController<WorkBenchActivity> benchScreen = Robolectric.buildActivity(WorkBenchActivity.class,
                new Intent(main, WorkBenchActivity.class)).setup();
        RechargeTest.opened.add(benchScreen);
        WorkBenchActivity bench = benchScreen.get();
        TestHost.waitUntil(() -> TestHost.text(bench).contains("交友中心"));
        TestHost.tap(bench.findViewById(R.id.text_view11));
        com.galvavia.activity.OrderActivity centre = RechargeTest.openStarted(bench, com.galvavia.activity.OrderActivity.class);
        TestHost.waitUntil(() -> TestHost.text(centre).contains("Seeker") && TestHost.text(centre).contains("Gone")
                && TestHost.text(centre).contains("当前信誉分：100") && TestHost.text(centre).contains("正常"));

        // one stops waiting before the playmate taps: the server says so and the list is loaded again without them
        RoomFeaturesTest.post("room/match/cancelMatch", "uid=" + gone);
        ShadowToast.reset();
        TestHost.tap(ImChatTest.rowOf(centre.getWindow().getDecorView(), "Gone").findViewById(R.id.v_action));
        TestHost.waitUntil(() -> "对方已取消匹配".equals(ShadowToast.getTextOfLatestToast())
                && !TestHost.text(centre).contains("Gone"));
        assertTrue(server.wallet.matchesOf(me).isEmpty());

        // Seeker waits for the masked play: with mic and camera allowed, the mask pack is fetched before taking them
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        TestHost.tap(ImChatTest.rowOf(centre.getWindow().getDecorView(), "Seeker").findViewById(R.id.v_action));
        TestHost.waitUntil(() -> "已成功连麦".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> taken = server.wallet.matchesOf(me);
        assertEquals(1, taken.size());
        assertEquals(seeker, taken.get(0).get("uid"));
        assertEquals(me, taken.get(0).get("workerUid"));
        assertTrue(!server.wallet.isWaiting(seeker));
    }

    @Test
    public void aPlaymateWhoTookTheUsersBlindBoxInvitesThemToBeFriendsAndTheyAccept() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13800139603", "Sender");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        RechargeTest.drainStarted(main);
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        server.wallet.sendBlindBox(me);
        long playmate = server.addUser("Anchor");
        server.wallet.playmateInvites(playmate, me);

        WorkBenchBlindDialogFragment[] invite = new WorkBenchBlindDialogFragment[1];
        TestHost.waitUntil(() -> (invite[0] = (WorkBenchBlindDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchBlindDialogFragment.class.getName())) != null && invite[0].getView() != null);
        assertEquals("Anchor", ((TextView) invite[0].requireView().findViewById(R.id.tv_nick)).getText().toString());
        assertEquals(null, server.wallet.boundBy(me));
        TestHost.tap(invite[0].requireView().findViewById(R.id.tv_dialog_ok));
        TestHost.waitUntil(() -> Boolean.TRUE.equals(server.wallet.boundBy(me)));
    }

    /** The order room of the pair that the one waited first shows on the square; tapping it leads to the match screen. */
    private static MatchActivity matchFromSquare(MainActivity main, String waited) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        RechargeTest.drainStarted(main);
        main.onTabClick(0);
        // the square's host takes no room beside the main pager on the phone's screen: it is given the pager's room
        main.findViewById(R.id.mainVp).setVisibility(View.GONE);
        ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) main.findViewById(R.id.main_fragment).getLayoutParams()).topToTop =
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
        main.findViewById(R.id.main_fragment).requestLayout();
        RecyclerView[] list = new RecyclerView[1];
        TestHost.waitUntil(() -> (list[0] = squareList(main)) != null && list[0].getChildCount() > 0
                && TestHost.text(list[0]).contains(waited + "的房间"));
        RoomAdminTest.tapText(list[0], waited + "的房间");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(ask.getWindow().getDecorView()).contains("对方连麦中无法围观"));
        RoomAdminTest.tapText(ask.getWindow().getDecorView(), "立即前往");
        return RechargeTest.openStarted(main, MatchActivity.class);
    }

    /** The title bar's action (the workbench's settings). */
    private static View action(View view) {
        if (view.getTag() instanceof com.bravatro.hanhan.base.TitleBar.Action) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = action(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The workbench card floating over the screens, if one is shown. */
    @SuppressWarnings("unchecked")
    private static View card() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new java.util.ArrayList<>((List<View>) views.get(instance))) {
                if (root instanceof com.galvavia.view.WorkBenchCardView && root.isAttachedToWindow()) {
                    return root;
                }
            }
            return null;
        }
        catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The end-of-match rating, on whichever screen is on top when the match ends. */
    private static OrderEndDialogFragment endDialog(android.app.Activity... screens) {
        for (android.app.Activity screen : screens) {
            Fragment found = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag(OrderEndDialogFragment.class.getName());
            if (found != null) {
                return (OrderEndDialogFragment) found;
            }
        }
        return null;
    }

    /** The recommended list of the home tab's "find someone to play" square, once shown. */
    private static RecyclerView squareList(MainActivity main) {

        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof IndexFragment && tab.isResumed() && ((IndexFragment) tab).recreationSquareFragment != null) {
                Fragment square = ((IndexFragment) tab).recreationSquareFragment;
                if (!square.isAdded()) {
                    return null;
                }
                for (Fragment child : square.getChildFragmentManager().getFragments()) {
                    if (child instanceof RecreationChildFragment && child.isResumed()) {
                        return child.requireView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        return null;
    }
}
