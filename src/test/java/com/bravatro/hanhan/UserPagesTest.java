package com.bravatro.hanhan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.setting.VipPowerSettingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.user.PersonalLuckTreeFragment;
import com.bravatro.hanhan.user.widget.LuckyTreeTipsDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.user.UserModel;

import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** A user's own pages beyond the profile: VIP privileges, gift wall, relations, decorations. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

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
    public void vipCentreOpensAtTheAccountsLevelAndItsRechargeBridgeOpensThePurse() {
        MainActivity main = RechargeTest.namedMain(server, "13920000022", "Pia");
        server.setVipLevel("13920000022", 3);
        // the app refetches its profile, as it does on coming back from the VIP page
        UserModel.get().updateCurrentUserInfo().subscribe((u, e) -> { });
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo().getUserVipInfo() != null);
        MainActivity again = main;
        View me = meTab(again);
        me.findViewById(R.id.cl_vip).performClick();
        CommonWebViewActivity page = RechargeTest.openStarted(again, CommonWebViewActivity.class);
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl(), shadowOf(webView(page)).getLastLoadedUrl().endsWith("#/vip?level=3"));

        // the page's buy button, short of gold, calls the bridge that opens the purse
        bridge(page).openChargePage();
        assertEquals(MyWalletActivity.class.getName(), TestHost.waitForStart(page).getComponent().getClassName());
    }

    @Test
    public void realNamePageOpensFromSettingsAndItsFaceCheckHereCertifiesNobody() {
        MainActivity main = RechargeTest.namedMain(server, "13920000023", "Quin");
        View me = meTab(main);
        me.findViewById(R.id.me_item_setting).performClick();
        SettingActivity settings = RechargeTest.openStarted(main, SettingActivity.class);
        TextView auth = settings.findViewById(R.id.tv_auth);
        TestHost.waitUntil(() -> "为保障资金安全，需进行人脸验证".contentEquals(auth.getHint()));

        settings.findViewById(R.id.rl_auth).performClick();
        CommonWebViewActivity page = RechargeTest.openStarted(settings, CommonWebViewActivity.class);
        assertEquals(UriProvider.getMengshengRealNamePage(), shadowOf(webView(page)).getLastLoadedUrl());
        // the page's face check: without its token it is refused, with one the check here does not pass
        bridge(page).openFaceLiveness("{}");
        assertEquals("缺少参数", ShadowToast.getTextOfLatestToast());
        bridge(page).openFaceLiveness("{\"token\":\"vt1\"}");
        HomeTest.idle(500);
        assertFalse(UserModel.get().getCacheLoginUserInfo().isCertified());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anotherUsersPageInvitesHerToPlantALuckyTree() {
        RechargeTest.namedMain(server, "13920000024", "Tia");
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MainActivity main = RechargeTest.namedMain(server, "13920000025", "Uwe");
        long uwe = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        PersonalHomePageActivity page = foundUsersPage(main, "Tia");
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        TestHost.waitUntil(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(3);
        PersonalLuckTreeFragment tree = find(page.getSupportFragmentManager(), PersonalLuckTreeFragment.class);
        TestHost.waitUntil(() -> TestHost.text(tree.requireView()).contains("Ta还没有合种的幸运树"));

        tree.getFooterViewBindingOther().ivTouch.performClick();
        TestHost.waitUntil(() -> find(tree.getChildFragmentManager(), LuckyTreeTipsDialogFragment.class) != null);
        assertEquals(java.util.List.of(uwe), server.home.luckyTreeInvitesOf("13920000024"));
    }

    /** Finds the user of that nick through the home tab's search and opens her page from the found row. */
    static PersonalHomePageActivity foundUsersPage(MainActivity main, String nick) {
        View home = HomeTest.homeTab(main);
        RechargeTest.drainStarted(main);
        home.findViewById(R.id.search_ll).performClick();
        HomeSearchActivity search = RechargeTest.openStarted(main, HomeSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.search_edit)).setText(nick);
        search.findViewById(R.id.tv_search).performClick();
        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1);
        View users = HomeTest.fragment(search, SearchUserFragment.class).requireView();
        TestHost.waitUntil(() -> TestHost.text(users).contains(nick));
        RechargeTest.drainStarted(search);
        HomeTest.clickLast(users, nick);
        PersonalHomePageActivity page = RechargeTest.openStarted(search, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(page).contains(nick));
        return page;
    }

    static <F extends androidx.fragment.app.Fragment> F find(androidx.fragment.app.FragmentManager manager, Class<F> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            F inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static View meTab(MainActivity main) {
        main.onTabClick(4);
        TestHost.waitUntil(() -> RoomScreenTest.meTab(main) != null && RoomScreenTest.meTab(main).isResumed());
        RechargeTest.drainStarted(main);
        return RoomScreenTest.meTab(main).requireView();
    }

    static WebView webView(CommonWebViewActivity page) {
        return page.findViewById(R.id.webview);
    }

    /** The bridge the page calls (androidJsObj), as the page's script would. */
    static JSInterface bridge(CommonWebViewActivity page) {
        return (JSInterface) shadowOf(webView(page)).getJavascriptInterface("androidJsObj");
    }

    @Test
    public void vipTwoHidesItsIdButMayNotClearItsCharm() {
        MainActivity main = RechargeTest.namedMain(server, "13920000021", "Nia");
        server.setVipLevel("13920000021", 2);
        main.onTabClick(4);
        TestHost.waitUntil(() -> RoomScreenTest.meTab(main) != null && RoomScreenTest.meTab(main).isResumed());
        RechargeTest.drainStarted(main);
        RoomScreenTest.meTab(main).requireView().findViewById(R.id.me_item_setting).performClick();
        SettingActivity settings = RechargeTest.openStarted(main, SettingActivity.class);
        settings.findViewById(R.id.vip_setting).performClick();
        VipPowerSettingActivity vip = RechargeTest.openStarted(settings, VipPowerSettingActivity.class);
        UserEditTest.idle(1000);

        CompoundButton hideId = vip.findViewById(R.id.hide_id_switch);
        hideId.setChecked(true);
        TestHost.waitUntil(() -> UserEditTest.fetchedProfile().isHideUserId());
        assertTrue(hideId.isChecked());

        // clearing charm takes VIP 3: the app offers the VIP page instead
        RechargeTest.drainStarted(vip);
        vip.findViewById(R.id.cl_clear_user_charm).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(TestHost.text(offer.getWindow().getDecorView()).contains("VIP"));
        assertFalse(org.robolectric.Shadows.shadowOf(vip).getNextStartedActivity() != null);
    }
}
