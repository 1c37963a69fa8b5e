package com.bravatro.hanhan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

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
    public void enteringARoomNotOpenedSaysItIsClosedAndOpensNothing() {
        MainActivity main = loggedInAs("13800138034", "Noa");
        EnterRoomUtil.get().enterRoom(main, AuthModel.get().getCurrentUid(), 0, 26, -1);
        TestHost.waitUntil(() -> ShadowToast.showedToast("房间已关闭或网络异常"));
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue(!AVRoomActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /** Logs in through the app's start and gives the account the nick the app asks a new user for. */
    private static MainActivity loggedInAs(String phone, String nick) {
        MainActivity main = RechargeTest.loggedInMain(server, phone);
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUid() == AuthModel.get().getCurrentUid());
        UserInfo me = UserModel.get().getCacheLoginUserInfo();
        me.setNick(nick);
        UserModel.get().requestCompleteUserInfo(me, null, null, null, null, null);
        TestHost.waitUntil(() -> nick.equals(UserModel.get().getCacheLoginUserInfo().getNick()));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        return main;
    }
}
