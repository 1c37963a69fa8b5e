/*
 * Robolectric tests drive a logged-in user through pages beyond the profile editor. These cover
 * the VIP web page and its script bridge, the mood row on the personal page, real-name settings,
 * the lucky tree, task packages, two decoration stores (buying, giving, wearing), the gift wall
 * and honours, the CP slot and VIP privileges. One API server per class holds accounts, gold,
 * goods and relations. Tests seed it directly, act through views, then check toasts, started
 * intents, the server's state or the app's models. Actions by other users' clients are imitated by
 * posting forms straight to the server, and two tests stop the server mid-test and restart it on
 * the same port.
 */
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

import com.bravatro.hanhan.decoration.view.NewDecorationCenterActivity;
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.user.PersonalGiftActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.user.PersonalLuckTreeFragment;
import com.bravatro.hanhan.user.widget.LuckyTreeTipsDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.hanhan.ui.user.UserInfoModifyActivity;
import com.mellador.siyu.mood.ui.PublishMoodActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.user.UserModel;

import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** A user's own pages beyond the profile: VIP privileges, gift wall, relations, decorations. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Shared by all tests and helpers; set in startServer before any test runs.
     */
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
        // Closes the screens opened through RechargeTest, so the next test's main screen starts
        // without leftovers.
        RechargeTest.closeOpened();
    }

    @Test
    public void vipCentreOpensAtTheAccountsLevelAndItsRechargeBridgeOpensThePurse() {
        MainActivity main = RechargeTest.namedMain(server, "13920000022", "Pia");
        // The level is changed on the server after login, so the app's cached profile does not yet
        // know it.
        server.setVipLevel("13920000022", 3);
        // the app refetches its profile, as it does on coming back from the VIP page
        UserModel.get().updateCurrentUserInfo().subscribe((u, e) -> { });
        // Waits until the refreshed profile with its VIP info is in the cache.
        TestHost.waitUntil(() -> UserModel.get().getCacheLoginUserInfo().getUserVipInfo() != null);
        MainActivity again = main;
        View me = meTab(again);
        TestHost.tap(me.findViewById(R.id.cl_vip));
        CommonWebViewActivity page = RechargeTest.openStarted(again, CommonWebViewActivity.class);
        // The page URL carries level=3, so the level comes from the refreshed profile and not from
        // the login-time one.
        assertEquals(System.getProperty("api.base.url") + "h5/modules/project/index.html#/vip?level=3",
                shadowOf(webView(page)).getLastLoadedUrl());

        // the page's buy button, short of gold, calls the bridge that opens the purse
        bridge(page).openChargePage();
        // openChargePage must start the wallet screen.
        assertEquals(MyWalletActivity.class.getName(), TestHost.waitForStart(page).getComponent().getClassName());
    }

    @Test
    public void onesOwnPagesMoodRowPublishesAMoodShownThereWithItsShareMenuAndItsBarOpensTheProfileEditor() {
        MainActivity main = RechargeTest.namedMain(server, "13920000035", "Moody");
        // The dynamics row on the Me tab opens the user's own personal page.
        TestHost.tap(meTab(main).findViewById(R.id.ll_user_dynamics));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        View mood = page.findViewById(R.id.layout_mood_null);
        // A new account has no mood, so the empty mood layout shows next to the edit bar.
        TestHost.waitUntil(() -> mood.isShown() && page.findViewById(R.id.rlEditInfo).isShown());
        TestHost.tap(page.findViewById(R.id.rlEditInfo));
        // The edit bar only starts the editor here; the editor itself is not run.
        assertEquals(UserInfoModifyActivity.class.getName(), TestHost.waitForStart(page).getComponent().getClassName());

        // no mood yet: the row invites one; the mood published then shows there, and its 分享 opens the mood's menu
        TestHost.tap(mood);
        // CircleTest.sendMood fills and sends the publish screen.
        CircleTest.sendMood(RechargeTest.openStarted(page, PublishMoodActivity.class), "sunny today");
        TestHost.waitUntil(() -> page.findViewById(R.id.layout_mood_mood).isShown() && TestHost.text(page).contains("sunny today"));
        TestHost.tap(page.findViewById(R.id.iv_mood_more));
        // The menu opened from the mood's more button must be showing with a "修改心情" entry.
        CircleTest.dialogShowing("修改心情");
    }

    @Test
    public void onesMoodOpenedFromItsMenuToBeChangedGoesOutAgainAsItStands() {
        MainActivity main = RechargeTest.namedMain(server, "13920000036", "Remy");
        TestHost.tap(meTab(main).findViewById(R.id.ll_user_dynamics));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        View mood = page.findViewById(R.id.layout_mood_null);
        TestHost.waitUntil(mood::isShown);
        TestHost.tap(mood);
        CircleTest.sendMood(RechargeTest.openStarted(page, PublishMoodActivity.class), "rainy today", 2);
        TestHost.waitUntil(() -> page.findViewById(R.id.layout_mood_mood).isShown() && TestHost.text(page).contains("rainy today"));

        // 修改心情 opens the mood screen with its icon and line; sent as they stand, the mood goes out
        TestHost.tap(page.findViewById(R.id.iv_mood_more));
        // The menu's actions are listed in rv_other_list inside the dialog's window.
        androidx.recyclerview.widget.RecyclerView actions = CircleTest.dialogShowing("修改心情").getWindow().getDecorView()
                .findViewById(R.id.rv_other_list);
        ImChatTest.tapText(actions, "修改心情");
        PublishMoodActivity again = RechargeTest.openStarted(page, PublishMoodActivity.class);
        // The mood screen opens already filled with the mood's text.
        assertEquals("rainy today", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
        // Gives the screen time to settle before send is tapped.
        RoomAdminTest.idle(500);
        TestHost.tap(again.findViewById(R.id.iv_send));
        // The latest toast must not be the one asking for an icon and a description, so the
        // prefilled mood counts as complete.
        assertFalse("选择图标并添加描述后才能发布哦".equals(ShadowToast.getTextOfLatestToast()));
        // Sending finishes the screen.
        TestHost.waitUntil(again::isFinishing);
    }

    @Test
    public void realNamePageOpensFromSettingsAndItsFaceCheckHereCertifiesNobody() {
        MainActivity main = RechargeTest.namedMain(server, "13920000023", "Quin");
        View me = meTab(main);
        TestHost.tap(me.findViewById(R.id.me_item_setting));
        SettingActivity settings = RechargeTest.openStarted(main, SettingActivity.class);
        TextView auth = settings.findViewById(R.id.tv_auth);
        // The hint shows once settings has loaded the account's auth state.
        TestHost.waitUntil(() -> "为保障资金安全，需进行人脸验证".equals(String.valueOf(auth.getHint())));

        TestHost.tap(settings.findViewById(R.id.rl_auth));
        CommonWebViewActivity page = RechargeTest.openStarted(settings, CommonWebViewActivity.class);
        // The real-name row opens the page whose URL UriProvider supplies.
        assertEquals(UriProvider.getMengshengRealNamePage(), shadowOf(webView(page)).getLastLoadedUrl());
        // the page's face check: without its token it is refused, with one the check here does not pass
        bridge(page).openFaceLiveness("{}");
        // An empty JSON object is refused with the missing-parameter toast.
        assertEquals("缺少参数", ShadowToast.getTextOfLatestToast());
        // With a token, the face check runs but does not certify the user; the page stays open.
        bridge(page).openFaceLiveness("{\"token\":\"vt1\"}");
        HomeTest.idle(500);
        assertFalse(UserModel.get().getCacheLoginUserInfo().isCertified());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anotherUsersPageInvitesHerToPlantALuckyTree() {
        // Tia's account is created first, then her screens are closed and any shown dialogs
        // dismissed, so none covers Uwe's screens.
        RechargeTest.namedMain(server, "13920000024", "Tia");
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MainActivity main = RechargeTest.namedMain(server, "13920000025", "Uwe");
        // Read after the second login, so it is Uwe's uid.
        long uwe = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        PersonalHomePageActivity page = foundUsersPage(main, "Tia");
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        TestHost.waitUntil(() -> tabs.getAdapter() != null);
        // Page 3 is the lucky tree. drawn is needed, as the pager would not otherwise lay out the
        // new page here.
        tabs.setCurrentItem(3, false);
        UserEditTest.drawn(page);
        // find searches child fragment managers too, since the tab pages are nested.
        PersonalLuckTreeFragment tree = find(page.getSupportFragmentManager(), PersonalLuckTreeFragment.class);
        TestHost.waitUntil(() -> TestHost.text(tree.requireView()).contains("Ta还没有合种的幸运树"));

        // Tapping the other-user footer's touch view sends the invite and shows a tips dialog in
        // the tree's child manager.
        TestHost.tap(tree.getFooterViewBindingOther().ivTouch);
        TestHost.waitUntil(() -> find(tree.getChildFragmentManager(), LuckyTreeTipsDialogFragment.class) != null);
        // The server holds exactly one invite for Tia, from Uwe.
        assertEquals(java.util.List.of(uwe), server.home.luckyTreeInvitesOf("13920000024"));
    }

    @Test
    public void aNewUserTaskPackageIsReceivedOnceItsTaskIsDoneAndItsPrizeIsThenOwned() {
        // addDecoration returns the good's id. Type 4 is checked as headwear and type 3 as a car,
        // as in the store tests below.
        int hat = server.home.addDecoration(4, "新手头饰", 10);
        int car = server.home.addDecoration(3, "新手座驾", 20);
        server.home.addTaskPackage("新手礼包", hat, 3, "填写个人签名", "editIntro");
        // The mystery gift is a car, so owning only the headwear later shows that the mystery gift
        // was not handed out.
        server.home.setTaskMysteryGift("神秘礼包", car, 3);
        MainActivity main = RechargeTest.namedMain(server, "13920000026", "Vic");
        // workFloatView is MainActivity's floating task button; it shows once tasks have loaded.
        View floating = main.workFloatView;
        TestHost.waitUntil(floating::isShown);

        // the task isn't done: its prize can't be taken yet
        View pack = taskPackage(main);
        TestHost.waitUntil(() -> TestHost.text(pack).contains("填写个人签名") && TestHost.text(pack).contains("完成任务可领"));
        // Tapping the not-done label must not open the reward dialog.
        RoomAdminTest.tapText(pack, "完成任务可领");
        HomeTest.idle(500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.ui.widget.WorkFloatReceiveRewordDialog);
        com.bravatro.hanhan.ui.widget.WorkFloatDialog window = find(main.getSupportFragmentManager(), com.bravatro.hanhan.ui.widget.WorkFloatDialog.class);
        // The task window is dismissed and waited away, so it does not stay over the editor.
        window.dismiss();
        TestHost.waitUntil(() -> find(main.getSupportFragmentManager(), com.bravatro.hanhan.ui.widget.WorkFloatDialog.class) == null);

        // the user writes an intro in the profile editor, then takes the prize from the task window
        com.bravatro.hanhan.ui.user.UserInfoModifyActivity edit = UserEditTest.editProfile(main);
        // The intro written here completes the package's "editIntro" task.
        UserEditTest.type(UserEditTest.part(edit, R.id.layout_desc), "new here");
        TestHost.waitUntil(() -> ShadowToast.showedToast("修改成功"));
        // backTo brings the main screen to the front, so the task window can be opened again.
        backTo(main);
        View again = taskPackage(main);
        // The package now offers its reward.
        TestHost.waitUntil(() -> TestHost.text(again).contains("领取奖励"));
        TestHost.tap(again.findViewById(R.id.btnSubmit));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.ui.widget.WorkFloatReceiveRewordDialog);
        // A null result becomes an empty list, so the wait ends and the size assert fails instead
        // of hanging.
        java.util.List<?>[] mine = new java.util.List<?>[1];
        com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel.get()
                .getHeadWearList(com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid(), 1, 20)
                .subscribe((r, e) -> mine[0] = r == null ? java.util.List.of() : r.getData());
        TestHost.waitUntil(() -> mine[0] != null);
        // Exactly one headwear is owned: the package's prize.
        assertEquals(1, mine[0].size());
        assertEquals("新手头饰", ((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) mine[0].get(0)).getHeadwearName());
    }

    /** Leaves the screens above the main screen (as the back key does), which comes back to the front. */
    static void backTo(MainActivity main) {
        // A copy of the list is walked, since removing from RechargeTest.opened while iterating it
        // would throw ConcurrentModificationException.
        for (org.robolectric.android.controller.ActivityController<?> screen : new java.util.ArrayList<>(RechargeTest.opened)) {
            // The main screen and screens already destroyed are left alone; the rest run pause,
            // stop and destroy in that order.
            if (screen.get() != main && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
                RechargeTest.opened.remove(screen);
            }
        }
        // Resuming the main screen runs its onResume, as coming back to it would.
        for (org.robolectric.android.controller.ActivityController<?> screen : RechargeTest.opened) {
            if (screen.get() == main) {
                screen.resume();
            }
        }
    }

    /** Taps the floating task window and returns the page of its first package. */
    private static View taskPackage(MainActivity main) {
        // Waits until the detail fragment is resumed and its view shown, then returns that view.
        TestHost.tap(main.workFloatView);
        TestHost.waitUntil(() -> {
            com.bravatro.hanhan.ui.widget.WorkFloatDetailFragment page = find(main.getSupportFragmentManager(),
                    com.bravatro.hanhan.ui.widget.WorkFloatDetailFragment.class);
            return page != null && page.isResumed() && page.getView() != null && page.getView().isShown();
        });
        return find(main.getSupportFragmentManager(), com.bravatro.hanhan.ui.widget.WorkFloatDetailFragment.class).requireView();
    }

    @Test
    public void headwearBoughtInTheStoreIsOwnedAndTooLittleGoldIsRefused() {
        server.home.addDecoration(4, "星光头饰", 10);
        MainActivity main = RechargeTest.namedMain(server, "13920000027", "Wes");
        // meGrid returns the Me grid once it lists the store.
        View grid = meGrid(main, "装扮商城");
        RoomAdminTest.tapText(grid, "装扮商城");
        NewDecorationCenterActivity store = RechargeTest.openStarted(main, NewDecorationCenterActivity.class);
        ((androidx.viewpager.widget.ViewPager) store.findViewById(R.id.vp)).setCurrentItem(1, false);
        TestHost.waitUntil(() -> TestHost.text(store).contains("星光头饰"));
        RoomAdminTest.tapText(store.getWindow().getDecorView(), "星光头饰");
        TestHost.waitUntil(() -> store.getWindow().getDecorView().findViewById(R.id.buyTv) != null);
        // buyTv belongs to the good's detail sheet, found through the decor view.
        View buy = store.getWindow().getDecorView().findViewById(R.id.buyTv);

        // three days at 10 a day: no gold yet
        TestHost.tap(buy);
        TestHost.waitUntil(() -> ShadowToast.showedToast("购买失败: 余额不足"));
        // 50 gold covers the 30 needed.
        server.giveGold("13920000027", 50);
        // Gives the app time to see the new balance before the second buy.
        HomeTest.idle(1000);
        TestHost.tap(buy);
        TestHost.waitUntil(() -> ShadowToast.showedToast("购买成功"));

        // Empties the started queue, so openStarted builds my decorations and not an earlier
        // screen.
        RechargeTest.drainStarted(store);
        HomeTest.idle(1000);
        TestHost.tap(store.findViewById(R.id.my_tv));
        NewMyDecorationActivity mine = RechargeTest.openStarted(store, NewMyDecorationActivity.class);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.vp)).setCurrentItem(1, false);
        TestHost.waitUntil(() -> TestHost.text(mine).contains("星光头饰"));

        // worn from the owned list
        RoomAdminTest.tapText(mine.getWindow().getDecorView(), "星光头饰");
        TestHost.waitUntil(() -> mine.getWindow().getDecorView().findViewById(R.id.wearTv) != null);
        HomeTest.idle(1000);
        TestHost.tap(mine.getWindow().getDecorView().findViewById(R.id.wearTv));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已装扮"));
        java.util.List<?>[] owned = new java.util.List<?>[1];
        com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel.get()
                .getHeadWearList(com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid(), 1, 20)
                .subscribe((r, e) -> owned[0] = r == null ? java.util.List.of() : r.getData());
        TestHost.waitUntil(() -> owned[0] != null);
        // The first owned headwear must now be marked in use.
        assertTrue(((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) owned[0].get(0)).isUsed());
    }

    @Test
    public void aCarBoughtInTheStoreIsDrivenFromMyDecorations() {
        server.home.addDecoration(3, "银翼跑车", 15);
        MainActivity main = RechargeTest.namedMain(server, "13920000031", "Abe");
        // 45 gold is exactly three days at 15, the days the buy sheet offers.
        server.giveGold("13920000031", 45);
        View grid = meGrid(main, "装扮商城");
        RoomAdminTest.tapText(grid, "装扮商城");
        NewDecorationCenterActivity store = RechargeTest.openStarted(main, NewDecorationCenterActivity.class);
        TestHost.waitUntil(() -> TestHost.text(store).contains("银翼跑车"));
        RoomAdminTest.tapText(store.getWindow().getDecorView(), "银翼跑车");
        TestHost.waitUntil(() -> store.getWindow().getDecorView().findViewById(R.id.buyTv) != null);
        TestHost.tap(store.getWindow().getDecorView().findViewById(R.id.buyTv));
        TestHost.waitUntil(() -> ShadowToast.showedToast("购买成功"));

        RechargeTest.drainStarted(store);
        HomeTest.idle(1000);
        TestHost.tap(store.findViewById(R.id.my_tv));
        NewMyDecorationActivity mine = RechargeTest.openStarted(store, NewMyDecorationActivity.class);
        TestHost.waitUntil(() -> TestHost.text(mine).contains("银翼跑车"));
        RoomAdminTest.tapText(mine.getWindow().getDecorView(), "银翼跑车");
        TestHost.waitUntil(() -> mine.getWindow().getDecorView().findViewById(R.id.wearTv) != null);
        HomeTest.idle(1000);
        TestHost.tap(mine.getWindow().getDecorView().findViewById(R.id.wearTv));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已装扮"));
        java.util.List<?>[] cars = new java.util.List<?>[1];
        com.bravatro.xchat_android_core.decoration.car.CarModel.get()
                .getMyCars(com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid(), 1, 20)
                .subscribe((r, e) -> cars[0] = r == null ? java.util.List.of() : r.getData());
        TestHost.waitUntil(() -> cars[0] != null);
        // getUsing returns 1 for the car being driven.
        assertEquals(1, ((com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) cars[0].get(0)).getUsing());
    }

    @Test
    public void aNameplateAndAHomepageEffectBoughtInTheStoreAreWornFromMyDecorations() {
        server.home.addDecoration(14, "金色铭牌", 4);
        // Type 14 is listed on store tab 2 and type 36 on tab 5, as the calls below use.
        server.home.addDecoration(36, "星河飘屏", 5);
        MainActivity main = RechargeTest.namedMain(server, "13920000033", "Hal");
        long uid = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        // 27 gold is exactly 12 + 15, so both buys leave a balance of 0.
        server.giveGold("13920000033", 27);
        View grid = meGrid(main, "装扮商城");
        RoomAdminTest.tapText(grid, "装扮商城");
        NewDecorationCenterActivity store = RechargeTest.openStarted(main, NewDecorationCenterActivity.class);
        // three days of each: 12 and 15 gold
        buyOnTab(store, 2, "金色铭牌");
        buyOnTab(store, 5, "星河飘屏");
        assertEquals(0, server.core.gold("13920000033"));

        RechargeTest.drainStarted(store);
        HomeTest.idle(1000);
        TestHost.tap(store.findViewById(R.id.my_tv));
        NewMyDecorationActivity mine = RechargeTest.openStarted(store, NewMyDecorationActivity.class);
        wearOnTab(mine, 2, "金色铭牌");
        // worn(uid, type) gives the name the server records as worn for that type.
        TestHost.waitUntil(() -> "金色铭牌".equals(server.home.worn(uid, 14)));
        wearOnTab(mine, 5, "星河飘屏");
        TestHost.waitUntil(() -> "星河飘屏".equals(server.home.worn(uid, 36)));
    }

    @Test
    public void wearingAHomepageEffectWithTheServerUnreachableShowsTheErrorWithoutAnUncaughtException() throws Exception {
        server.home.addDecoration(36, "断线飘屏", 5);
        MainActivity main = RechargeTest.namedMain(server, "13920000043", "Ned");
        // 15 gold is three days at 5.
        server.giveGold("13920000043", 15);
        View grid = meGrid(main, "装扮商城");
        RoomAdminTest.tapText(grid, "装扮商城");
        NewDecorationCenterActivity store = RechargeTest.openStarted(main, NewDecorationCenterActivity.class);
        buyOnTab(store, 5, "断线飘屏");

        RechargeTest.drainStarted(store);
        HomeTest.idle(1000);
        TestHost.tap(store.findViewById(R.id.my_tv));
        NewMyDecorationActivity mine = RechargeTest.openStarted(store, NewMyDecorationActivity.class);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.vp)).setCurrentItem(5, false);
        TestHost.waitUntil(() -> TestHost.text(mine).contains("断线飘屏"));
        RoomAdminTest.tapText(mine.getWindow().getDecorView(), "断线飘屏");
        TestHost.waitUntil(() -> mine.getWindow().getDecorView().findViewById(R.id.wearTv) != null);
        HomeTest.idle(1000);

        // 佩戴 while the server is unreachable: its failure is a tip, not an exception thrown at the main thread
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        // The current handler is saved, so it can be restored in finally.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // The port is read from api.base.url, so restarting on it keeps the app's base URL valid.
        int port = java.net.URI.create(System.getProperty("api.base.url")).getPort();
        server.stop();
        try {
            // Collects exceptions that would otherwise end this thread.
            thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
            ShadowToast.reset();
            TestHost.tap(mine.getWindow().getDecorView().findViewById(R.id.wearTv));
            // Ends either on an uncaught exception or on the network-error toast; the assert then
            // requires that none was caught.
            TestHost.waitUntil(() -> !uncaught.isEmpty() || ShadowToast.showedToast("网络错误，请稍后重试#2300"));
            assertEquals(java.util.List.of(), uncaught);
        }
        finally {
            // Runs even if the wait fails, so later tests get the handler and a reachable server
            // back.
            thread.setUncaughtExceptionHandler(handler);
            server.start(port);
        }
    }

    /** On that tab of the store, picks the good of that name and buys it for the days its dialog offers first. */
    private static void buyOnTab(android.app.Activity store, int tab, String name) {
        ((androidx.viewpager.widget.ViewPager) store.findViewById(R.id.vp)).setCurrentItem(tab, false);
        // Waits for the good to be listed on the chosen tab before tapping it.
        TestHost.waitUntil(() -> TestHost.text(store).contains(name));
        RoomAdminTest.tapText(store.getWindow().getDecorView(), name);
        TestHost.waitUntil(() -> store.getWindow().getDecorView().findViewById(R.id.buyTv) != null);
        // Gives the sheet time to load its price before buying.
        HomeTest.idle(1000);
        // Cleared, so an earlier buy's success toast cannot end the wait below.
        ShadowToast.reset();
        TestHost.tap(store.getWindow().getDecorView().findViewById(R.id.buyTv));
        // Also waits for buyTv to go, so the sheet has closed before the next buy on another tab.
        TestHost.waitUntil(() -> ShadowToast.showedToast("购买成功") && store.getWindow().getDecorView().findViewById(R.id.buyTv) == null);
    }

    /** On that tab of my decorations, picks the owned decoration of that name and wears it. */
    private static void wearOnTab(android.app.Activity mine, int tab, String name) {
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.vp)).setCurrentItem(tab, false);
        // The same steps as buyOnTab, ending on the worn toast instead.
        TestHost.waitUntil(() -> TestHost.text(mine).contains(name));
        RoomAdminTest.tapText(mine.getWindow().getDecorView(), name);
        TestHost.waitUntil(() -> mine.getWindow().getDecorView().findViewById(R.id.wearTv) != null);
        HomeTest.idle(1000);
        // Cleared, so a previous wear's toast does not end the wait.
        ShadowToast.reset();
        TestHost.tap(mine.getWindow().getDecorView().findViewById(R.id.wearTv));
        TestHost.waitUntil(() -> ShadowToast.showedToast("已装扮"));
    }

    @Test
    public void aCarBoughtInTheOlderStoreIsPaidInGoldAndTooLittleGoldOffersARecharge() {
        server.home.addDecoration(3, "老店跑车", 5);
        MainActivity main = RechargeTest.namedMain(server, "13920000034", "Ivy");
        TestHost.tap(meTab(main).findViewById(R.id.cl_vip));
        CommonWebViewActivity page = RechargeTest.openStarted(main, CommonWebViewActivity.class);
        // The bridge opens the older store directly.
        bridge(page).openDecorateMallPage(1);
        com.bravatro.hanhan.decoration.view.DecorationStoreActivity store = RechargeTest.openStarted(page,
                com.bravatro.hanhan.decoration.view.DecorationStoreActivity.class);
        TestHost.waitUntil(() -> TestHost.text(store).contains("老店跑车"));
        RoomAdminTest.tapText(store.getWindow().getDecorView(), "老店跑车");

        // a week at 5 a day: no gold yet, so the recharge is offered
        buyInOlderStore(store);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足，请充值"));
        ShadowDialog.getLatestDialog().dismiss();
        // 35 gold is exactly a week at 5, so the balance drops to 0.
        server.giveGold("13920000034", 35);
        buyInOlderStore(store);
        TestHost.waitUntil(() -> server.core.gold("13920000034") == 0);
        java.util.List<?>[] cars = new java.util.List<?>[1];
        com.bravatro.xchat_android_core.decoration.car.CarModel.get()
                .getMyCars(com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid(), 1, 20)
                .subscribe((r, e) -> cars[0] = r == null ? java.util.List.of() : r.getData());
        TestHost.waitUntil(() -> cars[0] != null);
        assertEquals("老店跑车", ((com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) cars[0].get(0)).getName());

        // the store's edit opens my decorations; its 返回 closes the store
        RechargeTest.drainStarted(store);
        // tv_edit only starts my decorations; that screen is not built here.
        TestHost.tap(store.findViewById(R.id.tv_edit));
        assertEquals(com.bravatro.hanhan.decoration.view.NewMyDecorationActivity.class.getName(),
                TestHost.waitForStart(store).getComponent().getClassName());
        // The back button finishes the store.
        TestHost.tap(store.findViewById(R.id.iv_back));
        assertTrue(store.isFinishing());
    }

    /** The older store's buy button, then 确定 in its purchase prompt. */
    private static void buyInOlderStore(android.app.Activity store) {
        // Gives the store time to load the selection before the buy is tapped.
        HomeTest.idle(1000);
        TestHost.tap(store.findViewById(R.id.tv_buy));
        // The prompt is recognised by its "购买提示" text; its "确定" confirms.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("购买提示"));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void aCarGivenInTheOlderStoreIsPaidByTheGiverAndOwnedByTheFriend() throws Exception {
        // addUser returns the new user's uid.
        long fay = server.addUser("Fay");
        android.app.Activity friends = friendPicker("赠礼跑车", "13920000032", "Gil", fay);
        ((androidx.viewpager.widget.ViewPager) friends.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        TestHost.waitUntil(() -> TestHost.text(friends).contains("Fay"));

        // a week at 5 a day: no gold yet, then 40
        giveTo(friends.getWindow().getDecorView(), "Fay");
        // The first gift is refused for lack of gold.
        TestHost.waitUntil(() -> ShadowToast.showedToast("余额不足"));
        server.giveGold("13920000032", 40);
        giveTo(friends.getWindow().getDecorView(), "Fay");
        // 40 gold minus a week at 5 (35) leaves 5.
        TestHost.waitUntil(() -> server.core.gold("13920000032") == 5);
        assertEquals("赠礼跑车", firstCarOf(fay));
    }

    @Test
    public void theFriendPickersSearchFindsAFanWhoIsGivenTheCar() throws Exception {
        long kit = server.addUser("Kit");
        android.app.Activity friends = friendPicker("寻人跑车", "13920000041", "Lyn", kit);
        // The picker's title bar offers a search screen.
        RoomAdminTest.tapText(friends.findViewById(R.id.title_bar), "搜索");
        com.bravatro.hanhan.ui.search.SearchActivity search = RechargeTest.openStarted(friends,
                com.bravatro.hanhan.ui.search.SearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.search_edit)).setText("Kit");
        TestHost.tap(search.findViewById(R.id.tv_search));
        TestHost.waitUntil(() -> TestHost.text(search.findViewById(R.id.recycler_view)).contains("Kit"));

        // the one found is given the car, a week at 5 a day, as a friend picked in the picker's own list
        server.giveGold("13920000041", 35);
        giveTo(search.findViewById(R.id.recycler_view), "Kit");
        TestHost.waitUntil(() -> server.core.gold("13920000041") == 0);
        assertEquals("寻人跑车", firstCarOf(kit));
    }

    /**
     * The older store's friend picker (its gift to a friend) for a car of that name, opened by a new account of that
     * phone and nick, whom the fan's own client has followed first (so the fan is among the account's fans).
     */
    private static android.app.Activity friendPicker(String car, String phone, String nick, long fan) throws Exception {
        // Each call adds its own car at 5 a day, so the tests do not share goods.
        server.home.addDecoration(3, car, 5);
        MainActivity main = RechargeTest.namedMain(server, phone, nick);
        // Posted as the fan's own client: the fan follows the newly logged-in account.
        post("user/focus/add", "uid=" + fan + "&likedUid=" + com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid());
        TestHost.tap(meTab(main).findViewById(R.id.cl_vip));
        CommonWebViewActivity page = RechargeTest.openStarted(main, CommonWebViewActivity.class);
        bridge(page).openDecorateMallPage(1);
        com.bravatro.hanhan.decoration.view.DecorationStoreActivity store = RechargeTest.openStarted(page,
                com.bravatro.hanhan.decoration.view.DecorationStoreActivity.class);
        TestHost.waitUntil(() -> TestHost.text(store).contains(car));
        RoomAdminTest.tapText(store.getWindow().getDecorView(), car);
        // tv_go_send opens the picker for giving the selected car.
        TestHost.tap(store.findViewById(R.id.tv_go_send));
        return RechargeTest.openStarted(store, com.bravatro.hanhan.decoration.view.SelectFriendActivity.class);
    }

    /** The name of the first car the user owns. */
    private static String firstCarOf(long uid) {
        java.util.List<?>[] cars = new java.util.List<?>[1];
        // getUserCars reads another user's cars; null becomes an empty list, so the wait ends.
        com.bravatro.xchat_android_core.decoration.car.CarModel.get().getUserCars(uid, 1, 20)
                .subscribe((r, e) -> cars[0] = r == null ? java.util.List.of() : r.getData());
        TestHost.waitUntil(() -> cars[0] != null);
        return ((com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) cars[0].get(0)).getName();
    }

    /** Picks the friend in the friend picker's list (or its search's) and confirms the gift. */
    private static void giveTo(View friends, String nick) {
        // HomeTest.clickLast taps the last view showing the nick, and the dialog that opens must
        // name that friend.
        HomeTest.clickLast(friends, nick);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(nick));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void aGiftReceivedShowsOnTheReceiversGiftWall() throws Exception {
        // A rose at 10 and a car at 500 are added, so the handbook counts two gifts.
        server.core.addGift(301, "玫瑰", 10, "normal");
        server.core.addGift(302, "跑车", 500, "normal");
        String phone = "13920000028";
        long guest = server.addUser("Bea");
        server.home.awardMedal(guest, "活动勋章", "七夕之星");
        MainActivity main = RechargeTest.namedMain(server, phone, "Xia");
        // 15 gold buys one rose.
        server.giveGold(phone, 15);
        com.bravatro.hanhan.avroom.activity.AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        // The room is the logged-in user's own, so its uid is the current uid.
        long roomUid = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        // the guest's own client (not running here): their profile, then seat 1
        post("user/v2/register", "uid=" + guest + "&nick=Bea&gender=2&avatar=https://img.example/bea.png");
        // Puts the guest on seat 1 as the guest's client would.
        post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + roomUid + "&position=1");
        // Waits until the room data shows the guest on a mic, so sending to all mics reaches her.
        TestHost.waitUntil(() -> com.bravatro.xchat_android_core.manager.AvRoomDataManager.get().isOnMic(guest));
        // The first tap loads the gift list, back is pressed, and a second tap opens the panel
        // with the gifts shown.
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        TestHost.waitUntil(() -> !com.bravatro.xchat_android_core.gift.GiftModel.get().getGiftInfosByType().isEmpty());
        room.onBackPressed();
        TestHost.tap(room.findViewById(R.id.icon_room_send_gift));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("玫瑰"));
        RoomAdminTest.tapText(panel, "玫瑰");
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        // The server recorded exactly one gift sent.
        TestHost.waitUntil(() -> server.core.giftsSent().size() == 1);

        // Bea's page, found through search: her honours show the rose, and her gift wall lists it
        backTo(main);
        PersonalHomePageActivity page = foundUsersPage(main, "Bea");
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        TestHost.waitUntil(() -> tabs.getAdapter() != null);
        // Page 2 of her pager is the honours page.
        tabs.setCurrentItem(2, false);
        UserEditTest.drawn(page);
        com.bravatro.hanhan.user.PersonalHonorFragment honours = find(page.getSupportFragmentManager(),
                com.bravatro.hanhan.user.PersonalHonorFragment.class);
        TestHost.waitUntil(() -> TestHost.text(honours.requireView()).contains("玫瑰"));
        RechargeTest.drainStarted(page);
        // lastShowing finds the wall's title; its count view, a sibling, opens the wall.
        View wallTitle = HomeTest.lastShowing(honours.requireView(), "礼物墙");
        TestHost.tap(((View) wallTitle.getParent()).findViewById(R.id.tv_count));
        PersonalGiftActivity wall = RechargeTest.openStarted(page, PersonalGiftActivity.class);
        TestHost.waitUntil(() -> TestHost.text(wall).contains("玫瑰"));

        // her gift handbook lights the rose, not the car; the rose's naming goes to its sender; her medal is listed
        TestHost.waitUntil(() -> TestHost.text(honours.requireView()).contains("点亮礼物：1/2"));
        View namingTitle = HomeTest.lastShowing(honours.requireView(), "礼物冠名");
        // The naming count reads 1 before it is tapped.
        TestHost.waitUntil(() -> "1".contentEquals(((android.widget.TextView) ((View) namingTitle.getParent()).findViewById(R.id.tv_count)).getText()));
        TestHost.tap(((View) namingTitle.getParent()).findViewById(R.id.tv_count));
        android.app.Activity naming = RechargeTest.openStarted(page, com.bravatro.hanhan.user.PersonalGiftNamedActivity.class);
        TestHost.waitUntil(() -> TestHost.text(naming).contains("玫瑰") && TestHost.text(naming).contains("Xia"));
        View medalTitle = HomeTest.lastShowing(honours.requireView(), "勋章墙");
        TestHost.tap(((View) medalTitle.getParent()).findViewById(R.id.tv_count));
        android.app.Activity medals = RechargeTest.openStarted(page, com.bravatro.hanhan.user.PersonalMedalActivity.class);
        TestHost.waitUntil(() -> TestHost.text(medals).contains("活动勋章") && TestHost.text(medals).contains("七夕之星"));
    }

    @Test
    public void aCpBoundInABlindDateRoomIsChosenForTheHomepagesCpSlot() throws Exception {
        long guest = server.addUser("Cyd");
        MainActivity main = RechargeTest.namedMain(server, "13920000029", "Yul");
        // Opens the user's own room with the arguments "相亲" and 4.
        com.bravatro.hanhan.avroom.activity.AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "相亲", 4);
        long me = com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid();
        // the guest's own client (not running here): her profile
        post("user/v2/register", "uid=" + guest + "&nick=Cyd&gender=2&avatar=https://img.example/cyd.png");

        // the intimacy service offers them a CP twice: Yul declines the first, so Cyd's yes to it comes too late
        server.home.offerRelation(me, 2, me, guest);
        TestHost.waitUntil(() -> bindOffer(room) != null);
        com.bravatro.hanhan.avroom.widget.LimitIntimateBindDialog offer = bindOffer(room);
        // uidKey identifies this offer in the guest's answer below.
        String first = ((com.bravatro.xchat_android_core.user.UserRelationshipLineBind) offer.requireArguments().getSerializable("data")).getUidKey();
        TestHost.tap(offer.requireView().findViewById(R.id.mGBCancel));
        TestHost.waitUntil(() -> bindOffer(room) == null);
        HomeTest.idle(500);
        // Yul has declined, so the guest's yes to that key is refused with the expired text.
        assertTrue(answer("intimateFriend/room/operAlert", "uid=" + guest + "&uidKey=" + first + "&status=1").contains("邀请已失效"));
        server.home.offerRelation(me, 2, me, guest);
        TestHost.waitUntil(() -> bindOffer(room) != null);
        offer = bindOffer(room);
        String second = ((com.bravatro.xchat_android_core.user.UserRelationshipLineBind) offer.requireArguments().getSerializable("data")).getUidKey();
        // The guest's yes to the second offer is accepted; Yul's confirm then binds them.
        assertTrue(answer("intimateFriend/room/operAlert", "uid=" + guest + "&uidKey=" + second + "&status=1").contains("200"));
        TestHost.tap(offer.requireView().findViewById(R.id.mGBSure));
        TestHost.waitUntil(() -> bindOffer(room) == null);
        HomeTest.idle(1000);

        // Yul's homepage: the relation tab's switch opens the CP slot, whose empty seat chooses the CP
        backTo(main);
        TestHost.tap(meTab(main).findViewById(R.id.ll_user_dynamics));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        TestHost.waitUntil(() -> tabs.getAdapter() != null);
        // the page of the tab 限定关系 (关于我 and 动态 share page 0)
        tabs.setCurrentItem(1, false);
        UserEditTest.drawn(page);
        // The relation page is created asynchronously after the tab switch.
        TestHost.waitUntil(() -> find(page.getSupportFragmentManager(), com.bravatro.hanhan.user.PersonalRelationshipFragment.class) != null);
        View relations = find(page.getSupportFragmentManager(), com.bravatro.hanhan.user.PersonalRelationshipFragment.class).requireView();
        // the tab lists the CP under the open slot; in manage mode the CP, bound by both, is not to be hidden
        android.view.ViewGroup rows = relations.findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> TestHost.text(rows).contains("密友:") && TestHost.text(rows).contains("Cyd"));
        TestHost.tap(relations.findViewById(R.id.tv_manage));
        HomeTest.idle(300);
        // Taps the hide icon on every row mentioning Cyd.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestHost.text(rows.getChildAt(i)).contains("Cyd")) {
                TestHost.tap(rows.getChildAt(i).findViewById(R.id.iv_show_icon));
            }
        }
        assertTrue(ShadowToast.showedToast("双方绑定，不可隐藏"));
        TestHost.tap(relations.findViewById(R.id.tv_manage_exit));
        // Turning the switch on opens the CP slot shown as mCpView.
        TestHost.tap(relations.findViewById(R.id.un_cp_this));
        TestHost.waitUntil(() -> ShadowToast.showedToast("CP位已开启"));
        View cpView = page.findViewById(R.id.mCpView);
        TestHost.waitUntil(cpView::isShown);
        // Gives the slot time to load, then empties the started queue before its right seat is
        // tapped.
        HomeTest.idle(1500);
        RechargeTest.drainStarted(page);
        TestHost.tap(cpView.findViewById(R.id.avatarRightView));
        android.app.Activity choose = RechargeTest.openStarted(page, com.bravatro.hanhan.user.PersonalSelectCpActivity.class);
        androidx.recyclerview.widget.RecyclerView cps = choose.findViewById(R.id.recyclerView);
        // The chooser lists exactly one candidate, Cyd.
        TestHost.waitUntil(() -> TestHost.text(cps).contains("Cyd") && cps.getChildCount() == 1);
        TestHost.tap(cps.getChildAt(0));
        androidx.fragment.app.FragmentManager dialogs = ((androidx.fragment.app.FragmentActivity) choose).getSupportFragmentManager();
        // Choosing asks for confirmation in a CommonTipDialog; confirming finishes the chooser.
        TestHost.waitUntil(() -> find(dialogs, com.bravatro.hanhan.ui.widget.CommonTipDialog.class) != null);
        TestHost.tap(find(dialogs, com.bravatro.hanhan.ui.widget.CommonTipDialog.class).requireView().findViewById(R.id.mGBSure));
        TestHost.waitUntil(choose::isFinishing);

        // the slot now holds Cyd: its seat offers her page
        com.bravatro.xchat_android_core.user.HomePageIntimateFriendCp[] slot = new com.bravatro.xchat_android_core.user.HomePageIntimateFriendCp[1];
        // getSelectCp reads the slot from the server; its getR() is the partner, Cyd.
        UserModel.get().getSelectCp(me).subscribe((cp, e) -> slot[0] = cp);
        TestHost.waitUntil(() -> slot[0] != null);
        assertEquals(guest, slot[0].getR().getUid());
        HomeTest.idle(1000);
        // With the seat filled, tapping it shows a menu that offers her page instead of the
        // chooser.
        TestHost.tap(cpView.findViewById(R.id.avatarRightView));
        Dialog menu = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        assertTrue(TestHost.text(menu.getWindow().getDecorView()).contains("前往TA的个人主页"));
    }

    @Test
    public void theCpSlotOpenedOnTheRelationTabIsClosedAgainThereAndManageModeStillOpens() {
        MainActivity main = RechargeTest.namedMain(server, "13920000034", "Ona");
        TestHost.tap(meTab(main).findViewById(R.id.ll_user_dynamics));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        TestHost.waitUntil(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1, false);
        UserEditTest.drawn(page);
        TestHost.waitUntil(() -> find(page.getSupportFragmentManager(), com.bravatro.hanhan.user.PersonalRelationshipFragment.class) != null);
        View relations = find(page.getSupportFragmentManager(), com.bravatro.hanhan.user.PersonalRelationshipFragment.class).requireView();
        HomeTest.idle(1000);
        // The switch starts off for a new account, so this tap turns it on.
        TestHost.tap(relations.findViewById(R.id.un_cp_this));
        TestHost.waitUntil(() -> ShadowToast.showedToast("CP位已开启"));
        View cpView = page.findViewById(R.id.mCpView);
        TestHost.waitUntil(cpView::isShown);
        HomeTest.idle(1000);

        // the CP card shown leaves the switch and 管理 to the touch
        TestHost.tap(relations.findViewById(R.id.un_cp_this));
        TestHost.waitUntil(() -> ShadowToast.showedToast("CP位已关闭在个人主页的显示"));
        TestHost.waitUntil(() -> !cpView.isShown());
        // Manage mode must still open after the switch is turned off.
        TestHost.tap(relations.findViewById(R.id.tv_manage));
        TestHost.waitUntil(() -> relations.findViewById(R.id.tv_manage_exit).isShown());
    }

    @Test
    public void theCpSwitchTurnedOnWhileTheServerIsUnreachableSaysSoAndGoesBackOff() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13920000061", "Uma");
        TestHost.tap(meTab(main).findViewById(R.id.ll_user_dynamics));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        TestHost.waitUntil(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1, false);
        UserEditTest.drawn(page);
        TestHost.waitUntil(() -> find(page.getSupportFragmentManager(), com.bravatro.hanhan.user.PersonalRelationshipFragment.class) != null);
        android.widget.CompoundButton cp = find(page.getSupportFragmentManager(), com.bravatro.hanhan.user.PersonalRelationshipFragment.class)
                .requireView().findViewById(R.id.un_cp_this);
        HomeTest.idle(1000);
        // The port is kept so the server can be restarted where the app expects it.
        int port = java.net.URI.create(System.getProperty("api.base.url")).getPort();
        server.stop();
        try {
            ShadowToast.reset();
            TestHost.tap(cp);
            // Any toast, with the switch back off, ends the wait.
            TestHost.waitUntil(() -> ShadowToast.shownToastCount() > 0 && !cp.isChecked());
        }
        finally {
            // Restarted even on failure, so later tests can reach the server.
            server.start(port);
        }
    }

    /** The room's offer to bind a relation, while it shows. */
    private static com.bravatro.hanhan.avroom.widget.LimitIntimateBindDialog bindOffer(com.bravatro.hanhan.avroom.activity.AVRoomActivity room) {
        // Searches nested managers too; returns null when the dialog is not showing.
        return find(room.getSupportFragmentManager(), com.bravatro.hanhan.avroom.widget.LimitIntimateBindDialog.class);
    }

    /** A finger's tap on the view: down, then up at the same place. */
    static void tap(View view) {
        // Both events use view-local coordinates (1, 1) and are dispatched to the view itself, 50
        // ms apart.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** What the server answers to a form posted by another user's own client. */
    private static String answer(String path, String form) throws Exception {
        // Posts the form as URL-encoded UTF-8. HttpURLConnection's getInputStream throws
        // IOException on an error status, so this returns only answered bodies.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.base.url") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Same request as answer, but it requires status 200 and discards the body.
     */
    private static void post(String path, String form) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.base.url") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }

    /** Finds the user of that nick through the home tab's search and opens her page from the found row. */
    static PersonalHomePageActivity foundUsersPage(MainActivity main, String nick) {
        View home = HomeTest.homeTab(main);
        RechargeTest.drainStarted(main);
        // The home tab's search row opens the search screen.
        TestHost.tap(home.findViewById(R.id.search_ll));
        HomeSearchActivity search = RechargeTest.openStarted(main, HomeSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.search_edit)).setText(nick);
        TestHost.tap(search.findViewById(R.id.tv_search));
        View pager = search.findViewById(R.id.viewpager);
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(1, false);
        View users = HomeTest.fragment(search, SearchUserFragment.class).requireView();
        // Ends either when the nick is listed or when the pager is hidden.
        TestHost.waitUntil(() -> TestHost.text(users).contains(nick) || !pager.isShown());
        if (!pager.isShown()) {
            // The rooms seen lately came after the search and took its place: the user searches again
            TestHost.tap(search.findViewById(R.id.tv_search));
            TestHost.waitUntil(() -> TestHost.text(users).contains(nick));
        }
        RechargeTest.drainStarted(search);
        // Taps the last row showing the nick, and waits until the opened page shows the nick.
        HomeTest.clickLast(users, nick);
        PersonalHomePageActivity page = RechargeTest.openStarted(search, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(page).contains(nick));
        return page;
    }

    static <F extends androidx.fragment.app.Fragment> F find(androidx.fragment.app.FragmentManager manager, Class<F> type) {
        // Depth first: each fragment is checked, then its children, before its siblings; the first
        // match in getFragments order is returned.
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

    /** The Me tab's grid once it shows that item; the tab is left and entered again (which refetches it) if it is slow. */
    static View meGrid(MainActivity main, String item) {
        // At most three tries (0, 1, 2), each waiting up to 8 s of wall-clock time. On the third
        // try the assert fails with a message if the item is still missing.
        for (int attempt = 0; ; attempt++) {
            View grid = meTab(main).findViewById(R.id.rv_my_item);
            long end = System.currentTimeMillis() + 8000;
            TestHost.waitUntil(() -> TestHost.text(grid).contains(item) || System.currentTimeMillis() > end);
            if (TestHost.text(grid).contains(item) || attempt == 2) {
                assertTrue("the Me grid lacks " + item, TestHost.text(grid).contains(item));
                return grid;
            }
            // Switches to tab 0, so the next meTab call enters the Me tab again.
            main.onTabClick(0);
            HomeTest.idle(500);
        }
    }

    static View meTab(MainActivity main) {
        // Same steps as UserEditTest.editProfile(main) up to the tap, returning the Me tab's view.
        HomeTest.idle(1000);
        TestHost.tap(main.findViewById(R.id.main_me_tab));
        androidx.viewpager2.widget.ViewPager2 tabs = main.findViewById(R.id.mainVp);
        TestHost.waitUntil(() -> RoomScreenTest.meTab(main) != null && RoomScreenTest.meTab(main).isResumed() && tabs.getCurrentItem() == 4);
        UserEditTest.drawn(main);
        RechargeTest.drainStarted(main);
        return RoomScreenTest.meTab(main).requireView();
    }

    static WebView webView(CommonWebViewActivity page) {
        return page.findViewById(R.id.webview);
    }

    /** The bridge the page calls (androidJsObj), as the page's script would. */
    static JSInterface bridge(CommonWebViewActivity page) {
        // The page registers its bridge under "androidJsObj"; the shadow hands back that object,
        // so tests call its methods directly.
        return (JSInterface) shadowOf(webView(page)).getJavascriptInterface("androidJsObj");
    }

    @Test
    public void vipTwoHidesItsIdButMayNotClearItsCharm() {
        MainActivity main = RechargeTest.namedMain(server, "13920000021", "Nia");
        // Level 2 allows hiding the ID but not clearing charm.
        server.setVipLevel("13920000021", 2);
        TestHost.tap(meTab(main).findViewById(R.id.me_item_setting));
        SettingActivity settings = RechargeTest.openStarted(main, SettingActivity.class);
        TestHost.tap(settings.findViewById(R.id.vip_setting));
        VipPowerSettingActivity vip = RechargeTest.openStarted(settings, VipPowerSettingActivity.class);
        UserEditTest.idle(1000);

        CompoundButton hideId = vip.findViewById(R.id.hide_id_switch);
        // setChecked fires the switch's listener, which saves the setting; the server's profile
        // then shows it.
        hideId.setChecked(true);
        TestHost.waitUntil(() -> UserEditTest.fetchedProfile().isHideUserId());
        assertTrue(hideId.isChecked());

        // clearing charm takes VIP 3: the app offers the VIP page instead
        RechargeTest.drainStarted(vip);
        TestHost.tap(vip.findViewById(R.id.cl_clear_user_charm));
        // The charm row shows a dialog mentioning VIP instead of acting.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(TestHost.text(offer.getWindow().getDecorView()).contains("VIP"));
        // No screen is started by the tap.
        assertFalse(org.robolectric.Shadows.shadowOf(vip).getNextStartedActivity() != null);
    }
}
