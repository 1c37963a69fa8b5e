package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.blankj.utilcode.util.Utils;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.BasicConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** Recharging coins from the wallet: the pay SDK on this machine never pays, and the app says so. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private static final String PHONE = "13800138001";
    private static ApiServer server;
    private static Application tracked;
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        server.addChargeProduct("p48", 48, "480");
        server.addPayChannel("ch1", "Alipay", "alipay", 1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app from its launcher (splash, privacy consent, main) and logs in through its own code models. */
    static MainActivity loggedInMain(ApiServer server, String phone) {
        // each test gets a new Application while the app's statics stay: the app tracks activities from its first one
        if (tracked != RuntimeEnvironment.getApplication()) {
            tracked = RuntimeEnvironment.getApplication();
            if (BasicConfig.INSTANCE.getApplication() != tracked) {
                tracked.registerActivityLifecycleCallbacks(ActivityLifecycleUtil.INSTANCE);
            }
            // on a device utilcode's own provider (merged from the library's manifest) does this at the app's start
            Utils.init(tracked);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            // pressed, not tapped: with a tap the login's started screens came in another order (its helpers rest on it)
            consent.findViewById(R.id.tv_confirm).performClick();
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                TestHost.waitForStart(splash)).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        // the login screen covers the main screen while the user logs in, as on a phone: paused, then resumed
        controller.pause();
        CodeModel.get().sendCode(phone, 1).subscribe((s, e) -> { });
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        Object[] result = new Object[1];
        AuthModel.get().codeLogin(phone, server.smsCodeFor(phone), null, null)
                .subscribe((s, e) -> result[0] = e != null ? e : s);
        TestHost.waitUntil(() -> result[0] != null);
        assertTrue("login: " + result[0], result[0] instanceof String);
        controller.resume();
        return main;
    }

    /**
     * Logs in and names the new account through the app's own profile call, as the new-account screen does, once
     * the login's own profile fetches have landed (each saves 200 ms after its answer and would undo the nick).
     */
    static MainActivity namedMain(ApiServer server, String phone, String nick) {
        MainActivity main = loggedInMain(server, phone);
        long settled = System.currentTimeMillis() + 1000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled && UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUid() == AuthModel.get().getCurrentUid());
        UserInfo profile = new UserInfo();
        profile.setUid(AuthModel.get().getCurrentUid());
        profile.setNick(nick);
        UserModel.get().requestCompleteUserInfo(profile, null, null, null, null, null);
        TestHost.waitUntil(() -> nick.equals(UserModel.get().getCacheLoginUserInfo().getNick()));
        return main;
    }

    /** Main screens left open would go on answering the app's events (EventBus outlives a test). */
    @After
    public void closeMain() {
        closeOpened();
    }

    /** Builds the screen that {@code from} started, as the system does: the screens open so far are paused first. */
    static <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        Intent next = TestHost.waitForStart(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        pauseOpened();
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        opened.add(controller);
        return TestHost.show(controller.get());
    }

    /** Forgets the screens started so far (the new-account screen that the login's own profile fetch asks for). */
    static void drainStarted(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
        }
    }

    /** What the system does before another screen comes up: the screens open so far are paused. */
    static void pauseOpened() {
        for (ActivityController<?> controller : opened) {
            controller.pause();
        }
    }

    static void closeOpened() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    @Test
    public void alipayRechargeEndsUnpaidWithTheAppsMessageAndBalanceUnchanged() {
        ActivityController<MyWalletActivity> walletScreen = openWallet(loggedInMain(server, PHONE));
        TextView gold = walletScreen.get().findViewById(R.id.tv_wallet_gold_num);
        String before = gold.getText().toString();

        payWithAlipay(walletScreen);

        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        gold.setText("");
        walletScreen.resume();
        TestHost.waitUntil(() -> gold.getText().length() > 0);
        assertEquals(before, gold.getText().toString());
    }

    @Test
    public void orderRefusedForRealNameOffersCertificationInsteadOfPaying() {
        ActivityController<MyWalletActivity> walletScreen = openWallet(loggedInMain(server, PHONE));
        server.setCertificationType(CertificationModel.CER_TYPE_FORCE);
        try {
            payWithAlipay(walletScreen);
        }
        finally {
            server.setCertificationType(CertificationModel.CER_TYPE_NONE);
        }
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(tips.getWindow().getDecorView()).contains("real-name certification required"));
        drainStarted(walletScreen.get());
        TestHost.tap(tips.findViewById(R.id.btn_ok));
        Intent web = TestHost.waitForStart(walletScreen.get());
        assertEquals(UriProvider.getMengshengRealNamePage(), web.getStringExtra("url"));
    }

    /** The wallet as the app opens it (ChargeActivity.start), with the balance shown. */
    static ActivityController<MyWalletActivity> openWallet(MainActivity main) {
        ChargeActivity.start(main);
        ActivityController<MyWalletActivity> walletScreen = Robolectric.buildActivity(MyWalletActivity.class,
                TestHost.waitForStart(main)).setup();
        opened.add(walletScreen);
        MyWalletActivity wallet = walletScreen.get();
        TestHost.waitUntil(() -> ((TextView) wallet.findViewById(R.id.tv_wallet_gold_num)).getText().length() > 0);
        TestHost.show(wallet);
        return walletScreen;
    }

    /** Taps the 48 product and the Alipay channel, runs the pay screen and hands its result back. */
    private static void payWithAlipay(ActivityController<MyWalletActivity> walletScreen) {
        MyWalletActivity wallet = walletScreen.get();
        TestHost.waitUntil(() -> TestHost.text(wallet.findViewById(R.id.recyclerView)).contains("¥48"));
        RoomAdminTest.tapText(wallet.findViewById(R.id.recyclerView), "¥48");
        Dialog channels = WrittenScreensTest.waitForDialog(CommonPopupDialog.class);
        RoomAdminTest.tapText(channels.getWindow().getDecorView(), "Alipay");

        Intent pay = TestHost.waitForStart(wallet);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        walletScreen.pause();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        TestHost.waitUntil(payment::isFinishing);
        ShadowToast.reset();
        shadowOf(wallet).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }
}
