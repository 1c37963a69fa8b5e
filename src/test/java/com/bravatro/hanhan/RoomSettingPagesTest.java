/*
 * Tests pages reached from a room, driven through the app's screens against a test API server
 * shared by the class. The first two tests open the owner's room through
 * RoomScreenTest.ownRoomScreen and reach room settings through the "more" dialog. One test removes
 * a blocked member from the blacklist page; the other switches the room background and watches the
 * loading dialog. Another opens a room with a different play and room type and shows its rules
 * dialog. The last test enters the public chat hall, which is opened on the server before the
 * tests run. It follows the hall's menu to the "related to me" page and expects a message there.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomBlackListActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.activity.RoomThemeActivity;
import com.bravatro.hanhan.avroom.room.theone.TheOneRoomFragment;
import com.bravatro.hanhan.avroom.room.theone.TheOneRuleDialog;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallRelatedToMeActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallMyMessageFragment;
import com.bravatro.hanhan.ui.widget.LoadingDialog;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/**
 * Pages reached from a room: the owner's settings pages (the room screen's "more" panel, then room settings), the
 * rules of a "the one" room, and the public chat hall's "related to me" page.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingPagesTest {

    private static ApiServer server;
    /**
     * Uid of the public chat hall opened once for the class. The last test adds a message to it
     * and enters it by this uid.
     */
    private static long hallUid;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        hallUid = server.openPublicChatHall();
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
    public void ownerTakesABlockedMemberOffTheRoomBlacklist() {
        AVRoomActivity room = ownRoom("13720000001", "Ida");
        long guest = server.addUser("Mia");
        // what the member card's "加入黑名单" does once confirmed
        AvRoomDataManager.get().addBlock(String.valueOf(guest), "Mia");
        RoomSettingActivity settings = settings(room);

        TestHost.tap(settings.findViewById(R.id.black_layout));
        RoomBlackListActivity blackList = RechargeTest.openStarted(settings, RoomBlackListActivity.class);
        TestHost.waitUntil(() -> TestHost.text(blackList).contains("Mia"));
        TestHost.show(blackList);
        // Tapping the row's remove button raises a confirmation that names the member; that
        // confirmation is checked next, then accepted with its OK button.
        TestHost.tap(blackList.findViewById(R.id.tv_remove));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(confirm.getWindow().getDecorView()).contains("确认要将Mia移出黑名单吗"));
        TestHost.tap(confirm.findViewById(R.id.btn_ok));

        TestHost.waitUntil(() -> ShadowToast.showedToast("操作成功"));
        // Removing the only blocked member leaves the list showing its empty message.
        TestHost.waitUntil(() -> TestHost.text(blackList).contains("黑名单暂无成员"));
        assertFalse(TestHost.text(blackList).contains("Mia"));
    }

    @Test
    public void changingTheRoomBackgroundShowsTheLoadingDialogUntilTheServerAnswers() {
        String phone = "13720000002";
        AVRoomActivity room = ownRoom(phone, "Eve");
        // Gives the account a single background, so the theme list below is expected to hold
        // exactly one row.
        server.giveBackground(phone, 5, "Starry");
        RoomSettingActivity settings = settings(room);
        TestHost.tap(settings.findViewById(R.id.ll_room_theme));
        RoomThemeActivity themes = RechargeTest.openStarted(settings, RoomThemeActivity.class);
        RecyclerView list = themes.findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> list.getChildCount() == 1);
        // Before the tap, the owned background is not yet marked as in use.
        assertFalse(TestHost.text(list).contains("使用中"));

        TestHost.tap(list.getChildAt(0));
        // Taken right after the tap, so this is the loading dialog even if it has already been
        // closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        // the touch's lifting runs what it posts, so a quick answer may already have closed it again
        assertTrue(loading instanceof LoadingDialog);
        TestHost.waitUntil(() -> ShadowToast.showedToast("更换成功"));
        // Once the success toast shows, the loading dialog must be closed.
        assertFalse(loading.isShowing());
        TestHost.waitUntil(() -> TestHost.text(list).contains("使用中"));
    }

    @Test
    public void theOneRoomShowsItsRulesFromTheRuleButton() {
        // The play "心动" with room type 12 (tag id "121") must open the room with
        // TheOneRoomFragment as its main content.
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000003", "Zoe"), "心动", 12);
        assertTrue(room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof TheOneRoomFragment);

        TestHost.tap(room.findViewById(R.id.tv_room_rule));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TheOneRuleDialog);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        // The rules dialog must contain the image view it shows the rules in.
        assertTrue(rules.findViewById(R.id.image) != null);
    }

    @Test
    public void relatedToMeFromThePublicChatHallMenuShowsMyMessages() {
        MainActivity main = RechargeTest.namedMain(server, "13720000004", "Ann");
        RechargeTest.drainStarted(main);
        // Kai posts a hall message tied to Ann's phone number. That is the message expected later
        // on her "related to me" page.
        server.home.addHallMessage(hallUid, server.addUser("Kai"), "13720000004", 1, "Ann 快来大厅玩");
        // the hall is a room of its own uid, entered as a home list item does
        EnterRoomUtil.get().enterRoom(main, hallUid, 0, 26, -1);
        PublicChatHallHomeActivity hall = RechargeTest.openStarted(main, PublicChatHallHomeActivity.class);
        TestHost.tap(hall.findViewById(R.id.ib_more));
        // The hall's popup menu is read through its easyPopup field; tapping more must show it
        // before its item is tapped.
        assertTrue(hall.easyPopup.getPopupWindow().isShowing());
        TestHost.tap(hall.easyPopup.getView(R.id.tv_related_to_me));

        PublicChatHallRelatedToMeActivity related = RechargeTest.openStarted(hall, PublicChatHallRelatedToMeActivity.class);
        TestHost.waitUntil(() -> related.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof PublicChatHallMyMessageFragment);
        // The page shows both of its tabs before any message content is checked.
        TestHost.waitUntil(() -> TestHost.text(related).contains("@我的") && TestHost.text(related).contains("我发出的"));
        // the first page holds the newest messages that @-ed me: one message is all of it
        TestHost.waitUntil(() -> TestHost.text(related).contains("Ann 快来大厅玩"));
        TestHost.show(related);
    }

    private static AVRoomActivity ownRoom(String phone, String nick) {
        // Uses ownRoomScreen's default play and room type.
        return RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, phone, nick));
    }

    /** The room settings as the owner opens them: the room screen's "more" button, then the settings item. */
    private static RoomSettingActivity settings(AVRoomActivity room) {
        TestHost.tap(room.findViewById(R.id.icon_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomMoreDialog);
        Dialog more = ShadowDialog.getLatestDialog();
        // Reads the label from the app's string resource, so the text match follows whatever that
        // resource holds.
        String settings = room.getString(R.string.room_setting);
        // Waits until the dialog lists the settings item before tapping it by text.
        TestHost.waitUntil(() -> TestHost.text(more.getWindow().getDecorView()).contains(settings));
        TestHost.show("RoomMoreDialog", more.getWindow().getDecorView());
        RoomAdminTest.tapText(more.getWindow().getDecorView(), settings);
        return RechargeTest.openStarted(room, RoomSettingActivity.class);
    }
}
