package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.widget.RoomInputPwdDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.tordarel.utils.codec.DESUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** A second account in another's voice room: entering, minimising and leaving, a locked room, favouriting it. */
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
    public void guestEntersMinimisesAndLeavesAndTheServerCountsThem() {
        long ownerUid = ownerOpensAndLeaves("13800138101", "Ada");
        MainActivity main = RechargeTest.namedMain(server, "13800138102", "Ben");
        long uid = AuthModel.get().getCurrentUid();
        AVRoomActivity room = guestEnters(main, ownerUid);
        assertTrue(TestHost.text(room).contains("Ada的房间"));
        assertTrue(server.room.membersOf(ownerUid).contains(uid));

        // minimised, the account stays in the room
        room.findViewById(R.id.iv_hide).performClick();
        assertTrue(room.isFinishing());
        assertEquals(ownerUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue(server.room.membersOf(ownerUid).contains(uid));

        AVRoomActivity again = guestEnters(main, ownerUid);
        again.findViewById(R.id.iv_exit).performClick();
        TestHost.waitUntil(() -> !server.room.membersOf(ownerUid).contains(uid));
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
        pwd.findViewById(R.id.tv_sure).performClick();
        TestHost.waitUntil(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pwd.isShowing());
        assertEquals("", input.getText().toString());

        input.setText("1234");
        pwd.findViewById(R.id.tv_sure).performClick();
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo != null);
        assertEquals(ownerUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertFalse(pwd.isShowing());
        room.findViewById(R.id.iv_exit).performClick();
    }

    @Test
    public void guestFavouritesTheRoomAndItStaysFavouritedOnTheNextVisit() {
        MainActivity owner = RechargeTest.namedMain(server, "13800138105", "Eve");
        long ownerUid = AuthModel.get().getCurrentUid();
        AVRoomActivity own = RoomScreenTest.ownRoomScreen(server, owner);
        // an owner has no favourite button in the own room
        assertFalse(own.findViewById(R.id.vg_room_title_follow).isShown());
        leave(own);

        MainActivity main = RechargeTest.namedMain(server, "13800138106", "Fay");
        long uid = AuthModel.get().getCurrentUid();
        AVRoomActivity room = guestEnters(main, ownerUid);
        View follow = room.findViewById(R.id.vg_room_title_follow);
        TestHost.waitUntil(follow::isShown);
        follow.performClick();
        TestHost.waitUntil(() -> !follow.isShown());
        assertTrue(server.room.favouritesOf(uid).contains(ownerUid));
        leave(room);

        AVRoomActivity again = guestEnters(main, ownerUid);
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInInfo != null);
        assertTrue(AvRoomDataManager.get().mCurrentRoomInInfo.isFavor());
        assertFalse(again.findViewById(R.id.vg_room_title_follow).isShown());
        leave(again);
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
        room.findViewById(R.id.iv_exit).performClick();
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
