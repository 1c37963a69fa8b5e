/*
 * Tests entering a voice room through the app's own screens, on top of a test API server that runs
 * once for the whole class. The first test tries a room that is not open yet. It expects a toast
 * and no started room screen, then opens the account's own room from the Me tab. The second test
 * has another user open a room, then finds it in a new room's "more rooms" drawer. ownRoomScreen
 * is the shared path for both tests and for other test classes. It clears dialogs and started
 * intents, registers a play tag, brings the Me page into view, picks the play in ChooseRoomDialog,
 * and returns the started AVRoomActivity.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.ChooseRoomDialog;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.hanhan.home.fragment.MeFragment;
import com.bravatro.xchat_android_core.auth.AuthModel;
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

/** Entering a voice room as a home list item does. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {

    /**
     * Shared by every test here: started once before the first test and stopped after the last.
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
        RechargeTest.closeOpened();
    }

    @Test
    public void myRoomFromTheMeTabOpensWithTheChosenPlayAndItsScreenShows() {
        MainActivity main = RechargeTest.namedMain(server, "13800138034", "Noa");
        // a room that isn't open yet can't be entered
        EnterRoomUtil.get().enterRoom(main, AuthModel.get().getCurrentUid(), 0, 26, -1);
        // The closed room must only show this toast; the loop below then checks that it started no
        // room screen.
        TestHost.waitUntil(() -> ShadowToast.showedToast("房间已关闭或网络异常"));
        Intent next;
        // Drains every intent the main screen started and asserts that none targets
        // AVRoomActivity.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue(!AVRoomActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        AVRoomActivity room = ownRoomScreen(server, main);
        assertTrue(room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NewHomePartyRoomFragment);
        assertTrue(TestHost.text(room).contains("Noa的房间"));
        assertEquals(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        // ownRoomScreen registered the tag id as roomType + "1"; the default room type 3 gives
        // "31".
        assertEquals("31", String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getTagId()));
    }

    @Test
    public void theMoreRoomsDrawerOffersAnotherOpenRoomToGoOnTo() throws Exception {
        RechargeTest.namedMain(server, "13800138035", "Ada");
        long ada = AuthModel.get().getCurrentUid();
        // Ada opens a type 3 room titled "Ada Lounge" through the server call, so another user's
        // drawer can list it.
        RoomFmTest.call("room/open", "uid=" + ada + "&type=3&title=Ada+Lounge");
        RoomPlayTest.leaveRoom();
        AVRoomActivity room = ownRoomScreen(server, RechargeTest.namedMain(server, "13800138036", "Bob"));
        TestHost.tap(room.findViewById(R.id.room_more));
        ImChatTest.settle(room.getWindow().getDecorView());
        TestHost.waitUntil(() -> TestHost.text(room).contains("Ada Lounge"));
        RoomAdminTest.tapText(room.getWindow().getDecorView(), "Ada Lounge");
        // The room screen started from the drawer must carry Ada's uid as its room_uid extra.
        assertEquals(ada, HomeTest.waitForStartOf(room, AVRoomActivity.class).getLongExtra("room_uid", 0));
    }

    static AVRoomActivity ownRoomScreen(ApiServer server, MainActivity main) {
        // Picks the play "闲聊" with room type 3.
        return ownRoomScreen(server, main, "闲聊", 3);
    }

    /**
     * Opens the account's own room as the Me tab's "my room" does: the play of that name (of that room type) chosen in
     * the dialog the app offers for a room not yet open, then the room screen that the app starts.
     */
    static AVRoomActivity ownRoomScreen(ApiServer server, MainActivity main, String play, int roomType) {
        // Closes any dialog left from earlier steps before the Me tab is used.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.drainStarted(main);
        // The tag id is the room type followed by "1": type 3 gives "31", type 12 gives "121".
        server.addRoomPlayTag("聊天", roomType + "1", play, roomType);
        main.onTabClick(4);
        TestHost.waitUntil(() -> meTab(main) != null && meTab(main).isResumed());
        // the login's landing may turn the main screen to its first tab (whenever its wallet answer lands): the user
        // taps the Me tab again until the Me page stays shown
        View opener = meTab(main).requireView().findViewById(R.id.me_item_room);
        // One-element arrays let the wait lambda update them. again holds the earliest time for
        // the next tap on the Me tab; shown holds when the opener was first seen in place.
        long[] again = {0}, shown = {0};
        TestHost.waitUntil(() -> {
            ImChatTest.settle(main.getWindow().getDecorView());
            int[] at = new int[2];
            opener.getLocationInWindow(at);
            // The opener counts as shown only while its x position in the window lies in [0,
            // 1080).
            boolean on = at[0] >= 0 && at[0] < 1080;
            long now = System.currentTimeMillis();
            // Retaps at most once every 2000 ms, so the tab switch gets time to settle between
            // taps.
            if (!on && now > again[0]) {
                again[0] = now + 2000;
                TestHost.tap(main.findViewById(R.id.main_me_tab));
            }
            // Resets to 0 whenever the opener is off. The first time it is on, this stores the
            // time; after that it keeps that start time.
            shown[0] = !on ? 0 : shown[0] == 0 ? now : shown[0];
            // The wait ends only after the opener has stayed in place for over 1500 ms. For
            // example, if it was first seen at t=10000, a check at t=11600 returns true.
            return on && now - shown[0] > 1500;
        });
        TestHost.tap(opener);
        // Waits for the dialog itself and for its list to contain the requested play.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChooseRoomDialog
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(play));
        View plays = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestHost.show("ChooseRoomDialog", plays);
        RoomAdminTest.tapText(plays, play);

        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        // The room is usable only once both its main fragment is attached and the current room
        // info is set.
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) != null
                && AvRoomDataManager.get().mCurrentRoomInfo != null);
        return TestHost.show(room);
    }

    /**
     * Returns the first MeFragment among the main screen's fragments, or null when the Me page is
     * not created yet.
     */
    static MeFragment meTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        return null;
    }
}
