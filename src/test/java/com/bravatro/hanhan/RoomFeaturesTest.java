package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;

import standin.ApiServer;

/** What the room screen offers the account in it: the check-in, the headline, red packets, ranks. */
@RunWith(RobolectricTestRunner.class)
public class RoomFeaturesTest {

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
    public void checkInPaysItsPrizeOnlyAfterTheStay() throws Exception {
        server.room.addRoomCheckIn("stay8", 8, "金币", 50);
        MainActivity main = RechargeTest.namedMain(server, "13800138201", "Gus");
        long uid = AuthModel.get().getCurrentUid();
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // the server counts the stay in real time, which the looper's clock doesn't follow
        long entered = Instant.now().toEpochMilli();
        View screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
        View checkIn = screen.findViewById(R.id.fl_checkin_view);
        TextView timer = screen.findViewById(R.id.tv_checkin_timer);
        TestHost.waitUntil(checkIn::isShown);
        // the app's own countdown runs out before the stay the server counts: the server refuses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        TestHost.waitUntil(() -> "领取".contentEquals(timer.getText()));
        checkIn.performClick();
        TestHost.waitUntil(() -> "打卡时长未达到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取", timer.getText().toString());
        assertTrue(server.room.checkInAwards.isEmpty());

        Thread.sleep(Math.max(0, entered + 8200 - Instant.now().toEpochMilli()));
        checkIn.performClick();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomCheckInDialog);
        Dialog award = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(award.getWindow().getDecorView()).contains("金币 ×50"));
        assertEquals("已领取", timer.getText().toString());
        assertEquals(1, server.room.checkInAwards.size());
        assertEquals(uid, server.room.checkInAwards.get(0).get("uid"));
    }
}
