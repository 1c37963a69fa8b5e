/*
 * Drives the owner's own voice room through the screens it opens, against a local ApiServer that
 * one class-wide start and stop share, and closes each test's opened screens after it. One test
 * enables songs for the signed-in account, opens song ordering from the room's song button, then
 * brings a member onto a seat through the seat menu and the invite screen, which returns the
 * chosen uid to the room. The other opens a blind-date room (type 4), where the song button is
 * gone, and closes the VIP seat's explanation with a touch on its content.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomInviteActivity;
import com.bravatro.hanhan.avroom.room.blinddateroom.BlindDateRoomFragment;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.VipExplainDialog;
import com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/**
 * Screens the owner opens from the voice room: song ordering, bringing a member onto a seat, the VIP seat's
 * explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPagesTest {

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
    public void ownerOpensSongOrderingAndBringsAMemberOntoASeat() {
        MainActivity main = RechargeTest.namedMain(server, "13700000001", "Ivo");
        // Songs are enabled before the room opens; the next wait then expects the song button to
        // turn visible once the room has loaded.
        server.enableSongs(AuthModel.get().getCurrentUid());
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);

        View song = room.findViewById(R.id.fl_song);
        TestHost.waitUntil(() -> song.getVisibility() == View.VISIBLE);
        TestHost.tap(song);
        RoomSongOrderActivity songs = RechargeTest.openStarted(room, RoomSongOrderActivity.class);
        assertTrue(TestHost.text(songs).contains("点歌记录"));
        // The song screen is closed before the seat steps below, which work on the room's own
        // views.
        songs.finish();

        RecyclerView seats = ((MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        // Row 0 is the owner's seat and row 1 the first guest seat, so at least two rows must be
        // laid out before the tap.
        TestHost.waitUntil(() -> seats.getChildCount() > 1);
        TestHost.tap(seats.getChildAt(1).findViewById(R.id.up_image));
        Dialog menu = WrittenScreensTest.waitForDialog(CommonPopupDialog.class);
        RoomAdminTest.tapText(menu.getWindow().getDecorView(), room.getString(R.string.embrace_up_mic));
        RoomInviteActivity invite = RechargeTest.openStarted(room, RoomInviteActivity.class);
        assertTrue(TestHost.text(invite).contains("抱上麦"));
        // the owner, not on a seat, is offered; the choice goes back to the room
        TestHost.waitUntil(() -> TestHost.text(invite).contains("Ivo"));
        RoomAdminTest.tapText(invite.findViewById(R.id.recycler_view), "Ivo");
        assertTrue(invite.isFinishing());
        // The invite screen hands the choice back as a string uid under account; here it is the
        // owner's own uid, since the owner is not on a seat.
        assertEquals(String.valueOf(AuthModel.get().getCurrentUid()), shadowOf(invite).getResultIntent().getStringExtra("account"));
    }

    @Test
    public void blindDateOwnerTapsTheEmptyVipSeatForItsExplanation() {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13700000002", "Uma"), "相亲", 4);
        assertTrue(room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof BlindDateRoomFragment);
        // this room doesn't offer song ordering
        assertEquals(View.GONE, room.findViewById(R.id.fl_song).getVisibility());

        RecyclerView seats = ((MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        // The VIP label can come after the first rows appear, so the wait covers both the row and
        // its text.
        TestHost.waitUntil(() -> seats.getChildCount() > 0 && TestHost.text(seats.getChildAt(0)).contains("尊贵VIP"));
        View waiting = seats.getChildAt(0).findViewById(R.id.tv_wait);
        assertTrue(waiting.isShown());
        TestHost.tap(waiting);
        VipExplainDialog explained = WrittenScreensTest.waitForDialog(VipExplainDialog.class);
        // A touch on the dialog's content area dismisses it at once, so isShowing is checked with
        // no wait.
        TestHost.tap(explained.findViewById(android.R.id.content));
        assertFalse(explained.isShowing());
    }
}
