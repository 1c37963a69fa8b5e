/*
 * Robolectric tests that drive the app's start and login screens against a local API server
 * started once for the class. Each test builds activities, taps views through TestHost, waits for
 * asynchronous results, then checks the UI (toasts, started intents, notifications, dialogs) and
 * what the server recorded. Tests share static state: the current login in AuthModel,
 * RechargeTest's list of opened controllers, the server's fixtures and loginMain. For that reason
 * openLogin ends any leftover session first, and close() tears screens down after each test.
 * newAccountsProfile chains openLogin, the code screen and the profile screen for the avatar
 * tests.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.home.viewmodel.GuideVm;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.reciever.PushMsgReceiver;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.InputCodeActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.login.RecommendUsersActivity;
import com.bravatro.hanhan.ui.login.adapter.AddUserInfoAvatarAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.dialog.GuideVideoResultDialog;
import com.bravatro.hanhan.PushMiddleActivity;
import com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import standin.ApiServer;

/** The start and the login: password and one-tap login, the new account's profile and recommendations, splash, push. */
@RunWith(RobolectricTestRunner.class)
// the new account signs up first, from a clean install, as the app's own start does (see AppStartTest)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginJobsTest {

    /**
     * Shared by every test and never reset between them, so fixtures added by one test (comic
     * avatars, users) are still there in later ones; tests also read back what it recorded per
     * phone number.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The api.base.url property read on the next line is only read after this call returns, so
        // uploads are sent to the same base URL as the API calls.
        server = TestHost.startServer();
        // the OSS uploads go to the stand-in server too
        System.setProperty("oss.base.url", System.getProperty("api.base.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() {
        // Closes every screen the test opened, so no activity or pending work from one test
        // carries into the next.
        RechargeTest.closeOpened();
    }

    @Test
    public void passwordLoginTakesTheStoredPasswordAndShowsTheServersRefusalOfAWrongOne() {
        String phone = "13700129001";
        // The account is logged in and named first so that it exists on the server with a known
        // uid before the password is set.
        MainActivity main = RechargeTest.namedMain(server, phone, "Keyed");
        long uid = AuthModel.get().getCurrentUid();
        SettingsJobsTest.setPassword("abc147258");
        // Clears the main screen's earlier started intents so that openStarted picks up the login
        // screen that appears after the logout, not an older intent.
        RechargeTest.drainStarted(main);
        AuthModel.get().logout(0).subscribe();
        LoginActivity login = RechargeTest.openStarted(main, LoginActivity.class);
        assertEquals(0, AuthModel.get().getCurrentUid());

        // The checkbox is ticked before any login control is tapped, as in every login path in
        // this class.
        TestHost.tap(login.findViewById(R.id.checkbox));
        // the SMS mode shows no password field; the password mode shows it, with its 显示密码
        assertFalse(login.findViewById(R.id.et_password).isShown());
        TestHost.tap(login.findViewById(R.id.tv_switch_login));
        assertTrue(login.findViewById(R.id.et_password).isShown() && login.findViewById(R.id.iv_eyes).isShown());
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc147259");
        // In password mode this same view submits the phone and password; with the wrong password
        // the server refuses and no uid is set.
        TestHost.tap(login.findViewById(R.id.tv_get_code));
        TestHost.waitUntil(() -> ShadowToast.showedToast("账号或密码错误"));
        assertEquals(0, AuthModel.get().getCurrentUid());

        // Lets the refused attempt finish before the second submit.
        SettingsJobsTest.settle(600);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc147258");
        TestHost.tap(login.findViewById(R.id.tv_get_code));
        // Success means the uid recorded before logout is current again and a non-empty ticket is
        // held.
        TestHost.waitUntil(() -> AuthModel.get().getCurrentUid() == uid && !AuthModel.get().getTicket().isEmpty());
    }

    @Test
    public void oneTapLoginAsksForThePhonePermissionThenSaysThisPhoneCannot() {
        LoginActivity login = openLogin();
        TestHost.tap(login.findViewById(R.id.checkbox));
        // Without the phone-state permission, the tap only requests it; the one-tap attempt itself
        // has not run yet, so no failure toast is shown.
        TestHost.tap(login.findViewById(R.id.iv_login_phone));
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(ShadowToast.showedToast("一键登录失败，请尝试其他方式登录"));

        // With both permissions granted, the second tap goes on to the one-tap attempt, which
        // fails in this environment and leaves no one logged in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        SettingsJobsTest.settle(600);
        TestHost.tap(login.findViewById(R.id.iv_login_phone));
        TestHost.waitUntil(() -> ShadowToast.showedToast("一键登录失败，请尝试其他方式登录"));
        assertEquals(0, AuthModel.get().getCurrentUid());
    }

    @Test
    public void aNewAccountTakesACartoonAvatarThenFollowsTheRecommendedUsers() {
        String phone = "13700129003";
        String base = System.getProperty("api.base.url");
        // Comic URLs sit under the server base, which is what the prefix check on the saved avatar
        // relies on.
        for (int i = 1; i <= 3; i++) {
            server.login.addComicAvatar(base + "avatar/comic" + i + ".png");
        }
        long first = server.addUser("Reco One");
        long second = server.addUser("Reco Two");
        AddUserInfoActivity profile = newAccountsProfile(phone);
        RecyclerView avatars = profile.findViewById(R.id.rv_avatar);
        // Four items here are the own-picture slot plus the three comics added above; this holds
        // only because this test sorts before the one that adds comics 4 to 6.
        TestHost.waitUntil(() -> avatars.getAdapter().getItemCount() == 4);

        ((EditText) profile.findViewById(R.id.tvNick)).setText("");
        // a blank nick leaves 完成 disabled, so the user's touch on it does nothing
        View done = profile.findViewById(R.id.ok_btn);
        assertFalse(done.isEnabled());
        // Draining first means a null next intent proves that the tap on the disabled button
        // started nothing.
        RechargeTest.drainStarted(profile);
        TestHost.tap(done);
        assertNull(shadowOf(profile).getNextStartedActivity());
        ((EditText) profile.findViewById(R.id.tvNick)).setText("Newcomer");
        TestHost.tap(profile.findViewById(R.id.rb_female));
        // Filling in the nick and picking a gender enables the button; the tap saves the profile
        // and leads to the splash screen.
        SplashActivity splash = SettingsJobsTest.open(profile, R.id.ok_btn, SplashActivity.class);
        String avatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
        assertTrue(avatar, avatar.startsWith(base + "avatar/comic"));
        assertEquals("Newcomer", UserModel.get().getCacheLoginUserInfo().getNick());

        // After the profile is saved, the splash screen goes on to the recommendations.
        RecommendUsersActivity recommended = RechargeTest.openStarted(splash, RecommendUsersActivity.class);
        TestHost.waitUntil(() -> TestHost.text(recommended).contains("Reco Two"));
        assertTrue(TestHost.text(recommended).contains("Reco One"));
        TestHost.tap(recommended.findViewById(R.id.tv_follow_all));
        TestHost.waitUntil(recommended::isFinishing);
        assertTrue(ShadowToast.showedToast("一键关注成功"));
        // Following all is checked on the server side: both added users must appear among the
        // account's follows.
        assertTrue(server.login.follows(phone).containsAll(List.of(first, second)));
    }

    @Test
    public void aNewAccountsOwnPictureDraggedToTheCentreOfTheAvatarRowIsItsAvatar() throws Exception {
        String base = System.getProperty("api.base.url");
        for (int i = 4; i <= 6; i++) {
            server.login.addComicAvatar(base + "avatar/comic" + i + ".png");
        }
        AddUserInfoActivity profile = newAccountsProfile("13700129007");
        RecyclerView avatars = profile.findViewById(R.id.rv_avatar);
        AddUserInfoAvatarAdapter row = (AddUserInfoAvatarAdapter) avatars.getAdapter();
        TestHost.waitUntil(() -> row.getItemCount() > 3);
        SettingsJobsTest.settle(1000);

        // the row opens on a comic avatar at its centre: the finger drags the own-picture slot (0) there, slowly
        View own = avatars.findViewHolderForAdapterPosition(0).itemView;
        // The drag starts at the own slot's centre in window coordinates, and the events go to the
        // root view so they reach the row through normal dispatch.
        int[] at = new int[2];
        own.getLocationInWindow(at);
        float from = at[0] + own.getWidth() / 2f, y = at[1] + own.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = avatars.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 60 ms apart walk x linearly to 540, for example from 100: i=5 gives 100 +
            // 440*5/10 = 320; the slow pace keeps the gesture from reading as a fling.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60L * i, MotionEvent.ACTION_MOVE, from + (540 - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 540, y, 0));
        // Waits for the row to settle after the release before the slot is tapped.
        SettingsJobsTest.settle(1000);

        // its 上传头像: a picture from the album is uploaded into the slot
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestHost.tap(own);
        Dialog source = WrittenScreensTest.waitForDialog(CommonPopupDialog.class);
        // Cleared so that the wait below only succeeds on the listener set by this tap, not one
        // left by an earlier test.
        PictureSelectionConfig.listener = null;
        RoomAdminTest.tapText(source.getWindow().getDecorView(), "从相册中选取");
        TestHost.waitUntil(() -> PictureSelectionConfig.listener != null);
        File face = File.createTempFile("face", ".png");
        // A real 48x48 PNG is written so that the upload has a readable image file.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", face);
        LocalMedia picked = new LocalMedia();
        picked.setPath(face.getPath());
        picked.setMimeType("image/png");
        // Delivers the picked file to the listener the way the album picker would.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));
        // The slot's first value becomes the uploaded URL only once the upload has completed.
        TestHost.waitUntil(() -> !TextUtils.isEmpty(row.getItem(0).first));
        String uploaded = row.getItem(0).first;

        ((EditText) profile.findViewById(R.id.tvNick)).setText("Own Face");
        SettingsJobsTest.open(profile, R.id.ok_btn, SplashActivity.class);
        assertEquals(uploaded, UserModel.get().getCacheLoginUserInfo().getAvatar());
        // The avatar must come from this upload: it is under the server base and is not one of the
        // comics.
        assertTrue(uploaded, uploaded.startsWith(base) && !uploaded.contains("comic"));
    }

    @Test
    public void aNewAccountsAvatarRowShowsTheAvatarAtItsCentreInFull() {
        AddUserInfoActivity profile = newAccountsProfile("13700129008");
        RecyclerView avatars = profile.findViewById(R.id.rv_avatar);
        TestHost.waitUntil(() -> avatars.getChildCount() > 0);
        SettingsJobsTest.settle(1000);
        View centre = null;
        // Keeps the child that straddles the row's horizontal midpoint; if several do, the last
        // one wins, and if none does, centre stays null and the alpha read throws.
        for (int i = 0; i < avatars.getChildCount(); i++) {
            View item = avatars.getChildAt(i);
            if (item.getLeft() < avatars.getWidth() / 2 && item.getRight() > avatars.getWidth() / 2) {
                centre = item;
            }
        }
        // The delta of 0 demands full opacity exactly, not nearly.
        assertEquals(1f, centre.getAlpha(), 0f);
    }

    @Test
    public void theServersSplashShowsOnTheNextStartAndItsLinkOpens() {
        MainActivity main = RechargeTest.loggedInMain(server, "13700129004");
        String link = System.getProperty("api.base.url") + "h5/event.html";
        // The splash is set on the server after login, so only a fresh start of SplashActivity can
        // fetch it.
        server.login.setSplash(System.getProperty("api.base.url") + "splash/autumn.png", link, 1);

        // Pauses the open screens so the new launcher intent acts like the app being started
        // again.
        RechargeTest.pauseOpened();
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        RechargeTest.opened.add(again);
        SplashActivity splash = again.get();
        TextView doc = splash.findViewById(R.id.mTvDoc);
        // The caption becomes visible with text only after the splash settings have been fetched
        // from the server.
        TestHost.waitUntil(() -> doc.getVisibility() == View.VISIBLE && doc.length() > 0);
        assertEquals("点击这里，跳转到详情页面", doc.getText().toString());
        RechargeTest.drainStarted(splash);
        TestHost.tap(splash.findViewById(R.id.mIvJump));
        // Tapping the image opens the main screen, carrying the link and type as extras for it to
        // open.
        Intent next = TestHost.waitForStart(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("url"));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void tappingAPushOpensItsPageAndTellsTheServer() {
        String phone = "13700129005";
        // The account is named so that the placeholder in the message can be checked against that
        // name.
        RechargeTest.namedMain(server, phone, "Pushed");
        Context app = RuntimeEnvironment.getApplication();
        PushMsgBean bean = new PushMsgBean();
        bean.setTitle("Hello");
        // The placeholder is replaced with the logged-in user's nick, giving "news for Pushed"
        // below.
        bean.setMsg("news for {username}");
        bean.setRouterType(2);
        bean.setRouterValue(System.getProperty("api.base.url") + "h5/event.html");
        bean.setPlanId(77);
        // The receiver is called directly with the bean under the extra key it reads, just as a
        // broadcast would deliver it.
        new PushMsgReceiver().onReceive(app, new Intent().putExtra("push_msg_bean", bean));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // The most recently posted notification is the one this push produced.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("news for Pushed", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        RechargeTest.pauseOpened();
        // Launching the saved content intent is how the tap on the notification is reproduced.
        ActivityController<PushMiddleActivity> tap = Robolectric.buildActivity(PushMiddleActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup();
        RechargeTest.opened.add(tap);
        Intent page = TestHost.waitForStart(tap.get());
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(bean.getRouterValue(), page.getStringExtra("url"));
        // The server records opened pushes by plan id, as the string form of the 77 set above.
        TestHost.waitUntil(() -> server.login.pushesOpened(phone).contains("77"));
    }

    @Test
    public void guideVideoOnTheMeTabEndsWithTheNovicePackGivenOnce() {
        String phone = "13700129006";
        String base = System.getProperty("api.base.url");
        server.login.setNoviceGuide(3, base + "guide/me.mp4", base + "guide/pack.png", "新手礼包");
        SettingsJobsTest.meTab(RechargeTest.namedMain(server, phone, "Novice"));
        // Opening the Me tab with a guide configured plays it and ends in the result dialog, by
        // which point the server has given the pack.
        GuideVideoResultDialog result = WrittenScreensTest.waitForDialog(GuideVideoResultDialog.class);
        TestHost.waitUntil(() -> server.login.receivedNovicePack(phone));
        TextView done = result.findViewById(R.id.tv_send_gift);
        assertEquals("好的", done.getText().toString());
        TestHost.tap(done);
        assertFalse(result.isShowing());

        Throwable[] again = new Throwable[1];
        // A second claim for the pack is expected to fail; the array holds the error because a
        // lambda can only assign to an effectively final holder.
        new GuideVm().getGuideGiftPack(2, 4).subscribe((pack, e) -> again[0] = e);
        TestHost.waitUntil(() -> again[0] != null);
        assertEquals("礼包已领取", again[0].getMessage());
    }

    /**
     * The main screen from the latest openLogin, kept so newAccountsProfile can also poll it for
     * the profile screen's intent.
     */
    private static MainActivity loginMain;

    /** A new account signs up with the SMS code from a clean install and is shown its profile to complete. */
    private static AddUserInfoActivity newAccountsProfile(String phone) {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        TestHost.tap(login.findViewById(R.id.checkbox));
        InputCodeActivity input = SettingsJobsTest.open(login, R.id.tv_get_code, InputCodeActivity.class);
        ((EditText) input.findViewById(R.id.gpv_code)).setText(server.smsCodeFor(phone));
        // the login's own profile fetch asks the open screens for it too: whichever comes first opens it
        Intent[] asked = new Intent[1];
        // Each poll drains all three screens' started intents and keeps any profile intent, so it
        // does not matter which of them starts it.
        TestHost.waitUntil(() -> {
            for (android.app.Activity screen : new android.app.Activity[]{input, login, loginMain}) {
                for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                    if (AddUserInfoActivity.class.getName().equals(next.getComponent().getClassName())) {
                        asked[0] = next;
                    }
                }
            }
            return asked[0] != null;
        });
        // Earlier screens are paused before the profile screen is built from the captured intent.
        RechargeTest.pauseOpened();
        ActivityController<AddUserInfoActivity> adding = Robolectric.buildActivity(AddUserInfoActivity.class, asked[0]).setup();
        RechargeTest.opened.add(adding);
        return adding.get();
    }

    /** The launcher from a clean install: privacy consent, main screen, then the login screen (no account yet). */
    private static LoginActivity openLogin() {
        // the app's statics outlive a test: a login of an earlier test is ended, as a user logging out would
        if (AuthModel.get().getCurrentUid() != 0) {
            // logout is lazy until subscribed; subscribing runs it so the uid returns to 0.
            AuthModel.get().logout(0).subscribe();
            // what that session still had in flight lands before this start
            SettingsJobsTest.settle(1500);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // On a clean install the splash screen opens the privacy dialog first; without it, nothing
        // can proceed.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("privacy consent", consent);
        TestHost.tap(consent.findViewById(R.id.tv_confirm));
        // After consent the splash starts the main screen, which is built from that exact intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                TestHost.waitForStart(splash)).setup();
        RechargeTest.opened.add(main);
        loginMain = main.get();
        // With no account logged in, the main screen starts the login screen, which is returned.
        return RechargeTest.openStarted(loginMain, LoginActivity.class);
    }
}
