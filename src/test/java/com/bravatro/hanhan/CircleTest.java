package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.friendwall.activity.FriendWallActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.home.fragment.CircleFindFragment;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.widget.TopicSelectActivity;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.mood.ui.PublishMoodActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** The friends circle: its feed and what a reader does with a moment. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        // the photos of a moment go to the stand-in server's OSS store
        System.setProperty("oss.base.url", System.getProperty("api.base.url"));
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
    public void newestFeedLoadsOnTheLoginAndAPullByTouchBringsWhatCameSince() {
        server.addMoment("Poster", "there before the login");
        // no account on the phone: the main screen's landing page, the circle's newest, loads before the login
        AuthModel.get().logout(0).subscribe();
        MainActivity main = RechargeTest.namedMain(server, "13800138741", "Nel");
        View circle = openCircle(main);
        TestHost.waitUntil(() -> onPage(circle, 2, "there before the login"));
        // the moment's text shows once, and another's public moment doesn't read as its author's only
        String shown = TestHost.text(itemOf(circle, "there before the login", R.id.iv_more));
        assertEquals(shown, shown.indexOf("there before the login"), shown.lastIndexOf("there before the login"));
        assertFalse(shown, shown.contains("仅自己可见"));

        // a pull down on the list, by touch
        server.addMoment("Poster", "there after a pull");
        View list = pageView(circle, 2);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View root = list.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 30 * step, action, 540, at[1] + 100 + 100 * step, 0));
        }
        TestHost.waitUntil(() -> onPage(circle, 2, "there after a pull"));
    }

    @Test
    public void likeOfAMomentInTheFeedCountsOnce() {
        server.addMoment("Poster", "a moment worth a like");
        MainActivity main = RechargeTest.namedMain(server, "13800138611", "Ivy");
        View feed = openCircle(main);
        ImChatTest.tapText(feed, "推荐");
        TestHost.waitUntil(() -> momentOf(feed, "a moment worth a like") != null);

        View item = momentOf(feed, "a moment worth a like");
        assertFalse(TestHost.text(item).contains("1"));
        TextView like = item.findViewById(R.id.tv_like);
        TestHost.tap(like);
        TestHost.waitUntil(() -> TestHost.text(momentOf(feed, "a moment worth a like")).contains("1"));
        TestHost.show("liked", momentOf(feed, "a moment worth a like"));

        // a second tap on a liked moment doesn't count again
        TestHost.tap(momentOf(feed, "a moment worth a like").findViewById(R.id.tv_like));
        long settled = System.currentTimeMillis() + 1500;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        String shown = TestHost.text(momentOf(feed, "a moment worth a like"));
        assertTrue(shown, shown.contains("1") && !shown.contains("2"));

        // a touch on the recommended card's author picture opens the author's page
        RechargeTest.drainStarted(main);
        TestHost.tap(itemOf(pageView(feed, 1), "a moment worth a like", R.id.iv_cover).findViewById(R.id.avatar_view));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(page).contains("Poster"));
    }

    @Test
    public void momentWithAPhotoIsPublishedOneAtATimeShowsInTheFeedAndOnlyItsOwnerDeletesIt() throws Exception {
        server.addMoment("Stranger", "not a moment of mine to delete");
        MainActivity main = RechargeTest.namedMain(server, "13800138621", "Finn");
        View feed = openCircle(main);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        PublishActivity publish = pickPhotoAndWrite(main, feed);

        // too short a text is refused by the screen
        EditText text = publish.findViewById(R.id.et_content);
        text.setText("abc");
        TestHost.tap(publish.findViewById(R.id.tv_publish));
        Dialog tooShort = dialogShowing("动态内容至少要有5个字哦");
        tooShort.dismiss();
        RoomAdminTest.idle(1100);
        text.setText("a photo from the lake");
        // the circle's publish chooser is up again when the moment goes out: a second moment is refused meanwhile
        TestHost.tap(feed.findViewById(R.id.mIvPublish));
        TestHost.waitUntil(() -> viewInDialog(R.id.layout_dynamic) != null);
        // pressed, not tapped, these two (both are tapped above): the refusal shows only while the first moment is
        // still going out, which the stand-in may finish within a tap's dispatch (it runs the main looper)
        publish.findViewById(R.id.tv_publish).performClick();
        assertTrue(PublishVm.get().isPublishing());
        viewInDialog(R.id.layout_dynamic).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("上一条圈子正在发布，请耐心等待"));
        TestHost.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // the publish screen sent the user back to the main screen, on its home tab; to the circle again
        UserPagesTest.backTo(main);
        View circle = openCircle(main);
        ImChatTest.tapText(circle, "最新");
        TestHost.waitUntil(() -> itemOf(circle, "a photo from the lake", R.id.iv_more) != null);

        // the photo went to the store and the moment keeps its link
        MeCircleBean kept = ownFirstMoment();
        assertEquals(1, kept.getAttachmentsUrl().size());
        assertTrue(kept.getAttachmentsUrl().get(0), kept.getAttachmentsUrl().get(0).startsWith(
                System.getProperty("api.base.url") + "oss/"));

        // the photo opens in the viewer, where a touch on the author's picture opens the author's page
        CircleDetailActivity detail = openDetail(main, "a photo from the lake");
        RechargeTest.drainStarted(detail);
        TestHost.tap(detail.findViewById(R.id.ivSinglePic));
        CircleVideoActivity viewer = RechargeTest.openStarted(detail, CircleVideoActivity.class);
        View[] author = new View[1];
        TestHost.waitUntil(() -> (author[0] = viewer.findViewById(R.id.avatar_view)) != null && author[0].isShown());
        TestHost.tap(author[0]);
        PersonalHomePageActivity page = RechargeTest.openStarted(viewer, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(page).contains("Finn"));
        UserPagesTest.backTo(main);

        // the menu of another account's moment offers report and hiding its author, no delete
        ImChatTest.tapText(circle, "最新");
        // the photo stands taller than the newest list: that list is scrolled on to the stranger's moment
        RecyclerView newest = pageView(circle, 2).findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> {
            newest.scrollBy(0, 300);
            return itemOf(pageView(circle, 2), "not a moment of mine to delete", R.id.iv_more) != null;
        });
        TestHost.tap(itemOf(pageView(circle, 2), "not a moment of mine to delete", R.id.iv_more).findViewById(R.id.iv_more));
        TestHost.waitUntil(() -> shareSheet(main) != null && sheetText(main).contains("举报"));
        assertFalse(sheetText(main).contains("删除动态"));
        ((androidx.fragment.app.DialogFragment) shareSheet(main)).dismiss();

        // the owner deletes it from its menu
        ImChatTest.tapText(circle, "最新");
        newest.scrollToPosition(0);
        TestHost.waitUntil(() -> itemOf(circle, "a photo from the lake", R.id.iv_more) != null);
        View own = itemOf(circle, "a photo from the lake", R.id.iv_more);
        View list = (View) own.getParent();
        TestHost.tap(own.findViewById(R.id.iv_more));
        TestHost.waitUntil(() -> shareSheet(main) != null && sheetText(main).contains("删除动态"));
        sheetAction(main, "删除动态");
        ImChatTest.tapText(dialogShowing("确认删除该动态？").getWindow().getDecorView(), "确定");
        TestHost.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.waitUntil(() -> itemOf(list, "a photo from the lake", R.id.iv_more) == null);
        assertTrue(server.circle.moments().stream().noneMatch(m -> "a photo from the lake".equals(m.get("text"))));
    }

    @Test
    public void friendsFeedHoldsTheMomentsOfTheAuthorsFollowedAndAHiddenAuthorLeavesTheFeed() {
        server.addMoment("Hana", "hana at the beach");
        server.addMoment("Ivo", "ivo on a hill");
        MainActivity main = RechargeTest.namedMain(server, "13800138631", "Jon");
        View feed = openCircle(main);
        ImChatTest.tapText(feed, "朋友圈");
        RoomAdminTest.idle(1500);
        assertFalse(onPage(feed, 0, "hana at the beach"));
        // it recommends the authors instead, below its empty placeholder: a touch on the picture of Hana's card opens her page
        RecyclerView friends = pageView(feed, 0).findViewById(R.id.recyclerView);
        View[] card = new View[1];
        TestHost.waitUntil(() -> {
            friends.scrollBy(0, 300);
            card[0] = itemOf(friends, "hana at the beach", R.id.avatar_view);
            return card[0] != null && card[0].getBottom() <= friends.getHeight();
        });
        RechargeTest.drainStarted(main);
        TestHost.tap(card[0].findViewById(R.id.avatar_view));
        PersonalHomePageActivity hers = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(hers).contains("Hana"));
        UserPagesTest.backTo(main);

        // Hana is followed from her homepage, opened from her moment's avatar
        ImChatTest.tapText(feed, "最新");
        TestHost.waitUntil(() -> itemOf(pageView(feed, 2), "hana at the beach", R.id.fl_avatar) != null);
        RechargeTest.drainStarted(main);
        TestHost.tap(itemOf(pageView(feed, 2), "hana at the beach", R.id.fl_avatar).findViewById(R.id.fl_avatar));
        PersonalHomePageActivity page = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(page).contains("Hana"));
        TestHost.tap(page.findViewById(R.id.iv_attention));
        TestHost.waitUntil(() -> server.login.follows("13800138631").size() == 1);
        UserPagesTest.backTo(main);

        // pulled to refresh, the friends feed has Hana's moment, not Ivo's
        ImChatTest.tapText(feed, "朋友圈");
        ((SmartRefreshLayout) feed.findViewById(R.id.swipe_refresh)).autoRefresh();
        TestHost.waitUntil(() -> onPage(feed, 0, "hana at the beach"));
        assertFalse(onPage(feed, 0, "ivo on a hill"));
        // her moment offers 关注 no more: the feed reads 已关注, and her moment's detail shows no 关注
        TextView attention = itemOf(pageView(feed, 0), "hana at the beach", R.id.tv_attention).findViewById(R.id.tv_attention);
        assertEquals("已关注", attention.getText().toString());
        assertEquals(View.GONE, openDetail(main, "hana at the beach").findViewById(R.id.tv_follow).getVisibility());
        UserPagesTest.backTo(main);

        // Ivo is hidden from the newest feed's menu: his moment goes, and stays gone on refresh
        ImChatTest.tapText(feed, "最新");
        TestHost.waitUntil(() -> onPage(feed, 2, "ivo on a hill"));
        TestHost.tap(itemOf(pageView(feed, 2), "ivo on a hill", R.id.iv_more).findViewById(R.id.iv_more));
        TestHost.waitUntil(() -> shareSheet(main) != null && sheetText(main).contains("不看该作者"));
        sheetAction(main, "不看该作者");
        ImChatTest.tapText(dialogShowing("不看该作者").getWindow().getDecorView(), "确定");
        TestHost.waitUntil(() -> "已屏蔽该动态".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.waitUntil(() -> !onPage(feed, 2, "ivo on a hill"));
        ((SmartRefreshLayout) feed.findViewById(R.id.swipe_refresh)).autoRefresh();
        RoomAdminTest.idle(1500);
        assertTrue(onPage(feed, 2, "hana at the beach"));
        assertFalse(onPage(feed, 2, "ivo on a hill"));
    }

    @Test
    public void moodWithItsIconAndALineShowsInTheNewestFeed() {
        MainActivity main = RechargeTest.namedMain(server, "13800138641", "Kai");
        PublishMoodActivity mood = openMood(main);

        // nothing chosen yet: the screen says what is missing
        TestHost.tap(mood.findViewById(R.id.iv_send));
        assertEquals("选择图标并添加描述后才能发布哦", ShadowToast.getTextOfLatestToast());

        // the third mood, 难过, goes out as itself
        sendMood(mood, "feeling low today", 2);
        assertTrue(mood.isFinishing());

        UserPagesTest.backTo(main);
        View circle = openCircle(main);
        ImChatTest.tapText(circle, "最新");
        ((SmartRefreshLayout) circle.findViewById(R.id.swipe_refresh)).autoRefresh();
        TestHost.waitUntil(() -> onPage(circle, 2, "feeling low today"));
        String shown = TestHost.text(itemOf(circle, "feeling low today", R.id.iv_more));
        assertTrue(shown, shown.contains("难过"));
        Map<String, Object> kept = server.circle.moments().get(0);
        assertEquals("feeling low today", kept.get("text"));
        assertEquals(3, kept.get("emotionId"));
    }

    @Test
    public void moodThatCannotReachTheServerLeavesTheNextMomentFreeToBeWritten() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13800138761", "Wes");
        PublishMoodActivity mood = openMood(main);
        ((EditText) mood.findViewById(R.id.et_content)).setText("a mood with no way out");
        RoomAdminTest.idle(500);
        TestHost.tap(((RecyclerView) mood.findViewById(R.id.rv_content)).getChildAt(0));
        // the server can't be reached while the mood goes out: the screen says so and stays
        int port = java.net.URI.create(System.getProperty("api.base.url")).getPort();
        server.stop();
        try {
            TestHost.tap(mood.findViewById(R.id.iv_send));
            TestHost.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("稍后重试"));
        } finally {
            server.start(port);
        }
        assertFalse(mood.isFinishing());
        TestHost.tap(mood.findViewById(R.id.iv_close));

        // a moment is written next: it isn't refused as though the mood were still going out
        UserPagesTest.backTo(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        pickPhotoAndWrite(main, openCircle(main));
        assertFalse(ShadowToast.showedToast("上一条圈子正在发布，请耐心等待"));
    }

    @Test
    public void topicsAreBrowsedByCategoryAndAMomentPublishedFromATopicIsListedUnderIt() throws Exception {
        server.circle.addTopic("生活", "rainy days", true);
        server.circle.addTopic("生活", "sunny mornings", false);
        MainActivity main = RechargeTest.namedMain(server, "13800138661", "Nia");
        View circle = openCircle(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        RechargeTest.drainStarted(main);
        ImChatTest.tapText(circle, "全部话题");
        TopicSelectActivity all = RechargeTest.openStarted(main, TopicSelectActivity.class);
        TestHost.waitUntil(() -> TestHost.text(all).contains("sunny mornings") && TestHost.text(all).contains("rainy days"));
        assertTrue(TestHost.text(all).contains("生活"));

        ImChatTest.tapText(all.getWindow().getDecorView(), "#rainy days");
        TopicDetailActivity topic = RechargeTest.openStarted(all, TopicDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(topic).contains("rainy days"));
        // a moment from the topic's publish button: photo, text, and it goes out under the topic
        TestHost.tap(topic.findViewById(R.id.fbt));
        Intent picker = TestHost.waitForStart(topic);
        assertTrue(picker.getComponent().getClassName().contains("picture"));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(photo("rain.jpg"))));
        PublishActivity publish = RechargeTest.openStarted(topic, PublishActivity.class);
        // its @ opens the friend picker, whose 返回 leaves it for the publish screen
        RechargeTest.drainStarted(publish);
        TestHost.tap(publish.findViewById(R.id.iv_bottom_at));
        PublicChatHallAitFriendsActivity friends = RechargeTest.openStarted(publish, PublicChatHallAitFriendsActivity.class);
        TestHost.tap(friends.findViewById(R.id.iv_back));
        assertTrue(friends.isFinishing());
        RechargeTest.opened.stream().filter(screen -> screen.get() == publish).findFirst().get().resume();
        ((EditText) publish.findViewById(R.id.et_content)).setText("rain on the window");
        TestHost.tap(publish.findViewById(R.id.tv_publish));
        TestHost.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        // listed under the topic, not under the other one
        ImChatTest.tapText(all.getWindow().getDecorView(), "#rainy days");
        TopicDetailActivity again = RechargeTest.openStarted(all, TopicDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(again).contains("rain on the window"));
        ImChatTest.tapText(all.getWindow().getDecorView(), "#sunny mornings");
        TopicDetailActivity other = RechargeTest.openStarted(all, TopicDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(other).contains("sunny mornings"));
        RoomAdminTest.idle(1500);
        assertFalse(TestHost.text(other).contains("rain on the window"));
        // the topic's 返回 closes it
        TestHost.tap(other.findViewById(R.id.iv_back));
        assertTrue(other.isFinishing());
    }

    @Test
    public void friendPickedForAMomentIsCountedInThePickersTitleWhenItOpensAgain() throws Exception {
        long zed = server.addUser("Zed Yara");
        MainActivity main = RechargeTest.namedMain(server, "13800138751", "Ivy");
        long ivy = AuthModel.get().getCurrentUid();
        // Ivy and Zed follow each other: they are friends
        RoomFeaturesTest.post("user/focus/add", "uid=" + ivy + "&likedUid=" + zed);
        RoomFeaturesTest.post("user/focus/add", "uid=" + zed + "&likedUid=" + ivy);
        View feed = openCircle(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        PublishActivity publish = pickPhotoAndWrite(main, feed);
        // the moment's @ opens the picker; Zed ticked and 确定 leave the picker for the moment
        RechargeTest.drainStarted(publish);
        TestHost.tap(publish.findViewById(R.id.iv_bottom_at));
        PublicChatHallAitFriendsActivity friends = RechargeTest.openStarted(publish, PublicChatHallAitFriendsActivity.class);
        TestHost.waitUntil(() -> TestHost.text(friends).contains("Zed Yara"));
        TestHost.tap(ImChatTest.rowOf(friends.getWindow().getDecorView(), "Zed Yara"));
        assertTrue(TestHost.text(friends.findViewById(R.id.title_bar)).contains("选择提醒的人（1）"));
        HomeTest.tapWord(friends.findViewById(R.id.btn_confirm), "确定");
        assertTrue(friends.isFinishing());
        RechargeTest.opened.stream().filter(screen -> screen.get() == publish).findFirst().get().resume();

        // opened again, the picker counts the friend already picked in its title
        RechargeTest.drainStarted(publish);
        TestHost.tap(publish.findViewById(R.id.iv_bottom_at));
        PublicChatHallAitFriendsActivity again = RechargeTest.openStarted(publish, PublicChatHallAitFriendsActivity.class);
        assertTrue(TestHost.text(again.findViewById(R.id.title_bar)), TestHost.text(again.findViewById(R.id.title_bar)).contains("选择提醒的人（1）"));

        // the moment is left unkept (不保留), so no draft stays for the next moment
        again.finish();
        RechargeTest.opened.stream().filter(screen -> screen.get() == publish).findFirst().get().resume();
        TestHost.tap(publish.findViewById(R.id.tv_cancel));
        TestHost.waitUntil(() -> viewInDialog(R.id.btn_cancel) != null);
        TestHost.tap(viewInDialog(R.id.btn_cancel));
        assertFalse(PublishVm.get().hasVideoOrPhotoCache());
    }

    /** A photo in the app's cache, as the picker hands it over. */
    static LocalMedia photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getAbsolutePath());
        picked.setRealPath(photo.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        return picked;
    }

    @Test
    public void friendWallPostIsLikedAndAnsweredByAnotherAccountNotByItsAuthor() {
        MainActivity author = RechargeTest.namedMain(server, "13800138671", "Ola");
        FriendWallActivity wall = openWall(author);
        // no post yet: the own bar opens the editor
        TestHost.tap(wall.findViewById(R.id.mLlSelf));
        TestHost.waitUntil(() -> viewInDialog(R.id.m_et_msg) != null);
        RoomAdminTest.idle(500);
        ((EditText) viewInDialog(R.id.m_et_msg)).setText("looking for hiking friends");
        TestHost.tap(viewInDialog(R.id.mIvPublish));
        TestHost.waitUntil(() -> "好耶！新朋友们会在扩列墙上看到你啦！".equals(ShadowToast.getTextOfLatestToast()));
        ((SmartRefreshLayout) wall.findViewById(R.id.refresh_layout)).autoRefresh();
        TestHost.waitUntil(() -> itemOf(wall.findViewById(R.id.recycler_view), "looking for hiking friends", R.id.mIvHeart) != null);
        // the author can't like her own post
        TestHost.tap(itemOf(wall.findViewById(R.id.recycler_view), "looking for hiking friends", R.id.mIvHeart)
                .findViewById(R.id.mIvHeart));
        assertEquals("不能与自己互动哦 ~", ShadowToast.getTextOfLatestToast());

        MainActivity reader = RechargeTest.namedMain(server, "13800138672", "Pim");
        FriendWallActivity other = openWall(reader);
        View list = other.findViewById(R.id.recycler_view);
        TestHost.waitUntil(() -> itemOf(list, "looking for hiking friends", R.id.mIvHeart) != null);
        TestHost.tap(itemOf(list, "looking for hiking friends", R.id.mIvHeart).findViewById(R.id.mIvHeart));
        TestHost.waitUntil(() -> TestHost.text(itemOf(list, "looking for hiking friends", R.id.mIvHeart)).contains("1"));
        TestHost.tap(itemOf(list, "looking for hiking friends", R.id.mTvSend).findViewById(R.id.mTvSend));
        TestHost.waitUntil(() -> viewInDialog(R.id.mTvSend) != null);
        RoomAdminTest.idle(500);
        ((EditText) viewInDialog(R.id.m_et_msg)).setText("me too, this weekend?");
        TestHost.tap(viewInDialog(R.id.mTvSend));
        TestHost.waitUntil(() -> "对方收到你的留言啦".equals(ShadowToast.getTextOfLatestToast()));
        // and reports it from its more button: the server keeps who reported which post
        RoomAdminTest.idle(1000);
        TestHost.tap(itemOf(list, "looking for hiking friends", R.id.mIvMore).findViewById(R.id.mIvMore));
        ImChatTest.tapText(dialogShowing("举报").getWindow().getDecorView(), "举报");
        TestHost.waitUntil(() -> server.circle.wallReports().size() == 1);
        assertEquals(AuthModel.get().getCurrentUid(), ((Number) server.circle.wallReports().get(0).get("uid")).longValue());

        // the author's notices tell of the like
        MainActivity again = RechargeTest.loggedInMain(server, "13800138671");
        View circle = openCircle(again);
        RechargeTest.drainStarted(again);
        TestHost.tap(circle.findViewById(R.id.llmsg));
        RecordActivity notices = RechargeTest.openStarted(again, RecordActivity.class);
        TestHost.waitUntil(() -> TestHost.text(notices).contains("赞了你的扩列宣言"));
    }

    static FriendWallActivity openWall(MainActivity main) {
        View circle = openCircle(main);
        RechargeTest.drainStarted(main);
        TestHost.tap(circle.findViewById(R.id.llFriendWall));
        return RechargeTest.openStarted(main, FriendWallActivity.class);
    }

    @Test
    public void ownMomentIsMadeVisibleToItsAuthorOnlyFromItsMenu() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13800138691", "Sam");
        View feed = openCircle(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        PublishActivity publish = pickPhotoAndWrite(main, feed);
        ((EditText) publish.findViewById(R.id.et_content)).setText("soon only for me");
        TestHost.tap(publish.findViewById(R.id.tv_publish));
        TestHost.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        UserPagesTest.backTo(main);
        View circle = openCircle(main);
        ImChatTest.tapText(circle, "最新");
        TestHost.waitUntil(() -> onPage(circle, 2, "soon only for me"));

        TestHost.tap(itemOf(pageView(circle, 2), "soon only for me", R.id.iv_more).findViewById(R.id.iv_more));
        TestHost.waitUntil(() -> shareSheet(main) != null && sheetText(main).contains("公开范围"));
        sheetAction(main, "公开范围");
        ImChatTest.tapText(dialogShowing("仅自己").getWindow().getDecorView(), "仅自己");
        TestHost.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // kept as seen by its author only (privacy 0), which the feeds of others then leave out
        assertEquals(0, server.circle.moments().get(0).get("privacy"));
    }

    @Test
    public void commentFromTheMomentsDetailAsksANewAccountToCertifyFirst() {
        MainActivity author = RechargeTest.namedMain(server, "13800138681", "Quo");
        sendMood(openMood(author), "quo waits for comments");
        MainActivity reader = RechargeTest.namedMain(server, "13800138682", "Ray");
        CircleDetailActivity detail = openDetail(reader, "quo waits for comments");

        // blank is refused; a new account (level 1 in wealth and charm, not certified) is asked to certify
        View send = detail.findViewById(R.id.tv_circle_send);
        // pressed, not tapped: the input panel hides its send button while the box is empty (CircleInputPanel.java:159)
        send.performClick();
        assertEquals("无法回复空内容", ShadowToast.getTextOfLatestToast());
        input(send).setText("nice mood");
        RoomAdminTest.idle(1000);
        TestHost.tap(send);
        TestHost.waitUntil(() -> viewInDialog(R.id.tv_circle_save) != null);
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void commentBoxFaceButtonShowsTheCommentFacesAndATouchOnOneSendsIt() {
        server.circle.addCommentFace("wink");
        MainActivity author = RechargeTest.namedMain(server, "13800138691", "Sol");
        sendMood(openMood(author), "sol likes faces");
        backOn(author);
        CircleDetailActivity detail = openDetail(author, "sol likes faces");
        TestHost.tap(detail.findViewById(R.id.img_face));
        TestHost.waitUntil(() -> TestHost.text(detail).contains("wink"));

        // the comment box stays beside the open faces: a touch on it goes back to typing and closes them
        View faces = detail.findViewById(R.id.faceView);
        TestHost.tap(detail.findViewById(R.id.et_send_message));
        TestHost.waitUntil(() -> faces.getVisibility() == View.GONE);
        // a tap within 800 ms of the last is ignored
        RoomAdminTest.idle(1000);
        TestHost.tap(detail.findViewById(R.id.img_face));

        // the comment faces are the panel's second pack: its tab, then the face, by touch
        View tabs = faces.findViewById(R.id.indicator);
        ViewGroup strip = (ViewGroup) ImChatTest.find(tabs, ImagePagerTitleView.class).getParent();
        TestHost.tap(strip.getChildAt(1));
        // a face tap within 1000 ms of the last click is ignored
        RoomAdminTest.idle(1000);
        ImChatTest.tapText(faces, "wink");
        TestHost.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.waitUntil(() -> TestHost.text(detail).contains("评论 1"));
    }

    @Test
    public void roseRaisesTheLevelsSoTheCommentAndTheAuthorsReplyGoThroughAndTheReplyIsANotice() {
        server.core.addGift(341, "玫瑰", 1000, "normal");
        MainActivity author = RechargeTest.namedMain(server, "13800138701", "Uma");
        long uma = AuthModel.get().getCurrentUid();
        sendMood(openMood(author), "uma reads every comment");
        MainActivity reader = RechargeTest.namedMain(server, "13800138702", "Vic");
        long vic = AuthModel.get().getCurrentUid();
        server.giveGold("13800138702", 1000);
        CircleDetailActivity detail = openDetail(reader, "uma reads every comment");
        // a rose of 1000 gold from the moment's detail: Vic's wealth and Uma's charm reach level 2
        TestHost.tap(detail.findViewById(R.id.tv_circle_gift));
        TestHost.waitUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        ImChatTest.sendRose(detail);
        TestHost.waitUntil(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));

        // the app reads the levels when the account next logs in: no certification asked any more
        logInAgain("13800138702");
        backOn(reader);
        CircleDetailActivity again = openDetail(reader, "uma reads every comment");
        View send = again.findViewById(R.id.tv_circle_send);
        input(send).setText("lovely mood, uma");
        RoomAdminTest.idle(1000);
        TestHost.tap(send);
        TestHost.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.waitUntil(() -> TestHost.text(again).contains("lovely mood, uma") && TestHost.text(again).contains("评论 1"));
        assertTrue(viewInDialog(R.id.tv_circle_save) == null);

        // the author answers from her moment's detail: the comment's text, then reply in its menu
        logInAgain("13800138701");
        backOn(author);
        CircleDetailActivity own = openDetail(author, "uma reads every comment");
        TestHost.waitUntil(() -> itemOf(own.getWindow().getDecorView(), "lovely mood, uma", R.id.tv_text) != null);
        // a touch on the commenter's picture opens Vic's page, one on the author's picture Uma's
        RechargeTest.drainStarted(own);
        TestHost.tap(itemOf(own.getWindow().getDecorView(), "lovely mood, uma", R.id.tv_text).findViewById(R.id.avatar_view));
        assertEquals(vic, pageOpened(own));
        RoomAdminTest.idle(1000);
        TestHost.tap(own.findViewById(R.id.avatar_view));
        assertEquals(uma, pageOpened(own));
        RoomAdminTest.idle(1000);
        TestHost.tap(itemOf(own.getWindow().getDecorView(), "lovely mood, uma", R.id.tv_text).findViewById(R.id.tv_text));
        ImChatTest.tapText(dialogShowing("回复").getWindow().getDecorView(), "回复");
        View answer = own.findViewById(R.id.tv_circle_send);
        input(answer).setText("thank you, vic");
        RoomAdminTest.idle(1000);
        TestHost.tap(answer);
        TestHost.waitUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));

        // Vic's notices of comments and @ hold Uma's reply
        logInAgain("13800138702");
        backOn(reader);
        View circle = openCircle(reader);
        RechargeTest.drainStarted(reader);
        TestHost.tap(circle.findViewById(R.id.llmsg));
        RecordActivity notices = RechargeTest.openStarted(reader, RecordActivity.class);
        TestHost.waitUntil(() -> TestHost.text(notices).contains("评论和@"));
        ImChatTest.tapText(notices.getWindow().getDecorView(), "评论和@");
        TestHost.waitUntil(() -> TestHost.text(notices).contains("thank you, vic"));
    }

    /** The user whose page the screen opened. */
    private static long pageOpened(Activity screen) {
        Intent page = TestHost.waitForStart(screen);
        assertEquals(PersonalHomePageActivity.class.getName(), page.getComponent().getClassName());
        return page.getLongExtra("userId", 0);
    }

    /** Logs that account in again on the phone's open app, once the profile its login fetches shows a level above 1. */
    static void logInAgain(String phone) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        CodeModel.get().sendCode(phone, 1).subscribe((s, e) -> { });
        TestHost.waitUntil(() -> server.smsCodeFor(phone) != null);
        Object[] result = new Object[1];
        AuthModel.get().codeLogin(phone, server.smsCodeFor(phone), null, null)
                .subscribe((s, e) -> result[0] = e != null ? e : s);
        TestHost.waitUntil(() -> result[0] != null && UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUid() == AuthModel.get().getCurrentUid()
                && (UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getWealthLevelSeq() > 1
                || UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getCharmLevelSeq() > 1));
        // a tap within 800 ms of the last is ignored
        RoomAdminTest.idle(1000);
    }

    /** Back on that phone's main screen: the screens open are paused, it is resumed. */
    static void backOn(MainActivity main) {
        RechargeTest.pauseOpened();
        for (org.robolectric.android.controller.ActivityController<?> screen : RechargeTest.opened) {
            if (screen.get() == main) {
                screen.resume();
            }
        }
    }

    /** The comment box beside that send button. */
    static EditText input(View send) {
        View around = send;
        while (around.findViewById(R.id.et_send_message) == null) {
            around = (View) around.getParent();
        }
        return around.findViewById(R.id.et_send_message);
    }

    /** The moment's detail screen, opened by tapping it in the newest feed. */
    static CircleDetailActivity openDetail(MainActivity main, String text) {
        View feed = openCircle(main);
        ImChatTest.tapText(feed, "最新");
        TestHost.waitUntil(() -> onPage(feed, 2, text));
        RechargeTest.drainStarted(main);
        TestHost.tap(itemOf(pageView(feed, 2), text, R.id.iv_more));
        // the feed marks the moment liked half a second after it is opened
        RoomAdminTest.idle(1000);
        CircleDetailActivity detail = RechargeTest.openStarted(main, CircleDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(detail).contains(text) && detail.findViewById(R.id.tv_circle_send) != null);
        RoomAdminTest.idle(1000);
        assertFalse(detail.isFinishing());
        return detail;
    }

    /** The mood screen, from the circle's publish button. */
    static PublishMoodActivity openMood(MainActivity main) {
        View feed = openCircle(main);
        RechargeTest.drainStarted(main);
        TestHost.tap(feed.findViewById(R.id.mIvPublish));
        TestHost.waitUntil(() -> viewInDialog(R.id.layout_mood) != null);
        TestHost.tap(viewInDialog(R.id.layout_mood));
        return RechargeTest.openStarted(main, PublishMoodActivity.class);
    }

    /** Writes the line, picks the first icon and sends; once the screen says it went out. */
    static void sendMood(PublishMoodActivity mood, String line) {
        sendMood(mood, line, 0);
    }

    static void sendMood(PublishMoodActivity mood, String line, int icon) {
        ((EditText) mood.findViewById(R.id.et_content)).setText(line);
        RecyclerView icons = mood.findViewById(R.id.rv_content);
        RoomAdminTest.idle(500);
        TestHost.tap(icons.getChildAt(icon));
        TestHost.tap(mood.findViewById(R.id.iv_send));
        TestHost.waitUntil(() -> "心情发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // named to run last with the rose test: once the wallet has been fetched (each login then lands on the first tab),
    // a topic's page opened later lists nothing
    @Test
    public void circleFeedLoadsForTheAccountLoggedInNextAfterLoggingOutAndIn() {
        server.addMoment("Poster", "a moment for whoever logs in");
        MainActivity first = RechargeTest.namedMain(server, "13800138731", "Kai");
        // the wallet seen once: from then on each login fetches it and lands the main screen on its first tab
        RechargeTest.openWallet(first);
        AuthModel.get().logout(0).subscribe();
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }

        // the next account: a code never sent is refused, the code sent logs in
        Object[] refused = new Object[1];
        AuthModel.get().codeLogin("13800138732", "000000", null, null).subscribe((r, e) -> refused[0] = e);
        TestHost.waitUntil(() -> refused[0] != null);
        MainActivity main = RechargeTest.namedMain(server, "13800138732", "Lou");
        View feed = openCircle(main);
        ImChatTest.tapText(feed, "推荐");
        TestHost.waitUntil(() -> momentOf(feed, "a moment for whoever logs in") != null);
    }

    @Test
    public void likesOthersGaveMyMomentAreListedInMyNotices() {
        MainActivity author = RechargeTest.namedMain(server, "13800138651", "Lia");
        sendMood(openMood(author), "lia likes the rain");
        MainActivity reader = RechargeTest.namedMain(server, "13800138652", "Max");
        View feed = openCircle(reader);
        ImChatTest.tapText(feed, "推荐");
        TestHost.waitUntil(() -> momentOf(feed, "lia likes the rain") != null);
        TestHost.tap(momentOf(feed, "lia likes the rain").findViewById(R.id.tv_like));
        TestHost.waitUntil(() -> TestHost.text(momentOf(feed, "lia likes the rain")).contains("1"));

        // the author, back on her phone, opens her notices from the circle's message entry
        MainActivity again = RechargeTest.loggedInMain(server, "13800138651");
        View circle = openCircle(again);
        RechargeTest.drainStarted(again);
        TestHost.tap(circle.findViewById(R.id.llmsg));
        RecordActivity notices = RechargeTest.openStarted(again, RecordActivity.class);
        TestHost.waitUntil(() -> TestHost.text(notices).contains("lia likes the rain"));
        TestHost.show(notices);
        assertTrue(TestHost.text(notices).contains("赞了你的动态"));
        // one row: the like Max gave
        RecyclerView rows = firstList(notices.getWindow().getDecorView());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void momentSentToAFriendInAChatOpensForHimAndCountsAShare() {
        String id = server.addMoment("Poster", "a moment to pass on");
        RechargeTest.namedMain(server, "13800138661", "Bobby");
        long bobbyUid = AuthModel.get().getCurrentUid();
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MainActivity main = RechargeTest.namedMain(server, "13800138662", "Alice");
        // Alice follows Bobby from his home page, so he is on her list of those she follows
        RechargeTest.drainStarted(main);
        PersonalHomePageActivity.Companion.startByUserId(main, bobbyUid, 0);
        PersonalHomePageActivity home = RechargeTest.openStarted(main, PersonalHomePageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Bobby"));
        TestHost.tap(home.findViewById(R.id.iv_attention));
        TestHost.waitUntil(() -> server.login.follows("13800138662").contains(bobbyUid));
        UserPagesTest.backTo(main);

        // the moment's menu: in-app friends, Bobby picked from those she follows and confirmed
        View feed = openCircle(main);
        ImChatTest.tapText(feed, "最新");
        TestHost.waitUntil(() -> itemOf(pageView(feed, 2), "a moment to pass on", R.id.iv_more) != null);
        TestHost.tap(itemOf(pageView(feed, 2), "a moment to pass on", R.id.iv_more).findViewById(R.id.iv_more));
        TestHost.waitUntil(() -> shareSheet(main) != null && sheetText(main).contains("站内好友"));
        RechargeTest.drainStarted(main);
        sheetAction(main, "站内好友");
        SelectFriendActivity select = RechargeTest.openStarted(main, SelectFriendActivity.class);
        RoomAdminTest.idle(1000);
        ImChatTest.tapText(select.getWindow().getDecorView(), "关注");
        TestHost.waitUntil(() -> ImChatTest.findText(select.getWindow().getDecorView(), "Bobby") != null);
        RoomAdminTest.idle(1000);
        ImChatTest.settle(select.getWindow().getDecorView());
        TestHost.tap(ImChatTest.rowOf(select.getWindow().getDecorView(), "Bobby"));
        TestHost.waitUntil(() -> viewInDialog(R.id.btn_ok) != null);
        TestHost.tap(viewInDialog(R.id.btn_ok));
        TestHost.waitUntil(select::isFinishing);
        shadowOf(main).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        // Bobby, on this phone, opens Alice's chat and taps the card: the moment opens and counts a share
        RechargeTest.closeOpened();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MainActivity again = RechargeTest.loggedInMain(server, "13800138661");
        long settled = System.currentTimeMillis() + 1000;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        View tab = ImChatTest.messagesTab(again);
        TestHost.waitUntil(() -> TestHost.text(tab).contains("Alice"));
        RechargeTest.drainStarted(again);
        ImChatTest.tapRow(tab, "Alice");
        NimP2PMessageActivity chat = RechargeTest.openStarted(again, NimP2PMessageActivity.class);
        TestHost.waitUntil(() -> TestHost.text(chat.findViewById(R.id.messageListView)).contains("a moment to pass on"));
        TestHost.show("card", chat.findViewById(R.id.messageListView));
        RechargeTest.drainStarted(chat);
        TestHost.tap(ImChatTest.rowOf(chat.findViewById(R.id.messageListView), "查看圈子").findViewById(R.id.container));
        CircleDetailActivity detail = RechargeTest.openStarted(chat, CircleDetailActivity.class);
        TestHost.waitUntil(() -> TestHost.text(detail).contains("a moment to pass on"));
        Map<String, Object> shared = server.circle.moments().stream().filter(m -> id.equals(m.get("id"))).findFirst().get();
        assertEquals(1, ((Number) shared.get("shareCount")).intValue());
    }

    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of the circle's page at that index (0 friends, 1 recommended, 2 newest). */
    static View pageView(View circle, int index) {
        Fragment tab = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) circle.getContext()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleFindFragment) {
                tab = f;
            }
        }
        androidx.viewpager2.widget.ViewPager2 pager = circle.findViewById(R.id.vp_content);
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (("f" + index).equals(page.getTag()) && page.getView() != null) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + index + " in " + pager);
    }

    static boolean onPage(View circle, int index, String shown) {
        return itemOf(pageView(circle, index), shown, R.id.iv_more) != null;
    }

    /** From the circle's publish button: moment, then the photo the user picks in the picker; the write screen. */
    static PublishActivity pickPhotoAndWrite(MainActivity main, View feed) throws Exception {
        RechargeTest.drainStarted(main);
        TestHost.tap(feed.findViewById(R.id.mIvPublish));
        TestHost.waitUntil(() -> viewInDialog(R.id.layout_dynamic) != null);
        TestHost.tap(viewInDialog(R.id.layout_dynamic));
        Intent picker = TestHost.waitForStart(main);
        assertTrue(picker.getComponent().getClassName(), picker.getComponent().getClassName().contains("picture"));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(photo("lake.jpg"))));
        return RechargeTest.openStarted(main, PublishActivity.class);
    }

    /** The first moment the logged-in account has, as the app reads its own moments. */
    private static MeCircleBean ownFirstMoment() {
        for (Map<String, Object> moment : server.circle.moments()) {
            if (String.valueOf(AuthModel.get().getCurrentUid()).equals(String.valueOf(moment.get("uid")))) {
                return new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(moment), MeCircleBean.class);
            }
        }
        return null;
    }

    static View openCircle(MainActivity main) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        // after a login the wallet's answers land the main screen on its first tab (MainActivity.setLandingPage):
        // as a user would, the circle's tab is tapped again until the circle stays
        main.onTabClick(2);
        long[] tapped = {System.currentTimeMillis()};
        TestHost.waitUntil(() -> {
            if (circleTab(main) == null || !circleTab(main).isResumed()) {
                main.onTabClick(2);
                tapped[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() > tapped[0] + 1500;
        });
        ImChatTest.settle(circleTab(main).requireView());
        return circleTab(main).requireView();
    }

    /** The showing dialog whose text has that text. */
    static Dialog dialogShowing(String shown) {
        Dialog[] found = new Dialog[1];
        TestHost.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && TestHost.text(dialog.getWindow().getDecorView()).contains(shown)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static View viewInDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** What the menu sheet shows, its row of actions scrolled through to the last (each takes the row's width). */
    static String sheetText(MainActivity main) {
        View sheet = shareSheet(main).requireView();
        RecyclerView actions = sheet.findViewById(R.id.rv_other_list);
        StringBuilder shown = new StringBuilder(TestHost.text(sheet));
        for (int i = 0; actions.getAdapter() != null && i < actions.getAdapter().getItemCount(); i++) {
            actions.scrollToPosition(i);
            RoomPlayTest.layOut(actions);
            shown.append(TestHost.text(actions));
        }
        return shown.toString();
    }

    /** Taps the sheet's action of that name, scrolled into its row. */
    static void sheetAction(MainActivity main, String name) {
        RecyclerView actions = shareSheet(main).requireView().findViewById(R.id.rv_other_list);
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            actions.scrollToPosition(i);
            RoomAdminTest.idle(300);
            if (TestHost.text(actions).contains(name)) {
                ImChatTest.tapText(actions, name);
                return;
            }
        }
        throw new AssertionError("no action " + name);
    }

    /** The feed's menu sheet (ShareDialog), once shown. */
    static Fragment shareSheet(MainActivity main) {
        Fragment circle = circleTab(main);
        for (Fragment page : circle.getChildFragmentManager().getFragments()) {
            for (Fragment child : page.getParentFragmentManager().getFragments()) {
                if (child instanceof ShareDialog && child.isResumed()) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The feed item on screen (the list item that holds a like button) that shows the text. */
    static View momentOf(View view, String shown) {
        return itemOf(view, shown, R.id.tv_like);
    }

    /** The innermost list item on screen that holds a view of that id and shows the text. */
    static View itemOf(View view, String shown, int holds) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = itemOf(((ViewGroup) view).getChildAt(i), shown, holds);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view.isShown() && view.getParent() instanceof RecyclerView && view.findViewById(holds) != null
                && TestHost.text(view).contains(shown)) {
            return view;
        }
        return null;
    }

    static Fragment circleTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleFindFragment) {
                return fragment;
            }
        }
        return null;
    }
}
