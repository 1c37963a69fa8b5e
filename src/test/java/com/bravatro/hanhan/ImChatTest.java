/*
 * End-to-end Robolectric tests of the app's chat screens, the Messages and Me tabs, a room's
 * public screen and moment gifts, run against one ApiServer that the whole class shares. Several
 * accounts log in one after another on the same simulated device, so a message sent under one
 * login can be checked under the next. A test usually makes the peer first with account(), which
 * logs it in and closes its screens to keep its uid, then logs in the acting user and drives the
 * UI by tapping views found with the depth-first tree searches at the end of the class. Messages
 * from a peer are injected through LocalNim, and effects such as gold, follows and remarks are
 * read back from the server object. The static server and lastChat fields are shared by the
 * helpers; lastChat is set only in chatSettings.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.home.fragment.MsgRootFragment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.BlackListManageActivity;
import com.bravatro.hanhan.ui.im.avtivity.GroupInfoActivity;
import com.bravatro.hanhan.ui.im.avtivity.IMChatSettingActivity;
import com.bravatro.hanhan.ui.im.avtivity.VisitorListActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.user.ModifyNicknameActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.netease.nimlib.local.LocalNim;
import com.netease.nimlib.local.MessageImpl;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchSystemMsgAttachment;
import com.bravatro.hanhan.ui.search.HomeSearchUserTest;
import com.galvavia.single.SingleActivity;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** Private messages between two accounts logged in one after the other on this device (two phones). */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    /**
     * Set once in startServer before any test and read by every helper that logs in. Each test
     * uses its own phone numbers, so no test relies on accounts that another test created on this
     * shared server.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The property copied on the next line reads api.base.url, so the copy runs after the
        // server has started. A system property lasts for the JVM, so every test in the class sees
        // the override.
        server = TestHost.startServer();
        // the pictures of a chat go to the stand-in server's OSS store
        System.setProperty("oss.base.url", System.getProperty("api.base.url"));
    }

    @AfterClass
    public static void stopServer() {
        // Stops the single instance that startServer created, once the last test of the class has
        // run.
        server.stop();
    }

    @After
    public void close() {
        // Runs after every test. This is the same close call that switchTo and account make before
        // another login, so no screen from one test is left running into the next.
        RechargeTest.closeOpened();
    }

    @Test
    public void privateChatFromAHomePageReachesThePeersMessagesTab() {
        // The peer is made first under its own login, so its uid exists before namedMain leaves
        // the acting user logged in with the main screen.
        long bobby = account("13800138601", "Bobby");
        MainActivity main = RechargeTest.namedMain(server, "13800138602", "Alice");
        // Returns the chat after the 800 ms settle in chatFromHomePage, so taps on the input panel
        // land on a chat that has finished resuming.
        NimP2PMessageActivity chat = chatFromHomePage(main, bobby, "Bobby");
        EditText box = inputBox(chat);

        // blank text is not sent
        box.setText("   ");
        // A send with only spaces must leave the box untouched, because an accepted send empties
        // the box, as the wait after the second send checks.
        tapText(chat.getWindow().getDecorView(), "发送");
        assertEquals("   ", box.getText().toString());

        // an emoji picked from the chat's faces goes into the line at the cursor
        box.setText("hello bobby ");
        // With the cursor at the end, the picked face is appended after the trailing space, which
        // gives the exact expected string.
        box.setSelection(box.length());
        tapText(chat.getWindow().getDecorView(), "表情");
        View faces = chat.findViewById(R.id.faceView);
        // The face view fills its lists after it opens. The first RecyclerView found under it is
        // taken as the grid whose child 0 is tapped.
        TestHost.waitUntil(() -> !RoomPlayTest.lists(faces).isEmpty());
        RecyclerView emoji = RoomPlayTest.lists(faces).get(0);
        // Lets 500 ms of main-thread work pass so that the grid has a laid-out first child before
        // the tap.
        RoomAdminTest.idle(500);
        TestHost.tap(emoji.getChildAt(0));
        assertEquals("hello bobby [微笑]", box.getText().toString());
        tapText(chat.getWindow().getDecorView(), "发送");
        // Two conditions together: the box empties, which means the send was accepted, and the
        // message list shows the line with its face code, so the wait does not mistake the draft
        // for a sent message.
        TestHost.waitUntil(() -> box.getText().length() == 0
                && TestHost.text(chat.findViewById(R.id.messageListView)).contains("hello bobby [微笑]"));

        // Bobby logs in on this device: the message waits in his Messages tab, unread, and opens his chat with Alice
        MainActivity bobbyMain = switchTo("13800138601");
        // messagesTab clicks tab index 3 and waits until the MsgRootFragment has resumed, so the
        // returned view belongs to the new login's main screen.
        View tab = messagesTab(bobbyMain);
        TestHost.waitUntil(() -> TestHost.text(tab).contains("Alice"));
        TestHost.show("messages", tab);
        View row = rowOf(tab, "hello bobby [微笑]");
        assertTrue(TestHost.text(row).contains("Alice"));
        // Exactly one unread message: the blank send added nothing, so this count also shows that
        // blank text never reached the peer.
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_number_tip)).getText().toString());
        // Drained right before the row tap, so the openStarted call after it matches the chat that
        // this tap starts and not an earlier start.
        RechargeTest.drainStarted(bobbyMain);
        // A touch pair dispatched to the RecyclerView, because this list takes taps as touches
        // rather than as clicks.
        tapRow(tab, "hello bobby");
        NimP2PMessageActivity bobbysChat = RechargeTest.openStarted(bobbyMain, NimP2PMessageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(bobbysChat.findViewById(R.id.messageListView)).contains("hello bobby"));
    }

    @Test
    public void heldVoiceAndAPickedPictureFromTheChatsInputPanelReachThePeerAndAPickerLeftSendsNothing() {
        long bobby = account("13800138661", "Bobby");
        MainActivity main = RechargeTest.namedMain(server, "13800138662", "Alice");
        NimP2PMessageActivity chat = chatFromHomePage(main, bobby, "Bobby");
        View root = chat.getWindow().getDecorView();
        // Cleared so that the first started-for-result intent read below is the one the gallery
        // icon launches.
        RechargeTest.drainStarted(chat);

        // the picture action opens the picker; a picker left without a choice sends nothing
        TestHost.tap(iconButton(root, android.R.drawable.ic_menu_gallery));
        // The picker is started for a result. The same intent is handed back so the chat routes
        // the reply to the request that launched it.
        android.content.Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with null data, so no picture reaches the chat.
        shadowOf(chat).receiveResult(picker, android.app.Activity.RESULT_CANCELED, null);
        // No recent contact exists yet, which proves the cancelled pick created no message for the
        // peer.
        assertEquals(0, LocalNim.get().msgService.queryRecentContactsBlock().size());

        // hold-to-talk: recording while held, an audio message once let go
        View talk = findText(root, "按住 说话");
        // One timestamp anchors both events. The up is stamped 1200 ms after the down, and the
        // looper is idled the same 1200 ms between them, so the recording lasts that long.
        long now = SystemClock.uptimeMillis();
        // Point (5, 5) lies inside the talk button, so this down starts the recording that
        // isRecording confirms.
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(chat.messageFragment.inputPanel.isRecording());
        RoomAdminTest.idle(1200);
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 1200, MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse(chat.messageFragment.inputPanel.isRecording());
        // The audio message creates the first recent contact. The count is 1 because every message
        // in this test goes to the same peer.
        TestHost.waitUntil(() -> LocalNim.get().msgService.queryRecentContactsBlock().size() == 1);

        // a picture picked: uploaded, checked, then sent as an image message
        java.io.File picture = new java.io.File(chat.getCacheDir(), "pier.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        TestHost.tap(iconButton(root, android.R.drawable.ic_menu_gallery));
        // A fresh picker intent is read from the second tap; the cancelled one was already
        // consumed above.
        picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // The one recent contact now ends with an image message, the last of the two sends.
        TestHost.waitUntil(() -> LocalNim.get().msgService.queryRecentContactsBlock().get(0).getMsgType() == MsgTypeEnum.image);

        // Bobby's messages tab: the voice note and the picture wait, unread
        MainActivity bobbyMain = switchTo("13800138661");
        View tab = messagesTab(bobbyMain);
        // The peer's tab waits for the picture's summary text, the latest message in the row.
        TestHost.waitUntil(() -> TestHost.text(tab).contains("[图片]"));
        assertTrue(TestHost.text(rowOf(tab, "[图片]")).contains("Alice"));
        // Two unread messages, the voice note and the picture; the cancelled pick added none.
        assertEquals("2", ((TextView) rowOf(tab, "[图片]").findViewById(R.id.unread_number_tip)).getText().toString());
    }

    @Test
    public void heldVoiceSlidOffTheTalkButtonBeforeLettingGoSendsNothing() {
        long bobby = account("13800138697", "Bobby");
        MainActivity main = RechargeTest.namedMain(server, "13800138698", "Alice");
        NimP2PMessageActivity chat = chatFromHomePage(main, bobby, "Bobby");
        View talk = findText(chat.getWindow().getDecorView(), "按住 说话");
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(chat.messageFragment.inputPanel.isRecording());
        RoomAdminTest.idle(1200);
        // A MOVE to y = -300, well above the button, and then the UP at that same point: letting
        // go off the button ends the recording without sending.
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_MOVE, 5, -300, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 1200, MotionEvent.ACTION_UP, 5, -300, 0));
        assertFalse(chat.messageFragment.inputPanel.isRecording());
        // A one-second pause gives any late send time to appear before the zero count is read.
        RoomAdminTest.idle(1000);
        assertEquals(0, LocalNim.get().msgService.queryRecentContactsBlock().size());
    }

    @Test
    public void messagesTabAfterLoggingOutAndInHoldsOnlyTheNewAccountsRowsAndOpensTheOfficialNotices() {
        long wren = account("13800138671", "Wren");
        MainActivity main = RechargeTest.namedMain(server, "13800138672", "Xavi");
        RechargeTest.drainStarted(main);
        // Opens the peer's home page directly by uid, in the same way that chatFromHomePage does.
        PersonalHomePageActivity.Companion.startByUserId(main, wren, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Wren"));
        // The mute row of the chat settings reached from that home page; chatSettings also records
        // the chat it passed through in lastChat.
        TextView mute = chatSettings(home).findViewById(R.id.tv_not_disturb);
        TestHost.tap(mute);
        TestHost.waitUntil(() -> switchedOn(mute));
        CircleTest.backOn(main);
        View tab = messagesTab(main);
        // The peer's row must appear first, so the null check after the re-login shows that the
        // row was dropped and not that it never appeared.
        TestHost.waitUntil(() -> findText(tab, "Wren") != null);

        // Xavi logs out and Wren logs in on the same phone: her list has none of Xavi's rows
        AuthModel.get().logout(0).subscribe();
        com.bravatro.xchat_android_core.code.CodeModel.get().sendCode("13800138671", 1).subscribe((r, e) -> { });
        // The SMS code is read back from the server once the server has one recorded for that
        // phone.
        TestHost.waitUntil(() -> server.smsCodeFor("13800138671") != null);
        AuthModel.get().codeLogin("13800138671", server.smsCodeFor("13800138671"), null, null).subscribe((r, e) -> { });
        // Waits for the uid to change to the new account, then idles 1.5 s so the tab can reload
        // its rows for that account.
        TestHost.waitUntil(() -> AuthModel.get().getCurrentUid() == wren);
        RoomAdminTest.idle(1500);
        // The same view as before the switch must no longer hold the row named after the new
        // account, which was a row of the previous account's list.
        assertTrue(findText(tab, "Wren") == null);

        // the official notices: a row a user sees and taps, opening the notices chat
        // the login landed the main screen on its first tab: the Messages tab is opened again
        messagesTab(main);
        // Looked up after messagesTab, because the note above says the login moved the main screen
        // to its first tab.
        View office = tab.findViewById(R.id.officeLL);
        // Shown and of nonzero height, so the row can be seen and tapped and is not just present
        // in the tree.
        assertTrue(office.isShown() && office.getHeight() > 0 && TestHost.text(office).contains("官方通知"));
        RechargeTest.drainStarted(main);
        TestHost.tap(office);
        // The chat that opens receives its account as a string extra whose value is PUSH_OFFICIAL.
        assertEquals(String.valueOf(com.bravatro.hanhan.ui.im.recent.RecentContactUtils.PUSH_OFFICIAL),
                shadowOf(main).getNextStartedActivity().getStringExtra("account"));
    }

    /** The button showing that icon. */
    static View iconButton(View view, int icon) {
        // Matches on the resource that the drawable was created from, read through the Robolectric
        // shadow, so any ImageView that shows that icon matches whatever its id.
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == icon) {
            return view;
        }
        // Depth-first in child order: the first match wins, and null comes back when nothing in
        // the subtree shows the icon.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = iconButton(((ViewGroup) view).getChildAt(i), icon);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void workbenchCardInAChatOpensTheSinglesFromItsText() {
        long carl = account("13800138691", "Carl");
        MainActivity main = RechargeTest.namedMain(server, "13800138692", "Dana");
        // A custom P2P message built locally with the peer as session and sender, so it arrives as
        // the peer's incoming message in that chat.
        MessageImpl card = LocalNim.get().newMessage(String.valueOf(carl), SessionTypeEnum.P2P, MsgTypeEnum.custom,
                System.currentTimeMillis());
        card.setFromAccount(String.valueOf(carl));
        // the workbench's notice of a singles card claimed, its payload as the service sends it
        WorkBenchSystemMsgAttachment single = new WorkBenchSystemMsgAttachment();
        // A dating type and an expire value, set as the JSON object that the attachment holds.
        single.setData(com.alibaba.fastjson.JSONObject.parseObject("{\"datingType\":1,\"expire\":300}"));
        card.setAttachment(single);
        // Received before the chat opens, so the list shows the card as it loads.
        LocalNim.get().receiveMessage(card);
        NimP2PMessageActivity chat = chatFromHomePage(main, carl, "Carl");
        View list = chat.findViewById(R.id.messageListView);
        TestHost.waitUntil(() -> TestHost.text(list).contains("单身交友"));
        // Cleared so that waitForStart reports the start caused by the card tap.
        RechargeTest.drainStarted(chat);
        // the card holds its text: a touch on it opens the singles
        TestHost.tap((View) findText(list, "你领取的单身交友").getParent());
        // Compared by class name, so the check passes only if SingleActivity is the started
        // component.
        assertEquals(SingleActivity.class.getName(), TestHost.waitForStart(chat).getComponent().getClassName());
    }

    @Test
    public void aMessageFromLastNewYearsEveShowsItsYearInTheMessagesTab() {
        long carl = account("13800138693", "Carl");
        MainActivity main = RechargeTest.namedMain(server, "13800138694", "Dana");
        java.util.Calendar eve = java.util.Calendar.getInstance();
        // Year minus one, December 31 at 20:00 local time; the milliseconds keep their current
        // value, and the format does not show them. However close the run is to the new year, this
        // date lies in the previous calendar year.
        eve.set(eve.get(java.util.Calendar.YEAR) - 1, java.util.Calendar.DECEMBER, 31, 20, 0, 0);
        MessageImpl hi = LocalNim.get().newMessage(String.valueOf(carl), SessionTypeEnum.P2P, MsgTypeEnum.text,
                eve.getTimeInMillis());
        hi.setFromAccount(String.valueOf(carl));
        hi.setContent("happy new year");
        // Injected as received, so the row exists before the tab is opened.
        LocalNim.get().receiveMessage(hi);
        View tab = messagesTab(main);
        TestHost.waitUntil(() -> TestHost.text(tab).contains("happy new year"));
        // a date of last year shows its year
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(eve.getTime()),
                ((TextView) rowOf(tab, "happy new year").findViewById(R.id.tv_date_time)).getText().toString());
    }

    @Test
    public void blockFromTheChatSettingsThenUnblockFromTheBlacklist() {
        long carl = account("13800138604", "Carl");
        MainActivity main = RechargeTest.namedMain(server, "13800138605", "Dana");
        NimP2PMessageActivity chat = chatFromHomePage(main, carl, "Carl");
        // no blacklist tip in the header before the block, and no recording timer while nothing is held
        assertFalse(chat.findViewById(R.id.tv_add_black_tip).isShown() || chat.findViewById(R.id.timer).isShown());
        // This button opens IMChatSettingActivity, as the openStarted call on the next line
        // requires.
        TestHost.tap(chat.findViewById(R.id.iv_add_black_list));
        IMChatSettingActivity settings = RechargeTest.openStarted(chat, IMChatSettingActivity.class);
        TextView block = settings.findViewById(R.id.tv_add_black_list);
        // The label is the unblocked state, read before any tap changes it.
        TestHost.waitUntil(() -> "加入黑名单".contentEquals(block.getText()));

        // special focus is for VIP3 and up: refused for Dana
        TestHost.tap(settings.findViewById(R.id.special_attention_switch));
        // Tapping the switch as a non-VIP user brings up a dialog, matched by the V3 mark in its
        // text.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("V3"));
        // the ask: 提示 above its words, 了解更多贵族权限 below them across the box, and 关闭 closes it
        Dialog vip = ShadowDialog.getLatestDialog();
        View said = vip.findViewById(R.id.message), more = vip.findViewById(R.id.btn_ok);
        // above() compares the views' vertical positions: title, then message, then the button.
        assertTrue(RoomPlayTest.above(vip.findViewById(R.id.title), said) && RoomPlayTest.above(said, more));
        // Wider than half of the message view, which shows the button spans the box and does not
        // sit beside the text.
        assertTrue(more.isShown() && more.getHeight() > 0 && more.getWidth() > said.getWidth() / 2);
        TestHost.tap(RoomPlayTest.closeReads(vip.findViewById(R.id.iv_close)));
        // Closing the dialog through its close view dismisses it.
        assertFalse(vip.isShowing());

        TestHost.tap(block);
        // The block is confirmed through the latest dialog's ok button, and the label then flips
        // to the remove wording.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> "移除黑名单".contentEquals(block.getText()));
        // The block toast is checked right after the label flips, so it is the toast of this
        // block.
        assertEquals("已经成功将对方加入黑名单", ShadowToast.getTextOfLatestToast());
        // Carl's chat opened again says in its header that he is blacklisted
        View tip = chatFromHomePage(main, carl, "Carl").findViewById(R.id.tv_add_black_tip);
        TestHost.waitUntil(tip::isShown);

        // the blacklist in the Me tab's settings lists Carl; removing him empties it
        MainActivity again = switchTo("13800138605");
        TestHost.tap(meTab(again).findViewById(R.id.me_item_setting));
        SettingActivity setting = RechargeTest.openStarted(again, SettingActivity.class);
        TestHost.tap(setting.findViewById(R.id.tv_black_manager));
        BlackListManageActivity blacklist = RechargeTest.openStarted(setting, BlackListManageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(blacklist).contains("Carl"));
        // The remove button inside the row that shows the peer's nick.
        TestHost.tap(rowOf(blacklist.getWindow().getDecorView(), "Carl").findViewById(R.id.tv_remove));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Equality with the remove toast shows the unblock was confirmed before the list is
        // checked.
        TestHost.waitUntil(() -> "已经成功将对方移除黑名单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestHost.text(blacklist).contains("Carl"));
    }

    @Test
    public void homePageVisitShowsInTheVisitedUsersVisitors() {
        long erin = account("13800138606", "Erin");
        MainActivity main = RechargeTest.namedMain(server, "13800138607", "Fred");
        RechargeTest.drainStarted(main);
        // Opening the home page alone is the visit; the wait for the nick below makes sure that it
        // has loaded.
        PersonalHomePageActivity.Companion.startByUserId(main, erin, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Erin"));

        // Erin logs in: Fred is among who visited her, and she visited nobody
        MainActivity erinMain = switchTo("13800138606");
        // The visitors entry of the Me tab, reached by meTab after the new login.
        TestHost.tap(meTab(erinMain).findViewById(R.id.ll_user_visit));
        VisitorListActivity visitors = RechargeTest.openStarted(erinMain, VisitorListActivity.class);
        TestHost.waitUntil(() -> TestHost.text(visitors).contains("Fred"));
        // TestHost.show receives the visitors screen once Fred's name has appeared in it.
        TestHost.show(visitors);
    }

    @Test
    public void customerServiceFromTheMeGridOpensItsChat() {
        MainActivity main = RechargeTest.namedMain(server, "13800138608", "Gina");
        // Storage permissions granted before the chat opens, since the chat screens are opened
        // with them in every test here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        View me = meTab(main);
        RecyclerView grid = me.findViewById(R.id.rv_my_item);
        // the login's wallet answer can land the main screen on its first tab (which pauses the Me tab and drops its
        // page fetch): while the grid is missing the user opens the Me tab again, leaves the app and comes back
        long[] comeBack = {System.currentTimeMillis() + 4000};
        TestHost.waitUntil(() -> {
            if (grid.getAdapter() == null && System.currentTimeMillis() > comeBack[0]) {
                comeBack[0] = System.currentTimeMillis() + 4000;
                main.onTabClick(4);
                // The controller of main is found among those opened, so that pause and resume act
                // on the same activity as a user leaving and coming back.
                for (org.robolectric.android.controller.ActivityController<?> controller : RechargeTest.opened) {
                    if (controller.get() == main) {
                        controller.pause().resume();
                    }
                }
            }
            return TestHost.text(grid).contains("在线客服");
        });
        // the Me tab once more, in case the login's answers have landed the main screen on its first tab since
        main.onTabClick(4);
        tapText(grid, "在线客服");
        NimP2PMessageActivity chat = RechargeTest.openStarted(main, NimP2PMessageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(chat).contains("在线客服"));
        // 800 ms pass before typing, the same settle that chatFromHomePage waits after opening a
        // chat.
        long settled = System.currentTimeMillis() + 800;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        inputBox(chat).setText("where is my order");
        tapText(chat.getWindow().getDecorView(), "发送");
        TestHost.waitUntil(() -> TestHost.text(chat.findViewById(R.id.messageListView)).contains("where is my order"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text a user sees, measured as drawn
    public void roomOwnersPublicScreenTextShowsInTheRoomsMessages() {
        MainActivity main = RechargeTest.namedMain(server, "13800138603", "Olga");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // Any dialogs left by entering the room are dismissed so the taps below reach the room
        // screen.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        TestHost.tap(room.findViewById(R.id.icon_room_send_msg));
        // The hint measured below must fit the box's width minus its compound paddings, the room
        // one line of text gets, using the box's own paint.
        EditText input = room.findViewById(R.id.input_edit);
        View messages = room.findViewById(R.id.message_view);
        // its hint (发送消息...) reads whole on the box's one line
        assertTrue(input.getPaint().measureText(input.getHint().toString())
                <= input.getWidth() - input.getCompoundPaddingLeft() - input.getCompoundPaddingRight());

        // blank text: the app refuses it before anything reaches the room
        input.setText("  ");
        TestHost.tap(room.findViewById(R.id.input_send));
        // The app's exact toast for the blank send, shown before anything reaches the room.
        TestHost.waitUntil(() -> ShadowToast.showedToast("发送房间信息失败:message == null !!!"));

        // 600 ms pass after the refused send before the real one.
        long settled = System.currentTimeMillis() + 600;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        input.setText("hello from Olga");
        TestHost.tap(room.findViewById(R.id.input_send));
        // The user's own line shows with the prefix that the check includes.
        TestHost.waitUntil(() -> TestHost.text(messages).contains("我：hello from Olga"));
        TestHost.show("room messages", messages);
        // No line made of the prefix and the two spaces, so the refused blank send left nothing on
        // screen.
        assertFalse(TestHost.text(messages).contains("我：  \n"));
    }

    @Test
    public void giftToAMomentsAuthorIsChargedAndCreditedAndTooLittleGoldOffersRecharge() {
        // Gift 331 costing 10 gold: two roses need 20, more than the 15 given below, so the second
        // send must fail.
        server.core.addGift(331, "玫瑰", 10, "normal");
        server.addMoment("Hana", "a moment worth a rose");
        MainActivity main = RechargeTest.namedMain(server, "13800138621", "Ivan");
        // Given after the login, so the gold balance is exactly 15 when the first rose is sent.
        server.giveGold("13800138621", 15);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        // the moment, tapped in the circle's feed, opens its detail screen
        main.onTabClick(2);
        TestHost.waitUntil(() -> TestHost.text(main).contains("推荐"));
        tapText(main.getWindow().getDecorView(), "推荐");
        TestHost.waitUntil(() -> TestHost.text(main).contains("a moment worth a rose"));
        RechargeTest.drainStarted(main);
        tapText(main.getWindow().getDecorView(), "a moment worth a rose");
        // the list refreshes the tapped row 500 ms after the tap, while the detail screen comes up on a device
        RoomAdminTest.idle(1000);
        CircleDetailActivity detail = RechargeTest.openStarted(main, CircleDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(detail).contains("a moment worth a rose"));

        // its gift button opens the gift panel for the author (its first opening fetches the catalogue, listed when
        // opened again): a rose (10 gold) from Ivan's 15
        TestHost.tap(detail.findViewById(R.id.tv_circle_gift));
        // The first panel opening only fetches the catalogue; sendRose then reopens it once
        // GiftModel lists gifts.
        TestHost.waitUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        sendRose(detail);
        TestHost.waitUntil(() -> server.core.giftsSent().size() == 1);
        // The author's uid is read from the server's record of the gift, not from the client.
        long author = ((Number) server.core.giftsSent().get(0).get("targetUid")).longValue();
        assertTrue(author != AuthModel.get().getCurrentUid());
        // 15 - 10 = 5 gold left after one rose.
        assertEquals(5, server.core.gold("13800138621"));
        // The author receives 10 diamonds for the 10-gold rose.
        assertEquals(10, server.wallet.diamonds(author));
        TestHost.waitUntil(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));

        // 5 gold left: the server refuses the next rose (2103), nothing is charged and the app offers a recharge
        sendRose(detail);
        // The recharge dialog is searched for through nested fragment managers, so it is found
        // wherever it is attached.
        TestHost.waitUntil(() -> has(detail.getSupportFragmentManager(), RechargeDialogFragment.class));
        assertEquals(5, server.core.gold("13800138621"));
        // Still one gift and 5 gold, so the refused send charged nothing.
        assertEquals(1, server.core.giftsSent().size());
    }

    /** The detail screen's gift button, then the rose in the panel it opens, and send. */
    static void sendRose(CircleDetailActivity detail) {
        // Dialogs still open, such as the previous panel, are dismissed so the latest dialog below
        // is the new panel.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        long settled = System.currentTimeMillis() + 1000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        TestHost.tap(detail.findViewById(R.id.tv_circle_gift));
        // Waits for the panel that lists the rose, which the catalogue fetch must have filled.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("玫瑰"));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(panel, "玫瑰");
        // Send is tapped after the rose is picked, so the selection applies to this send.
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
    }

    /** Whether a fragment of that class is among the manager's, or theirs. */
    static boolean has(FragmentManager manager, Class<? extends Fragment> type) {
        // Depth-first: each fragment is checked, then its child manager. A manager with no
        // fragments returns false.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) || has(fragment.getChildFragmentManager(), type)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void guildGroupChatFromTheMessagesTabReachesTheOtherMemberAndItsInfoPageClearsIt() {
        long dave = account("13800138631", "Dave");
        MainActivity main = RechargeTest.namedMain(server, "13800138632", "Cora");
        // The group is created on the server with the current user and the peer; the returned tid
        // is the team session id used for the message.
        String tid = server.imCircle.addGuildGroup("Cora family", AuthModel.get().getCurrentUid(), dave);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Dave's phone writes in the group: the group's row in Cora's Messages tab opens its chat
        MessageImpl hi = LocalNim.get().newMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.text, System.currentTimeMillis());
        hi.setFromAccount(String.valueOf(dave));
        hi.setContent("hi family");
        LocalNim.get().receiveMessage(hi);
        View tab = messagesTab(main);
        TestHost.waitUntil(() -> TestHost.text(tab).contains("hi family"));
        RechargeTest.drainStarted(main);
        tapRow(tab, "hi family");
        NimTeamMessageActivity chat = RechargeTest.openStarted(main, NimTeamMessageActivity.class);
        View list = chat.findViewById(R.id.messageListView);
        // The title shows the group name with its member count, 2, along with the list showing the
        // message.
        TestHost.waitUntil(() -> TestHost.text(chat).contains("Cora family(2人)") && TestHost.text(list).contains("hi family"));
        long settled = System.currentTimeMillis() + 800;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);

        // blank text is not sent
        EditText box = inputBox(chat);
        box.setText("  ");
        tapText(chat.getWindow().getDecorView(), "发送");
        // The blank send leaves the two spaces in the box, as in the private chat.
        assertEquals("  ", box.getText().toString());
        box.setText("hello family");
        tapText(chat.getWindow().getDecorView(), "发送");
        TestHost.waitUntil(() -> box.getText().length() == 0 && TestHost.text(list).contains("hello family"));

        // the group's info page shows both members and clears the chat
        TestHost.tap(chat.findViewById(R.id.iv_team_member_list));
        GroupInfoActivity info = RechargeTest.openStarted(chat, GroupInfoActivity.class);
        ViewGroup members = info.findViewById(R.id.box_members);
        // Two member views, the current user and the peer.
        TestHost.waitUntil(() -> members.getChildCount() == 2);
        TestHost.tap(info.findViewById(R.id.tv_clear_chat_history));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's own clear entry confirms the action.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空聊天记录");
        TestHost.waitUntil(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The shared list view must lose the line, so the clear reaches the open chat as well as
        // storage.
        TestHost.waitUntil(() -> !TestHost.text(list).contains("hello family"));

        // Dave logs in: Cora's message waits in the group's row of his Messages tab
        MainActivity daveMain = switchTo("13800138631");
        View daveTab = messagesTab(daveMain);
        TestHost.waitUntil(() -> TestHost.text(daveTab).contains("hello family"));
        // The peer's row names the group, so the message came through the group and not a private
        // chat.
        assertTrue(TestHost.text(rowOf(daveTab, "hello family")).contains("Cora family"));
    }

    @Test
    public void aPullOnTheMessagesTabHoldingOnlyAGroupChatEndsItsSpinner() {
        long gus = account("13800138681", "Gus");
        MainActivity main = RechargeTest.namedMain(server, "13800138682", "Hal");
        String tid = server.imCircle.addGuildGroup("Hal family", AuthModel.get().getCurrentUid(), gus);
        MessageImpl hi = LocalNim.get().newMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.text, System.currentTimeMillis());
        hi.setFromAccount(String.valueOf(gus));
        hi.setContent("hi hal");
        LocalNim.get().receiveMessage(hi);
        View tab = messagesTab(main);
        TestHost.waitUntil(() -> TestHost.text(tab).contains("hi hal"));

        // pulled down to refresh: its spinner goes away
        SmartRefreshLayout pull = tab.findViewById(R.id.swipe_recent_contacts);
        // A pull gesture made by the search tests' helper on the refresh layout.
        HomeSearchUserTest.pull(pull);
        // The layout reaches Refreshing right after the pull, so the later None state is the end
        // of this refresh.
        assertEquals(RefreshState.Refreshing, pull.getState());
        TestHost.waitUntil(() -> pull.getState() == RefreshState.None);
    }

    @Test
    public void chatSettingsRemarkOnlyForAFollowedUserBecomesTheChatsTitleAndTheMuteStaysOn() {
        long bobby = account("13800138641", "Bobby");
        MainActivity main = RechargeTest.namedMain(server, "13800138642", "Alma");
        // VIP level 3 on the server; the refresh on the next line, and the wait for VIP info after
        // it, bring the level to the client.
        server.setVipLevel("13800138642", 3);
        UserModel.get().updateCurrentUserInfo().subscribe((u, e) -> { });
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo().getUserVipInfo() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RechargeTest.drainStarted(main);
        PersonalHomePageActivity.Companion.startByUserId(main, bobby, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Bobby"));

        // not followed: the chat settings offer no remark name
        IMChatSettingActivity settings = chatSettings(home);
        TestHost.waitUntil(() -> "加入黑名单".contentEquals(((TextView) settings.findViewById(R.id.tv_add_black_list)).getText()));
        // GONE and not just hidden, because the user is not followed yet.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_add_nickname).getVisibility());

        // followed from the home page, the remark row shows; the remark saved becomes the chat's title
        long settled = System.currentTimeMillis() + 1100;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        TestHost.tap(home.findViewById(R.id.iv_attention));
        TestHost.waitUntil(() -> server.login.follows("13800138642").contains(bobby));
        IMChatSettingActivity followed = chatSettings(home);
        // The chat that the second chatSettings call opened, which the remark result is passed
        // back to below.
        NimP2PMessageActivity chat = lastChat;
        View remarkRow = followed.findViewById(R.id.tv_add_nickname);
        TestHost.waitUntil(() -> remarkRow.getVisibility() == View.VISIBLE);
        // the mute switch: off until tapped
        TextView mute = followed.findViewById(R.id.tv_not_disturb);
        assertFalse(switchedOn(mute));
        TestHost.tap(mute);
        TestHost.waitUntil(() -> switchedOn(mute));
        long ready = System.currentTimeMillis() + 1000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > ready);
        // VIP 3: 特别关注 turns on by its switch
        TestHost.tap(followed.findViewById(R.id.special_attention_switch));
        // With VIP 3 and the user already followed, the switch turns on without the ask dialog.
        TestHost.waitUntil(() -> "开启成功!".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.tap(remarkRow);
        ModifyNicknameActivity modify = RechargeTest.openStarted(followed, ModifyNicknameActivity.class);
        TestHost.waitUntil(() -> modify.findViewById(R.id.et_content) != null);
        ((EditText) modify.findViewById(R.id.et_content)).setText("Bob the neighbour");
        // The save ends when the remark screen finishes; the server then holds the remark.
        tapText(modify.getWindow().getDecorView(), "完成");
        TestHost.waitUntil(() -> modify.isFinishing());
        assertEquals("Bob the neighbour", server.imCircle.remark("13800138642", bobby));
        // Results are passed back by hand, from the remark screen to the settings and then from
        // the settings to the chat, which is the path a device follows as each screen closes.
        shadowOf(followed).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        TestHost.waitUntil(() -> followed.isFinishing());
        shadowOf(chat).receiveResult(followed.getIntent(), shadowOf(followed).getResultCode(),
                shadowOf(followed).getResultIntent());
        TestHost.waitUntil(() -> TestHost.text(chat).contains("Bob the neighbour"));

        // opened again, the chat settings show Bobby muted and under special focus
        long settledAgain = System.currentTimeMillis() + 1000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settledAgain);
        TestHost.tap(chat.findViewById(R.id.iv_add_black_list));
        IMChatSettingActivity reopened = RechargeTest.openStarted(chat, IMChatSettingActivity.class);
        // The mute state is read at once on reopen, while the special-focus switch is waited for.
        assertTrue(switchedOn(reopened.findViewById(R.id.tv_not_disturb)));
        TestHost.waitUntil(() -> ((android.widget.Switch) reopened.findViewById(R.id.special_attention_switch)).isChecked());
    }

    @Test
    public void aChatOffersSpecialFocusUntilItsGuideIsClosedForTheDay() {
        long gina = account("13800138611", "Gina");
        MainActivity main = RechargeTest.namedMain(server, "13800138612", "Hugo");
        NimP2PMessageActivity chat = chatFromHomePage(main, gina, "Gina");
        // once Gina's profile is in the header, the guide to special focus shows above the chat
        TestHost.waitUntil(() -> TestHost.text(chat.findViewById(R.id.tags_userName)).contains("Gina"));
        View guide = chat.findViewById(R.id.mLlSpecialFocus);
        assertTrue(guide.isShown());
        TestHost.tap(chat.findViewById(R.id.mIvClose));
        // The close button hides the guide at once.
        assertFalse(guide.isShown());
        // closed, it stays away from her chat for the rest of the day
        NimP2PMessageActivity again = chatFromHomePage(main, gina, "Gina");
        TestHost.waitUntil(() -> TestHost.text(again.findViewById(R.id.tags_userName)).contains("Gina"));
        // A new chat with the same peer opens without the guide after it was closed.
        assertFalse(again.findViewById(R.id.mLlSpecialFocus).isShown());
    }

    @Test
    public void specialFocusAskClosedLeavesTheSwitchOffAndNobodyFollowed() {
        long ivan = account("13800138613", "Ivan");
        MainActivity main = RechargeTest.namedMain(server, "13800138614", "Jade");
        // VIP 3 is set so that the switch asks about following instead of refusing, as it did for
        // a plain user.
        server.setVipLevel("13800138614", 3);
        UserModel.get().updateCurrentUserInfo().subscribe((u, e) -> { });
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo().getUserVipInfo() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RechargeTest.drainStarted(main);
        PersonalHomePageActivity.Companion.startByUserId(main, ivan, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Ivan"));
        IMChatSettingActivity settings = chatSettings(home);
        TestHost.waitUntil(() -> "加入黑名单".contentEquals(((TextView) settings.findViewById(R.id.tv_add_black_list)).getText()));
        long ready = System.currentTimeMillis() + 1000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > ready);

        // Ivan not followed: VIP 3's 特别关注 first asks, as it follows him too; 关闭 leaves it off
        android.widget.Switch focus = settings.findViewById(R.id.special_attention_switch);
        // The peer is not followed, so the tap brings up an ask dialog matched by its text.
        TestHost.tap(focus);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("自动帮您关注"));
        Dialog ask = ShadowDialog.getLatestDialog();
        TestHost.tap(RoomPlayTest.closeReads(ask.findViewById(R.id.iv_close)));
        assertFalse(ask.isShowing());
        assertFalse(focus.isChecked());
        // Closing the ask leaves the switch off and the server's follows without the peer.
        assertFalse(server.login.follows("13800138614").contains(ivan));
    }

    /** Whether the settings row shows its switch on (the row's end drawable). */
    static boolean switchedOn(TextView row) {
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        android.graphics.drawable.Drawable end = row.getCompoundDrawables()[2];
        // A missing drawable counts as off, as does any drawable not created from ic_switch_on.
        return end != null && shadowOf(end).getCreatedFromResId() == R.drawable.ic_switch_on;
    }

    @Test
    public void aFanFollowedBackFromTheContactsPageBecomesAFriend() {
        long lena = account("13800138652", "Lena");
        MainActivity miloMain = RechargeTest.namedMain(server, "13800138651", "Milo");
        // Taken while the follower is logged in, since the uid is needed after the switch to the
        // other account.
        long milo = AuthModel.get().getCurrentUid();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RechargeTest.drainStarted(miloMain);
        PersonalHomePageActivity.Companion.startByUserId(miloMain, lena, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(miloMain, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Lena"));
        long settled = System.currentTimeMillis() + 1100;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        // The follow from the home page, confirmed on the server below.
        TestHost.tap(home.findViewById(R.id.iv_attention));
        TestHost.waitUntil(() -> server.login.follows("13800138651").contains(lena));

        // Lena's contacts: Milo among her fans, not yet a friend; following him back makes him one
        MainActivity main = switchTo("13800138652");
        View tab = messagesTab(main);
        // The contacts entry of the Messages tab opens the contact lists inside the same tab view.
        TestHost.tap(tab.findViewById(R.id.contactLL));
        TestHost.waitUntil(() -> TestHost.text(tab).contains("粉丝(1)"));

        // Before the follow-back there are no follows and no friends, and only the one fan.
        assertTrue(TestHost.text(tab).contains("关注(0)") && TestHost.text(tab).contains("好友(0)"));
        tapText(tab, "粉丝(1)");
        TestHost.waitUntil(() -> findText(tab, "Milo") != null && findText(tab, "Milo").isShown());
        // Pagers settle so the fan row is laid out at its final place before its button is read.
        settle(tab);
        View fan = rowOf(tab, "Milo");
        // The follow-back button is visible because this fan is not followed yet.
        assertEquals(View.VISIBLE, fan.findViewById(R.id.tv_attention).getVisibility());
        TestHost.tap(fan.findViewById(R.id.tv_attention));
        // Both counts go to 1 together: following a fan back makes that fan a friend.
        TestHost.waitUntil(() -> TestHost.text(tab).contains("好友(1)") && TestHost.text(tab).contains("关注(1)"));
        assertTrue(server.login.follows("13800138652").contains(milo));
        TestHost.show("contacts", tab);
    }

    /** The home page's private-chat button, then the chat's settings button. */
    static IMChatSettingActivity chatSettings(PersonalHomePageActivity home) {
        // 1.1 s pass before the tap, so the home page has loaded.
        long settled = System.currentTimeMillis() + 1100;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        TestHost.tap(home.findViewById(R.id.send_msg_layout));
        NimP2PMessageActivity chat = RechargeTest.openStarted(home, NimP2PMessageActivity.class);
        // Stored so a test can reach the chat after the settings screen is returned.
        lastChat = chat;
        // 800 ms pass before the settings tap, as after any chat opens.
        long ready = System.currentTimeMillis() + 800;
        TestHost.waitUntil(() -> System.currentTimeMillis() > ready);
        TestHost.tap(chat.findViewById(R.id.iv_add_black_list));
        return RechargeTest.openStarted(chat, IMChatSettingActivity.class);
    }

    /**
     * Written only by chatSettings. It holds the chat from the latest call and stays null before
     * the first call.
     */
    private static NimP2PMessageActivity lastChat;

    /** Another account logs in on this device (the screens of the one before closed). */
    static MainActivity switchTo(String phone) {
        // The previous account's screens and dialogs close first, so nothing of theirs is live
        // under the new login.
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        // This logs in an account that already exists; namedMain, used to create accounts, takes a
        // nick as well.
        MainActivity main = RechargeTest.loggedInMain(server, phone);
        // as namedMain: the login's own profile fetches land first (the main screen redraws its pages on them)
        long settled = System.currentTimeMillis() + 1000;
        // At least 1 s, and until the cached user is the current uid, so the profile fetches of
        // the login have landed before the caller reads screens.
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled && UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUid() == AuthModel.get().getCurrentUid());
        return main;
    }

    /** The Me tab, as its tab button opens it. */
    static View meTab(MainActivity main) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        // Tab index 4 is the Me tab, the one meTab in RoomScreenTest then returns.
        main.onTabClick(4);
        // Resumed, not just attached, so that requireView returns a view that has been created.
        TestHost.waitUntil(() -> RoomScreenTest.meTab(main) != null && RoomScreenTest.meTab(main).isResumed());
        RechargeTest.drainStarted(main);
        // Pending started activities are drained before returning, so taps on the Me tab can be
        // matched by openStarted.
        return RoomScreenTest.meTab(main).requireView();
    }

    /** A new account of that nick (logged in once on this device); returns its uid. */
    static long account(String phone, String nick) {
        // Logs in once with that nick; its main screen is then closed and only the uid is kept.
        RechargeTest.namedMain(server, phone, nick);
        long uid = AuthModel.get().getCurrentUid();
        RechargeTest.closeOpened();
        // Dialogs left by the login are dismissed so the next login starts with none showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        return uid;
    }

    /** The peer's home page, opened as search and the circle open it, then its private-chat button. */
    static NimP2PMessageActivity chatFromHomePage(MainActivity main, long peer, String peerNick) {
        // Storage permissions are granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RechargeTest.drainStarted(main);
        // Started by uid with 0, as the search and the circle start it, per the method's note.
        PersonalHomePageActivity.Companion.startByUserId(main, peer, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains(peerNick));
        // The private-chat button of the home page, tapped once the peer's nick has loaded.
        TestHost.tap(home.findViewById(R.id.send_msg_layout));
        NimP2PMessageActivity chat = RechargeTest.openStarted(home, NimP2PMessageActivity.class);
        // the single-chat check the chat makes on resume
        long settled = System.currentTimeMillis() + 800;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        return chat;
    }

    static EditText inputBox(android.app.Activity chat) {
        // The first EditText found depth-first in the decor view, which these tests take as the
        // chat's input box.
        return find(chat.getWindow().getDecorView(), EditText.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
        // First match depth-first, the view itself included; null if none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The Messages tab of the main screen, as its tab button opens it. */
    static View messagesTab(MainActivity main) {
        // Tab index 3 is the Messages tab, found after as the top-level MsgRootFragment.
        main.onTabClick(3);
        // The tab must be resumed, so requireView has a view and the rows are bound.
        TestHost.waitUntil(() -> tab(main) != null && tab(main).isResumed());
        // The same view object is returned each time while the fragment lives, which lets a test
        // keep checking it.
        return tab(main).requireView();
    }

    private static Fragment tab(MainActivity main) {
        // Only the activity's top-level fragments are searched; the first MsgRootFragment wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgRootFragment) {
                return fragment;
            }
        }
        return null;
    }

    /** A finger's tap on the list row that shows the text (the conversation lists take taps as touches). */
    static void tapRow(View root, String shown) {
        View view = rowOf(root, shown);
        // rowOf returns a direct child of a RecyclerView, so the parent can be cast.
        RecyclerView list = (RecyclerView) view.getParent();
        // The row's centre in the list's coordinates; for example, left 0 and width 1080 give x =
        // 540.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down at the same point, a short press at one spot.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        // Both events are recycled after dispatch, as obtain requires.
        down.recycle();
        up.recycle();
    }

    /** A finger's tap on the control that shows that text (its nearest clickable holder), once the pagers have settled. */
    static void tapText(View root, String shown) {
        // Pagers settle before the text is searched, so the control is at its resting place when
        // it is tapped.
        settle(root);
        RoomAdminTest.tapText(root, shown);
    }

    /**
     * Lets the screen's pagers finish sliding, as the frames a device draws do: a pager moves its page on while it is
     * drawn, and the host draws nothing by itself.
     */
    static void settle(View view) {
        // Works from the root view, so one call settles every pager on the screen.
        View root = view.getRootView();
        // A 1080x1920 bitmap gives the draw calls a canvas to render into.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms each, so 640 ms of main-looper time with a layout and draw after
        // every step.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // Measured EXACTLY at its current size, so the root keeps its size while its children
            // lay out again.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            root.draw(canvas);
        }
    }

    /** The list row (an item of a RecyclerView) that shows the text. */
    static View rowOf(View root, String shown) {
        View view = findText(root, shown);
        // A precondition: some view must show the text. The message names the missing text.
        assertTrue("no row shows " + shown, view != null);
        // Walks up from the text view until its parent is a RecyclerView; that view is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View findText(View view, String shown) {
        // A containment check, not equality: the first TextView whose text holds the string wins,
        // depth-first.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(shown)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and the search stops at the first match; null when
            // nothing in the subtree matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
