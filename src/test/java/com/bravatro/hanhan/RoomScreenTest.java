package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** Entering a voice room as a home list item does. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {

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
        TestHost.waitUntil(() -> ShadowToast.showedToast("房间已关闭或网络异常"));
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue(!AVRoomActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        AVRoomActivity room = ownRoomScreen(server, main);
        assertTrue(TestHost.text(room).contains("Noa的房间"));
        assertEquals(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertEquals("31", String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getTagId()));
    }

    /**
     * Opens the account's own room as the Me tab's "my room" does: the play chosen in the dialog the app offers for
     * a room not yet open, then the room screen that the app starts (the main screen is paused first, as the system
     * does).
     */
    static AVRoomActivity ownRoomScreen(ApiServer server, MainActivity main) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        server.addRoomPlayTag("聊天", "31", "闲聊", 3);
        main.onTabClick(4);
        TestHost.waitUntil(() -> meTab(main) != null && meTab(main).isResumed());
        meTab(main).requireView().findViewById(R.id.me_item_room).performClick();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChooseRoomDialog);
        ChooseRoomDialog plays = (ChooseRoomDialog) ShadowDialog.getLatestDialog();
        TestHost.show("ChooseRoomDialog", plays.getWindow().getDecorView());
        RecyclerView subTypes = plays.findViewById(R.id.rv_room_sub_type);
        TestHost.waitUntil(() -> subTypes.getChildCount() > 0);
        subTypes.getChildAt(0).performClick();

        Intent open = TestHost.waitForStart(main);
        assertEquals(AVRoomActivity.class.getName(), open.getComponent().getClassName());
        RechargeTest.pauseOpened();
        ActivityController<AVRoomActivity> roomScreen = Robolectric.buildActivity(AVRoomActivity.class, open).setup();
        RechargeTest.opened.add(roomScreen);
        AVRoomActivity room = roomScreen.get();
        TestHost.waitUntil(() -> room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NewHomePartyRoomFragment
                && AvRoomDataManager.get().mCurrentRoomInfo != null);
        TestHost.show(room);
        return room;
    }

    private static MeFragment meTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        return null;
    }
}
