/*
 * Robolectric tests that drive an account's own room screen against one API server started for the
 * whole class, tapping real views and checking both what the screen shows and what the server
 * recorded. Each test logs in under its own phone number, funds it through the server where gold
 * matters, opens the room and walks one feature from entry to result. Waits poll with
 * TestHost.waitUntil, and time-driven UI is moved on by idling the main looper. Helpers at the end
 * find views by class, by entry picture or by action name, swiping pagers and rows between polls,
 * and post() sends requests as another account's own client.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity;
import com.bravatro.hanhan.avroom.dialog.ChooseRoomDialog;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.hanhan.avroom.fragment.NewRoomRankDialog;
import com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar;
import com.bravatro.hanhan.avroom.goldbox.BoxMoreDialog;
import com.bravatro.hanhan.avroom.goldbox.BoxResultDialog;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.avroom.goldbox.PubTopLineDialog;
import com.bravatro.hanhan.avroom.goldbox.gacha.GachaMachineDialog;
import com.bravatro.hanhan.avroom.goldbox.gacha.GachaMachinePoolDialog;
import com.bravatro.hanhan.avroom.goldbox.gacha.GachaMachineRankDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HGCallWhistleDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HGRankDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundLogDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundResultDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundRuleDialog;
import com.bravatro.hanhan.avroom.goldbox.turntable.SpaceTimeDialog;
import com.bravatro.hanhan.avroom.goldbox.turntable.SpaceTimeRankDialog;
import com.bravatro.hanhan.avroom.goldbox.turntable.SpaceTimeResultDialog;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.garlarex.voice.chatroom.XingShiDialogFragment;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketResultDialog;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketSendDialog;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineDialogFragment;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import com.netease.nimlib.local.LocalNim;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** What the room screen offers the account in it: the check-in, the headline, red packets, ranks. */
@RunWith(RobolectricTestRunner.class)
public class RoomFeaturesTest {

    /**
     * One server instance serves every test in the class. It is static because JUnit's class-level
     * hooks are static: it is assigned before the first test and stopped after the last, so state
     * a test adds on it is still there for later tests.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before any test, so every request the app or post() makes during the class
        // has a server to reach.
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test, whatever the results, releasing the server started above.
        server.stop();
    }

    @After
    public void close() {
        // JUnit runs this after every test, passed or failed, so what RechargeTest.closeOpened
        // closes is closed before the next test begins in the same process.
        RechargeTest.closeOpened();
    }

    @Test
    public void checkInPaysItsPrizeOnlyAfterTheStay() throws Exception {
        // The check-in is an 8-second stay that pays 50 of its prize, the 8 and 50 that the
        // timings and the award text below depend on.
        server.room.addRoomCheckIn("stay8", 8, "金币", 50);
        MainActivity main = RechargeTest.namedMain(server, "13800138201", "Gus");
        // Read right after login, while this account is the current one, so the uid the server
        // records on the award can be compared with it.
        long uid = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // the server counts the stay in real time, which the looper's clock doesn't follow
        long entered = Instant.now().toEpochMilli();
        // The check-in widgets live in the fragment hosted in main_container, so they are looked
        // up in that fragment's view rather than the activity's.
        View screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
        View checkIn = screen.findViewById(R.id.fl_checkin_view);
        TextView timer = screen.findViewById(R.id.tv_checkin_timer);
        // The looper clock is only moved once the entry is on screen, so the countdown that the
        // idling runs out belongs to a loaded room.
        TestHost.waitUntil(checkIn::isShown);
        // the app's own countdown runs out before the stay the server counts: the server refuses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // The claim label replacing the timer is the app's own signal that its countdown is over;
        // at this point the server has counted well under 8 real seconds.
        TestHost.waitUntil(() -> "领取".contentEquals(timer.getText()));
        TestHost.tap(checkIn);
        // The refusal arrives as a toast from the server's answer, so the test waits for it rather
        // than reading it straight after the tap.
        TestHost.waitUntil(() -> "打卡时长未达到".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the label still offers the claim, so a refused claim does not use up
        // the check-in on the app's side.
        assertEquals("领取", timer.getText().toString());
        assertTrue(server.room.checkInAwards.isEmpty());

        // Sleeps until 8200 ms of wall time after entering: the 8-second stay plus a 200 ms
        // margin. If the idling and taps already took longer, Math.max makes the sleep 0, since
        // Thread.sleep throws on a negative argument.
        Thread.sleep(Math.max(0, entered + 8200 - Instant.now().toEpochMilli()));
        TestHost.tap(checkIn);
        // This claim succeeds; the award dialog is the newest dialog and is read only once it is a
        // RoomCheckInDialog.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomCheckInDialog);
        Dialog award = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(award.getWindow().getDecorView()).contains("金币 ×50"));
        assertEquals("已领取", timer.getText().toString());
        // Exactly one award exists after two taps, so the refused tap left no record and the paid
        // one left one, carrying this account's uid.
        assertEquals(1, server.room.checkInAwards.size());
        assertEquals(uid, server.room.checkInAwards.get(0).get("uid"));
    }

    @Test
    public void headlinePublishedFromTheMorePanelCostsItsGoldAndOthersEnteringSeeIt() {
        MainActivity main = RechargeTest.namedMain(server, "13800138202", "Hal");
        // Gold is added on the server after login; the wallet check confirms the app sees 1500
        // before anything is spent.
        server.giveGold("13800138202", 1500);
        // the wallet screen shows the balance the account now has
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("1500"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // moreAction returns the newest HeadlineDialogFragment once its dialog is showing, so its
        // view can be searched at once.
        HeadlineDialogFragment headline = moreAction(room, "头条", HeadlineDialogFragment.class);
        View form = headline.requireView();
        // the dialog puts the keyboard up for the text a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The price field must read 1000 before publishing; that is the amount taken from the
        // balance below.
        TestHost.waitUntil(() -> "1000".contentEquals(((TextView) form.findViewById(R.id.headline_input_money_et)).getText()));
        // the form is a sheet on its own backing, wholly on the screen, each picture button with its word over it
        View sheet = form.findViewById(R.id.headline_cl);
        // Reused as the output array for every getLocationOnScreen call in this test; each call
        // overwrites both entries.
        int[] at = new int[2];
        sheet.getLocationOnScreen(at);
        // The sheet must have a fully opaque background, a real height, and its whole box between
        // 0 and 1080 across and 0 and 1920 down.
        assertTrue(sheet.getBackground() != null && sheet.getBackground().getAlpha() == 255
                && sheet.getHeight() > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + sheet.getWidth() <= 1080 && at[1] + sheet.getHeight() <= 1920);
        // buttons and words are paired by index, so the two arrays must keep the same length and
        // order. Each word view must share its button's top-left point and exact size, that is lie
        // right over it.
        int[] buttons = {R.id.headline_about_iv, R.id.headline_close_iv, R.id.headline_reduce_iv, R.id.headline_add_iv};
        String[] words = {"说明", "关闭", "-", "+"};
        for (int i = 0; i < buttons.length; i++) {
            View button = form.findViewById(buttons[i]), word = HomeTest.lastShowing(form, words[i]);
            int[] wordAt = new int[2];
            button.getLocationOnScreen(at);
            word.getLocationOnScreen(wordAt);
            assertTrue(words[i], button.getWidth() > 0 && button.getHeight() > 0 && Arrays.equals(at, wordAt)
                    && word.getWidth() == button.getWidth() && word.getHeight() == button.getHeight());
        }
        // 说明 opens the rule as a card: its title above its text, closed by touching 关闭
        TestHost.tap(form.findViewById(R.id.headline_about_iv));
        // The rule card is the newest dialog right after the tap, with no wait, so it must open
        // synchronously.
        Dialog rule = ShadowDialog.getLatestDialog();
        TextView title = rule.findViewById(R.id.rule_title_tv), text = rule.findViewById(R.id.rule_description_tv);
        int[] textAt = new int[2];
        title.getLocationOnScreen(at);
        text.getLocationOnScreen(textAt);
        // Besides the texts and sizes, the title's bottom must not pass the text's top: title
        // above text, no overlap.
        assertTrue("头条规则".contentEquals(title.getText()) && "头条规则说明".contentEquals(text.getText()) && title.isShown() && text.isShown()
                && title.getWidth() > 0 && text.getWidth() > 0 && text.getHeight() > 0 && at[1] + title.getHeight() <= textAt[1]);
        TestHost.tap(rule.findViewById(R.id.rule_close_iv));
        // Checked at once after the tap: closing the card is synchronous.
        assertFalse(rule.isShowing());
        // no text yet
        TestHost.tap(form.findViewById(R.id.headline_publish_tv));
        // Empty content is refused in the app itself: the toast is there at once and no headline
        // reaches the server.
        assertEquals("头条内容不为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.room.headlines.isEmpty());

        // The content field is tapped before text is set, the way a user focuses it first.
        TestHost.tap(form.findViewById(R.id.headline_content_et));
        ((EditText) form.findViewById(R.id.headline_content_et)).setText("Hal's room is live");
        TestHost.tap(form.findViewById(R.id.headline_publish_tv));
        // Success is only known from the toast after the server answers, so it is waited for.
        TestHost.waitUntil(() -> "头条发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hal's room is live", server.room.headlines.get(0).get("headlineContent"));
        // 1500 − 1000 = 500. The long 500 widens to double, so this is the double overload with a
        // 0.001 delta.
        assertEquals(500L, PayModel.get().getCurrentWalletInfo().getGoldNum(), 0.001);
        // it comes over the all-server chat room to the room already open: its bar shows it at once
        View own = room.findViewById(R.id.headline_rob_cl);
        // The bar text is the sender's nick and the headline on two lines, each led by two spaces
        // and ended by a newline, and the bar must be shown.
        TestHost.waitUntil(() -> own.isShown() && "  Hal\n  Hal's room is live\n".equals(TestHost.text(own)));

        // Taken before the guest logs in, which changes the current uid.
        long ownerUid = AuthModel.get().getCurrentUid();
        RoomVisitTest.leave(room);
        // Clearing the app's headline first means the wait below can only pass once the headline
        // is loaded again for the guest, not from the owner's copy.
        HeadlineManager.get().clear();
        AVRoomActivity guest = RoomVisitTest.guestEnters(RechargeTest.namedMain(server, "13800138203", "Ida"), ownerUid);
        TestHost.waitUntil(() -> HeadlineManager.get().getHeadlineInfo() != null);
        assertEquals("Hal's room is live", HeadlineManager.get().getHeadlineInfo().getHeadlineContent());
        // The guest sees the 1000 paid for the headline as its goldNum.
        assertEquals(1000L, HeadlineManager.get().getHeadlineInfo().getGoldNum());
        // the room's headline bar shows the sender and her text; a touch opens her page, as she is in no room now
        View bar = guest.findViewById(R.id.headline_rob_cl);
        // The guest's bar shows the same two lines as the owner's did.
        TestHost.waitUntil(() -> bar.isShown() && "  Hal\n  Hal's room is live\n".equals(TestHost.text(bar)));
        TestHost.tap(bar);
        // The tap starts an activity whose userId extra must be the owner's uid; 0 is the default,
        // so a missing extra fails.
        assertEquals(ownerUid, TestHost.waitForStart(guest).getLongExtra("userId", 0));
    }

    @Test
    public void giftRedPacketCostsItsPackIsRefusedWhenGoldIsShortAndAnotherAccountGrabsAShare() throws Exception {
        // pack1 holds 6 of a 100-gold gift and 2 of a 200-gold gift: 6 × 100 + 2 × 200 = 1000 gold
        // and 6 + 2 = 8 packets, the two figures the send dialog must show.
        server.room.addGiftPack("pack1", "小星星", 100, 6, "玫瑰", 200, 2);
        MainActivity main = RechargeTest.namedMain(server, "13800138204", "Jon");
        server.giveGold("13800138204", 1500);
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("1500"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);

        GiftRedPacketSendDialog dialog = moreAction(room, "礼物红包", GiftRedPacketSendDialog.class);
        View send = dialog.requireView();
        // Both figures are waited for because the pack is loaded from the server after the dialog
        // opens.
        TestHost.waitUntil(() -> TestHost.text(send).contains("1000淘乐币") && TestHost.text(send).contains("共8个红包"));
        TestHost.tap(send.findViewById(R.id.tv_send));
        TestHost.waitUntil(() -> "发布成功，红包已进入倒计时".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.room.giftRedPackets.size());
        // The packet map is kept and read again after the guest's grab, where its records list has
        // grown.
        Map<String, Object> packet = server.room.giftRedPackets.get("1");
        assertEquals(8, packet.get("giftTotalNum"));
        // The server stores sendUid as a string, so the uid is converted before comparing.
        assertEquals(String.valueOf(AuthModel.get().getCurrentUid()), packet.get("sendUid"));
        RechargeTest.drainStarted(room);

        // 500 left: a second one is refused (2103) and the app offers its recharge
        GiftRedPacketSendDialog again = moreAction(room, "礼物红包", GiftRedPacketSendDialog.class);
        View sendAgain = again.requireView();
        TestHost.waitUntil(() -> TestHost.text(sendAgain).contains("共8个红包"));
        // a tap within half a second of the last one is dropped
        Thread.sleep(600);
        // The 600 ms is spent on both clocks, real sleep and looper idle, so the half-second guard
        // has passed whichever clock it reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestHost.tap(sendAgain.findViewById(R.id.tv_send));
        // The refusal shows as a RechargeDialogFragment added to the activity's fragment manager,
        // not the screen fragment's child manager.
        TestHost.waitUntil(() -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RechargeDialogFragment));
        // Still one packet: the refused send reached no new record.
        assertEquals(1, server.room.giftRedPackets.size());

        // another account in the room grabs a share: one of the pack's prizes
        long ownerUid = AuthModel.get().getCurrentUid();
        RoomVisitTest.leave(room);
        AVRoomActivity guest = RoomVisitTest.guestEnters(RechargeTest.namedMain(server, "13800138205", "Kim"), ownerUid);
        // The packets entry lives in the screen fragment's view, so it is looked up there.
        View packets = guest.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView()
                .findViewById(R.id.room_gift_red_packet);
        TestHost.waitUntil(packets::isShown);
        TestHost.tap(packets);
        // Waits until the info dialog is both newest and showing, so its list can be read.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GiftRedPacketInfoDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog cards = ShadowDialog.getLatestDialog();
        RecyclerView list = cards.findViewById(R.id.rv_list);
        // The first row must be bound before its button can be tapped.
        TestHost.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        TestHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_btn));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GiftRedPacketResultDialog);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> records = (List<Map<String, Object>>) packet.get("records");
        assertEquals(1, records.size());
        String prize = (String) records.get(0).get("giftName");
        // Either gift of the pack may come out, so both names are accepted; the result dialog must
        // name the one recorded, with x1.
        assertTrue(prize.equals("小星星") || prize.equals("玫瑰"));
        assertTrue(TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(prize + " x1"));
    }

    @Test
    public void treasureBoxBackInItsStarterPoolDropsTheLionPoolsMultipliers() throws Exception {
        server.room.addBoxPrize("棒棒糖", 10, 1);
        MainActivity main = RechargeTest.namedMain(server, "13800138234", "Lea");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        View panel = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView()
                .findViewById(R.id.ll_btn_list);
        View[] entry = new View[1];
        // swipeToEntry returns null and turns the panel's pager on a page each poll, until the
        // box's entry shows on a page; the array lets the lambda hand the found view out.
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.room_ic_new_ballon_entrance)) != null);
        TestHost.tap(entry[0]);
        // The box is a Dialog subclass, so it is read from ShadowDialog and must be showing before
        // its controls are tapped.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoldBoxActivity
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        TextView one = box.findViewById(R.id.tv_one);
        String opened = one.getText().toString();
        TestHost.tap(box.findViewById(R.id.changeLevel2));
        assertEquals("x2000", one.getText().toString());
        TestHost.tap(box.findViewById(R.id.changeLevel1));
        assertEquals(opened, one.getText().toString());
    }

    @Test
    public void treasureBoxDrawCostsGoldPaysOutAPrizeOfItsPoolAndItsRankListsTheWinner() throws Exception {
        server.room.addBoxPrize("棒棒糖", 10, 1);
        MainActivity main = RechargeTest.namedMain(server, "13800138206", "Lou");
        // 30 gold: one draw leaves 10, as the ten-draw comment below counts.
        server.giveGold("13800138206", 30);
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("30"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        View panel = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView()
                .findViewById(R.id.ll_btn_list);
        View[] entry = new View[1];
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.room_ic_new_ballon_entrance)) != null);
        TestHost.tap(entry[0]);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoldBoxActivity
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        TestHost.tap(box.findViewById(R.id.oneIv));
        // The prize dialog is a BoxResultDialog that names the one prize set up for the box.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxResultDialog);
        assertTrue(TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("棒棒糖"));
        assertEquals(1, server.room.boxDraws.size());

        // ten draws cost 200, more than the 10 left: refused, the recharge offered
        ShadowDialog.getLatestDialog().dismiss();
        // 2100 ms of real time and then of looper time pass before the next draw tap, so a delay
        // counted on either clock has run out.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestHost.tap(box.findViewById(R.id.tenIv));
        // The refusal is a dialog other than the box itself, showing the balance prompt; the box
        // stays open under it.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != box && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足，请充值"));
        assertEquals(1, server.room.boxDraws.size());

        // the box's gift pool lists its prizes
        ShadowDialog.getLatestDialog().dismiss();
        // A pause on the looper clock between taps on the box's buttons.
        HomeTest.idle(600);
        TestHost.tap(box.findViewById(R.id.new_img_report));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.goldbox.BoxJackpotDialog
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("棒棒糖"));

        // the box's rank lists the account with the best prize it won
        ShadowDialog.getLatestDialog().dismiss();
        // Done before the rank tap, so openStarted below can pick up the activity that tap starts.
        RechargeTest.drainStarted(room);
        HomeTest.idle(600);
        TestHost.tap(box.findViewById(R.id.new_img_rank));
        com.bravatro.hanhan.avroom.goldbox.BoxRankActivity rank = RechargeTest.openStarted(room,
                com.bravatro.hanhan.avroom.goldbox.BoxRankActivity.class);
        // The rank screen is an activity, so its whole text is polled until it names the winner.
        TestHost.waitUntil(() -> TestHost.text(rank).contains("Lou"));
        // its title 昨日榜单 turns to yesterday's page (the stand-in lists the same draws for any day)
        HomeTest.idle(600);
        RoomAdminTest.tapText(rank.getWindow().getDecorView(), "昨日榜单");
        androidx.viewpager.widget.ViewPager days = rank.findViewById(R.id.vp_rank);
        // The pager must move to item 1, and the fragment the FragmentPagerAdapter gives for item
        // 1 must list the winner too.
        TestHost.waitUntil(() -> days.getCurrentItem() == 1 && TestHost.text(((androidx.fragment.app.FragmentPagerAdapter)
                days.getAdapter()).getItem(1).requireView()).contains("Lou"));
    }

    @Test
    public void gachaTurnCostsGoldShowsThePrizeWonAndItsRankListsTheWinner() {
        server.room.addGachaPrize("水晶球", 1500, 1);
        MainActivity main = RechargeTest.namedMain(server, "13800138207", "Max");
        server.giveGold("13800138207", 2500);
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("2500"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        View panel = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView()
                .findViewById(R.id.ll_btn_list);
        // the panel shows one entry at a time: swiped along to the machine's
        View[] entry = new View[1];
        // The machine's entry sits on one page of the panel's pager; each poll swipes on a page
        // until it shows.
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.icon_gacha_machine_logo)) != null);
        TestHost.tap(entry[0]);
        View[] machine = new View[1];
        // The machine is a View in the room's window rather than a Dialog, so it is found in the
        // decor by class; its balance must already read the 2500 given.
        TestHost.waitUntil(() -> (machine[0] = find(room.getWindow().getDecorView(), GachaMachineDialog.class)) != null
                && "2500".contentEquals(((TextView) machine[0].findViewById(R.id.balanceTv)).getText()));
        TestHost.tap(machine[0].findViewById(R.id.start1Iv));
        View[] pool = new View[1];
        TestHost.waitUntil(() -> (pool[0] = find(room.getWindow().getDecorView(), GachaMachinePoolDialog.class)) != null
                && TestHost.text(pool[0]).contains("水晶球"));
        // One draw is on the server by the time the prize view lists the prize.
        assertEquals(1, server.room.gachaDraws.size());
        // The balance updates after the prize shows, so it is waited for: 2500 − 2000 = 500.
        TestHost.waitUntil(() -> "500".contentEquals(((TextView) machine[0].findViewById(R.id.balanceTv)).getText()));
        // the prize shown is closed with a touch beside it
        TestHost.tap(pool[0]);
        // The prize view is gone once find() no longer finds a shown view of its class.
        TestHost.waitUntil(() -> find(room.getWindow().getDecorView(), GachaMachinePoolDialog.class) == null);

        // ten turns cost 20000: refused
        TestHost.tap(machine[0].findViewById(R.id.start2Iv));
        // The refusal is only a toast; the server's draw count stays at one.
        TestHost.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.room.gachaDraws.size());

        // the machine's rank lists the account with the best prize it won
        TestHost.tap(machine[0].findViewById(R.id.rankIv));
        View[] rank = new View[1];
        // The rank view is found the same way and must name the winner.
        TestHost.waitUntil(() -> (rank[0] = find(room.getWindow().getDecorView(), GachaMachineRankDialog.class)) != null
                && TestHost.text(rank[0]).contains("Max"));
        assertTrue(TestHost.text(rank[0]).contains("在扭蛋机中获得水晶球"));
    }

    @Test
    public void spaceTimeTurnCostsGoldShowsThePrizeWonAndItsRankListsTheWinner() {
        server.room.addSpaceTimePrize("流星", 5000, 1);
        MainActivity main = RechargeTest.namedMain(server, "13800138216", "Uma");
        server.giveGold("13800138216", 5000);
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("5000"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        View panel = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView()
                .findViewById(R.id.ll_btn_list);
        View[] entry = new View[1];
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.icon_space_time_logo)) != null);
        TestHost.tap(entry[0]);
        View[] wheel = new View[1];
        TestHost.waitUntil(() -> (wheel[0] = find(room.getWindow().getDecorView(), SpaceTimeDialog.class)) != null
                && "我的淘乐币: 5000".contentEquals(((TextView) wheel[0].findViewById(R.id.balanceTv)).getText()));
        // The single-turn price shown is 3300, the figure the balance check below subtracts.
        assertEquals("3300淘乐币", ((TextView) wheel[0].findViewById(R.id.cost1Tv)).getText().toString());
        // the wheel's spin skipped
        androidx.appcompat.widget.SwitchCompat spin = wheel[0].findViewById(R.id.switchCompat);
        // The switch is tapped only when it is on, so the spin ends up off whichever way the wheel
        // opened.
        if (spin.isChecked()) {
            TestHost.tap(spin);
        }
        TestHost.tap(wheel[0].findViewById(R.id.start1Tv));
        View[] result = new View[1];
        TestHost.waitUntil(() -> (result[0] = find(room.getWindow().getDecorView(), SpaceTimeResultDialog.class)) != null
                && TestHost.text(result[0]).contains("流星"));
        assertEquals(1, server.room.spaceTimeDraws.size());
        // The balance label keeps its prefix and drops to 5000 − 3300 = 1700 after the draw.
        TestHost.waitUntil(() -> "我的淘乐币: 1700".contentEquals(((TextView) wheel[0].findViewById(R.id.balanceTv)).getText()));
        // the prize shown is closed with a touch beside it
        TestHost.tap(result[0]);
        TestHost.waitUntil(() -> find(room.getWindow().getDecorView(), SpaceTimeResultDialog.class) == null);

        // ten turns cost 33000: refused
        HomeTest.idle(600);
        // Tapped after a looper pause, following the closing of the result view.
        TestHost.tap(wheel[0].findViewById(R.id.start2Tv));
        TestHost.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.room.spaceTimeDraws.size());

        // the wheel's rank lists the account with the best prize it won
        HomeTest.idle(600);
        TestHost.tap(wheel[0].findViewById(R.id.rankIv));
        View[] rank = new View[1];
        TestHost.waitUntil(() -> (rank[0] = find(room.getWindow().getDecorView(), SpaceTimeRankDialog.class)) != null
                && TestHost.text(rank[0]).contains("Uma"));
        assertTrue(TestHost.text(rank[0]).contains("流星x1"));
    }

    @Test
    public void huntingGroundPutInOffersTheMissingKeysForGoldTheWinningPoolPaysPointsAndItsRankListsThem() {
        // short rounds of twenty seconds
        server.room.setStakeRound(20);
        // The rule is set as a picture, the one the rule dialog near the end must show without a
        // failed-load toast.
        server.room.setStakeRule("https://img.example/stake_rule.png");
        try {
            // Two pools of multiple 2 and 5: ten keys on each means the winner pays 10 × 2 = 20 or
            // 10 × 5 = 50 points, the two values accepted below.
            server.room.addStakePool(2);
            server.room.addStakePool(5);
            MainActivity main = RechargeTest.namedMain(server, "13800138218", "Wes");
            // Read while this account is current, for the server's points and put-ins of this uid.
            long uid = AuthModel.get().getCurrentUid();
            server.giveGold("13800138218", 1000);
            assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("1000"));
            AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
            View panel = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView()
                    .findViewById(R.id.ll_btn_list);
            View[] entry = new View[1];
            TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.room_zoom_have_what)) != null);
            TestHost.tap(entry[0]);
            View[] ground = new View[1];
            // leafValueTv shows the keys held; it must start at 0 so the first tap on each pool
            // brings the offer.
            TestHost.waitUntil(() -> (ground[0] = find(room.getWindow().getDecorView(), HuntingGroundDialog.class)) != null
                    && "0".contentEquals(((TextView) ground[0].findViewById(R.id.leafValueTv)).getText()));
            // ten keys on each pool: whichever wins, ten keys win
            for (int pool : new int[]{R.id.select1, R.id.select2}) {
                // Each pass goes through the same steps for one pool: offer, buy ten, put them in.
                View select = ground[0].findViewById(pool);
                // no keys: the ten missing are offered for their gold
                HomeTest.idle(600);
                // in a round's last five seconds the draw's mask lies over the pools (HuntingGroundDialog.kt:132)
                TestHost.waitUntil(() -> !ground[0].findViewById(R.id.maskView).isShown());
                // With no keys held the tap brings the offer instead of a put-in.
                TestHost.tap(select);
                View[] whistle = new View[1];
                TestHost.waitUntil(() -> (whistle[0] = find(room.getWindow().getDecorView(), HGCallWhistleDialog.class)) != null
                        && TestHost.text(whistle[0]).contains("兑换10个"));
                // The offer is ten keys for 100 gold; two pools bring the 200 spent checked at the
                // end.
                assertTrue(TestHost.text(whistle[0]).contains("是否确认花费100淘乐币"));
                HomeTest.idle(600);
                TestHost.tap(whistle[0].findViewById(R.id.confirmIv));
                // The ten bought keys show as held before being put in.
                TestHost.waitUntil(() -> "10".contentEquals(((TextView) ground[0].findViewById(R.id.leafValueTv)).getText()));
                HomeTest.idle(600);
                // Counted before the tap so the wait can require this pool's put-in to add exactly
                // one record.
                int putIns = server.room.stakePutIns.size();
                // The mask is checked again before every tap, since the round may reach its last
                // seconds at any point of the loop.
                TestHost.waitUntil(() -> !ground[0].findViewById(R.id.maskView).isShown());
                TestHost.tap(select);
                TestHost.waitUntil(() -> server.room.stakePutIns.size() == putIns + 1
                        && "0".contentEquals(((TextView) ground[0].findViewById(R.id.leafValueTv)).getText()));
                // The pool shows its ten keys after the held count falls back to 0.
                assertEquals("10", ((TextView) select.findViewById(R.id.selectNumTv)).getText().toString());
            }
            // the third pool's place, with only two pools served, puts nothing in
            HomeTest.idle(600);
            // Counted so the refused tap can be shown to add no put-in.
            int putIns = server.room.stakePutIns.size();
            TestHost.waitUntil(() -> !ground[0].findViewById(R.id.maskView).isShown());
            TestHost.tap(ground[0].findViewById(R.id.select3));
            // Only two pools were added, so the third place's data cannot be loaded and the app
            // toasts instead of putting anything in.
            TestHost.waitUntil(() -> "奖池数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(putIns, server.room.stakePutIns.size());
            // once the round is up, the winning pool pays its multiple of the keys on it: the app hears of it over the
            // all-server chat room and shows the win with the points
            View decor = room.getWindow().getDecorView();
            View[] won = new View[1];
            // A 40-second real-time deadline, two 20-second rounds, since the result depends on
            // the server's clock; each miss idles the looper 200 ms and the assertion message
            // carries the last toast.
            long until = System.currentTimeMillis() + 40000;
            while ((won[0] = find(decor, HuntingGroundResultDialog.class)) == null) {
                assertTrue("no result; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < until);
                HomeTest.idle(200);
            }
            int points = server.room.stakePointsOf(uid);
            // Either pool may win, so only 20 or 50 is accepted, the two products worked above.
            assertTrue(String.valueOf(points), points == 20 || points == 50);
            // The result shows the same points the server credited, after the currency word.
            assertEquals("喵喵币" + points, ((TextView) won[0].findViewById(R.id.amountTv)).getText().toString());
            assertEquals(View.VISIBLE, won[0].findViewById(R.id.amountTv).getVisibility());
            // The result view closes on its own, without a tap.
            TestHost.waitUntil(() -> find(decor, HuntingGroundResultDialog.class) == null);
            // the record lists the account's two put-ins of the round: the one on the winning pool won
            HomeTest.idle(1000);
            TestHost.tap(ground[0].findViewById(R.id.recordIv));
            View[] record = new View[1];
            TestHost.waitUntil(() -> (record[0] = find(decor, HuntingGroundLogDialog.class)) != null
                    && TestHost.text(record[0]).contains("成功") && TestHost.text(record[0]).contains("失败"));
            HomeTest.idle(1000);
            TestHost.tap(record[0].findViewById(R.id.closeIv));
            TestHost.waitUntil(() -> find(decor, HuntingGroundLogDialog.class) == null);
            // the rules are the operators' picture
            HomeTest.idle(1000);
            TestHost.tap(ground[0].findViewById(R.id.ruleIv));
            View[] rule = new View[1];
            TestHost.waitUntil(() -> (rule[0] = find(decor, HuntingGroundRuleDialog.class)) != null);
            HomeTest.idle(1000);
            // String.valueOf turns a missing toast into "null", so the check works when no toast
            // was shown at all.
            assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not served"));
            TestHost.tap(rule[0].findViewById(R.id.closeIv));
            TestHost.waitUntil(() -> find(decor, HuntingGroundRuleDialog.class) == null);
            // the ground's rank puts the account first with its points
            HomeTest.idle(600);
            TestHost.tap(ground[0].findViewById(R.id.callRankIv));
            View[] rank = new View[1];
            TestHost.waitUntil(() -> (rank[0] = find(room.getWindow().getDecorView(), HGRankDialog.class)) != null
                    && "Wes".contentEquals(((TextView) rank[0].findViewById(R.id.nicknameTv)).getText()));
            assertEquals("1", ((TextView) rank[0].findViewById(R.id.rankNumTv)).getText().toString());
            assertEquals("1", ((TextView) rank[0].findViewById(R.id.successTv)).getText().toString());
            // the twenty keys cost 200 gold
            assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("800"));
        }
        finally {
            // In finally so the round length goes back to 60 seconds even when an assertion above
            // fails.
            server.room.setStakeRound(60);
        }
    }

    @Test
    public void theRoomsTitleOpensItsDetailsWithTheRoomsName() {
        MainActivity main = RechargeTest.namedMain(server, "13800138231", "Tia");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        TextView title = room.findViewById(R.id.tv_room_title);
        // Waited for because the title is filled after the room loads.
        TestHost.waitUntil(() -> title.getText().length() > 0);
        String name = title.getText().toString();
        // Done before the taps, so openStarted below picks up the activity the second tap starts.
        RechargeTest.drainStarted(room);
        // the title's marquee takes focus in touch mode (MarqueeTextView.java:94): the first touch focuses it, the second opens
        TestHost.tap(title);
        // 900 ms on the looper between the focusing tap and the opening tap.
        HomeTest.idle(900);
        TestHost.tap(title);
        RoomManagerActivity details = RechargeTest.openStarted(room, RoomManagerActivity.class);
        TestHost.waitUntil(() -> TestHost.text(details).contains(name) && TestHost.text(details).contains("房间详情"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text a user sees, measured as drawn
    public void roomRankListsTheGoldOfTheGiftsSentInTheRoom() throws Exception {
        // One 10-gold gift in the catalogue, bought from 100 gold; the wealth shown for the sender
        // is the 10 checked below.
        server.core.addGift(301, "玫瑰", 10, "normal");
        MainActivity main = RechargeTest.namedMain(server, "13800138208", "Ned");
        server.giveGold("13800138208", 100);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long roomUid = AuthModel.get().getCurrentUid();
        // another account's own client enters the room and takes seat 1
        long guest = server.addUser("Ola");
        post("user/v2/register", "uid=" + guest + "&nick=Ola&gender=2&avatar=https://img.example/ola.png");
        LocalNim.get().memberEnter(String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()), String.valueOf(guest), "Ola", "", null);
        post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + roomUid + "&position=1");
        // The rank and online list need the guest seated, so this waits until the app's room data
        // sees it on a mic.
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));
        // the gift panel's first opening fetches the catalogue; the rose to everyone seated
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        // Waits for the catalogue, then backs out and opens the panel again, so the panel is built
        // with the gifts loaded.
        TestHost.waitUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        room.onBackPressed();
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("玫瑰"));
        RoomAdminTest.tapText(panel, "玫瑰");
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        // The send is confirmed on the server before the panel is closed.
        TestHost.waitUntil(() -> server.core.giftsSent().size() == 1);
        room.onBackPressed();

        // the title's rank: today's senders, with the owner's 10
        TestHost.tap(room.findViewById(R.id.vg_room_ranking));
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        DialogFragment[] ranks = new DialogFragment[1];
        // The rank dialog is a child fragment of the screen; its dialog must exist and name the
        // sender before its views are read.
        TestHost.waitUntil(() -> (ranks[0] = (DialogFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewRoomRankDialog).findFirst().orElse(null)) != null
                && ranks[0].getDialog() != null && TestHost.text(ranks[0].getDialog().getWindow().getDecorView()).contains("Ned"));
        assertTrue(TestHost.text(ranks[0].getDialog().getWindow().getDecorView()).contains("10"));
        // the pages take a real height under the tabs, on the dialog's background: the wealth page's first place, Ned's
        // name above his whole 10 in its slot, lies on them and a touch on it opens his page
        ViewGroup pages = ranks[0].getDialog().findViewById(R.id.vp);
        // The pages start at or below the tabs' bottom, so the tabs cannot cover them.
        assertTrue(pages.getTop() >= ranks[0].getDialog().findViewById(R.id.stl_room_rank).getBottom());
        assertTrue(((View) pages.getParent()).getBackground() != null);
        // The page on screen is the child whose left edge equals the pager's scroll offset; the
        // others lie off to the side.
        ViewGroup wealth = (ViewGroup) java.util.stream.IntStream.range(0, pages.getChildCount()).mapToObj(pages::getChildAt)
                .filter(page -> page.getLeft() == pages.getScrollX()).findFirst().get();
        View first = java.util.stream.IntStream.range(0, wealth.getChildCount()).mapToObj(wealth::getChildAt)
                .filter(v -> v instanceof NewRoomRankAvatar && TestHost.text(v).contains("Ned")).findFirst().get();
        TextView value = first.findViewById(R.id.value1Tv);
        // The name ends above the value, the value lies within the slot's width, and its width is
        // at least its measured text width, so the value is not clipped.
        assertTrue(first.findViewById(R.id.name1Tv).getBottom() <= value.getTop() && value.getLeft() >= 0
                && value.getRight() <= first.getWidth() && value.getWidth() >= value.getPaint().measureText(value.getText().toString()));
        assertTrue(first.getBottom() <= pages.getHeight() && TestHost.text(first).contains("财富值: 10"));
        TestHost.tap(first);
        // The place must start the personal page; it is finished so the rank dialog is in front
        // again.
        RechargeTest.openStarted(room, PersonalHomePageActivity.class).finish();
        // the day's page (今日) under the wealth page's indicator shows his place too, on its podium above the list and
        // clear of its own "me" row, and it takes the touch
        ViewGroup days = wealth.findViewById(R.id.vp);
        // The nested day pager's current page is found by the same left-equals-scroll test.
        View today = java.util.stream.IntStream.range(0, days.getChildCount()).mapToObj(days::getChildAt)
                .filter(page -> page.getLeft() == days.getScrollX()).findFirst().get();
        View top = today.findViewById(R.id.avatar1Iv), me = today.findViewById(R.id.meNameTv);
        // apart requires the podium's place and the me row not to overlap.
        assertTrue(TestHost.text(top).contains("财富值: 10") && me.getHeight() > 0 && RoomPlayRoomsTest.apart(top, me));
        RoomAdminTest.idle(600); // the podium drops a touch within 500 ms of the last one it took
        TestHost.tap(top);
        RechargeTest.openStarted(room, PersonalHomePageActivity.class).finish();
        // its tabs lie on the screen: a touch on 魅力榜 turns to the charm list
        RoomAdminTest.tapText(ranks[0].getDialog().getWindow().getDecorView(), "魅力榜");
        // Tapping the tab word must move the outer pager to item 1.
        TestHost.waitUntil(() -> ((androidx.viewpager.widget.ViewPager) ranks[0].getDialog().findViewById(R.id.vp)).getCurrentItem() == 1);
        // 在线用户 lists the owner in the room and after him Ola, a guest there, each a row with a size
        RoomAdminTest.tapText(ranks[0].getDialog().getWindow().getDecorView(), "在线用户");
        TestHost.waitUntil(() -> {
            // The list is looked up again on every poll, since its page may not exist until the
            // tab is opened.
            RecyclerView online = pages.findViewById(R.id.recycler_view);
            return online != null && online.getChildCount() > 1 && online.getChildAt(0).getHeight() > 0
                    && TestHost.text(online.getChildAt(0)).contains("Ned") && online.getChildAt(1).getHeight() > 0
                    && TestHost.text(online.getChildAt(1)).contains("Ola");
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text a user sees, measured as drawn
    public void theRankingOpensBesideTheOwnersTagOfARoomWithALongTitle() {
        // "Wanda的房间" fills the title's first row: the owner's tag beside it stays on that row, clear of the ranking
        MainActivity main = RechargeTest.namedMain(server, "13800138232", "Wanda");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        TextView tag = room.findViewById(R.id.tv_room_tag);
        // The title must read the default room name, and the tag the play the room opened with,
        // with a width before it is drawn.
        TestHost.waitUntil(() -> "Wanda的房间".contentEquals(((TextView) room.findViewById(R.id.tv_room_title)).getText())
                && "闲聊".contentEquals(tag.getText()) && tag.getWidth() > 0);
        // the tag's word (the play it was opened with, not 暂无) is drawn on it the first time it is drawn, beside its change arrow
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(tag.getWidth(), tag.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // The tag is drawn into its own bitmap.
        tag.draw(new android.graphics.Canvas(drawn));
        int[] pixels = new int[tag.getWidth() * tag.getHeight()];
        drawn.getPixels(pixels, 0, tag.getWidth(), 0, 0, tag.getWidth(), tag.getHeight());
        // At least one pixel must be exactly the text color, proof that the tag's text was painted
        // on this first drawing.
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p == tag.getCurrentTextColor()));
        // a touch on it offers the room's plays on a sheet drawn opaque, its heading above them
        server.addRoomPlayTag("派对", "32", "交友", 3);
        // A play tag is added on the server before the tap, so the chooser must load it.
        TestHost.tap(tag);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChooseRoomDialog
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("交友"));
        Dialog chooser = ShadowDialog.getLatestDialog();
        TextView heading = chooser.findViewById(R.id.tvTitle);
        View plays = chooser.findViewById(R.id.rv_room_type);
        assertEquals("切换房间玩法", heading.getText().toString());
        int[] headingAt = new int[2], playsAt = new int[2];
        heading.getLocationInWindow(headingAt);
        plays.getLocationInWindow(playsAt);
        // Window coordinates: the heading's bottom must be at or above the list's top.
        assertTrue(heading.getHeight() > 0 && headingAt[1] + heading.getHeight() <= playsAt[1]);
        View sheet = chooser.getWindow().getDecorView();
        android.graphics.Bitmap sheetDrawn = android.graphics.Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        sheet.draw(new android.graphics.Canvas(sheetDrawn));
        // The pixel 2 across, at the heading's middle height, must be fully opaque in the drawn
        // sheet.
        assertEquals(255, android.graphics.Color.alpha(sheetDrawn.getPixel(2, headingAt[1] + heading.getHeight() / 2)));
        // a touch on 交友 switches the room's play: the title's tag reads it
        RoomAdminTest.tapText(sheet, "交友");
        // The tag reads the new play and stays shown.
        TestHost.waitUntil(() -> "交友".contentEquals(tag.getText()) && tag.isShown());
        // the chooser opened again lists it first under 最近在玩, a section drawn above the groups
        TestHost.tap(tag);
        // The newer chooser must be a different dialog from the first and include the recent
        // section.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != chooser && ShadowDialog.getLatestDialog() instanceof ChooseRoomDialog
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("最近在玩"));
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView sections = again.findViewById(R.id.rv_room_type);
        View recent = sections.getChildAt(0), first = ((RecyclerView) recent.findViewById(R.id.rv_room_sub_type)).getChildAt(0);
        assertEquals("最近在玩", ((TextView) recent.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(first.getHeight() > 0 && "交友".contentEquals(((TextView) first.findViewById(R.id.tv_name)).getText())
                && recent.getBottom() <= sections.getChildAt(1).getTop());
        TestHost.tap(again.findViewById(R.id.v_close));
        TestHost.waitUntil(() -> !again.isShowing());
        // The rank dialog must still open on a tap after the chooser has closed.
        TestHost.tap(room.findViewById(R.id.vg_room_ranking));
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.waitUntil(() -> screen.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NewRoomRankDialog && ((DialogFragment) f).getDialog() != null));
    }

    @Test
    public void roomSharedToAFriendOfTheShareSheetReachesTheirChatOnlyOnceConfirmed() throws Exception {
        // Both friends are made and logged in once first, so they exist before the sharer follows
        // one and chats with the other.
        long ray = newAccount("13800138211", "Ray");
        long pat = newAccount("13800138212", "Pat");
        MainActivity main = RechargeTest.namedMain(server, "13800138213", "Quin");
        long quin = AuthModel.get().getCurrentUid();
        // Quin follows Ray from his own client, and has chatted with Pat
        post("user/focus/add", "uid=" + quin + "&likedUid=" + ray);
        // The sharer chats with the friend from that friend's home page; the box empties once the
        // message is sent.
        NimP2PMessageActivity chat = ImChatTest.chatFromHomePage(main, pat, "Pat");
        EditText box = ImChatTest.inputBox(chat);
        box.setText("hi pat");
        RoomAdminTest.tapText(chat.getWindow().getDecorView(), "发送");
        TestHost.waitUntil(() -> box.getText().length() == 0);

        // later, Quin opens his room
        RechargeTest.closeOpened();
        // Every shown dialog is dismissed so the next login starts with none.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MainActivity later = RechargeTest.loggedInMain(server, "13800138213");
        long settled = System.currentTimeMillis() + 1000;
        // At least one second must pass after login, and the cached user must be the sharer,
        // before the room opens.
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled && UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUid() == quin);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, later);
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.tap(screen.requireView().findViewById(R.id.iv_share));
        ShareDialog[] sheet = new ShareDialog[1];
        TestHost.waitUntil(() -> (sheet[0] = (ShareDialog) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareDialog).findFirst().orElse(null)) != null && sheet[0].getView() != null);
        RecyclerView friends = sheet[0].requireView().findViewById(R.id.rv_share_friends_list);
        // the friends row: the recent chat, then the account followed
        TestHost.waitUntil(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2);
        List<?> row = ((BaseQuickAdapter<?, ?>) friends.getAdapter()).getData();
        assertEquals("Pat", ((UserInfo) row.get(0)).getNick());
        assertEquals("Ray", ((UserInfo) row.get(1)).getNick());
        TestHost.waitUntil(() -> friends.findViewHolderForAdapterPosition(0) != null);
        // asked to confirm, Pat's name above 取消 and 确定 side by side: cancelled, nothing is shared
        TestHost.tap(friends.findViewHolderForAdapterPosition(0).itemView);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Pat"));
        Dialog ask = ShadowDialog.getLatestDialog();
        // askLaidOut checks the confirm's name above its two buttons placed side by side.
        RoomAdminTest.askLaidOut(ask.findViewById(R.id.tv_nick), ask.findViewById(R.id.btn_cancel), ask.findViewById(R.id.btn_ok));
        TestHost.tap(ask.findViewById(R.id.btn_cancel));
        // 500 ms on the looper after cancelling; the server must still hold no share.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(server.room.shares.isEmpty());
        TestHost.tap(friends.findViewHolderForAdapterPosition(0).itemView);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Pat"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The share is recorded against the sharer's own room.
        TestHost.waitUntil(() -> server.room.shares.size() == 1);
        assertEquals(String.valueOf(quin), String.valueOf(server.room.shares.get(0).get("roomUid")));

        // Pat logs in: the chat with Quin ends with the room's card, unread with his greeting
        RoomVisitTest.leave(room);
        // Dismissed again before the friend logs in on the same device.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.loggedInMain(server, "13800138212");
        List<RecentContact> recent = new java.util.ArrayList<>();
        // The query answers through a callback; the list is filled there and waitUntil polls until
        // it holds a contact.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> contacts, Throwable e) {
                recent.addAll(contacts);
            }
        });
        TestHost.waitUntil(() -> !recent.isEmpty());
        assertEquals(String.valueOf(quin), recent.get(0).getContactId());
        // Two unread for the friend: the greeting and the room card.
        assertEquals(2, recent.get(0).getUnreadCount());
        // The latest message's attachment is the room card of the sharer's room.
        assertEquals(quin, ((RoomInfoAttachment) recent.get(0).getAttachment()).roomInfo.getUid());
    }

    @Test
    public void fateStarBetCostsItsStarsGoldAndIsRefusedWhenGoldIsShort() {
        // Two planets are set up, with 10 and 2, and 10 and 3, as their numbers.
        server.room.addFateStar("hero_star", 10, 2);
        server.room.addFateStar("apex_star", 10, 3);
        MainActivity main = RechargeTest.namedMain(server, "13800138214", "Rex");
        server.giveGold("13800138214", 150);
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("150"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        View panel = screen.requireView().findViewById(R.id.ll_btn_list);
        View[] entry = new View[1];
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.xingshi)) != null);
        TestHost.tap(entry[0]);
        DialogFragment[] game = new DialogFragment[1];
        TestHost.waitUntil(() -> (game[0] = (DialogFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XingShiDialogFragment).findFirst().orElse(null)) != null && game[0].getView() != null
                && "150".contentEquals(((TextView) game[0].requireView().findViewById(R.id.tv_sketch)).getText()));
        View form = game[0].requireView();
        ViewGroup stars = form.findViewById(R.id.star_layout);
        View hero = null;
        // The first clickable SVGAImageView in the star layout is taken as the first planet; the
        // loop stops once one is found.
        for (int i = 0; i < stars.getChildCount() && hero == null; i++) {
            if (stars.getChildAt(i) instanceof com.opensource.svgaplayer.SVGAImageView && stars.getChildAt(i).hasOnClickListeners()) {
                hero = stars.getChildAt(i);
            }
        }
        // The found view is copied to a final local so the lambdas can use it.
        View star = hero;
        // the round takes bets: ten stars of the first planet, 100 gold
        TestHost.waitUntil(() -> {
            // The tap is inside the poll, so it is repeated until the round takes bets and the bet
            // button shows.
            TestHost.tap(star);
            return form.findViewById(R.id.btn_bet_submit).isShown();
        });
        // Ten stars read as 100 gold before the bet is sent.
        assertEquals("100", ((TextView) form.findViewById(R.id.bet_coin_num)).getText().toString());
        TestHost.tap(form.findViewById(R.id.btn_bet_submit));
        TestHost.waitUntil(() -> server.room.fateStarBets.size() == 1
                && "50".contentEquals(((TextView) form.findViewById(R.id.tv_sketch)).getText()));
        // The bet names the first planet's code, with 10 stars.
        assertEquals("hero_star", server.room.fateStarBets.get(0).get("plantCode"));
        assertEquals(10, server.room.fateStarBets.get(0).get("num"));

        // ten more cost 100, more than the 50 left: refused
        TestHost.tap(star);
        TestHost.waitUntil(() -> form.findViewById(R.id.btn_bet_submit).isShown());
        TestHost.tap(form.findViewById(R.id.btn_bet_submit));
        // the fate-star screens toast through their own toast view
        TestHost.waitUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && TestHost.text(ShadowToast.getLatestToast().getView()).contains("余额不足"));
        assertEquals(1, server.room.fateStarBets.size());
        // The balance is unchanged at 50 after the refusal.
        assertEquals("50", ((TextView) form.findViewById(R.id.tv_sketch)).getText().toString());
    }

    @Test
    public void reportFromAMemberCardOpensTheInformPageOfThatUserAndFeedbackIsSentFromTheMorePanel() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13800138215", "Sal");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long roomUid = AuthModel.get().getCurrentUid();
        // another account's own client takes seat 1; the owner taps its card's report
        long tom = server.addUser("Tom");
        post("user/v2/register", "uid=" + tom + "&nick=Tom&gender=1&avatar=https://img.example/tom.png");
        post("room/mic/upmicV2", "uid=" + tom + "&targetUid=" + tom + "&roomUid=" + roomUid + "&position=1");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(tom));
        HomeTest.idle(1000);
        // The card is opened by posting the show-card event with the guest's uid on the bus, the
        // same way the app shows cards.
        com.bravatro.xchat_android_library.rxbus.RxBus.get().post(new com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog(
                String.valueOf(tom), com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog.MARK));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.ui.widget.UserInfoDialog
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Tom"));
        RechargeTest.drainStarted(room);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report));
        com.bravatro.hanhan.ui.webview.CommonWebViewActivity page = RechargeTest.openStarted(room,
                com.bravatro.hanhan.ui.webview.CommonWebViewActivity.class);
        TestHost.waitUntil(() -> shadowOf(UserPagesTest.webView(page)).getLastLoadedUrl() != null);
        // The page's last loaded URL must end with the inform route, carrying the guest's uid and
        // the room source.
        assertTrue(shadowOf(UserPagesTest.webView(page)).getLastLoadedUrl().endsWith("#/inform?reportUid=" + tom + "&source=room"));
        page.finish();
        ShadowDialog.getLatestDialog().dismiss();

        // the more panel's feedback: the text's count against its 250, then sent
        HomeTest.idle(1000);
        TestHost.tap(room.findViewById(R.id.icon_more));
        View[] item = new View[1];
        // swipeTo scrolls the more panel's row along until the feedback item is bound, returning
        // null in between.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (item[0] = swipeTo(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "意见反馈")) != null);
        RechargeTest.drainStarted(room);
        TestHost.tap(item[0]);
        com.bravatro.hanhan.avroom.activity.RoomFeedBackActivity feedback = RechargeTest.openStarted(room,
                com.bravatro.hanhan.avroom.activity.RoomFeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et)).setText("the mic hums");
        // "the mic hums" is 12 characters, so the counter reads 12/250.
        assertEquals("12/250", ((TextView) feedback.findViewById(R.id.tvNum)).getText().toString());
        RoomAdminTest.tapText(feedback.getWindow().getDecorView(), "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the feedback screen finishes.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void fateStarWinPaysStarFragmentsThatItsMallExchangesForGoods() {
        // short rounds: fifteen seconds of bets, four of the result
        server.room.setFateStarRound(15, 4);
        try {
            server.room.addFateStar("smart_star", 10, 3);
            server.room.addFateStar("speed_star", 10, 3);
            // Good 1 costs 20 fragments and good 2 costs 1000, so only good 1 is within reach of a
            // win.
            server.room.addFateStarGoods(1, "星光礼物", 20, 1, 0);
            server.room.addFateStarGoods(2, "银河头像框", 1000, 2, 7);
            MainActivity main = RechargeTest.namedMain(server, "13800138217", "Vic");
            long uid = AuthModel.get().getCurrentUid();
            server.giveGold("13800138217", 1000);
            assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("1000"));
            AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
            Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
            View panel = screen.requireView().findViewById(R.id.ll_btn_list);
            View[] entry = new View[1];
            TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.xingshi)) != null);
            TestHost.tap(entry[0]);
            DialogFragment[] game = new DialogFragment[1];
            TestHost.waitUntil(() -> (game[0] = (DialogFragment) screen.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof XingShiDialogFragment).findFirst().orElse(null)) != null && game[0].getView() != null
                    && "1000".contentEquals(((TextView) game[0].requireView().findViewById(R.id.tv_sketch)).getText()));
            View form = game[0].requireView();
            // ten stars on every planet: whichever wins, its ten stars win
            ViewGroup stars = form.findViewById(R.id.star_layout);
            // Waited for so the planets' multiples are loaded before the bets.
            TestHost.waitUntil(() -> TestHost.text(stars).contains("3倍"));
            for (int i = 0; i < stars.getChildCount(); i++) {
                View star = stars.getChildAt(i);
                if (star instanceof com.opensource.svgaplayer.SVGAImageView && star.hasOnClickListeners()) {
                    // Counted before the tap so the wait requires exactly one new bet.
                    int bets = server.room.fateStarBets.size();
                    TestHost.tap(star);
                    HomeTest.idle(300);
                    // a place no planet is set up for takes no bet
                    if (!form.findViewById(R.id.btn_bet_submit).isShown()) {
                        continue;
                    }
                    assertEquals("100", ((TextView) form.findViewById(R.id.bet_coin_num)).getText().toString());
                    TestHost.tap(form.findViewById(R.id.btn_bet_submit));
                    TestHost.waitUntil(() -> server.room.fateStarBets.size() == bets + 1);
                }
            }
            // At least two bets of this account are on the server.
            assertTrue(server.room.fateStarBets.stream().filter(b -> uid == (long) b.get("uid")).count() >= 2);
            // once the bets close the round's win is star fragments, not gold
            TestHost.waitUntil(() -> server.room.fateStarFragmentsOf(uid) >= 20);
            int won = server.room.fateStarFragmentsOf(uid);

            TestHost.tap(form.findViewById(R.id.btn_shop));
            DialogFragment[] shop = new DialogFragment[1];
            TestHost.waitUntil(() -> (shop[0] = (DialogFragment) game[0].getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.garlarex.voice.chatroom.XingShiShopDialogFragment).findFirst().orElse(null)) != null
                    && shop[0].getView() != null);
            RecyclerView goods = shop[0].requireView().findViewById(R.id.shop_list);
            // The first good shows the fragments held against its 20; both rows must be bound.
            TestHost.waitUntil(() -> goods.findViewHolderForAdapterPosition(1) != null
                    && ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num)).getText()
                    .toString().equals(won + "/20"));
            // the frame costs more fragments than won: its button does nothing
            TestHost.tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_btn));
            // Only this tap places an order: the frame's tap before it adds none.
            TestHost.tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_btn));
            TestHost.waitUntil(() -> server.room.fateStarOrders.size() == 1);
            assertEquals("星光礼物", server.room.fateStarOrders.get(0).get("objectName"));
            TestHost.waitUntil(() -> ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num)).getText()
                    .toString().equals((won - 20) + "/20"));
            assertEquals(won - 20, server.room.fateStarFragmentsOf(uid));
        }
        finally {
            // Restored in finally so later tests run with the normal round lengths.
            server.room.setFateStarRound(60, 10);
        }
    }

    @Test
    public void fateStarClosedGivesTheRoomBackItsKeyboardMode() {
        server.room.addFateStar("hero_star", 10, 2);
        MainActivity main = RechargeTest.namedMain(server, "13800138219", "Wes");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // The full mode is saved, state and adjust bits alike, so the final check compares all of
        // it.
        int mode = room.getWindow().getAttributes().softInputMode;
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        View panel = screen.requireView().findViewById(R.id.ll_btn_list);
        View[] entry = new View[1];
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(panel, R.drawable.xingshi)) != null);
        TestHost.tap(entry[0]);
        DialogFragment[] game = new DialogFragment[1];
        TestHost.waitUntil(() -> (game[0] = (DialogFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XingShiDialogFragment).findFirst().orElse(null)) != null && game[0].getView() != null);
        // while the game is open the room keeps still under the keyboard
        assertEquals(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
                room.getWindow().getAttributes().softInputMode & android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        // The game closes from its own close button.
        TestHost.tap(game[0].requireView().findViewById(R.id.iv_close));
        // Closed means no game fragment is left in the screen's child fragment manager.
        TestHost.waitUntil(() -> screen.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof XingShiDialogFragment));
        // closed, the room's own mode is back, so its chat input resizes the page again
        assertEquals(mode, room.getWindow().getAttributes().softInputMode);
    }

    /** A new account of that nick (logged in once on this device); returns its uid. */
    static long newAccount(String phone, String nick) {
        // Logs the account in once so it exists on the server and this device; the uid is read
        // while it is current.
        RechargeTest.namedMain(server, phone, nick);
        long uid = AuthModel.get().getCurrentUid();
        RechargeTest.closeOpened();
        // Every dialog still shown is dismissed, so the next login starts with none.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        return uid;
    }

    /** What another account's own client sends the server. */
    static void post(String path, String form) throws Exception {
        // The URL is the api.base.url system property plus the path; the form body is sent as
        // given, so callers must encode it themselves.
        java.net.http.HttpResponse<String> answer = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(System.getProperty("api.base.url") + path))
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(form)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        // The request fails the test unless the body contains a 200 code; the body is the
        // assertion message.
        assertTrue(answer.body(), answer.body().contains("\"code\":200"));
    }

    /** The view of that class shown in the screen (a popup over it). */
    static View find(View view, Class<?> kind) {
        // Depth first: the view itself counts only if it is of that class and shown, so a hidden
        // view of that class is passed over.
        if (kind.isInstance(view) && view.isShown()) {
            return view;
        }
        // Children are searched in order and the first match is returned; null means no shown view
        // of that class.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One counter for every call in every test; it only grows, and the modulo below keeps it
     * within the pager's pages.
     */
    private static int page;

    /** The panel's entry of that picture once its page shows; else swipes the panel on a page (null). */
    static View swipeToEntry(View panel, int picture) {
        // The pager is only turned when the entry is not on screen; then null is returned, so the
        // caller polls again.
        View shown = entryOf(panel, picture);
        if (shown == null) {
            ViewPager2 pages = findPager(panel);
            if (pages != null && pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0) {
                // Each miss shows the next page: with 3 pages the counter runs 0, 1, 2, 0 … so
                // every page is reached within as many misses as there are pages. Smooth scrolling
                // is off, so the page changes at once.
                pages.setCurrentItem(page++ % pages.getAdapter().getItemCount(), false);
            }
        }
        return shown;
    }

    /**
     * An entry is a shown, clickable ImageView whose drawable the shadow reports as created from
     * that resource id.
     */
    private static View entryOf(View view, int picture) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners() && view.isShown()
                && ((android.widget.ImageView) view).getDrawable() != null
                && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == picture) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = entryOf(((ViewGroup) view).getChildAt(i), picture);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ViewPager2 findPager(View view) {
        // The first ViewPager2 found depth first is taken as the panel's pager.
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager2 found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the room's "more" button and the action of that name, and waits for the dialog it opens. */
    static <T extends DialogFragment> T moreAction(AVRoomActivity room, String action, Class<T> opens) {
        // Opens the more panel, then polls until its row has bound the named action.
        TestHost.tap(room.findViewById(R.id.icon_more));
        View[] item = new View[1];
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (item[0] = swipeTo(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action)) != null);
        TestHost.tap(item[0]);
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        Object[] found = new Object[1];
        // reduce keeps the last match, so when the same dialog class was opened before, the newest
        // instance is returned. Its view must exist and its dialog be showing.
        TestHost.waitUntil(() -> (found[0] = screen.getChildFragmentManager().getFragments().stream()
                .filter(opens::isInstance).reduce((older, newer) -> newer).orElse(null)) != null
                && ((Fragment) found[0]).getView() != null && ((DialogFragment) found[0]).getDialog().isShowing());
        return opens.cast(found[0]);
    }

    /** Swipes the row of actions that holds the action of that name to it; its item once shown. */
    static View swipeTo(View view, String action) {
        // Only a row whose adapter is a BaseQuickAdapter is searched for OptAction data by name;
        // such a row's children are not searched further.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            RecyclerView row = (RecyclerView) view;
            List<?> actions = ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData();
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i) instanceof OptAction && action.equals(((OptAction) actions.get(i)).name)) {
                    RecyclerView.ViewHolder holder = row.findViewHolderForAdapterPosition(i);
                    // A null holder means the item is not bound yet: the row is scrolled to it and
                    // null is returned, so the caller's poll tries again once it is laid out.
                    if (holder == null) {
                        // the row shows the items that fit: scrolled along to it, as a user swipes
                        row.scrollToPosition(i);
                        return null;
                    }
                    return holder.itemView;
                }
            }
        }
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = swipeTo(((ViewGroup) view).getChildAt(i), action);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void headlinePublishedIsListedUnderTheHeadlineRecordsTabThatTheBoxsMagicWandDialogOpens() {
        server.room.addBoxPrize("棒棒糖", 10, 1);
        MainActivity main = RechargeTest.namedMain(server, "13800138233", "Kit");
        server.giveGold("13800138233", 2000);
        assertTrue(TestHost.text(RechargeTest.openWallet(main).get()).contains("2000"));
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // 2000 given, 1000 spent: enough for the headline, as in the earlier headline test.
        View form = moreAction(room, "头条", HeadlineDialogFragment.class).requireView();
        // the dialog puts the keyboard up for the text a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) form.findViewById(R.id.headline_content_et)).setText("Kit sings at ten");
        TestHost.tap(form.findViewById(R.id.headline_publish_tv));
        TestHost.waitUntil(() -> "头条发布成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the box's more sheet: 获取魔法棒's dialog opens the headline records at its 头条 tab
        View[] entry = new View[1];
        // The box's entry is found on the panel's pager, as in the box tests.
        TestHost.waitUntil(() -> (entry[0] = swipeToEntry(room.getSupportFragmentManager().findFragmentById(R.id.main_container)
                .requireView().findViewById(R.id.ll_btn_list), R.drawable.room_ic_new_ballon_entrance)) != null);
        TestHost.tap(entry[0]);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoldBoxActivity && ShadowDialog.getLatestDialog().isShowing());
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxMoreDialog);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_magic));
        // The wand dialog must be showing before its controls are read.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PubTopLineDialog && ShadowDialog.getLatestDialog().isShowing());
        // its controls read what they do, one below another on the screen
        View publish = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Starts at -1 so the first word may sit at the screen's top edge; each word must sit
        // lower than the one before it.
        int above = -1;
        for (String word : new String[] {"关闭", "魔法棒10个", "魔法棒100个", "头条记录", "发布", "充值", "使用魔法棒"}) {
            View shown = HomeTest.lastShowing(publish, word);
            int[] at = new int[2];
            shown.getLocationOnScreen(at);
            // Each control must have a width and end at or above 1920 down.
            assertTrue(word, shown.getWidth() > 0 && at[1] > above && at[1] + shown.getHeight() <= 1920);
            above = at[1];
        }
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.v_head_line));
        HeadLinesRecordActivity records = RechargeTest.openStarted(room, HeadLinesRecordActivity.class);
        View tabs = records.findViewById(R.id.pk_indicator);
        for (String tab : new String[] {"公告", "PK", "红包", "头条"}) {
            View title = HomeTest.lastShowing(tabs, tab);
            int[] at = new int[2];
            title.getLocationOnScreen(at);
            // Each tab title must have a width and end at or before 1080 across.
            assertTrue(tab, title.getWidth() > 0 && at[0] + title.getWidth() <= 1080);
        }
        ViewPager pages = records.findViewById(R.id.pk_viewpager);
        // Item 3 is the fourth tab, the headline tab.
        assertEquals(3, pages.getCurrentItem());
        // The records screen's fragment list holds the pages; index 3 is the headline page read
        // here.
        RecyclerView list = records.fragments.get(3).requireView().findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).isShown());
        // the newest row shows who published it and the text
        assertTrue(HomeTest.lastShowing(list.getChildAt(0), "Kit").getWidth() > 0);
        assertTrue(HomeTest.lastShowing(list.getChildAt(0), "Kit sings at ten").getWidth() > 0);
    }
}
