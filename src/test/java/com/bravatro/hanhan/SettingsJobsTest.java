/*
 * Robolectric tests that log in accounts against a local API server, open settings screens from
 * the Me tab, and check both what the screens show and what the server records (passwords, push
 * switches, feedback, cancellation, shielded authors). One server is started for the whole class
 * and stopped after it, and every test closes the screens it opened. The static `main` is written
 * by `meItem` on each login and read by `settings`, by the customer-service test and by the logout
 * test, so a helper that logs in must run before anything that uses `main`. Most steps go through
 * `open`, which clears earlier starts and toasts, taps an opener and returns the screen that tap
 * launched.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.home.fragment.MeFragment;
import com.bravatro.hanhan.ui.login.ForgetPswActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.login.LogoutActivity;
import com.bravatro.hanhan.ui.login.LogoutApplyActivity;
import com.bravatro.hanhan.ui.login.LogoutCodeActivity;
import com.bravatro.hanhan.ui.setting.AccountAndSafeActivity;
import com.bravatro.hanhan.ui.setting.FeedbackActivity;
import com.bravatro.hanhan.ui.setting.FluencyModeActivity;
import com.bravatro.hanhan.ui.setting.LabActivity;
import com.bravatro.hanhan.ui.setting.LabDetailActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.setting.NotifySettingActivity;
import com.bravatro.hanhan.ui.setting.PrivacySettingActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.setting.ShieldDynamicActivity;
import com.bravatro.hanhan.ui.setting.TeenagerModeActivity;
import com.bravatro.hanhan.ui.setting.TeenagerPwdActivity;
import com.bravatro.hanhan.ui.setting.VerifyPhoneActivity;
import com.bravatro.hanhan.ui.user.AboutActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.hanhan.ui.webview.JSInterfaceDd;
import com.bravatro.hanhan.ui.widget.SuperEditText;
import com.bravatro.hanhan.user.activity.AccountManagerActivity;
import com.bravatro.hanhan.user.viewmodel.AccountVm;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.dratavan.cutesound.ui.widget.verification.VerificationCodeView;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.tordarel.utils.codec.DESUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.ApiServer;

/** Settings from the Me tab: account and safety, password reset, privacy, notifications, teenager mode, feedback, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Shared by every test; the assertions read the accounts' server-side state from it rather
     * than from the client.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test, since every helper that logs in talks to it.
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stopped only after the last test, so accounts made by earlier tests stay on it for the
        // whole class.
        server.stop();
    }

    @After
    public void close() {
        // Closes every screen the test opened, so the next test's login does not find stale
        // activities in front of it.
        RechargeTest.closeOpened();
    }

    @Test
    public void loginPasswordIsSetFromAccountAndSafetyOnceBothEntriesMatch() {
        // A fresh account has no login password, so the login-password row goes straight to the
        // set-password screen.
        String phone = "13700119001";
        AccountAndSafeActivity safety = open(settings(phone, "Pwd"), R.id.rly_account_safe, AccountAndSafeActivity.class);
        ModifyPwdActivity modify = open(safety, R.id.rly_login_pwd, ModifyPwdActivity.class);
        assertTrue(TestHost.text(modify).contains("设置登录密码"));

        // Each `type` clears the toasts first, so the mismatch toast checked below can only come
        // from this commit.
        type(modify, R.id.ed_pwd, "abc147258");
        type(modify, R.id.ed_sure_pwd, "abc147259");
        TestHost.tap(modify.findViewById(R.id.btn_commit));
        assertTrue(ShadowToast.showedToast("两次输入的密码不一致"));
        // The mismatched confirmation must not have reached the server as the new password.
        assertFalse(server.login.passwordIs(phone, DESUtils.DESAndBase64("abc147259")));

        // Only the confirmation is retyped; the first box keeps the value typed above, so both now
        // match.
        type(modify, R.id.ed_sure_pwd, "abc147258");
        TestHost.tap(modify.findViewById(R.id.btn_commit));
        TestHost.waitUntil(modify::isFinishing);
        assertTrue(server.login.passwordIs(phone, DESUtils.DESAndBase64("abc147258")));
        // Read after the screen finished, showing that the cached profile was refreshed and not
        // just the server.
        assertTrue(UserModel.get().getCacheLoginUserInfo().isBindPasswd());
    }

    @Test
    public void aLoginPasswordTypedWithATrailingSpaceIsSetAsTheLoginScreenReadsIt() {
        String phone = "13700119017";
        AccountAndSafeActivity safety = open(settings(phone, "Spaced"), R.id.rly_account_safe, AccountAndSafeActivity.class);
        ModifyPwdActivity modify = open(safety, R.id.rly_login_pwd, ModifyPwdActivity.class);
        type(modify, R.id.ed_pwd, "abc147258 ");
        type(modify, R.id.ed_sure_pwd, "abc147258 ");
        TestHost.tap(modify.findViewById(R.id.btn_commit));
        TestHost.waitUntil(modify::isFinishing);
        // Typed with a trailing space, yet the server holds the encoding of the same password
        // without it, which is the form the login screen sends.
        assertTrue(server.login.passwordIs(phone, DESUtils.DESAndBase64("abc147258")));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToTheAccountsOwnPhone() {
        String phone = "13700119002";
        SettingActivity settings = settings(phone, "Forget");
        // Giving the account a password first makes the same row go through phone verification
        // rather than straight to the set-password screen.
        setPassword("abc147258");
        AccountAndSafeActivity safety = open(settings, R.id.rly_account_safe, AccountAndSafeActivity.class);
        VerifyPhoneActivity verify = open(safety, R.id.rly_login_pwd, VerifyPhoneActivity.class);
        TestHost.tap(verify.findViewById(R.id.btn_get_code));
        // Waits until the server has issued a code for this phone; that exact code is what gets
        // typed.
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        ModifyPwdActivity modify = open(verify, R.id.btn_next, ModifyPwdActivity.class);
        // The title differs from a first-time set, which confirms the screen knows a password
        // already exists.
        assertTrue(TestHost.text(modify).contains("修改登录密码"));

        // The reset screen asks for its own code and checks the two entries the same way the set
        // screen does.
        ForgetPswActivity forget = open(modify, R.id.btn_forget, ForgetPswActivity.class);
        TestHost.tap(forget.findViewById(R.id.btn_get_code));
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        type(forget, R.id.ed_pwd, "xyz963852");
        type(forget, R.id.ed_sure_pwd, "xyz963850");
        TestHost.tap(forget.findViewById(R.id.btn_modify));
        assertTrue(ShadowToast.showedToast("两次输入的密码不一致"));

        type(forget, R.id.ed_sure_pwd, "xyz963852");
        TestHost.tap(forget.findViewById(R.id.btn_modify));
        TestHost.waitUntil(forget::isFinishing);
        assertTrue(ShadowToast.showedToast("重置密码成功！"));
        // The server now holds the reset password, and no current-password check stood in the way.
        assertTrue(server.login.passwordIs(phone, DESUtils.DESAndBase64("xyz963852")));
    }

    @Test
    public void changingTheBoundPhoneIsRefusedToAnUncertifiedAccount() {
        AccountAndSafeActivity safety = open(settings("13700119003", "Bound"), R.id.rly_account_safe,
                AccountAndSafeActivity.class);
        // The account does have a bound phone (it logged in by phone), so the refusal below comes
        // from the real-name check and not from a missing phone.
        assertTrue(UserModel.get().getCacheLoginUserInfo().isBindPhone());
        TestHost.tap(safety.findViewById(R.id.rly_binder));
        assertTrue(ShadowToast.showedToast("当前账号尚未实名，无法修改绑定手机号"));
        // No screen was started after the refusal.
        assertNull(shadowOf(safety).getNextStartedActivity());
    }

    @Test
    public void cancellingTheAccountListsItsConditionsAndStartsCoolingWithTheSmsCode() {
        String phone = "13700119004";
        LogoutActivity notice = open(settings(phone, "Leaving"), R.id.rly_logout, LogoutActivity.class);
        // The notice page loads its terms from the configured API base URL, so the expected URL
        // follows that system property.
        assertEquals(System.getProperty("api.base.url") + "h5/modules/project/index.html#/h5Page?id=hhyylogout",
                shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadedUrl());
        // 注销 tapped before the box is ticked: nothing goes on
        TextView off = notice.findViewById(R.id.tv_off);
        assertEquals("注销", off.getText().toString());
        UserPagesTest.tap(off);
        // Gives any start triggered by the tap time to appear before asserting that there was
        // none.
        settle(500);
        assertNull(shadowOf(notice).getNextStartedActivity());
        // Ticking the acknowledgement box is what lets the same button go on.
        TestHost.tap(notice.findViewById(R.id.cb_know));
        LogoutApplyActivity apply = open(notice, R.id.tv_off, LogoutApplyActivity.class);
        // The conditions come from the server; the apply button is checked only after they have
        // loaded.
        TestHost.waitUntil(() -> TestHost.text(apply).contains("账号内无金币、钻石余额"));
        assertTrue(apply.findViewById(R.id.tv_apply).isEnabled());
        LogoutCodeActivity code = open(apply, R.id.tv_apply, LogoutCodeActivity.class);

        TestHost.tap(code.findViewById(R.id.btn_logout));
        // Without a code the request is refused locally, before any SMS has been requested.
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        TestHost.tap(code.findViewById(R.id.btn_get_code));
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        TestHost.tap(code.findViewById(R.id.btn_logout));
        // Confirms the last prompt; the account is then logged out (uid 0) and the server marks it
        // as cancelling.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        TestHost.waitUntil(() -> AuthModel.get().getCurrentUid() == 0);
        assertTrue(server.login.cancelling(phone));
    }

    @Test
    public void theTitleBarsBackClosesEachAccountCancelScreenAndTheTeenagerPassword() {
        String phone = "13700119015";
        SettingActivity settings = settings(phone, "Staying");
        LogoutActivity notice = open(settings, R.id.rly_logout, LogoutActivity.class);
        TestHost.tap(notice.findViewById(R.id.cb_know));
        LogoutApplyActivity apply = open(notice, R.id.tv_off, LogoutApplyActivity.class);
        TestHost.waitUntil(() -> TestHost.text(apply).contains("账号内无金币、钻石余额"));
        LogoutCodeActivity code = open(apply, R.id.tv_apply, LogoutCodeActivity.class);
        // Closed from the top down (code, apply, notice), the order a user backs out in; each
        // title-bar back finishes only its own screen.
        for (Activity screen : new Activity[]{code, apply, notice}) {
            assertTrue(TestHost.text(screen).contains("账号注销"));
            RoomAdminTest.tapText(screen.findViewById(R.id.title_bar), "返回");
            assertTrue(screen.isFinishing());
        }
        // Backing out at any step leaves the account not cancelling on the server.
        assertFalse(server.login.cancelling(phone));

        TeenagerModeActivity mode = open(settings, R.id.tv_teenager_model, TeenagerModeActivity.class);
        TeenagerPwdActivity pwd = open(mode, R.id.tv_open, TeenagerPwdActivity.class);
        assertTrue(TestHost.text(pwd).contains("青少年模式"));
        RoomAdminTest.tapText(pwd.findViewById(R.id.title_bar), "返回");
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void privacyHidesTheLocationOnceConfirmedAndTakesAnAuthorOffTheShieldList() {
        String phone = "13700119005";
        PrivacySettingActivity privacy = open(settings(phone, "Nearby"), R.id.rly_privacy_setting,
                PrivacySettingActivity.class);
        CompoundButton location = privacy.findViewById(R.id.location_switch);
        // The switch starts on because the server shows the location by default; the wait lets the
        // screen load that state.
        TestHost.waitUntil(location::isChecked);

        TestHost.tap(location);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        // Cancelling the confirmation must leave both the switch and the server unchanged, so this
        // waits before checking both.
        settle(500);
        assertTrue(location.isChecked());
        assertTrue(server.login.locationShown(phone));

        TestHost.tap(location);
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> !server.login.locationShown(phone));

        // an author shielded from the circle feed, as its menu does
        String[] shielded = new String[1];
        // Calls the same view-model method the circle feed's menu calls, with a newly added
        // author's uid; the callback stores the result so the wait can see it.
        new CircleListVm<>().shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                server.addUser("Noisy")).subscribe((done, e) -> shielded[0] = done);
        TestHost.waitUntil(() -> shielded[0] != null);
        ShieldDynamicActivity list = open(privacy, R.id.rly_shield_list, ShieldDynamicActivity.class);
        RecyclerView authors = list.findViewById(R.id.rv_shield_list);
        // Requires exactly one row, both in the adapter and laid out, so the first child is that
        // author's row.
        TestHost.waitUntil(() -> authors.getAdapter().getItemCount() == 1 && authors.getChildCount() == 1);
        TestHost.tap(authors.getChildAt(0).findViewById(R.id.tv_remove_shield));
        TestHost.waitUntil(() -> ShadowToast.showedToast("解除成功"));
        assertTrue(server.login.shieldedAuthors(phone).isEmpty());
    }

    @Test
    public void followNotificationsAreSwitchedOffOnTheServer() {
        String phone = "13700119006";
        NotifySettingActivity notify = open(settings(phone, "Quiet"), R.id.rly_notify_setting, NotifySettingActivity.class);
        CompoundButton follow = notify.findViewById(R.id.hide_attention_switch);
        TestHost.waitUntil(follow::isChecked);

        // Taps the row around the switch rather than the switch itself; the row is what sends the
        // change to the server.
        TestHost.tap(notify.findViewById(R.id.attention_view));
        TestHost.waitUntil(() -> ShadowToast.showedToast("修改成功"));
        assertFalse(follow.isChecked());
        // Only the follow push is turned off; the comment push keeps its value, so the request
        // carries each switch separately.
        Map<String, Object> saved = server.login.pushSwitches(phone);
        assertEquals(false, saved.get("followPush"));
        assertEquals(true, saved.get("commentPush"));
    }

    @Test
    public void teenagerModeOpensWithAPasswordEnteredTwiceAlikeAndClosesWithIt() {
        String phone = "13700119007";
        TeenagerModeActivity mode = open(settings(phone, "Teen"), R.id.tv_teenager_model, TeenagerModeActivity.class);
        assertTrue(TestHost.text(mode).contains("青少年模式-未开启"));
        TeenagerPwdActivity pwd = open(mode, R.id.tv_open, TeenagerPwdActivity.class);
        // The code view takes its digits through a proxy field; filling it with four digits
        // completes one entry.
        EditText digits = ((VerificationCodeView) pwd.findViewById(R.id.et_pwd)).getProxyEt();

        digits.setText("2580");
        // A second entry that differs gives the mismatch toast; the next entry is still compared
        // against the first, so retyping it opens the mode.
        digits.setText("2581");
        assertTrue(ShadowToast.showedToast("两次密码不一致"));
        digits.setText("2580");
        TestHost.waitUntil(() -> ShadowToast.showedToast("开启成功"));
        // Opening sets the cached profile's mode to 1 straight away.
        assertEquals(1, UserModel.get().getCacheLoginUserInfo().getSecurityMode());
        TestHost.waitUntil(pwd::isFinishing);

        // The mode screen sat under the password screen; resuming it makes it re-read the state
        // and show the mode as on.
        resume(mode);
        assertTrue(TestHost.text(mode).contains("青少年模式-已开启"));
        TeenagerPwdActivity close = open(mode, R.id.tv_open, TeenagerPwdActivity.class);
        EditText again = ((VerificationCodeView) close.findViewById(R.id.et_pwd)).getProxyEt();
        again.setText("1470");
        TestHost.waitUntil(() -> ShadowToast.showedToast("密码错误"));
        // Cleared first so the proxy field holds only the four new digits when they are checked.
        again.setText("");
        again.setText("2580");
        TestHost.waitUntil(() -> ShadowToast.showedToast("关闭成功"));
        // Closing is confirmed through a fresh profile fetch, after which the mode reads 2.
        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe((u, e) -> { });
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 2);
    }

    /** Brings a screen opened earlier back to the front, as the system does when the screen above it finishes. */
    private static void resume(Activity screen) {
        // Only screens started through the shared controller list can be resumed here; a screen
        // not in it is left alone.
        for (org.robolectric.android.controller.ActivityController<?> controller : RechargeTest.opened) {
            if (controller.get() == screen) {
                controller.resume();
            }
        }
    }

    @Test
    public void feedbackFromAboutNeedsAContactAndIsKeptByTheServer() {
        AboutActivity about = open(settings("13700119008", "Helpful"), R.id.rly_update, AboutActivity.class);
        FeedbackActivity feedback = open(about, R.id.tv_chrge, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("the room list is empty");
        View titleBar = feedback.findViewById(R.id.title_bar);

        // Submitting with a description but no contact sends nothing, so the server's feedback
        // list stays empty.
        RoomAdminTest.tapText(titleBar, "提交");
        settle(500);
        assertTrue(server.login.feedback().isEmpty());

        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("helpful@example.com");
        RoomAdminTest.tapText(titleBar, "提交");
        TestHost.waitUntil(feedback::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // Both the description and the contact reach the server as separate fields of one entry.
        assertEquals("the room list is empty", server.login.feedback().get(0).get("feedbackDesc"));
        assertEquals("helpful@example.com", server.login.feedback().get(0).get("contact"));
    }

    @Test
    public void uploadingTheLogsSaysTheyFailedWhenTheImLogsCannotBeZipped() {
        AboutActivity about = open(settings("13700119018", "Logged"), R.id.rly_update, AboutActivity.class);
        // Clears the app's stored click time so this tap is taken as a fresh click.
        ViewUtils.resetClickTime();
        TestHost.tap(about.findViewById(R.id.tv_log));
        TestHost.waitUntil(() -> ShadowToast.showedToast("上传失败"));
        // Only the failure toast appears; no success toast is shown alongside it.
        assertFalse(ShadowToast.showedToast("上传成功"));
    }

    @Test
    public void customerServiceFromFeedbackAndHelpStaysWithItsChatUntilTheSessionIsEnded() {
        // `meItem` logs in and sets the static `main` that the next line opens from.
        View help = meItem("13700119015", "Served", R.id.me_item_about);
        AboutActivity about = open(main, help, AboutActivity.class);
        CustomerServiceActivity service = open(about, R.id.tv_link_cs, CustomerServiceActivity.class);
        // Waits until the chat content has loaded into the container; the screen must still be
        // open then.
        TestHost.waitUntil(() -> TestHost.text(service.findViewById(R.id.ll_fragment_container)).contains("替身面板"));
        assertFalse(service.isFinishing());

        RoomAdminTest.tapText(service.findViewById(R.id.title_bar), "结束会话");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(ask.getWindow().getDecorView()).contains("确定结束会话？"));
        // The confirmation dialog repeats the title-bar wording, and only its button ends the
        // session and finishes the screen.
        RoomAdminTest.tapText(ask.getWindow().getDecorView(), "结束会话");
        TestHost.waitUntil(service::isFinishing);
    }

    @Test
    public void myLevelFromTheMeGridOpensItsPageWithBothBridges() {
        MainActivity main = RechargeTest.namedMain(server, "13700119009", "Leveled");
        MeFragment me = meTab(main);
        RecyclerView grid = me.requireView().findViewById(R.id.rv_my_item);
        // the main screen came up before the login here (on a device it comes after), and its page fetch can be
        // dropped on the way: the login's wallet answer lands the main screen on its first tab (which pauses the Me
        // tab and drops its fetch); while the grid is missing the user opens the Me tab again, leaves the app and
        // comes back, which fetches again
        long[] comeBack = {System.currentTimeMillis() + 4000};
        // Polls the grid; each time 4 s pass with no adapter it retaps the Me tab and pauses and
        // resumes the main screen to fetch again. For example, with the adapter still missing at
        // 4.1 s the refetch runs and the next retry comes no sooner than 8.1 s.
        TestHost.waitUntil(() -> {
            if (grid.getAdapter() == null && System.currentTimeMillis() > comeBack[0]) {
                comeBack[0] = System.currentTimeMillis() + 4000;
                main.onTabClick(4);
                for (org.robolectric.android.controller.ActivityController<?> controller : RechargeTest.opened) {
                    if (controller.get() == main) {
                        controller.pause().resume();
                    }
                }
            }
            // Ready only once the adapter has at least one item; an empty grid keeps the wait
            // going.
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        TestHost.waitUntil(() -> TestHost.text(grid).contains("我的等级"));
        // the login's landing may have turned the main screen to its first tab: the user taps the Me tab again
        TestHost.tap(main.findViewById(R.id.main_me_tab));
        androidx.viewpager2.widget.ViewPager2 tabs = main.findViewById(R.id.mainVp);
        // Page 4 of the main pager is the Me tab, the same index that `onTabClick(4)` selects.
        TestHost.waitUntil(() -> tabs.getCurrentItem() == 4);
        UserEditTest.drawn(main);
        // Clears earlier starts so the next start read is the one from this grid tap.
        RechargeTest.drainStarted(main);
        RoomAdminTest.tapText(grid, "我的等级");
        CommonWebViewActivity web = RechargeTest.openStarted(main, CommonWebViewActivity.class);
        WebView page = web.findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The level page gets the account's uid appended to the configured level URL, and the
        // joined URL carries no doubled slash before the page path.
        assertEquals(UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid(), url);
        assertFalse(url, url.contains("//h5"));
        // The page registers both script bridges under these names.
        assertTrue(shadowOf(page).getJavascriptInterface("androidJsObj") instanceof JSInterface);
        assertTrue(shadowOf(page).getJavascriptInterface("androidJsObjDd") instanceof JSInterfaceDd);
    }

    @Test
    public void ownAccountsAreListedAndTheUserSwitchesToOne() {
        // Multi-account is turned on for the server before any account logs in.
        server.login.setMultiAccount(true);
        String second = "13700119010", third = "13700119016";
        // The other two accounts are created and given passwords first, so they can be added as
        // members of the account logged in next.
        long secondUid = accountWithPassword(second, "Second", "abc147258");
        accountWithPassword(third, "Third", "abc147259");
        SettingActivity settings = settings("13700119011", "First");
        // what the add-account page (the server's web content) sends: the other account and its password
        Object[] added = new Object[3];
        AccountVm accounts = new AccountVm();
        // Each result has its own slot, so each wait sees only its own callback; a wrong password
        // fails with the server's message.
        accounts.addAccountMember(second, DESUtils.DESAndBase64("abc147250")).subscribe((u, e) -> added[0] = e);
        TestHost.waitUntil(() -> added[0] != null);
        assertEquals("账号或密码错误", ((Throwable) added[0]).getMessage());
        accounts.addAccountMember(second, DESUtils.DESAndBase64("abc147258")).subscribe((u, e) -> added[1] = u);
        TestHost.waitUntil(() -> added[1] != null);
        accounts.addAccountMember(third, DESUtils.DESAndBase64("abc147259")).subscribe((u, e) -> added[2] = u);
        TestHost.waitUntil(() -> added[2] != null);

        View row = settings.findViewById(R.id.rly_account_manager);
        assertEquals(View.VISIBLE, row.getVisibility());
        AccountManagerActivity manager = open(settings, row, AccountManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.rv_account_list);
        TestHost.waitUntil(() -> TestHost.text(list).contains("Second"));
        // the account rows span the screen's width
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each laid-out row is as wide as the window.
            assertEquals(manager.getWindow().getDecorView().getWidth(), list.getChildAt(i).getWidth());
        }
        // the footer's row reads 添加账号 and opens the add-account page
        RechargeTest.drainStarted(manager);
        RoomAdminTest.tapText(list, "添加账号");
        assertEquals(UriProvider.getAddAccount(), HomeTest.waitForStartOf(manager, CommonWebViewActivity.class).getStringExtra("url"));
        // in 编辑 mode a sub-account's row shows 删除, whose touch unbinds it once confirmed: its row goes
        RoomAdminTest.tapText(manager.findViewById(R.id.title_bar), "编辑");
        View[] delete = new View[1];
        // In edit mode the delete icon of the Third row is captured once it is shown; the lookup
        // runs twice because the row can be rebound while waiting.
        TestHost.waitUntil(() -> CircleTest.itemOf(list, "Third", R.id.img_delete) != null
                && (delete[0] = CircleTest.itemOf(list, "Third", R.id.img_delete).findViewById(R.id.img_delete)).isShown());
        assertTrue(TestHost.text((View) delete[0].getParent()).contains("删除"));
        TestHost.tap(delete[0]);
        // Unbinding happens only after the confirmation dialog's OK.
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> !TestHost.text(list).contains("Third") && ShadowToast.showedToast("解绑成功～"));
        RoomAdminTest.tapText(manager.findViewById(R.id.title_bar), "完成");
        // Leaving edit mode first; tapping a row in normal mode switches to that account and
        // closes the manager.
        RoomAdminTest.tapText(list, "Second");
        TestHost.waitUntil(() -> AuthModel.get().getCurrentUid() == secondUid && manager.isFinishing());
        assertTrue(ShadowToast.showedToast("账户已切换～"));
    }

    @Test
    public void loggingOutEndsTheSessionAndTheMainScreenAsksForALogin() {
        SettingActivity settings = settings("13700119012", "Leaver");
        // Clears earlier starts on the main screen, so the login screen seen below is the one this
        // logout starts.
        RechargeTest.drainStarted(main);
        TestHost.tap(settings.findViewById(R.id.rl_login_out));
        assertTrue(settings.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());
        // The main screen, still open under Settings, is what starts the login screen.
        assertEquals(LoginActivity.class.getName(), TestHost.waitForStart(main).getComponent().getClassName());
    }

    @Test
    public void fluencyModeIsSwitchedOnAndKept() {
        SettingActivity settings = settings("13700119013", "Smooth");
        // pressed, not tapped: the code hides this row but on an emulator (SettingActivity.java:90)
        RechargeTest.drainStarted(settings);
        settings.findViewById(R.id.tv_simulator_fluency_mode).performClick();
        FluencyModeActivity fluency = RechargeTest.openStarted(settings, FluencyModeActivity.class);
        CompoundButton mode = fluency.findViewById(R.id.switch_simulator_fluency_mode);
        assertFalse(mode.isChecked());
        TestHost.tap(mode);
        // The switch writes straight to the shared config, with no server call.
        assertTrue(ConfigManager.INSTANCE.getSimulatorFluencyMode());
    }

    @Test
    public void theLabsPackageInfoCopiesTheValueTouched() {
        SettingActivity settings = settings("13700119021", "Tinker");
        // the lab opens on the eleventh touch of the settings' hidden line
        View lab = settings.findViewById(R.id.lab);
        for (int touch = 0; touch < 10; touch++) {
            TestHost.tap(lab);
        }
        // The tap made by `open` is the eleventh, so the loop stops after ten.
        LabActivity labs = open(settings, lab, LabActivity.class);
        LabDetailActivity info = open(labs, R.id.btn_producer_info, LabDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(info).contains("是否Jenkins"));
        RoomAdminTest.tapText(info.getWindow().getDecorView(), "false");
        // Tapping a value copies the exact text shown, here "false", and confirms with a toast.
        assertEquals("已经复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("false", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void updateCheckOffersTheVersionTheOperatorsPublishOnceItIsNewerAndItsPackageDownloadsToInstall() {
        SettingActivity settings = settings("13700119014", "Current");
        // A publication the installed app is not older than only gives the up-to-date toast.
        server.login.setNewestVersion("2.0.6", 1, "this one");
        TestHost.tap(settings.findViewById(R.id.rly_check));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已是最新版本"));

        server.login.setNewestVersion("2.1.0", 3, "faster rooms");
        TestHost.tap(settings.findViewById(R.id.rly_check));
        TestHost.waitUntil(() -> UserPagesTest.find(settings.getSupportFragmentManager(), AppUpdateDialog.class) != null);
        View dialog = UserPagesTest.find(settings.getSupportFragmentManager(), AppUpdateDialog.class).requireView();
        TestHost.waitUntil(() -> TestHost.text(dialog).contains("版本：2.1.0") && TestHost.text(dialog).contains("faster rooms"));
        // With this publication the dialog has no cancel button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());

        // downloaded in the app, the package is handed to the installer
        // (the network is granted at install on a device, storage by the user; the phone has room for the package)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registers block counts for the cache directory so the free-space check before
        // downloading passes.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 1024, 1024, 1024);
        TestHost.tap(dialog.findViewById(R.id.btn_download_in_app));
        // Waits for an activity start with the package-archive type, the installer hand-off that
        // follows the download.
        TestHost.waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        });
        // After the download the same button offers installing.
        assertEquals("立即安装", ((TextView) dialog.findViewById(R.id.btn_download_in_app)).getText().toString());
    }

    /**
     * Rewritten by every `meItem` call, so it always holds the main screen of the account logged
     * in most recently.
     */
    private static MainActivity main;

    /** Logs in a named account and opens Settings from the Me tab. */
    private static SettingActivity settings(String phone, String nick) {
        View opener = meItem(phone, nick, R.id.me_item_setting);
        // Opens from the item found on the Me tab of the main screen just logged in.
        return open(main, opener, SettingActivity.class);
    }

    /** Logs in a named account and finds that item of the Me tab on the screen. */
    private static View meItem(String phone, String nick, int item) {
        main = RechargeTest.namedMain(server, phone, nick);
        // Found before the wait, so the same view is both polled and returned.
        View opener = meTab(main).requireView().findViewById(item);
        // the main pager can stop short of the Me page after the login's landing jump; the user taps the tab again
        long[] again = {System.currentTimeMillis() + 2000};
        TestHost.waitUntil(() -> {
            int[] at = new int[2];
            opener.getLocationInWindow(at);
            if (System.currentTimeMillis() > again[0]) {
                again[0] = System.currentTimeMillis() + 2000;
                main.onTabClick(3);
                main.onTabClick(4);
            }
            // On screen means the item's left edge, in window coordinates, lies at 0 or more and
            // below 1080.
            return at[0] >= 0 && at[0] < 1080;
        });
        return opener;
    }

    static MeFragment meTab(MainActivity main) {
        // Each poll keeps the last resumed Me fragment with a view; while none is found, it retaps
        // the tab during roughly the first 150 ms of each 2 s window.
        main.onTabClick(4);
        MeFragment[] me = new MeFragment[1];
        TestHost.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragment && f.isResumed() && f.getView() != null) {
                    me[0] = (MeFragment) f;
                }
            }
            if (me[0] == null && System.currentTimeMillis() % 2000 < 150) {
                main.onTabClick(4);
            }
            return me[0] != null;
        });
        return me[0];
    }

    /** Logs in a new named account and gives it a password, leaving no screen or dialog open; its uid. */
    private static long accountWithPassword(String phone, String nick, String password) {
        // The uid is read after the screens are closed; the account stays logged in, so it is
        // still the current one.
        RechargeTest.namedMain(server, phone, nick);
        setPassword(password);
        RechargeTest.closeOpened();
        // Dismisses dialogs left over from the login so they do not cover the next account's
        // screens.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        return AuthModel.get().getCurrentUid();
    }

    /** What the password screen does on commit: sets the login password and fetches the profile that says so. */
    static void setPassword(String password) {
        boolean[] done = new boolean[1];
        // Sets the password for the cached phone, then refetches the profile; the inner fetch runs
        // whether the set succeeded or failed, since the callback ignores its error.
        AuthModel.get().setLoginPwd(UserModel.get().getCacheLoginUserInfo().getPhone(), DESUtils.DESAndBase64(password))
                .subscribe((s, e) -> UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe((u, e2) -> done[0] = true));
        // Waits for both the fetch and the cached flag, so callers see a profile that already
        // reports a password.
        TestHost.waitUntil(() -> done[0] && UserModel.get().getCacheLoginUserInfo().isBindPasswd());
    }

    static <T extends Activity> T open(Activity from, int opener, Class<T> screen) {
        // Looks up the opener by id on the screen it is tapped from.
        return open(from, from.findViewById(opener), screen);
    }

    static <T extends Activity> T open(Activity from, View opener, Class<T> screen) {
        // The order matters: old starts are drained so the screen returned is the one this tap
        // launched, and toasts are reset so later toast checks see only what happened after
        // opening.
        RechargeTest.drainStarted(from);
        ShadowToast.reset();
        TestHost.tap(opener);
        return RechargeTest.openStarted(from, screen);
    }

    private static void type(Activity screen, int id, String text) {
        // Clearing toasts here lets a following commit's toast be checked alone.
        ShadowToast.reset();
        ((SuperEditText) screen.findViewById(id)).getEditText().setText(text);
    }

    static void settle(long ms) {
        // Waits on the wall clock only, with no condition of its own; it gives pending work this
        // long before a check that something did not happen.
        long end = System.currentTimeMillis() + ms;
        TestHost.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
