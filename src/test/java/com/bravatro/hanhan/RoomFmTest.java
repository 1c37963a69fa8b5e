/*
 * Robolectric tests that drive the app's FM room screens against a local API server, which is
 * started once for the class and shared by every test in it. Each test logs a user in through the
 * RechargeTest helpers. It then opens a room either as its owner (RoomScreenTest.ownRoomScreen) or
 * as a listener (enter), taps real views, and waits on toasts, dialogs, client state in
 * AvRoomDataManager or server state in server.roomAdmin. Other users' devices are played by form
 * POSTs through call and deviceLogin, and chat-room arrivals by LocalNim. Because the server keeps
 * its data across tests, each test uses its own phone number and creates its own room owners. The
 * @After step dismisses leftover dialogs and closes opened screens before the next test runs.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmCpRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.ui.widget.SubscribeOpenLiveView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.netease.nimlib.local.LocalNim;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import hzy.app.networklibrary.base.FateStarRequestTest;
import kotlin.Unit;

import standin.ApiServer;

/** FM radio rooms (room type 5): the host goes live, listeners subscribe, summon fans, guards. */
@RunWith(RobolectricTestRunner.class)
public class RoomFmTest {

    /**
     * Holds the server for the whole class: every test reads and seeds it through addUser,
     * giveGold, smsCodeFor, core and roomAdmin, and nothing resets it between tests.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test. The HTTP helpers call, deviceLogin and goldOf build their
        // URLs from the api.base.url system property, not from this object.
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests have finished, so data left by one test is still there for the
        // next.
        server.stop();
    }

    @After
    public void close() {
        // Every dialog still showing is dismissed. Later tests poll ShadowDialog.getLatestDialog,
        // and a dialog left open here would otherwise still be on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // The screens this test opened are closed through RechargeTest.closeOpened after the
        // dialogs above are gone.
        RechargeTest.closeOpened();
    }

    @Test
    public void hostGoesLiveWithATopicTimesAndRegionThenEndsTheLive() throws Exception {
        // namedMain logs in as a new user with that phone and name and returns the main screen, so
        // the current uid read next belongs to the host.
        MainActivity main = RechargeTest.namedMain(server, "13623000061", "Ann");
        long host = AuthModel.get().getCurrentUid();
        // Opens the logged-in user's own room of type 5. The same user is both owner and host
        // here.
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        // The host sits on the host's seat first, so the live is opened from a mic that is already
        // held.
        hostTakesTheHostSeat(room);

        // For the host, iv_dingyue opens the open-live dialog. For a listener, the same view
        // subscribes to the host (see the second test).
        TestHost.tap(room.findViewById(R.id.iv_dingyue));
        Dialog open = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.avroom.dialog.FmOpenBottomDialog.class);
        // nothing filled in yet: the live can't start (a tap within 800 ms of the last one is ignored)
        ShadowToast.reset();
        // Idling 1000 ms puts this tap past the 800 ms window that follows the tap opening the
        // dialog, so the empty form is really submitted and rejected.
        RoomAdminTest.idle(1000);
        TestHost.tap(open.findViewById(R.id.tv_start));
        TestHost.waitUntil(() -> ShadowToast.showedToast("请填写开播信息"));
        // The refused start leaves the server room's liveRoom flag unset. Boolean.TRUE.equals also
        // treats a missing key as not live.
        assertFalse(Boolean.TRUE.equals(server.roomAdmin.roomOf(host).get("liveRoom")));

        ((android.widget.EditText) open.findViewById(R.id.et_topic)).setText("Late night songs");
        // Each time field opens its own picker dialog. The wait for a different latest dialog
        // makes sure tv_confirm is looked up in the picker and not in the open-live dialog.
        for (int field : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            Dialog before = ShadowDialog.getLatestDialog();
            TestHost.tap(open.findViewById(field));
            TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        }
        // The region picker is confirmed by its button text rather than by tv_confirm; goLive
        // handles both kinds with one loop.
        Dialog beforeRegion = ShadowDialog.getLatestDialog();
        TestHost.tap(open.findViewById(R.id.tv_city));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != beforeRegion);
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The region field shows the picker's default selection once it is confirmed unchanged.
        assertEquals("北京市", ((android.widget.TextView) open.findViewById(R.id.tv_city)).getText().toString());
        // 900 ms is more than the 800 ms debounce after the region tap, so the start tap is not
        // ignored.
        RoomAdminTest.idle(900);
        TestHost.tap(open.findViewById(R.id.tv_start));
        // The server marks the room live, and the next two asserts show the topic was stored as
        // introduction and the region as city.
        TestHost.waitUntil(() -> Boolean.TRUE.equals(server.roomAdmin.roomOf(host).get("liveRoom")));
        assertEquals("Late night songs", server.roomAdmin.roomOf(host).get("introduction"));
        assertEquals("北京市", server.roomAdmin.roomOf(host).get("city"));
        // The client's own room info must also report the live before the more panel is used.
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom());

        // stepping away for a moment pauses the live for five minutes at most
        RoomAdminTest.moreClick(RoomAdminTest.more(room), "暂时离开");
        // A missing tempLeaveEndTime counts as 0, so this waits until the server records a pause
        // end that still lies in the future.
        TestHost.waitUntil(() -> ((Number) server.roomAdmin.roomOf(host).getOrDefault("tempLeaveEndTime", 0L)).longValue()
                > System.currentTimeMillis());
        // The more panel and any confirm dialog are dismissed so the room screen's own continue
        // button can be found and tapped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // the host's screen counts the pause down; coming back from it resumes the live
        TestHost.waitUntil(() -> room.findViewById(R.id.btn_continue_live) != null && room.findViewById(R.id.btn_continue_live).isShown());
        // The countdown text sits in the button's parent, not in the button itself.
        assertTrue(TestHost.text((View) room.findViewById(R.id.btn_continue_live).getParent()).contains("请在5分钟之内回到直播间"));
        TestHost.tap(room.findViewById(R.id.btn_continue_live));
        // Coming back clears the server's pause end to 0 and hides the continue button. Both are
        // awaited together because either may change first.
        TestHost.waitUntil(() -> ((Number) server.roomAdmin.roomOf(host).getOrDefault("tempLeaveEndTime", 0L)).longValue() == 0L
                && !room.findViewById(R.id.btn_continue_live).isShown());
        assertTrue(Boolean.TRUE.equals(server.roomAdmin.roomOf(host).get("liveRoom")));

        // the same button now ends the live, after asking
        TestHost.tap(room.findViewById(R.id.iv_dingyue));
        TestHost.waitUntil(() -> TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定结束直播吗？"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Ending the live shows LiveEndDialog, and its text carries the host's name. By then the
        // server's liveRoom flag is off.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.room.fmroom.LiveEndDialog);
        assertTrue(TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Ann"));
        assertFalse(Boolean.TRUE.equals(server.roomAdmin.roomOf(host).get("liveRoom")));
    }

    @Test
    public void listenerSubscribesToTheHostOnceTheHostIsOnTheHostSeat() throws Exception {
        // addUser only creates the host on the server. That user has no app instance, so all of
        // its actions go through call.
        long host = server.addUser("Host");
        // The title is form-encoded by hand: the plus sign in Night+Radio is a space once decoded.
        call("room/open", "uid=" + host + "&type=5&title=Night+Radio");
        MainActivity main = RechargeTest.namedMain(server, "13623000062", "Fan");
        RechargeTest.drainStarted(main);
        AVRoomActivity room = enter(main, host);
        View subscribe = room.findViewById(R.id.iv_dingyue);
        // the listeners' count counts the one listener in
        TestHost.waitUntil(() -> "收听\n观众\n(1)".contentEquals(((android.widget.TextView) room.findViewById(R.id.audience_text)).getText()));

        // nobody on the host's seat yet: nothing to subscribe to
        ShadowToast.reset();
        // With the host's seat still empty, a tap on iv_dingyue only shows a toast and adds no
        // subscriber on the server.
        TestHost.tap(subscribe);
        TestHost.waitUntil(() -> ShadowToast.showedToast("暂无可订阅主播"));
        assertTrue(server.roomAdmin.subscribersOf(host).isEmpty());

        // the host's own device enters the chat room and takes the host's seat
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        LocalNim.get().putUserInfo(String.valueOf(host), "Host", "", 1);
        LocalNim.get().memberEnter(roomId, String.valueOf(host), "Host", "", null);
        // Position -1 is the host's seat, and the host seats itself by passing its own uid as both
        // roomUid and targetUid.
        call("room/mic/upmicV2", "uid=" + host + "&roomUid=" + host + "&targetUid=" + host + "&position=-1");
        // The client must see the host on the mic before the seat's avatar and name can show.
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(host));
        // the listener sees the host on the host's seat: its picture, with the host's name
        TestHost.waitUntil(() -> hostSeat(room).findViewById(R.id.avatar).isShown() && TestHost.text(hostSeat(room)).contains("Host"));
        assertTrue(seatOnScreen(hostSeat(room)));

        // The first tap subscribes, which is visible both in the server's subscriber list and in
        // the client's isSubscribeAnchor flag.
        TestHost.tap(subscribe);
        TestHost.waitUntil(() -> ShadowToast.showedToast("已订阅该房间"));
        assertTrue(server.roomAdmin.subscribersOf(host).contains(AuthModel.get().getCurrentUid()));
        assertTrue(AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor());

        // A second tap on the same view toggles the subscription off, emptying the list and
        // clearing the flag again.
        TestHost.tap(subscribe);
        TestHost.waitUntil(() -> server.roomAdmin.subscribersOf(host).isEmpty());
        TestHost.waitUntil(() -> !AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor());
    }

    @Test
    public void listenerIsToldTheHostStepsAwayUntilTheHostComesBack() throws Exception {
        long host = server.addUser("Ray");
        call("room/open", "uid=" + host + "&type=5&title=Ray+FM");
        // The live is started from the host's device before the listener enters, so the listener
        // walks into a running live.
        call("room/fm/start-live", "uid=" + host + "&roomUid=" + host);
        MainActivity main = RechargeTest.namedMain(server, "13623000068", "Liv");
        RechargeTest.drainStarted(main);
        AVRoomActivity room = enter(main, host);
        // stepping away is the host's: a listener's more panel does not offer it
        assertFalse(RoomAdminTest.moreItems(RoomAdminTest.more(room)).contains("暂时离开"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }

        // the host's device pauses the live: the listener's room says so on its public screen
        call("room/fm/tempLeave", "uid=" + host + "&roomUid=" + host);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > System.currentTimeMillis());
        TestHost.waitUntil(() -> publicScreenHas("主播暂时离开，马上回来"));
        // The host's return resets the listener's tempLeaveEndTime to exactly 0.
        call("room/fm/comeBack", "uid=" + host + "&roomUid=" + host);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() == 0L);
    }

    @Test
    public void fanWearsTheLitPlateOfAFanClubFromTheInputBar() throws Exception {
        long dim = server.addUser("Dim");
        long host = server.addUser("Sol");
        call("room/open", "uid=" + host + "&type=5&title=Sol+FM");
        MainActivity main = RechargeTest.namedMain(server, "13623000069", "Noe");
        long fan = AuthModel.get().getCurrentUid();
        // The fan joins two clubs: the one joined with false is the plate the test expects to be
        // unlit, and the one joined with true is the room host's.
        server.roomAdmin.joinFanClub(fan, dim, 1, false);
        server.roomAdmin.joinFanClub(fan, host, 3, true);
        RechargeTest.drainStarted(main);
        AVRoomActivity room = enter(main, host);

        // The plate button of the input bar opens RoomFanView, which lists one plate per club
        // joined.
        TestHost.tap(room.findViewById(R.id.layout_input_plate));
        com.bravatro.hanhan.avroom.fan.RoomFanView plates = room.findViewById(R.id.room_fan_view);
        // The panel's adapter must hold both plates before any tap. Dim's club is expected at
        // position 0, which is selected first.
        TestHost.waitUntil(() -> plates.isShown() && plates.fanPlateAdapter.getItemCount() == 2);
        // the first plate (Dim's club) is not lit yet: it can't be worn
        ShadowToast.reset();
        RoomAdminTest.idle(1000);
        TestHost.tap(plates.mBinding.tvWear);
        TestHost.waitUntil(() -> ShadowToast.showedToast("去主播直播间完成任意粉丝任务就能点亮铭牌，重新佩戴~"));
        // The refused wear leaves the server with no worn plate for the fan.
        assertEquals(null, server.roomAdmin.wornPlateOf(fan));

        RecyclerView list = plates.fanPlateAdapter.getRecyclerView();
        // Position 1 is the host's lit plate; selecting it before the wear tap makes the tap apply
        // to that plate.
        TestHost.tap(list.findViewHolderForAdapterPosition(1).itemView);
        RoomAdminTest.idle(1000);
        TestHost.tap(plates.mBinding.tvWear);
        // The server stores the worn plate as the club owner's uid, compared here as a Long, and
        // the adapter item flips its wear flag too.
        TestHost.waitUntil(() -> Long.valueOf(host).equals(server.roomAdmin.wornPlateOf(fan)));
        TestHost.waitUntil(() -> ((com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo) plates.fanPlateAdapter.getItem(1)).getWear());
    }

    @Test
    public void thePlatePanelOpensOnThePlateTheFanWears() throws Exception {
        long kit = server.addUser("Kit");
        long host = server.addUser("Ada");
        call("room/open", "uid=" + host + "&type=5&title=Ada+FM");
        MainActivity main = RechargeTest.namedMain(server, "13623000091", "Uma");
        long fan = AuthModel.get().getCurrentUid();
        server.roomAdmin.joinFanClub(fan, kit, 1, true);
        server.roomAdmin.joinFanClub(fan, host, 3, true);
        // The plate is worn through the server before the room is entered, so the panel opens with
        // the second plate already worn.
        call("fansTeam/wear/nameplate", "uid=" + fan + "&anchorUid=" + host);
        RechargeTest.drainStarted(main);
        AVRoomActivity room = enter(main, host);

        TestHost.tap(room.findViewById(R.id.layout_input_plate));
        com.bravatro.hanhan.avroom.fan.RoomFanView plates = room.findViewById(R.id.room_fan_view);
        TestHost.waitUntil(() -> plates.isShown() && plates.fanPlateAdapter.getItemCount() == 2);
        // the bar below the plates tells of the second one, which is worn, and offers to take it off
        assertEquals("Ada的粉丝团", plates.mBinding.tvText.getText().toString());
        assertEquals("取下", plates.mBinding.tvWear.getText().toString());
    }

    @Test
    public void hostSummonsFansAndSendsTheLiveNoticeToSubscribers() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13623000045", "Ivy");
        long host = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        long fan = server.addUser("Leo");
        // the fan's own device subscribes to the host
        call("room/fm/subscribe", "uid=" + fan + "&roomUid=" + host + "&anchorUid=" + host);
        hostTakesTheHostSeat(room);

        TestHost.tap(room.findViewById(R.id.cl_call_together));
        Dialog convene = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.avroom.dialog.ConveneDialog.class);
        // Before any convene, the dialog's count reads 0人.
        TestHost.waitUntil(() -> TestHost.text(convene.getWindow().getDecorView()).contains("0人"));
        ShadowToast.reset();
        TestHost.tap(convene.findViewById(R.id.btn_confirm));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已成功发送给召集令给你的粉丝啦~"));
        // The fan's first notice on the server is the convene, with kind convene.
        assertEquals("convene", server.roomAdmin.noticesOf(fan).get(0).get("kind"));
        convene.dismiss();
        // a convene runs two hours: the dialog shows it going on and its button stays off
        TestHost.tap(room.findViewById(R.id.cl_call_together));
        // The dialog is looked up by class on every poll because a new instance opens. It must
        // show 1人 and a disabled confirm button.
        TestHost.waitUntil(() -> {
            Dialog again = WrittenScreensTest.findDialog(com.bravatro.hanhan.avroom.dialog.ConveneDialog.class);
            return again != null && TestHost.text(again.getWindow().getDecorView()).contains("1人")
                    && !again.findViewById(R.id.btn_confirm).isEnabled();
        });

        RoomAdminTest.moreClick(RoomAdminTest.more(room), "发送开播通知");
        Dialog ask = ShadowDialog.getLatestDialog();
        // The latest dialog is re-read on each poll until the confirm dialog for the live notice
        // is on top.
        TestHost.waitUntil(() -> TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("向已订阅用户发送开播提醒"));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        // The live notice is the fan's second notice, after the convene, so the list grows to 2
        // and its item 1 has kind live.
        TestHost.waitUntil(() -> server.roomAdmin.noticesOf(fan).size() == 2);
        assertEquals("live", server.roomAdmin.noticesOf(fan).get(1).get("kind"));
    }

    @Test
    public void aSubscriberAwayFromTheRoomGetsTheHostsLiveNoticeWhoseCardEntersTheRoom() throws Exception {
        long host = server.addUser("Nia");
        call("room/open", "uid=" + host + "&type=5&title=Nia+FM");
        MainActivity main = RechargeTest.namedMain(server, "13623000071", "Oz");
        RechargeTest.drainStarted(main);
        // the listener subscribes in the host's room, once the host's own device has taken the host's seat, and leaves
        AVRoomActivity room = enter(main, host);
        // The host's chat-room arrival is faked the same way as in the subscribe test, so the
        // listener's tap finds someone on the host's seat.
        LocalNim.get().putUserInfo(String.valueOf(host), "Nia", "", 2);
        LocalNim.get().memberEnter(String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()), String.valueOf(host), "Nia", "", null);
        call("room/mic/upmicV2", "uid=" + host + "&roomUid=" + host + "&targetUid=" + host + "&position=-1");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(host));
        TestHost.tap(room.findViewById(R.id.iv_dingyue));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已订阅该房间"));
        // The listener goes back to the main screen, so the live notice must reach it outside the
        // room.
        UserPagesTest.backTo(main);

        // the host's device sends the live notice: it drops in at the top of the main screen, and its card enters the room
        call("room/fm/broadcast", "uid=" + host + "&roomUid=" + host);
        // A one-element array lets the polling lambda keep the view it found, since a lambda can
        // only capture effectively final locals.
        View[] notice = new View[1];
        TestHost.waitUntil(() -> (notice[0] = RoomFeaturesTest.find(main.getWindow().getDecorView(), SubscribeOpenLiveView.class)) != null
                && TestHost.text(notice[0]).contains("Nia"));
        RoomAdminTest.idle(500);
        RechargeTest.drainStarted(main);
        // the first notice's guide lies on the card, over none of the main screen, and its 关闭 hides it
        assertEquals(notice[0].findViewById(R.id.cl_user_info).getHeight(), notice[0].getHeight());
        // Closing the guide hides img_tips, and only then is the card itself tapped.
        TestHost.tap(notice[0].findViewById(R.id.img_guide_close));
        assertFalse(notice[0].findViewById(R.id.img_tips).isShown());
        TestHost.tap(notice[0].findViewById(R.id.cl_user_info));
        AVRoomActivity entered = RechargeTest.openStarted(main, AVRoomActivity.class);
        // The room screen opened from the card carries the host's uid as its room_uid extra, with
        // 0 as the default if the extra were missing.
        assertEquals(host, entered.getIntent().getLongExtra("room_uid", 0));
        // Once the room is entered, the notice view is gone from the main screen's hierarchy.
        TestHost.waitUntil(() -> RoomFeaturesTest.find(main.getWindow().getDecorView(), SubscribeOpenLiveView.class) == null);
    }

    @Test
    public void listenerBuysAGoldGuardOnceTheBalanceCoversIt() throws Exception {
        // Two guard packages are set up. The first is the gold one, whose open button the test
        // uses.
        server.roomAdmin.addGuardPackage(1, true, "黄金守护", 300, 30, 250, 30);
        server.roomAdmin.addGuardPackage(2, false, "白银守护", 100, 30, 80, 30);
        long host = server.addUser("Moe");
        call("room/open", "uid=" + host + "&type=5&title=Moe+FM");
        MainActivity main = RechargeTest.namedMain(server, "13623000064", "Kay");
        RechargeTest.drainStarted(main);
        AVRoomActivity room = enter(main, host);

        TestHost.tap(room.findViewById(R.id.iv_guardlist));
        // guardButton is null until the guard dialog and its resumed detail page exist, so the
        // test waits for it.
        TestHost.waitUntil(() -> guardButton(room) != null);
        // no gold yet: the purchase is refused for the balance (2103) and nothing is bought
        TestHost.tap(guardButton(room));
        // A refused purchase shows no success text to wait for, so the test idles 1500 ms and then
        // checks that no success text appeared.
        RoomAdminTest.idle(1500);
        assertFalse(guardDialogText(room).contains("恭喜你成功开通黄金守护"));
        assertFalse(TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜你成功开通"));

        // giveGold credits the logged-in listener through its phone number before the second
        // purchase.
        server.giveGold("13623000064", 500);
        TestHost.tap(guardButton(room));
        TestHost.waitUntil(() -> TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜你成功开通黄金守护"));
        // The remaining 200 gold is the 500 just given less the 300 that the gold package was set
        // up with above.
        assertEquals(200, goldOf("13623000064"));
    }

    @Test
    public void hostDressesTheFmRoomFromItsSettings() {
        MainActivity main = RechargeTest.namedMain(server, "13623000041", "Uma");
        long host = AuthModel.get().getCurrentUid();
        // Two dresses are given to the host before the room opens, so both appear in the style
        // list.
        server.roomAdmin.giveRoomDress("13623000041", 11, "星空", 7);
        server.roomAdmin.giveRoomDress("13623000041", 12, "海浪", 7);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        com.bravatro.hanhan.avroom.activity.RoomSettingActivity settings = RoomAdminTest.settings(room);
        TestHost.tap(settings.findViewById(R.id.ll_fm_room_theme));
        // Tapping the theme entry opens RoomStyleActivity, and its recyclerView is searched by
        // visible text.
        android.app.Activity styles = RechargeTest.openStarted(settings, com.bravatro.hanhan.avroom.activity.RoomStyleActivity.class);
        RecyclerView list = styles.findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> TestHost.text(list).contains("海浪"));
        RoomAdminTest.idle(500);

        RoomAdminTest.tapText(list, "海浪");
        TestHost.waitUntil(() -> ShadowToast.showedToast("更换成功"));
        // The server's room keeps the chosen dress as a userDressupVo map whose id is 12, the id
        // given with the dress tapped.
        assertEquals(12, ((java.util.Map<?, ?>) server.roomAdmin.roomOf(host).get("userDressupVo")).get("id"));
        // the one already worn: no request
        ShadowToast.reset();
        // Tapping the dress already worn sends nothing, so there is no event to wait for. The test
        // idles 800 ms and checks that the success toast is absent.
        RoomAdminTest.tapText(list, "海浪");
        RoomAdminTest.idle(800);
        assertFalse(ShadowToast.showedToast("更换成功"));
    }

    @Test
    public void hostSwitchesTheFmRoomToNormalSeatsFromItsSettings() {
        MainActivity main = RechargeTest.namedMain(server, "13623000042", "Ivy");
        long host = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        com.bravatro.hanhan.avroom.activity.RoomSettingActivity settings = RoomAdminTest.settings(room);
        TestHost.tap(settings.findViewById(R.id.vg_fm_micro_mode));
        RoomAdminTest.idle(500);
        // The mode sheet is a fragment tagged with its class name in the settings screen's
        // fragment manager.
        View sheet = settings.getSupportFragmentManager().findFragmentByTag(FmMicroModeDialogFragment.class.getName()).getView();
        // The normal option is chosen and then applied with v_action. The server and the client
        // both store pattern 2 afterwards.
        TestHost.tap(sheet.findViewById(R.id.vg_normal));
        TestHost.tap(sheet.findViewById(R.id.v_action));
        TestHost.waitUntil(() -> ShadowToast.showedToast("麦位切换成功"));
        assertEquals(2, server.roomAdmin.roomOf(host).get("wheatPositionPattern"));
        assertEquals(2, AvRoomDataManager.get().mCurrentRoomInfo.getWheatPositionPattern());
    }

    @Test
    public void theMicModeSheetComesBackWhenItsScreenIsRecreated() {
        // A bare host activity from FateStarRequestTest is enough to hold the sheet without any
        // room state.
        ActivityController<FateStarRequestTest.Host> screen = Robolectric.buildActivity(FateStarRequestTest.Host.class).setup();
        // The callback returns Unit.INSTANCE because the sheet takes a Kotlin function.
        FmMicroModeDialogFragment.show(screen.get().getSupportFragmentManager(), mode -> Unit.INSTANCE);
        // Idling the main looper commits the fragment transaction, so the sheet exists before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity tests the sheet's restore: the new fragment manager must hold an
        // FmMicroModeDialogFragment under the same tag.
        screen.recreate();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag(FmMicroModeDialogFragment.class.getName()) instanceof FmMicroModeDialogFragment);
        // The recreated activity is driven through pause, stop and destroy so it is finished when
        // the test ends.
        screen.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text a user sees, measured as drawn
    public void liveHostSetsAGiftWishFromTheWishBanner() throws Exception {
        // Three wish gifts are offered. The last argument of 901 is 9, which reappears as the
        // first wish's total below.
        server.roomAdmin.addWishGift(901, "玫瑰", 10, 9);
        server.roomAdmin.addWishGift(902, "棒棒糖", 20, 5);
        server.roomAdmin.addWishGift(903, "皇冠", 100, 1);
        MainActivity main = RechargeTest.namedMain(server, "13623000065", "Eva");
        long host = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        hostTakesTheHostSeat(room);
        // goLive fills every field of the open-live dialog and waits until the client reports the
        // live.
        goLive(room, "Wish night");

        // a live host without a wish is offered to make one on the wish banner
        View banner = room.findViewById(R.id.banner_anchor_wish);
        // The banner's pages are nested, so clickable finds the first view inside that has a click
        // listener.
        TestHost.waitUntil(() -> banner.isShown() && clickable(banner) != null);
        TestHost.tap(clickable(banner));
        android.app.Activity wish = RechargeTest.openStarted(room,
                com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishModifyDialog.class);
        TestHost.waitUntil(() -> TestHost.text(wish).contains("皇冠"));
        TestHost.tap(wish.findViewById(R.id.tv_sure));
        TestHost.waitUntil(() -> ShadowToast.showedToast("心愿修改成功"));
        // Confirming the dialog unchanged saves all three offered gifts as wishes, and the first
        // wish's total is 9, as set for gift 901.
        assertEquals(3, AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList().size());
        assertEquals(9, AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList().get(0).getTotalWishNum());
    }

    @Test
    public void liveHostDrawsTheGiftPackOfAFinishedGiftTaskRound() throws Exception {
        // Each task round names a gift and a count: round 501 needs 3 of gift 911, and round 502
        // needs 2 of gift 912.
        server.core.addGift(911, "玫瑰", 10, "normal");
        server.core.addGift(912, "啤酒", 20, "normal");
        server.roomAdmin.addGiftTaskRound(501, "初级礼包", 911, "玫瑰", 10, 3);
        server.roomAdmin.addGiftTaskRound(502, "中级礼包", 912, "啤酒", 20, 2);
        server.roomAdmin.addGiftTaskRound(503, "高级礼包", 911, "玫瑰", 10, 5);
        // The fan logs in over HTTP before namedMain, so the app's current uid read afterwards
        // belongs to the host.
        long fan = deviceLogin("13623000066");
        MainActivity main = RechargeTest.namedMain(server, "13623000067", "Hal");
        long host = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电台", 5);
        hostTakesTheHostSeat(room);
        goLive(room, "Task night");
        // a fan's device sends the first round's roses and one of the second round's two beers
        server.giveGold("13623000066", 100);
        // Three of gift 911 complete round 501. The single 912 leaves round 502 at 1/2, which the
        // task view must show.
        call("gift/sendV2", "uid=" + fan + "&targetUids=" + host + "&giftId=911&giftNum=3&roomUid=" + host);
        call("gift/sendV2", "uid=" + fan + "&targetUids=" + host + "&giftId=912&giftNum=1&roomUid=" + host);
        // The test waits a fixed 2 seconds for the gifts to register, because the gift task button
        // gives no earlier signal.
        RoomAdminTest.idle(2000);

        View open = room.findViewById(R.id.iv_gift_task);
        TestHost.waitUntil(open::isShown);
        TestHost.tap(open);
        // The view is null until the task dialog is added. The claim text appears only once a
        // finished round is listed.
        TestHost.waitUntil(() -> giftTaskView(room) != null && TestHost.text(giftTaskView(room)).contains("点击领取"));
        View tasks = giftTaskView(room);
        assertTrue(TestHost.text(tasks), TestHost.text(tasks).contains("第2轮礼物任务"));
        assertTrue(TestHost.text(tasks), TestHost.text(tasks).contains("1/2"));
        // the third round is not open yet
        ShadowToast.reset();
        RecyclerView rounds = tasks.findViewById(R.id.rv_author_round);
        // Child 2 of the round list is the third round, which stays locked while round 502 is
        // unfinished.
        TestHost.tap(rounds.getChildAt(2));
        TestHost.waitUntil(() -> ShadowToast.showedToast("该轮次暂未开启，完成上一轮次的礼物任务即可解锁"));

        RoomAdminTest.tapText(tasks, "点击领取");
        TestHost.waitUntil(() -> TestHost.text(tasks).contains("已领取"));
        // The reward dialog is nested two levels deep: it is a child fragment of the task dialog,
        // which is itself a child of the FM room fragment.
        androidx.fragment.app.Fragment reward = fmFragment(room).getChildFragmentManager()
                .findFragmentByTag(com.bravatro.hanhan.avroom.authorgift.AuthorGiftTaskDialog.Companion.getTAG())
                .getChildFragmentManager().findFragmentByTag(com.bravatro.hanhan.avroom.authorgift.AuthorGiftTaskRewardDialog.Companion.getTAG());
        assertTrue(reward != null && TestHost.text(reward.getView()).contains("初级礼包"));
    }

    @Test
    public void ownerOfALoversFmRoomTapsAGuestSeatInTheRowBelowTheTopic() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13623000072", "Cora");
        // Owning a room of type 15 must put FmCpRoomFragment into main_container.
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "情侣电台", 15);
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FmCpRoomFragment);
        // the host's seat and four guests' seats lie in a row below the topic, clear of the buttons below them and the chat
        RecyclerView seats = ((MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        // Five children means the host's seat and four guests' seats, and position 4 is the last
        // guest seat.
        TestHost.waitUntil(() -> seats.getChildCount() == 5);
        View guest = seats.findViewHolderForAdapterPosition(4).itemView;
        int[] at = new int[2], topic = new int[2];
        guest.getLocationOnScreen(at);
        room.findViewById(R.id.room_topic_layout).getLocationOnScreen(topic);
        // The guest seat must have a size, end within x of 1080, and start no higher than the
        // topic layout's bottom edge.
        assertTrue(guest.getWidth() > 0 && guest.getHeight() > 0 && at[0] + guest.getWidth() <= 1080
                && at[1] >= topic[1] + room.findViewById(R.id.room_topic_layout).getHeight());
        for (int control : new int[]{R.id.iv_guardlist, R.id.cl_call_together, R.id.message_view, R.id.input_edit}) {
            assertTrue(RoomPlayRoomsTest.apart(guest, room.findViewById(control)));
        }
        // a touch on the seat opens its menu
        TestHost.tap(guest.findViewById(R.id.up_image));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("抱上麦"));
    }

    @Test
    public void ownerOfACarouselPkFmRoomTakesTheHostSeatInTheRowBelowTheListeners() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13623000073", "Dora");
        // Owning a room of type 25 must put FmCarouselPkRoomFragment into main_container.
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "轮播PK电台", 25);
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FmCarouselPkRoomFragment);
        // the host's seat and three guests' seats lie left to right in a row below the listeners' count (this room has
        // no topic), which lies clear of the messages' tabs and notice
        RecyclerView seats = ((MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        // The host seat's width is awaited too, so the location checks below run after layout.
        TestHost.waitUntil(() -> seats.getChildCount() == 12 && hostSeat(room).getWidth() > 0);
        View listeners = room.findViewById(R.id.ll_all_audience);
        assertTrue(RoomPlayRoomsTest.apart(listeners, room.findViewById(R.id.message_view)));
        int[] at = new int[2], top = new int[2];
        listeners.getLocationOnScreen(top);
        // end starts at 0 and rowTop at -1, so the first seat only has to start at a non-negative
        // x and sets the row's top for the next seats.
        int end = 0, rowTop = -1;
        for (int i = 0; i < 4; i++) {
            View seat = seats.findViewHolderForAdapterPosition(i).itemView;
            seat.getLocationOnScreen(at);
            // Each of the first four seats must start at or after the previous seat's right edge,
            // lie below the listeners' count and share the first seat's top.
            assertTrue(seat.getWidth() > 0 && seat.getHeight() > 0 && at[0] >= end && at[0] + seat.getWidth() <= 1080
                    && at[1] >= top[1] + listeners.getHeight() && (rowTop < 0 || at[1] == rowTop));
            end = at[0] + seat.getWidth();
            rowTop = at[1];
        }
        // the host takes the host's seat by touch and its picture shows there
        hostTakesTheHostSeat(room);
    }

    // ---- helpers ----

    /** Whether a message of the room's public screen reads that text. */
    private static boolean publicScreenHas(String text) {
        // Scans the client's chat-room message list, matching only messages with a
        // LivePauseForAudienceAttachment whose msg equals the text exactly.
        for (com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage message : AvRoomDataManager.get().getChatRoomMessages()) {
            if (message.getAttachment() instanceof com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment
                    && text.equals(((com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment) message.getAttachment()).getMsg())) {
                return true;
            }
        }
        return false;
    }

    /** Another user's device logs in with an SMS code: that user's uid. */
    private static long deviceLogin(String phone) throws Exception {
        // An SMS code is requested for the phone, then read back from the server and posted to
        // oauth/token with the verify_code grant.
        call("sms/getCode", "mobile=" + phone);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "oauth/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("phone=" + phone + "&grant_type=verify_code&code=" + server.smsCodeFor(phone)).getBytes(StandardCharsets.UTF_8));
        }
        // The login runs over its own connection, so the app's logged-in user does not change. The
        // uid is cut from the JSON reply with a regex, and the assertion message shows the whole
        // reply if no uid is found.
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"uid\":(\\d+)").matcher(answer);
        assertTrue(answer, m.find());
        return Long.parseLong(m.group(1));
    }

    /** The gift task dialog's view, once shown. */
    private static View giftTaskView(AVRoomActivity room) {
        // Returns null while the task dialog is not yet added, which polling callers treat as a
        // reason to keep waiting.
        androidx.fragment.app.Fragment dialog = fmFragment(room).getChildFragmentManager()
                .findFragmentByTag(com.bravatro.hanhan.avroom.authorgift.AuthorGiftTaskDialog.Companion.getTAG());
        return dialog == null ? null : dialog.getView();
    }


    /** The first clickable view inside (the banner's page). */
    private static View clickable(View view) {
        // Children are searched depth first before the view itself. A clickable child is therefore
        // returned in place of a clickable container that holds it.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** The host goes live from the open-live dialog (topic, times and region filled in). */
    private static void goLive(AVRoomActivity room, String topic) {
        TestHost.tap(room.findViewById(R.id.iv_dingyue));
        Dialog open = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.avroom.dialog.FmOpenBottomDialog.class);
        ((android.widget.EditText) open.findViewById(R.id.et_topic)).setText(topic);
        // The time pickers have a tv_confirm button. The region picker has none and is confirmed
        // by its button text instead.
        for (int field : new int[]{R.id.tv_start_time, R.id.tv_end_time, R.id.tv_city}) {
            Dialog before = ShadowDialog.getLatestDialog();
            TestHost.tap(open.findViewById(field));
            TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
            if (confirm != null) {
                TestHost.tap(confirm);
            }
            else {
                RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            }
        }
        // 900 ms is more than the 800 ms debounce after the last picker tap.
        RoomAdminTest.idle(900);
        TestHost.tap(open.findViewById(R.id.tv_start));
        // Only the client's live flag is awaited here. Tests that need the server's flag check it
        // on their own.
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom());
    }

    private static long goldOf(String phone) throws Exception {
        // A GET to purse/query for the logged-in user. The phone argument plays no part in the
        // request.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "purse/query?uid="
                + AuthModel.get().getCurrentUid()).openConnection();
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // goldNum is cut from the JSON reply, and the assertion message shows the reply if it is
        // missing.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"goldNum\":(\\d+)").matcher(answer);
        assertTrue(answer, m.find());
        return Long.parseLong(m.group(1));
    }

    /** The open/renew button of the guard page shown. */
    private static View guardButton(AVRoomActivity room) {
        // The guard dialog lives among the FM room fragment's children, and its pages are its own
        // child fragments.
        for (androidx.fragment.app.Fragment f : fmFragment(room).getChildFragmentManager().getFragments()) {
            if (f instanceof com.bravatro.hanhan.avroom.dialog.GuardDialog && f.getView() != null) {
                for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                    // Only a resumed page with arguments counts, so a page that is not resumed is
                    // skipped. Null means no such page exists yet.
                    if (page instanceof com.bravatro.hanhan.avroom.fragment.GuardDetailFragment && page.getView() != null
                            && page.isResumed() && ((com.bravatro.hanhan.avroom.fragment.GuardDetailFragment) page).getArguments() != null) {
                        return page.getView().findViewById(R.id.btn_operation);
                    }
                }
            }
        }
        return null;
    }

    private static String guardDialogText(AVRoomActivity room) {
        View button = guardButton(room);
        // An empty string stands in for an absent dialog, so any contains check on the result is
        // then false.
        return button == null ? "" : TestHost.text(button.getRootView());
    }

    private static FmRoomFragment fmFragment(AVRoomActivity room) {
        // The cast needs an FmRoomFragment in main_container, which enter waits for before
        // returning.
        return (FmRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The host taps the host's seat (-1), the first of the seats, and takes it from the seat's menu: it shows the host's picture. */
    static void hostTakesTheHostSeat(AVRoomActivity room) {
        long me = AuthModel.get().getCurrentUid();
        // Tapping the seat's picture opens the seat menu, and the host takes the seat by the
        // menu's option text.
        TestHost.tap(hostSeat(room).findViewById(R.id.up_image));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("移到此座位"));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移到此座位");
        // Both the client's mic state and the seat's avatar are awaited, because the seat redraws
        // after the mic state changes.
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(me) && hostSeat(room).findViewById(R.id.avatar).isShown());
        assertTrue(seatOnScreen(hostSeat(room)));
    }

    /** The host's seat: the first item of the room's seats. */
    private static View hostSeat(AVRoomActivity room) {
        // Position 0 is the host's seat. findViewHolderForAdapterPosition returns null for an item
        // not yet laid out, so callers must run after the seats are shown.
        return ((MicroView) room.findViewById(R.id.micro_view)).recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Whether the seat's picture has a size on the screen, above the controls below the seats and the chat. */
    private static boolean seatOnScreen(View seat) {
        View avatar = seat.findViewById(R.id.avatar);
        int[] at = new int[2];
        avatar.getLocationOnScreen(at);
        View root = seat.getRootView();
        // The avatar needs a positive size and non-negative screen coordinates, and the seat must
        // be apart from the subscribe button, the messages and the input field.
        return avatar.getWidth() > 0 && avatar.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && RoomPlayRoomsTest.apart(seat, root.findViewById(R.id.iv_dingyue))
                && RoomPlayRoomsTest.apart(seat, root.findViewById(R.id.message_view))
                && RoomPlayRoomsTest.apart(seat, root.findViewById(R.id.input_edit));
    }

    /** What another user's device sends to the server (a form POST as that user). */
    static void call(String path, String form) throws Exception {
        // The form is sent as given, so callers encode it themselves, for example a plus sign for
        // each space in a title.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws on an HTTP error status, so a failing request
        // stops the test here.
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Success is judged by the code field of the JSON body, not by the HTTP status. The
        // assertion message names the path and shows the reply.
        assertTrue(path + ": " + answer, answer.contains("\"code\":200"));
    }

    /** Enters another user's room as a home list item does. */
    static AVRoomActivity enter(MainActivity main, long roomUid) {
        // Enters the room for roomUid, with the other arguments set as a home list item sets them.
        EnterRoomUtil.get().enterRoom(main, roomUid, 0, 26, -1);
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        // Returns only once the FM room fragment is in main_container and the client holds the
        // room's info, so callers can use fmFragment and mCurrentRoomInInfo.
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FmRoomFragment
                && AvRoomDataManager.get().mCurrentRoomInInfo != null);
        // The test then idles a further second before the room screen is returned.
        RoomAdminTest.idle(1000);
        return room;
    }
}
