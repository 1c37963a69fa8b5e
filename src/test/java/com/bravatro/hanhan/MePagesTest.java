/*
 * Runs the invite-reward withdrawal under Robolectric against an ApiServer started once for the
 * class. A named account with a banner, a red-packet item, a credited balance and a bound payout
 * account reaches the invite screen through the live tab's banner. Its first withdraw tap must
 * start the password-setting screen; the password is then set through UserModel as that screen
 * would. A second withdraw tap opens withdrawal, where picking an amount and confirming the notice
 * must bring up the password dialog. Screens are built and closed through RechargeTest's shared
 * list.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.fragment.live.StarLiveFragment;
import com.bravatro.hanhan.fragment.live.StarLivePartyFragment;
import com.bravatro.hanhan.ui.find.InviteAwardActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.RedPacketWithdrawActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.youth.banner.Banner;

import com.bravatro.xchat_android_core.user.UserModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiServer;

/** The invite-reward withdrawal's payment password. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {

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
        // Tears down every screen that namedMain and open registered, so none of them answers app
        // events during the next test class.
        RechargeTest.closeOpened();
    }

    @Test
    public void inviteRewardWithdrawalAsksForAPaymentPasswordFirstThenForItOnConfirming() {
        String phone = "13730000002";
        // This banner is what liveBanner waits for and taps to reach the invite screen.
        server.addMineBanner(1, "2");
        // Gives the withdrawal list a row; the wait below needs at least one child before tapping
        // the first.
        server.addRedPacketItem(7, 20);
        MainActivity main = RechargeTest.namedMain(server, phone, "Reda");
        // the code shows the withdraw button from 100 on (WalletFragmentRedbagBindingImpl.java:229)
        server.creditRedPackets(phone, 110);
        server.bindAlipay(phone, "reda@example.com", "Reda");
        InviteAwardActivity invite = open(main, liveBanner(main), InviteAwardActivity.class);
        View withdraw = invite.findViewById(R.id.img_withdraw);

        // Drops screens already started by the login so that waitForStart returns the one this tap
        // starts.
        RechargeTest.drainStarted(invite);
        TestHost.tap(withdraw);
        assertEquals(ModifyPwdActivity.class.getName(), TestHost.waitForStart(invite).getComponent().getClassName());
        // what the payment password screen does on commit
        String[] set = new String[1];
        // The profile is refetched inside the first callback, so set[0] is written only after the
        // refreshed user info arrives.
        UserModel.get().setPayPwd("135790").subscribe((s, e) -> UserModel.get()
                .requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(u -> set[0] = s));
        // Waits for the refetch and for the cached login user to report the password as bound,
        // which is what the next withdraw tap is expected to find.
        TestHost.waitUntil(() -> set[0] != null && UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd());

        // The same withdraw view is tapped again; open drains earlier starts first.
        RedPacketWithdrawActivity redPackets = open(invite, withdraw, RedPacketWithdrawActivity.class);
        RecyclerView list = redPackets.findViewById(R.id.recyclerView);
        // Rows, the bound account and a balance must all be shown before the first row is tapped.
        TestHost.waitUntil(() -> list.getChildCount() > 0 && TestHost.text(redPackets).contains("reda@example.com")
                && ((TextView) redPackets.findViewById(R.id.tv_red_num)).length() > 0);
        TestHost.tap(list.getChildAt(0));
        View confirm = redPackets.findViewById(R.id.btn_withdraw);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        TestHost.tap(confirm);
        // The notice that the confirm tap opens; its OK button leads on to the password dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        TestHost.tap(notice.findViewById(R.id.btn_ok));
        // Resumed as well as present, so that requireDialog below finds the dialog already
        // created.
        TestHost.waitUntil(() -> redPackets.getSupportFragmentManager().findFragmentByTag("PassWordFragment") != null
                && ((DialogFragment) redPackets.getSupportFragmentManager().findFragmentByTag("PassWordFragment")).isResumed());
        DialogFragment password = (DialogFragment) redPackets.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
        String shown = TestHost.text(password.requireDialog().getWindow().getDecorView());
        TestHost.show("PassWordFragment", password.requireDialog().getWindow().getDecorView());
        // A digit and the delete key must show; the shown text becomes the failure message.
        assertTrue(shown, shown.contains("0") && shown.contains("删除"));
    }

    /** The first banner of the live tab's party page once the server's banners show. */
    private static View liveBanner(MainActivity main) {
        // A one-element array because the lambda can only capture effectively final locals.
        StarLivePartyFragment[] party = new StarLivePartyFragment[1];
        main.onTabClick(1);
        TestHost.waitUntil(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof StarLiveFragment && tab.isResumed()) {
                    for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                        if (fragment instanceof StarLivePartyFragment && fragment.isResumed()) {
                            // If several resumed party fragments match, the last one found is
                            // kept.
                            party[0] = (StarLivePartyFragment) fragment;
                        }
                    }
                }
            }
            return party[0] != null;
        });
        Banner<?, ?> banner = party[0].requireView().findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TestHost.waitUntil(() -> banner.getRealCount() > 0 && pages.getChildCount() > 0);
        // the login's landing may have turned the main screen to its first tab: the user taps the live tab again
        TestHost.tap(main.findViewById(R.id.main_live_tab));
        ImChatTest.settle(pages);
        // The current page's item view is used, so the tap lands on the banner the user sees.
        return pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView;
    }

    /** Taps the view and builds the screen that the app starts from the opener. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> cls) {
        // Clearing earlier starts first means openStarted sees only the screen this tap starts.
        RechargeTest.drainStarted(from);
        TestHost.tap(tap);
        return RechargeTest.openStarted(from, cls);
    }
}
