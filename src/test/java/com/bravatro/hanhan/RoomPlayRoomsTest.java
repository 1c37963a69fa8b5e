package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.AddVideoActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.fragment.RoomRankFragment;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.bravatro.hanhan.avroom.goldbox.BoxJackpotDialog;
import com.bravatro.hanhan.avroom.goldbox.BoxMoreDialog;
import com.bravatro.hanhan.avroom.goldbox.BoxRankActivity;
import com.bravatro.hanhan.avroom.goldbox.GoldTreeDialog;
import com.bravatro.hanhan.songorder.activity.AddSongActivity;
import com.bravatro.hanhan.songorder.dialog.SongGuildDialog;
import com.bravatro.hanhan.songorder.activity.MySongOrderActivity;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.songorder.fragment.MySongPriceFragment;
import com.bravatro.hanhan.songorder.fragment.SongOrderFragment;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.KtvRoomFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongClickedFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongListFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongSungListFragment;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.hanhan.avroom.room.movieroom.MovieRoomFragment;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.VideoSetDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.hanhan.ui.widget.SlidingTab;

import im.zego.lyricview.ZegoLyricView;
import im.zego.lyricview.model.ZGKTVLyric;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** The room types with a play of their own, opened as their owner does: KTV, movie, game and auction rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomPlayRoomsTest {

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
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        RechargeTest.closeOpened();
    }

    @Test
    public void ktvOwnerChoosesASongFromTheChartAndTakesASeatForIt() {
        String chart = server.roomPlay.addKtvChart("热歌榜");
        for (String song : new String[]{"Blue Sky", "Moon River", "Yesterday", "Hey Jude"}) {
            server.roomPlay.addKtvSong(chart, song, "Lin");
        }
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000019", "Kai"), "K歌", 19);
        KtvRoomFragment ktv = (KtvRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        long uid = AuthModel.get().getCurrentUid();

        // the order button of the KTV panel opens the song list with the library's chart
        TestHost.tap(ktv.requireView().findViewById(R.id.svga_order_song));
        TestHost.waitUntil(() -> find(room, KtvSongListFragment.class) != null
                && TestHost.text(find(room, KtvSongListFragment.class).requireView()).contains("Blue Sky"));
        View songs = find(room, KtvSongListFragment.class).requireView();
        TestHost.show("KtvSongListFragment", songs);

        // the chart's tab above the song pages shows its list
        assertTrue(tapTab(((View) songs.getParent().getParent()).findViewById(R.id.indicator), "热歌榜"));
        // ordering off a seat asks first, then takes a free seat and orders
        RoomAdminTest.tapText(songs, "点歌");
        // singing takes the microphone: the user grants it when asked
        TestHost.waitUntil(() -> shadowOf(room).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        shadowOf(room.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确认上麦并点歌"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> ShadowToast.showedToast("Blue Sky 点歌成功"));
        assertTrue(AvRoomDataManager.get().isOnMic(uid));
        assertEquals(1, server.roomPlay.ktvChosen(uid).size());
        assertEquals("Blue Sky", server.roomPlay.ktvChosen(uid).get(0).get("songName"));

        // on the seat two more songs queue at once; a fourth is more than a singer may have queued
        orderKtvSong(songs, "Moon River");
        TestHost.waitUntil(() -> ShadowToast.showedToast("Moon River 点歌成功"));
        orderKtvSong(songs, "Yesterday");
        TestHost.waitUntil(() -> ShadowToast.showedToast("Yesterday 点歌成功"));
        orderKtvSong(songs, "Hey Jude");
        TestHost.waitUntil(() -> ShadowToast.showedToast("同一时间只能点3首歌哟"));
        assertEquals(3, server.roomPlay.ktvChosen(uid).size());

        // the queue tab lists them in order; the owner moves the last up, right behind the song being sung
        KtvSongFragment panel = find(room, KtvSongFragment.class);
        TestHost.waitUntil(() -> TestHost.text(panel.requireView()).contains("已点(3)"));
        TestHost.tap(panel.requireView().findViewById(R.id.layout_clicked));
        View queue = find(room, KtvSongClickedFragment.class).requireView();
        RecyclerView rows = RoomPlayTest.lists(queue).get(0);
        layOut(rows);
        TestHost.show("KtvSongClickedFragment", queue);
        TestHost.tap(RoomAdminTest.swipedTo(queueRow(rows, "Yesterday").findViewById(R.id.iv_top)));
        TestHost.waitUntil(() -> ShadowToast.showedToast("Yesterday 置顶成功"));
        assertEquals(List.of("Blue Sky", "Yesterday", "Moon River"), ktvQueue(uid));
        TestHost.waitUntil(() -> KtvSongManager.INSTANCE.getOrderSongList().size() > 1 && "Yesterday".equals(KtvSongManager.INSTANCE.getOrderSongList().get(1).getSongName()));

        // and takes Moon River off the queue
        layOut(rows);
        TestHost.tap(RoomAdminTest.swipedTo(queueRow(rows, "Moon River").findViewById(R.id.iv_delete)));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认删除"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> ShadowToast.showedToast("Moon River 删除成功"));
        assertEquals(List.of("Blue Sky", "Yesterday"), ktvQueue(uid));
        TestHost.waitUntil(() -> TestHost.text(panel.requireView()).contains("已点(2)"));

        // the first song is sung to its end: it leaves the queue, the room hears it ended, and the next comes up
        TestHost.waitUntil(() -> ktvQueue(uid).equals(List.of("Yesterday")));
        TestHost.waitUntil(() -> KtvSongManager.INSTANCE.getSongSinging() != null
                && "Yesterday".equals(KtvSongManager.INSTANCE.getSongSinging().getSongName()));
        TestHost.waitUntil(() -> TestHost.text(panel.requireView()).contains("已点(1)"));
        TestHost.waitUntil(() -> TestHost.text(room.getWindow().getDecorView()).contains("演唱结束"));

        // deleting the song being sung cuts it, once the singer confirms: the queue is empty and the room hears it cut
        RoomPlayTest.pause(1000);
        layOut(rows);
        TestHost.tap(RoomAdminTest.swipedTo(queueRow(rows, "Yesterday").findViewById(R.id.iv_delete)));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("正在演唱中"));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestHost.waitUntil(() -> ShadowToast.showedToast("Yesterday 删除成功"));
        assertTrue(ktvQueue(uid).isEmpty());
        TestHost.waitUntil(() -> KtvSongManager.INSTANCE.getSongSinging() == null
                && TestHost.text(room.getWindow().getDecorView()).contains("切掉了"));

        // the panel opened again lists the songs the owner sang on its "我唱过的" page
        panel.dismiss();
        TestHost.waitUntil(() -> find(room, KtvSongFragment.class) == null);
        TestHost.tap(ktv.requireView().findViewById(R.id.svga_order_song));
        TestHost.waitUntil(() -> find(room, KtvSongListFragment.class) != null);
        assertTrue(tapTab(((View) find(room, KtvSongListFragment.class).requireView().getParent().getParent()).findViewById(R.id.indicator), "我唱过的"));
        TestHost.waitUntil(() -> find(room, KtvSongSungListFragment.class) != null
                && TestHost.text(find(room, KtvSongSungListFragment.class).requireView()).matches("(?s).*Yesterday.*Blue Sky.*"));
    }

    /** Taps the order button of the chart's row of that song (the list takes one tap each 800 ms). */
    private static void orderKtvSong(View songs, String name) {
        RoomPlayTest.pause(1000);
        RecyclerView rows = RoomPlayTest.lists(songs).get(0);
        layOut(rows);
        RoomAdminTest.tapText(queueRow(rows, name), "点歌");
    }

    /** Taps the tab whose title begins with that text, as a user switches the room's pages. */
    private static boolean tapTab(View view, String title) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith(title) && view.isShown()) {
            View tab = view;
            while (!tab.isClickable() && tab.getParent() instanceof View && !(tab.getParent() instanceof RecyclerView)) {
                tab = (View) tab.getParent();
            }
            TestHost.tap(tab);
            // the pager slides to the tab's page over the next frames, as a device draws them
            for (int i = 0; i < 40; i++) {
                HomeTest.idle(16);
                frame(view.getRootView());
            }
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tapTab(((android.view.ViewGroup) view).getChildAt(i), title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One frame of the window: each view finishes the scroll it animates, as drawing it does. */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                frame(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View queueRow(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestHost.text(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    private static List<Object> ktvQueue(long roomUid) {
        List<Object> names = new ArrayList<>();
        server.roomPlay.ktvChosen(roomUid).forEach(song -> names.add(song.get("songName")));
        return names;
    }

    @Test
    public void movieOwnerAddsAVideoFromTheLibraryToThePlayList() {
        int cid = server.roomPlay.addVideoCategory("喜剧");
        server.roomPlay.addVideo(cid, "Long Road", 5400000);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000007", "Mo"), "电影", 7);
        MovieRoomFragment movie = (MovieRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        long uid = AuthModel.get().getCurrentUid();

        // the play list tab's add button opens the video library
        TestHost.waitUntil(() -> movie.movieListFragment != null && movie.movieListFragment.getView() != null);
        assertTrue(tapTab(room.getWindow().getDecorView(), "播放列表"));
        TestHost.tap(movie.movieListFragment.requireView().findViewById(R.id.tv_add_movie));
        AddVideoActivity library = RechargeTest.openStarted(room, AddVideoActivity.class);
        TestHost.waitUntil(() -> TestHost.text(library).contains("Long Road"));
        // the 90-minute video reads 90:00
        assertTrue(TestHost.text(library).contains("90:00"));
        TestHost.show(library);
        RoomAdminTest.tapText(library.findViewById(R.id.viewpager), "Long Road");
        TestHost.waitUntil(() -> ShadowToast.showedToast("添加成功"));
        assertTrue(library.isFinishing());
        assertEquals(List.of("Long Road"), server.roomPlay.videoPlayList(uid));

        // the server's notice makes the room reload its play list, and watching starts with the video added
        TestHost.waitUntil(() -> TestHost.text(room).contains("播放列表(1)")
                && movie.movieSyncInfo != null && "Long Road".equals(movie.movieSyncInfo.title));
        // an ordinary room plays one video at a time: adding another first asks to delete this one
        TestHost.tap(movie.movieListFragment.requireView().findViewById(R.id.tv_add_movie));
        TestHost.waitUntil(() -> ShadowToast.showedToast("添加新视频前请先删除当前视频"));
        // the owner swipes the row open and deletes the video; then one can be added again
        View row = movie.movieListFragment.requireView().findViewById(R.id.swipe_content);
        swipeLeft(row);
        TestHost.tap(row.findViewById(R.id.btn_del));
        TestHost.waitUntil(() -> server.roomPlay.videoPlayList(uid).isEmpty());
        TestHost.tap(movie.movieListFragment.requireView().findViewById(R.id.tv_add_movie));
        AddVideoActivity again = RechargeTest.openStarted(room, AddVideoActivity.class);
        TestHost.waitUntil(() -> TestHost.text(again).contains("Long Road"));
        RoomAdminTest.tapText(again.findViewById(R.id.viewpager), "Long Road");
        TestHost.waitUntil(() -> List.of("Long Road").equals(server.roomPlay.videoPlayList(uid)));

        // a second account entering the room watches the same video
        RoomPlayTest.leaveRoom();
        MainActivity main = RechargeTest.namedMain(server, "13720000008", "Ned");
        AVRoomActivity guest = RoomVisitTest.guestEnters(main, uid);
        TestHost.waitUntil(() -> guest.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MovieRoomFragment);
        MovieRoomFragment watching = (MovieRoomFragment) guest.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.waitUntil(() -> TestHost.text(guest).contains("播放列表(1)")
                && watching.movieSyncInfo != null && "Long Road".equals(watching.movieSyncInfo.title));
    }

    @Test
    public void movieOwnerReachesTheLastSeatWhileThePlayListShows() {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000032", "Ike"), "电影", 7);
        MovieRoomFragment movie = (MovieRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.waitUntil(() -> movie.movieListFragment != null && movie.movieListFragment.getView() != null);
        assertTrue(tapTab(room.getWindow().getDecorView(), "播放列表"));
        // the play list's add button and the off-mic count lie clear of the seats: the last seat takes the owner's touch
        RecyclerView seats = ((com.bravatro.hanhan.avroom.widget.MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        TestHost.waitUntil(() -> seats.getChildCount() == 9);
        TestHost.tap(seats.getChildAt(8).findViewById(R.id.up_image));
        Dialog menu = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        assertTrue(TestHost.text(menu.getWindow().getDecorView()).contains(room.getString(R.string.embrace_up_mic)));
    }

    @Test
    public void ktvRoomsAudienceOpensItsRanksWhoseBackClosesThem() throws Exception {
        server.core.addGift(302, "星星", 20, "normal");
        MainActivity main = RechargeTest.namedMain(server, "13720000061", "Rio");
        server.giveGold("13720000061", 100);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "K歌", 19);
        // last week the owner gave Ula a star in the room
        long rio = AuthModel.get().getCurrentUid(), ula = server.addUser("Ula");
        RoomFeaturesTest.post("gift/sendV2", "uid=" + rio + "&targetUids=" + ula + "&giftId=302&giftNum=1&roomUid=" + rio + "&giftSource=1");
        List<Map<String, Object>> sent = server.core.giftsSent();
        sent.get(sent.size() - 1).put("createTime", LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        KtvRoomFragment ktv = (KtvRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.tap(ktv.requireView().findViewById(R.id.layout_audience));
        RoomRankFragment[] ranks = new RoomRankFragment[1];
        TestHost.waitUntil(() -> (ranks[0] = find(room, RoomRankFragment.class)) != null && ranks[0].getDialog().isShowing());
        // its tabs lie side by side under 返回, on its background over the room: a touch on 魅力榜 turns to the charm list
        assertTrue(ranks[0].requireView().getBackground() != null);
        RoomAdminTest.tapText(ranks[0].requireView(), "魅力榜");
        androidx.viewpager.widget.ViewPager lists = ranks[0].requireView().findViewById(R.id.vp_room_rank);
        TestHost.waitUntil(() -> lists.getCurrentItem() == 1);
        // the charm list's days (今日, 昨日, ...) lie across its top: 昨日 by touch turns its pages to yesterday's, where
        // no one is, and 上周 to last week's, where Ula has her star
        View charm = shownPage(lists);
        CommonNavigator days = (CommonNavigator) ((MagicIndicator) charm.findViewById(R.id.indicator)).getNavigator();
        assertEquals("昨日", ((ClipPagerTitleView) days.getPagerTitleView(1)).getText());
        androidx.viewpager.widget.ViewPager pages = charm.findViewById(R.id.vp_room_rank);
        RoomAdminTest.idle(600);
        TestHost.tap(RoomAdminTest.swipedTo((View) days.getPagerTitleView(1)));
        TestHost.waitUntil(() -> pages.getCurrentItem() == 1 && TestHost.text(shownPage(pages)).contains("未上榜"));
        assertFalse(TestHost.text(shownPage(pages)).contains("Ula"));
        RoomAdminTest.idle(600);
        assertEquals("上周", ((ClipPagerTitleView) days.getPagerTitleView(3)).getText());
        TestHost.tap((View) days.getPagerTitleView(3));
        TestHost.waitUntil(() -> pages.getCurrentItem() == 3 && TestHost.text(shownPage(pages)).contains("Ula"));
        assertTrue(shownPage(pages).getHeight() > 0);
        TestHost.tap(ranks[0].requireView().findViewById(R.id.iv_back));
        TestHost.waitUntil(() -> find(room, RoomRankFragment.class) == null);
    }

    /** Whether the view has a size and lies wholly on the 1080x1920 screen. */
    private static boolean within(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 1080
                && at[1] + view.getHeight() <= 1920;
    }

    /** The page a pager of fragments turns to. */
    private static View shownPage(androidx.viewpager.widget.ViewPager pages) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).requireView();
    }

    @Test
    public void movieRoomsGoldTreeTakesMoreWaterByItsPlusAndClosesByATouchBesideIt() throws Exception {
        // the rooms offer the box plays once the operators stock the wheel's prizes; an exclusive gift brings water drops
        server.room.addSpaceTimePrize("流星", 5000, 1);
        server.room.addSpaceTimePrize("彗星", 800, 3);
        server.core.addWaterGift(352, "水壶", 10, 3000);
        MainActivity main = RechargeTest.namedMain(server, "13720000062", "Sol");
        server.giveGold("13720000062", 3000);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电影", 7);
        MovieRoomFragment movie = (MovieRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        long guest = server.addUser("Pia");
        RoomPlayTest.post("user/v2/register", "uid=" + guest + "&nick=Pia&gender=2&avatar=https://img.example/pia.png");
        RoomPlayTest.post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + AuthModel.get().getCurrentUid() + "&position=0");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));
        TestHost.waitUntil(() -> movie.messageFragment != null && movie.messageFragment.getView() != null);
        View[] entry = new View[1];
        TestHost.waitUntil(() -> (entry[0] = RoomFeaturesTest.swipeToEntry(movie.messageFragment.llBtnLists, R.drawable.icon_space_time_logo)) != null);
        TestHost.tap(entry[0]);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoldTreeDialog && ShadowDialog.getLatestDialog().isShowing());
        // 获取水滴 opens the gift panel's exclusive gifts: the gift that brings 3000 drops, to the seated guest
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_getWater));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("水壶"));
        RoomAdminTest.tapText(panel, "水壶");
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        TestHost.waitUntil(() -> server.room.waterDrops.getOrDefault(AuthModel.get().getCurrentUid(), 0) == 3000);
        if (panel.isShown()) {
            room.onBackPressed();
        }
        TestHost.waitUntil(entry[0]::isShown);
        TestHost.tap(entry[0]);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoldTreeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog tree = ShadowDialog.getLatestDialog();
        // back at the tree, its count field and water count (the 3000 drops) lie on the screen
        EditText count = tree.findViewById(R.id.et_num);
        android.widget.TextView water = tree.findViewById(R.id.tv_water_num);
        TestHost.waitUntil(() -> "3000".contentEquals(water.getText()));
        assertTrue(within(count) && within(water));
        // 加 raises the waterings by five, to ten at most
        TestHost.tap(tree.findViewById(R.id.iv_add));
        assertEquals("5", count.getText().toString());
        TestHost.tap(tree.findViewById(R.id.iv_add));
        TestHost.tap(tree.findViewById(R.id.iv_add));
        assertEquals("10", count.getText().toString());
        // 减 lowers them by five; 立即抽取 waters five times, 500 drops each: the water count falls by it, and no gold goes
        TestHost.tap(tree.findViewById(R.id.iv_sub));
        assertEquals("5", count.getText().toString());
        TestHost.tap(tree.findViewById(R.id.tv_open_box));
        TestHost.waitUntil(() -> "500".contentEquals(water.getText()));
        assertEquals(2990, server.core.gold("13720000062"));
        // five more with 500 drops left: the tree's own answer, not the charge offer
        TestHost.tap(tree.findViewById(R.id.tv_open_box));
        TestHost.waitUntil(() -> ShadowToast.showedToast("水滴不足,送专属礼物可获得水滴"));
        assertTrue(ShadowDialog.getLatestDialog() == tree && !tree.findViewById(R.id.tv_open_box).isEnabled());
        // 中奖 lists the tree's prize pool, each prize with its chance, and 关闭 closes the list
        TestHost.tap(tree.findViewById(R.id.iv_report));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxJackpotDialog);
        Dialog jackpot = ShadowDialog.getLatestDialog();
        RecyclerView prizes = jackpot.findViewById(R.id.recyclerView);
        TestHost.waitUntil(() -> TestHost.text(prizes).matches("(?s).*流星.*25.00%.*彗星.*75.00%.*"));
        assertTrue(within(prizes.getChildAt(0)) && within(prizes.getChildAt(1)));
        TestHost.tap(jackpot.findViewById(R.id.iv_close));
        TestHost.waitUntil(() -> !jackpot.isShowing());
        // a user's pause: the tree takes no touch on 排行 within 500 ms (of the clock) of one on 中奖
        long paused = System.currentTimeMillis() + 500;
        TestHost.waitUntil(() -> System.currentTimeMillis() > paused);
        TestHost.tap(tree.findViewById(R.id.iv_rank));
        HomeTest.waitForStartOf(room, BoxRankActivity.class);
        TestHost.tap(tree.findViewById(R.id.iv_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BoxMoreDialog);
        Dialog more = ShadowDialog.getLatestDialog();
        TestHost.tap(more.findViewById(R.id.iv_close));
        TestHost.waitUntil(() -> !more.isShowing());
        TestHost.tap(tree.findViewById(R.id.fl_root));
        assertTrue(!tree.isShowing());
    }

    @Test
    public void movieOwnerGoesBackFromThePlayListToTheChat() {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000033", "Uma"), "电影", 7);
        MovieRoomFragment movie = (MovieRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TestHost.waitUntil(() -> movie.movieListFragment != null && movie.movieListFragment.getView() != null);
        assertTrue(tapTab(room.getWindow().getDecorView(), "播放列表"));
        // back on the chat tab the messages show, scrolled to the newest, with the bottom bar
        assertTrue(tapTab(room.getWindow().getDecorView(), "聊天"));
        TestHost.waitUntil(() -> movie.getMessageView().isShown() && room.findViewById(R.id.bottom_view).isShown());
        TestHost.tap(room.findViewById(R.id.icon_more));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.widget.RoomMoreDialog);
    }

    /** The room's song button, once the user has closed the guide pointing at it that the account's first visit shows. */
    private static View songButton(AVRoomActivity room) {
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        SongGuildDialog[] guide = new SongGuildDialog[1];
        TestHost.waitUntil(() -> (guide[0] = (SongGuildDialog) screen.getChildFragmentManager().getFragments().stream()
                .filter(SongGuildDialog.class::isInstance).findFirst().orElse(null)) != null && guide[0].getDialog() != null);
        TestHost.tap(guide[0].requireDialog().findViewById(R.id.iv3));
        TestHost.waitUntil(() -> room.findViewById(R.id.fl_song).isShown());
        RoomPlayTest.pause(1000);
        return room.findViewById(R.id.fl_song);
    }

    /** A finger drawn to the left across the row (a swipe, in the small steps a finger's moves come in). */
    private static void swipeLeft(View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 990; x >= 200; x -= 10) {
            row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100 - x / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200, y, 0));
        RoomAdminTest.idle(500);
    }

    @Test
    public void movieRoomsMagicBallDrawsWithTheBallsItsGiftBrought() throws Exception {
        server.room.addMagicBallPrize("星光", 50, 1);
        server.core.addBallGift(351, "魔法棒", 10, 2);
        MainActivity main = RechargeTest.namedMain(server, "13720000031", "Ora");
        server.giveGold("13720000031", 10);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main, "电影", 7);
        MovieRoomFragment movie = (MovieRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        long uid = AuthModel.get().getCurrentUid();
        long guest = server.addUser("Pim");
        RoomPlayTest.post("user/v2/register", "uid=" + guest + "&nick=Pim&gender=2&avatar=https://img.example/pim.png");
        RoomPlayTest.post("room/mic/upmicV2", "uid=" + guest + "&targetUid=" + guest + "&roomUid=" + uid + "&position=0");
        TestHost.waitUntil(() -> AvRoomDataManager.get().isOnMic(guest));

        // the chat tab's entry opens the ball; with no balls held, lighting it is refused
        TestHost.waitUntil(() -> movie.messageFragment != null && movie.messageFragment.getView() != null);
        View[] entry = new View[1];
        TestHost.waitUntil(() -> (entry[0] = RoomFeaturesTest.swipeToEntry(movie.messageFragment.llBtnLists, R.drawable.icon_gacha_machine_logo)) != null);
        TestHost.tap(entry[0]);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.magicball.MagicBallDialogFragment);
        Dialog ball = ShadowDialog.getLatestDialog();
        RoomPlayTest.pause(600);
        TestHost.tap(ball.findViewById(R.id.av_magic_ball));
        TestHost.waitUntil(() -> ShadowToast.showedToast("剩余数量不足"));

        // 获取 opens the gift panel's exclusive tab: the gift that brings balls, to the seated guest
        TestHost.tap(ball.findViewById(R.id.iv_get));
        View panel = room.findViewById(R.id.box_gift_panel_container);
        TestHost.waitUntil(() -> TestHost.text(panel).contains("魔法棒"));
        RoomAdminTest.tapText(panel, "魔法棒");
        TestHost.tap(panel.findViewById(R.id.tv_all_mic));
        TestHost.tap(panel.findViewById(R.id.tv_click_send));
        TestHost.waitUntil(() -> server.room.magicBalls.getOrDefault(uid, 0) == 2);
        room.onBackPressed();

        // back at the ball, the two balls show; one lit draws the pool's prize and leaves one
        RoomPlayTest.pause(600);
        TestHost.tap(entry[0]);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != ball
                && ShadowDialog.getLatestDialog() instanceof com.bravatro.hanhan.avroom.magicball.MagicBallDialogFragment
                && "2".contentEquals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num)).getText()));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_open));
        TestHost.waitUntil(() -> server.room.magicBallDraws.size() == 1);
        assertEquals("星光", server.room.magicBallDraws.get(0).get("prizeName"));
        assertEquals(Integer.valueOf(1), server.room.magicBalls.get(uid));
    }

    @Test
    public void gameRoomOwnerGetsTheRoomsGameLoadedWithItsCode() {
        server.roomPlay.addGame("1461227817776713818", 1, "你画我猜");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000006", "Gus"), "游戏", 6);
        long uid = AuthModel.get().getCurrentUid();
        assertEquals(6, AvRoomDataManager.get().mCurrentRoomInfo.getType());

        // opening the room, the owner's app chooses its game; the server tells the room, whose app starts the game
        // platform with its keys, asks for a game code and loads the game with it into the game panel
        TestHost.waitUntil(() -> room.findViewById(R.id.game_sudmgp_view) != null);
        TestHost.show(room);
        assertEquals("你画我猜", server.roomPlay.roomGame(uid).get("remark"));
        assertEquals("1461227817776713818", AvRoomDataManager.get().getRoomGameInfo().getGameId());
        assertTrue(server.roomPlay.gameCode(uid) != null);

        // the platform's load creates the app's own game host, whose view the panel holds beneath its buttons
        com.bravatro.hanhan.avroom.room.gameroom.GameRoomFragment fragment = (com.bravatro.hanhan.avroom.room.gameroom.GameRoomFragment)
                room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        garbetor.GarbeTorRealFSTAPPImpl host = (garbetor.GarbeTorRealFSTAPPImpl)
                fragment.mSudmgpGameManager.getMSudGameEventManager().getMISudFSTAPP();
        ViewGroup panel = room.findViewById(R.id.game_sudmgp_view);
        assertEquals(host.getGameView(), panel.getChildAt(0));
        assertEquals(1461227817776713818L, host.mgId);
        // joining goes through the host to its engine, which keeps the state; with no engine here the game never
        // reports its object ready, so the join is answered "not ready"
        TestHost.tap(panel.findViewById(R.id.m_iv_join));
        assertEquals("{\"isIn\":true}", ((gamestate.GameStateImpl) host.gameState).notifiedStates.get("app_common_self_in"));
    }

    @Test
    public void auctionRoomOpens() {
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13720000023", "Abe"), "拍卖", 23);
        TestHost.show(room);
        assertEquals(23, AvRoomDataManager.get().mCurrentRoomInfo.getType());
    }

    @Test
    public void singerOnASeatMakesTheSongListThatTheRoomOrdersFrom() {
        MainActivity main = RechargeTest.namedMain(server, "13720000054", "Tao");
        long uid = AuthModel.get().getCurrentUid();
        server.enableSongs(uid);
        server.roomPlay.certifySinger("13720000054");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        BaseRoomFragment fragment = (BaseRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // the owner moves onto the first guest seat (the owner's own seat holds no singer)
        RecyclerView seats = fragment.getMicroView().recyclerView;
        layOut(seats);
        TestHost.tap(seats.getChildAt(1).findViewById(R.id.up_image));
        RoomAdminTest.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移到此座位");
        TestHost.waitUntil(() -> AvRoomDataManager.get().getMicPosition(uid) == 0);

        // the room's song button opens the song ordering; the seated singer has no list yet and is offered to make one
        TestHost.tap(songButton(room));
        RoomSongOrderActivity order = RechargeTest.openStarted(room, RoomSongOrderActivity.class);
        TestHost.waitUntil(() -> TestHost.text(order).contains("前往创建"));
        RoomPlayTest.pause(1000);
        RoomAdminTest.tapText(order.getWindow().getDecorView(), "前往创建");
        MySongOrderActivity mine = RechargeTest.openStarted(order, MySongOrderActivity.class);
        TestHost.waitUntil(() -> TestHost.text(mine).contains("添加歌曲名"));
        RechargeTest.drainStarted(mine);
        RoomPlayTest.pause(1000);
        RoomAdminTest.tapText(mine.getWindow().getDecorView(), "添加歌曲名");
        AddSongActivity add = RechargeTest.openStarted(mine, AddSongActivity.class);

        // a blank song name is refused; three names are saved to the singer's list
        TestHost.tap(add.findViewById(R.id.tv_submit));
        assertEquals("歌曲名不能为空，请检查后重试", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = add.findViewById(R.id.rv_list);
        layOut(rows);
        String[] names = {"Moon River", "Yesterday", "Blue Sky"};
        for (int i = 0; i < names.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_content)).setText(names[i]);
        }
        TestHost.tap(add.findViewById(R.id.tv_submit));
        TestHost.waitUntil(() -> ShadowToast.showedToast("成功添加3首歌曲"));
        assertEquals(List.of(names), server.roomPlay.songList(uid));
    }

    @Test
    public void ownerOrdersASeatedSingersSongForGold() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13730000154", "Pat");
        long owner = AuthModel.get().getCurrentUid();
        server.enableSongs(owner);
        server.roomPlay.addSongPriceGift(41, "麦克风", 30);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long ria = server.addUser("Ria");
        server.roomPlay.certifySinger(ria);
        RoomPlayTest.takeSeat(owner, ria, "Ria", 1);
        // on her own app the singer Ria lists her songs and prices each at two microphones (60 gold)
        RoomPlayTest.post("song/playlist/batch/save", "uid=" + ria + "&songParam=" + java.net.URLEncoder.encode("Moon River,Yesterday", "UTF-8"));
        RoomPlayTest.post("song/playlist/price/set", "uid=" + ria + "&baseGiftId=41&baseNum=2&pairGiftId=41&pairNum=3");

        // the room's song button lists the seated singer's songs; the owner picks one
        TestHost.tap(songButton(room));
        RoomSongOrderActivity order = RechargeTest.openStarted(room, RoomSongOrderActivity.class);
        TestHost.waitUntil(() -> TestHost.text(order).contains("Yesterday"));
        TestHost.show(order);
        for (RecyclerView list : RoomPlayTest.lists(order.getWindow().getDecorView())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (TestHost.text(list.getChildAt(i)).contains("Yesterday")) {
                    TestHost.tap(list.getChildAt(i));
                }
            }
        }
        // with too little gold the order is refused (2103) and the recharge offer opens
        TestHost.tap(order.findViewById(R.id.tv_giving));
        TestHost.waitUntil(() -> find(order, RechargeDialogFragment.class) != null);
        assertEquals("electronic_song", RechargeDialogFragment.getFrom());
        assertTrue(server.roomPlay.songRequests().isEmpty());
        find(order, RechargeDialogFragment.class).dismissAllowingStateLoss();

        // with the gold the song is ordered: the owner pays 60 gold to Ria
        server.giveGold("13730000154", 100);
        RoomPlayTest.pause(1000);
        TestHost.tap(order.findViewById(R.id.tv_giving));
        TestHost.waitUntil(() -> ShadowToast.showedToast("点歌成功"));
        assertTrue(order.isFinishing());
        List<Map<String, Object>> kept = server.roomPlay.songRequests();
        assertEquals(1, kept.size());
        assertEquals("Yesterday", kept.get(0).get("songName"));
        assertEquals(ria, kept.get(0).get("targetUid"));
        assertEquals(40, server.core.gold("13730000154"));
    }

    @Test
    public void aSeatedSingersSongsPastTheFirstPageComeAsHerListIsScrolledOn() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13730000155", "Lu");
        long owner = AuthModel.get().getCurrentUid();
        server.enableSongs(owner);
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        long sia = server.addUser("Sia");
        server.roomPlay.certifySinger(sia);
        RoomPlayTest.takeSeat(owner, sia, "Sia", 1);
        // on her own app the singer lists 25 songs, more than the 20 a page holds
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            names.add(String.format("Song %02d", i));
        }
        RoomPlayTest.post("song/playlist/batch/save", "uid=" + sia + "&songParam=" + java.net.URLEncoder.encode(String.join(",", names), "UTF-8"));

        // the room's song order lists her first page; scrolled on to its end, the list goes on to her last song
        TestHost.tap(songButton(room));
        RoomSongOrderActivity order = RechargeTest.openStarted(room, RoomSongOrderActivity.class);
        TestHost.waitUntil(() -> TestHost.text(order).contains("Song 01"));
        RecyclerView list = find(order, SongOrderFragment.class).requireView().findViewById(R.id.rv_list);
        TestHost.waitUntil(() -> {
            list.scrollBy(0, 300);
            return TestHost.text(list).contains("Song 25");
        });
    }

    @Test
    public void aSingersSavedPairPriceComesBackWhenSheLeavesThePriceTabWithoutSaving() throws Exception {
        MainActivity main = RechargeTest.namedMain(server, "13730000256", "Mei");
        long uid = AuthModel.get().getCurrentUid();
        server.roomPlay.certifySinger(uid);
        server.roomPlay.addSongPriceGift(42, "话筒", 30);
        RoomPlayTest.post("song/playlist/price/set", "uid=" + uid + "&baseGiftId=42&baseNum=2&pairGiftId=42&pairNum=3");
        MySongOrderActivity.Companion.start(main, false, true, 0);
        MySongOrderActivity mine = RechargeTest.openStarted(main, MySongOrderActivity.class);
        // the price settings are the pager's second page
        swipeLeft(mine.findViewById(R.id.mViewPager));
        TestHost.waitUntil(() -> find(mine, MySongPriceFragment.class) != null
                && ((CompoundButton) find(mine, MySongPriceFragment.class).requireView().findViewById(R.id.sb_open)).isChecked());
        View page = find(mine, MySongPriceFragment.class).requireView();
        String saved = ((TextView) page.findViewById(R.id.mTvPrice)).getText().toString();

        // she edits, switches the pair price off and leaves the screen without saving, then comes back to it
        TestHost.tap(page.findViewById(R.id.mTvSave));
        TestHost.tap(page.findViewById(R.id.sb_open));
        assertFalse(((CompoundButton) page.findViewById(R.id.sb_open)).isChecked());
        for (ActivityController<?> screen : RechargeTest.opened) {
            if (screen.get() == mine) {
                screen.pause().resume();
            }
        }

        // back on the price tab her saved prices are shown again, the pair gift three times
        TestHost.waitUntil(() -> ((CompoundButton) page.findViewById(R.id.sb_open)).isChecked());
        assertEquals("3", ((TextView) page.findViewById(R.id.tvDoubleCount)).getText().toString());
        assertEquals(saved, ((TextView) page.findViewById(R.id.mTvPrice)).getText().toString());
    }

    @Test
    public void theSongOrderTabsTakeBackTheirStateWhenTheClosedAppIsRestored() {
        MainActivity main = RechargeTest.namedMain(server, "13730000257", "Noa");
        server.enableSongs(AuthModel.get().getCurrentUid());
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        TestHost.tap(songButton(room));
        RoomSongOrderActivity order = RechargeTest.openStarted(room, RoomSongOrderActivity.class);
        View tabs = order.findViewById(R.id.tab_layout);

        // the system keeps the screen's state in a parcel while the app is closed, and gives it back when restored
        SparseArray<Parcelable> state = new SparseArray<>();
        tabs.saveHierarchyState(state);
        Bundle kept = new Bundle();
        kept.putSparseParcelableArray("views", state);
        Parcel parcel = Parcel.obtain();
        kept.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        restored.setClassLoader(tabs.getClass().getClassLoader());
        tabs.restoreHierarchyState(restored.getSparseParcelableArray("views"));
        assertTrue(tabs.isShown());
    }

    @Test
    public void ownerInAVideoPartyRoomOpensTheCameraOnTheSeat() {
        MainActivity main = RechargeTest.namedMain(server, "13720000056", "Vi");
        server.roomPlay.liveVideoRoom("13720000056");
        AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, main);
        assertTrue(AvRoomDataManager.get().isStartLiveVideo());
        // the video party room shows its video module once the RTC token is in
        TestHost.waitUntil(() -> room.findViewById(R.id.iv_open_camera) != null && room.findViewById(R.id.iv_open_camera).isShown());
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        // with the network off the camera stays off
        ConnectivityManager network = (ConnectivityManager) room.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        TestHost.tap(room.findViewById(R.id.iv_open_camera));
        assertEquals("摄像头开启失败，请检查网络", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // the camera button opens the camera settings with the local preview
        TestHost.tap(room.findViewById(R.id.iv_open_camera));
        TestHost.waitUntil(() -> shownSettings() != null);
        assertTrue(shownSettings().getWindow().getDecorView().findViewById(R.id.video_render) != null);
        // opening the video from the settings puts the owner's camera on the seat
        RoomPlayTest.pause(1000);
        TestHost.tap(shownSettings().getWindow().getDecorView().findViewById(R.id.tv_open_video));
        TestHost.waitUntil(() -> ShadowToast.showedToast("摄像头开启成功"));
        assertTrue(AvRoomDataManager.get().isPubVideoInHomePart);
        assertTrue(shownSettings() == null && room.findViewById(R.id.iv_camera_set).isShown());
        // the box the camera's picture is put in spans the room's width, half as tall (as the host's seat)
        View video = room.findViewById(R.id.videoContainer);
        assertTrue(video.isShown() && video.getWidth() == room.getWindow().getDecorView().getWidth() && video.getHeight() * 2 == video.getWidth());
        // 美颜 opens the camera settings again, for the beauty
        TestHost.tap(room.findViewById(R.id.iv_camera_set));
        TestHost.waitUntil(() -> shownSettings() != null);
        // its four beauty items lie side by side in a row, and 磨皮 takes its touch
        RecyclerView beauty = shownSettings().getWindow().getDecorView().findViewById(R.id.rv_beaty);
        assertTrue(beauty.getChildCount() == 4 && apart(beauty.getChildAt(0), beauty.getChildAt(1)) && beauty.getChildAt(0).getTop() == beauty.getChildAt(3).getTop());
        TestHost.tap(beauty.getChildAt(1));
        assertEquals(1, ((VideoSetDialog) shownSettings()).beatyAdapter.getSelect());
        // its filter tab by touch turns the list to the filters; its 关闭 closes it, its words on the dialog's background
        View settings = shownSettings().getWindow().getDecorView();
        TestHost.tap(settings.findViewById(R.id.rb_filter));
        assertEquals("关闭滤镜", ((android.widget.TextView) settings.findViewById(R.id.tv_close_beaty)).getText().toString());
        View close = settings.findViewById(R.id.tv_close);
        assertTrue(((View) close.getParent()).getBackground() != null);
        TestHost.tap(close);
        TestHost.waitUntil(() -> shownSettings() == null);

        // the host's seat leaves the eight lower seats above the chat: their 加入连线 and up_image lie clear of the
        // messages, and the last one's up_image takes the owner's touch, offering the seat's menu
        RecyclerView seats = ((com.bravatro.hanhan.avroom.widget.MicroView) room.findViewById(R.id.micro_view)).recyclerView;
        assertEquals(9, seats.getChildCount());
        View host = seats.getChildAt(0), seat = seats.getChildAt(8);
        for (int i = 1; i < 9; i++) {
            assertTrue(apart(seats.getChildAt(i).findViewById(R.id.nick), room.findViewById(R.id.message_view))
                    && apart(seats.getChildAt(i).findViewById(R.id.up_image), room.findViewById(R.id.message_view)));
        }
        TestHost.tap(seat.findViewById(R.id.up_image));
        Dialog menu = WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class);
        assertTrue(TestHost.text(menu.getWindow().getDecorView()).contains(room.getString(R.string.embrace_up_mic)));
        menu.dismiss();
        // the host's 加入连线 lies clear of its seat's squares, and its up_image takes the touch too
        View words = host.findViewById(R.id.nick);
        assertTrue(words.getWidth() > 0 && apart(words, host.findViewById(R.id.up_image)) && apart(words, host.findViewById(R.id.tv_state)));
        TestHost.tap(host.findViewById(R.id.up_image));
        WrittenScreensTest.waitForDialog(com.bravatro.hanhan.common.widget.dialog.CommonPopupDialog.class).dismiss();
    }

    /** Whether the two views' boxes on the window do not meet. */
    static boolean apart(View a, View b) {
        int[] p = new int[2], q = new int[2];
        a.getLocationInWindow(p);
        b.getLocationInWindow(q);
        return !new android.graphics.Rect(p[0], p[1], p[0] + a.getWidth(), p[1] + a.getHeight())
                .intersect(q[0], q[1], q[0] + b.getWidth(), q[1] + b.getHeight());
    }

    static Dialog shownSettings() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VideoSetDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theLyricTakesTheSongTimeFromAPlayerThread() throws Exception {
        ZegoLyricView lyric = lyricOf("[00:01.00]one\n[00:02.00]two");
        assertNull(onPlayerThread(() -> lyric.setCurrentTimeMillis(1500)));
    }

    @Test
    public void theLyricIsResetFromAPlayerThreadAfterItScrolled() throws Exception {
        ZegoLyricView lyric = lyricOf("[00:01.00]one\n[00:02.00]two");
        lyric.setCurrentTimeMillis(1500);
        assertNull(onPlayerThread(() -> lyric.reset("no song")));
    }

    @Test
    public void theKaraokeLineIsDrawnAtTheHighlightSizeSet() {
        ZGKTVLyric song = new com.google.gson.Gson().fromJson("{\"hasKrcFormat\":true,\"lines\":["
                + "{\"start\":1000,\"duration\":1000,\"content\":\"one\"},"
                + "{\"start\":2000,\"duration\":1000,\"content\":\"two\"}]}", ZGKTVLyric.class);
        ZegoLyricView lyric = new ZegoLyricView(RuntimeEnvironment.getApplication());
        lyric.setHighLightTextSizeSp(24);
        lyric.setupLyric(song);
        lyric.setCurrentTimeMillis(1500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        lyric.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        lyric.layout(0, 0, 1080, 600);
        Map<String, Float> sizes = new java.util.HashMap<>();
        lyric.onDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 600, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                sizes.put(text, paint.getTextSize());
            }
        });
        // the sung line's base text is as large as its highlighted overlay
        assertEquals(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 24,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics()), sizes.get("one"), 0.01f);
    }

    @Test
    public void theSongOrderTabsTakeTheirColoursBeforeTheirPager() {
        SlidingTab tabs = new SlidingTab(RuntimeEnvironment.getApplication());
        tabs.setTextNormalColor(Color.RED);
        tabs.setTextSelectColor(Color.BLUE);
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "tab" + position;
            }
        });
        tabs.setViewPager(pager);
        assertEquals(Color.RED, ((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).findViewById(R.id.tv_tab)).getCurrentTextColor());
    }

    private static ZegoLyricView lyricOf(String lrc) {
        ZGKTVLyric song = new ZGKTVLyric();
        song.setLrcFormat(lrc);
        ZegoLyricView lyric = new ZegoLyricView(RuntimeEnvironment.getApplication());
        lyric.setupLyric(song);
        return lyric;
    }

    /** Runs the call on a thread of its own with no looper, as a player's callback thread; what it threw, or null. */
    private static Throwable onPlayerThread(Runnable call) throws InterruptedException {
        Throwable[] thrown = new Throwable[1];
        Thread player = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        player.start();
        player.join();
        shadowOf(Looper.getMainLooper()).idle();
        return thrown[0];
    }

    /** Lets the list lay out its rows where it lies on the screen. */
    static void layOut(RecyclerView list) {
        list.requestLayout();
        RoomAdminTest.idle(200);
        if (list.getWidth() == 0 || list.getChildCount() == 0) {
            // a list the screen gives no room to: its rows as a wide list would lay them out
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            TestHost.waitUntil(() -> true);
        }
    }

    /** The shown fragment of that class anywhere under the screen's fragments (dialogs and pagers included). */
    static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        List<FragmentManager> managers = new ArrayList<>(List.of(screen.getSupportFragmentManager()));
        for (int i = 0; i < managers.size(); i++) {
            for (Fragment fragment : managers.get(i).getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return type.cast(fragment);
                }
                if (fragment.isAdded()) {
                    managers.add(fragment.getChildFragmentManager());
                }
            }
        }
        return null;
    }
}
