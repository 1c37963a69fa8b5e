/*
 * Robolectric tests that drive the launch flow screen by screen: splash, privacy consent, main,
 * login, SMS code entry, then profile completion for a new account. Each screen is built from the
 * Intent the previous one started, so an unexpected component name fails an assertion at once. A
 * local API server runs once per class and records the code sent to each phone number.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.InputCodeActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.ApiServer;

/**
 * The program's start as the host runs it: the manifest's Application and launcher, against the stand-in API
 * server on this machine. Each screen reached is printed. README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Can be overridden with the start.phone system property and must be longer than seven
     * characters, because the first test reads the text after its seventh character.
     */
    private static final String PHONE = System.getProperty("start.phone", "13800138000");
    private static ApiServer server;
    /**
     * Set by openLoginFromSplash, which builds MainActivity before login, so the first test can
     * show that same instance after login.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void splashThroughConsentAndSmsLoginReachesMain() {
        LoginActivity login = openLoginFromSplash();
        InputCodeActivity input = requestCode(login);
        // The code screen must show the number's tail: "13800138000".substring(7) is "8000".
        assertTrue(TestHost.text(input).contains(PHONE.substring(7)));
        enterCode(input, server.smsCodeFor(PHONE));
        // a new account first completes its profile
        Intent next = HomeTest.waitForStartOf(input, AddUserInfoActivity.class);
        AddUserInfoActivity addInfo = TestHost.show(Robolectric.buildActivity(AddUserInfoActivity.class, next).setup().get());
        ((EditText) addInfo.findViewById(R.id.tvNick)).setText("小明");
        TestHost.tap(addInfo.findViewById(R.id.rb_male));
        TestHost.tap(addInfo.findViewById(R.id.ok_btn));
        TestHost.waitUntil(addInfo::isFinishing);
        // Waiting for both screens to finish ensures the flow has returned to the MainActivity
        // built from the splash before that screen is checked.
        TestHost.waitUntil(input::isFinishing);
        TestHost.show(main);
        assertTrue(TestHost.text(main).contains("我的"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        InputCodeActivity input = requestCode(openLoginFromSplash());
        String code = server.smsCodeFor(PHONE);
        // Only the first digit changes, so the code keeps its length: 123456 becomes 023456, and
        // 012345 becomes 112345.
        enterCode(input, code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1));
        TestHost.waitUntil(() -> ShadowToast.showedToast("wrong verification code"));
        // A refused code must leave the user on the code screen with nothing launched.
        assertTrue(shadowOf(input).getNextStartedActivity() == null);
    }

    private LoginActivity openLoginFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Splash must show the consent dialog itself, and taking the latest dialog relies on no
        // other dialog having opened after it.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("privacy consent", consent);
        TestHost.show("privacy consent", consent.getWindow().getDecorView());
        TestHost.tap(consent.findViewById(R.id.tv_confirm));
        // Consent leads splash to start MainActivity, which in turn must start LoginActivity; each
        // is built from its captured Intent so extras carry over.
        Intent main = TestHost.waitForStart(splash);
        this.main = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent login = TestHost.waitForStart(this.main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return TestHost.show(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
    }

    private InputCodeActivity requestCode(LoginActivity login) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        TestHost.tap(login.findViewById(R.id.checkbox));
        TestHost.tap(login.findViewById(R.id.tv_get_code));
        Intent next = TestHost.waitForStart(login);
        assertEquals(InputCodeActivity.class.getName(), next.getComponent().getClassName());
        return TestHost.show(Robolectric.buildActivity(InputCodeActivity.class, next).setup().get());
    }

    /**
     * Only the field's text is set and no submit tap follows, so both tests rely on the code
     * screen acting on the entered text by itself.
     */
    private static void enterCode(InputCodeActivity input, String code) {
        ((EditText) input.findViewById(R.id.gpv_code)).setText(code);
    }
}
