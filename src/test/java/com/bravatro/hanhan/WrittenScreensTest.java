/*
 * Drives the app's own screens under Robolectric against a local ApiServer, and each test logs in
 * its own phone number through RechargeTest.loggedInMain before reaching a screen the way a user
 * would. The screens reached are a wallet link, the dialogs shown after login, the messages tab,
 * room entry and a circle post. The server is shared by the whole class, so its certification type
 * and seven check-in rewards are set once and every account sees them. RechargeTest.closeOpened
 * runs after each test, and dialogs are looked up through Robolectric's ShadowDialog registry.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.home.fragment.MsgRootFragment;
import com.bravatro.hanhan.home.weight.SignInDialog;
import com.bravatro.hanhan.home.weight.TeenagerModeDialog;
import com.bravatro.hanhan.ui.setting.TeenagerModeActivity;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.hanhan.ui.webview.JSInterfaceDd;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.UriProvider;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.fragment.CircleDetailFragment;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.user.UserModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** The screens this project wrote, each opened from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class WrittenScreensTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        // The room-entry test waits until the client reports this same certification type before
        // it enters a room.
        server.setCertificationType(CertificationModel.CER_TYPE_GUIDE);
        // Rewards grow by ten a day, so day 1 pays 10 and day 7 pays 70 plus the headwear item,
        // while the other days carry an empty item name; the sign-in toast expects the day-1
        // amount of 10.
        for (int day = 1; day <= 7; day++) {
            server.addCheckInReward(day * 10, day == 7 ? "headwear" : "");
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeMain() {
        RechargeTest.closeOpened();
    }

    @Test
    public void walletAgreementOpensWebViewWithItsUrlAndTheJsBridges() {
        MyWalletActivity wallet = RechargeTest.openWallet(RechargeTest.loggedInMain(server, "13800138011")).get();
        TestHost.tap(wallet.findViewById(R.id.tv_agreement));
        // Robolectric only records the started intent, so the web screen is built from that
        // captured intent to check what it loaded.
        Intent open = TestHost.waitForStart(wallet);
        assertEquals(CommonWebViewActivity.class.getName(), open.getComponent().getClassName());
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        // The agreement link must load the charge URL and register both JS bridge objects under
        // the names the page calls.
        assertEquals(UriProvider.getCharge(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("androidJsObj") instanceof JSInterface);
        assertTrue(shadowOf(webView).getJavascriptInterface("androidJsObjDd") instanceof JSInterfaceDd);
    }

    @Test
    public void loginShowsSignInDialogWithTheServersDaysAndClaimsToday() {
        MainActivity main = RechargeTest.loggedInMain(server, "13800138012");
        SignInDialog signIn = waitForDialog(SignInDialog.class);
        TestHost.show("sign-in", signIn.getWindow().getDecorView());
        // A new account starts at a streak of 0; tapping OK updates the same dialog in place to 1,
        // which is why the wait reads the same decor view.
        assertTrue(TestHost.text(signIn.getWindow().getDecorView()).contains("已连续签到0天"));

        TestHost.tap(signIn.findViewById(R.id.tv_ok));
        TestHost.waitUntil(() -> TestHost.text(signIn.getWindow().getDecorView()).contains("已连续签到1天"));
        assertEquals("签到成功，获得红钻+10", ShadowToast.getTextOfLatestToast());

        // Checked in today: the next login does not offer it again.
        settle();
        // Dismissing every shown dialog means findDialog below can only match a sign-in dialog
        // opened by the second login.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        // The same number logs in again; its check-in for today is already recorded, so after
        // settling no showing SignInDialog is expected.
        RechargeTest.loggedInMain(server, "13800138012");
        settle();
        assertNull(findDialog(SignInDialog.class));
    }

    @Test
    public void firstLoginShowsTeenagerNoticeThatOpensTeenagerMode() {
        MainActivity main = RechargeTest.loggedInMain(server, "13800138013");
        TeenagerModeDialog notice = waitForDialog(TeenagerModeDialog.class);
        // Tapping open must both start TeenagerModeActivity and dismiss the notice.
        TestHost.tap(notice.findViewById(R.id.tv_open));
        assertNotNull(HomeTest.waitForStartOf(main, TeenagerModeActivity.class));
        assertTrue(!notice.isShowing());
    }

    @Test
    public void messagesTabShowsConversationsAndContactsPages() {
        MainActivity main = RechargeTest.loggedInMain(server, "13800138014");
        settle();
        // Index 3 is the messages tab; the wait needs both the pager position and a resumed
        // MsgRootFragment, because requireView only succeeds once the fragment has its view.
        main.onTabClick(3);
        TestHost.waitUntil(() -> main.vp2.getCurrentItem() == 3 && messagesTab(main) != null
                && messagesTab(main).isResumed());
        View tab = messagesTab(main).requireView();
        ViewPager pages = tab.findViewById(R.id.vp_msg_root);
        // The inner pager opens on page 0, and tapping the contacts row moves it to page 1.
        assertEquals(0, pages.getCurrentItem());
        TestHost.tap(tab.findViewById(R.id.contactLL));
        assertEquals(1, pages.getCurrentItem());
        TestHost.show("messages", tab);
    }

    @Test
    public void enteringARoomUncertifiedPromptsAndOkOpensTheRealNamePage() {
        MainActivity main = RechargeTest.loggedInMain(server, "13800138015");
        // Entry waits until the cached user and the guide certification type have both arrived
        // from the server.
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo() != null
                && CertificationModel.get().getCertificationType() == CertificationModel.CER_TYPE_GUIDE);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        // The target is the room of the uid one above the current user's, so it is not the user's
        // own room; the prompt is read with getLatestDialog without waiting, so it must already be
        // showing when enterRoom returns.
        EnterRoomUtil.get().enterRoom(main, AuthModel.get().getCurrentUid() + 1, 2, 15, -1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(TestHost.text(prompt.getWindow().getDecorView())
                .contains(main.getString(R.string.tips_need_to_certification)));
        TestHost.tap(prompt.findViewById(R.id.btn_ok));
        Intent web = HomeTest.waitForStartOf(main, CommonWebViewActivity.class);
        // OK must open the web screen with the real-name page passed as the url extra.
        assertEquals(UriProvider.getMengshengRealNamePage(), web.getStringExtra("url"));
    }

    @Test
    public void tappingAPostInTheCircleListOpensItsDetail() {
        // The moment is added before login, so the recommended list can already hold it when the
        // circle tab loads.
        String id = server.addMoment("poster", "first post here");
        MainActivity main = RechargeTest.loggedInMain(server, "13800138016");
        // Index 2 is the circle tab; its recommended sub-tab is found and tapped by its label
        // text.
        main.onTabClick(2);
        TestHost.waitUntil(() -> TestHost.text(main).contains("推荐"));
        ImChatTest.tapText(main.getWindow().getDecorView(), "推荐");
        TestHost.waitUntil(() -> TestHost.text(main).contains("first post here"));
        ImChatTest.tapText(main.getWindow().getDecorView(), "first post here");
        Intent open = HomeTest.waitForStartOf(main, CircleDetailActivity.class);
        // The detail intent must carry the id that addMoment returned, under the key the detail
        // fragment reads.
        assertEquals(id, open.getStringExtra(CircleDetailFragment.Companion.getME_CIRCLE()));
        // the list refreshes the tapped row 500 ms after the tap, while the detail screen comes up on a device
        RoomAdminTest.idle(1000);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, open).setup().get();
        TestHost.waitUntil(() -> TestHost.text(detail).contains("first post here"));
        TestHost.show(detail);
    }

    /**
     * Returns the first MsgRootFragment in the activity's fragment manager, or null before the
     * messages tab has been created.
     */
    private static MsgRootFragment messagesTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgRootFragment) {
                return (MsgRootFragment) fragment;
            }
        }
        return null;
    }

    /** Lets the one-second delayed checks after a login run. */
    private static void settle() {
        // Waits on wall-clock time for three seconds, which is longer than the one-second checks,
        // using a condition that only turns true once the deadline has passed.
        long end = System.currentTimeMillis() + 3000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Blocks until a dialog of the given type is showing, then looks it up again to return it.
     */
    static <T extends Dialog> T waitForDialog(Class<T> type) {
        TestHost.waitUntil(() -> findDialog(type) != null);
        return findDialog(type);
    }

    static <T extends Dialog> T findDialog(Class<T> type) {
        // ShadowDialog keeps dialogs after they are dismissed, so isShowing filters those out; the
        // first showing dialog of the type wins, or null if there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }
}
