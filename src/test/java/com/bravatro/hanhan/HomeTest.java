/*
 * Runs the app under Robolectric against one ApiServer per class and checks how a user reaches
 * rooms and people from the home tab: the banner and quick match, search, the rank web page, the
 * live tab and its gift notices, the live party page, the chat hall and the rooms seen. Most tests
 * first call hostsOpenRoom, which once per class has another account open a room through the app
 * and leave it, keeping its uid in hostUid for checks on started intents. Started screens are
 * found in Robolectric's queue of started activities, with drainStarted called before a tap so
 * that older starts do not match. The package-visible static helpers at the end find views by
 * their shown text and check where they sit.
 */
package com.bravatro.hanhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.fragment.home.StarHomeFragment;
import com.bravatro.hanhan.findplay.fragment.FindPlayHomeFragment;
import com.bravatro.hanhan.fragment.live.StarGiftNoticeActivity;
import com.bravatro.hanhan.fragment.live.StarLiveFragment;
import com.bravatro.hanhan.fragment.live.StarLivePartyFragment;
import com.bravatro.hanhan.home.activity.AttentionHomeActivity;
import com.bravatro.hanhan.home.fragment.SeenPermitRoomFragment;
import com.bravatro.hanhan.home.fragment.SeenPersonRoomFragment;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatAndPlayHomeActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHomeFragment;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** The home tab as a user finds rooms on it: the open rooms listed, quick match, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static ApiServer server;
    /**
     * 0 means no host room has been opened yet. The field is static, so the room and uid carry
     * over to every later test in the class.
     */
    private static long hostUid;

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

    /** Another account, Hana, opens her blind-date room through the app (once for the class) and leaves it; it stays open. */
    private static void hostsOpenRoom() {
        // The guard makes the host's room open once per class, whichever test runs first.
        if (hostUid == 0) {
            AVRoomActivity room = RoomScreenTest.ownRoomScreen(server, RechargeTest.namedMain(server, "13920000001", "Hana"), "相亲", 4);
            hostUid = AuthModel.get().getCurrentUid();
            RoomVisitTest.leave(room);
        }
    }

    @Test
    public void homeTabListsTheOpenRoomAndQuickMatchEntersABlindDateRoom() {
        hostsOpenRoom();
        // The banner carries the host's uid as its value; the banner tap at 468 must start the
        // room with that uid.
        server.home.addHomeBanner("Hana's room", 2, String.valueOf(hostUid));
        MainActivity main = RechargeTest.namedMain(server, "13920000002", "Ivo");
        View home = homeTab(main);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Hana"));
        TestHost.show("home tab", home);

        // the list's header shows the banner, which enters the room it names
        com.youth.banner.Banner<?, ?> banner = home.findViewById(R.id.banner);
        // ViewPager2's first child is its internal RecyclerView, whose view holders are the
        // banner's pages.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        TestHost.waitUntil(() -> pages.getChildCount() > 0);
        RechargeTest.drainStarted(main);
        ImChatTest.settle(home);
        // The holder for the pager's current item is tapped, which is the page actually in view.
        TestHost.tap(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
        assertEquals(hostUid, waitForStartOf(main, AVRoomActivity.class).getLongExtra("room_uid", 0));
        idle(1000);

        // no room with a male owner is open: the quick match says so and enters nothing
        RechargeTest.drainStarted(main);
        TestHost.tap(home.findViewById(R.id.maleRoomIv));
        TestHost.waitUntil(() -> "暂无可匹配的房间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // The host's blind-date room is the only open room, so the blind-date quick match must
        // enter it.
        TestHost.tap(home.findViewById(R.id.blindDateRoomIv));
        Intent room = waitForStartOf(main, AVRoomActivity.class);
        assertEquals(hostUid, room.getLongExtra("room_uid", 0));
    }

    @Test
    public void searchFindsTheRoomByItsOwnerAndTheFoundUserOpensHerPage() {
        hostsOpenRoom();
        MainActivity main = RechargeTest.namedMain(server, "13920000003", "Jon");
        View home = homeTab(main);
        RechargeTest.drainStarted(main);
        TestHost.tap(home.findViewById(R.id.search_ll));
        HomeSearchActivity search = RechargeTest.openStarted(main, HomeSearchActivity.class);
        EditText key = search.findViewById(R.id.search_edit);
        ViewPager tabs = search.findViewById(R.id.viewpager);

        // an empty key searches nothing
        key.setText("  ");
        TestHost.tap(search.findViewById(R.id.tv_search));
        // An absence cannot be polled for, so the app runs a fixed 1.5 s before the check.
        idle(1500);
        assertFalse(TestHost.text(search).contains("Hana"));

        key.setText("Hana");
        TestHost.tap(search.findViewById(R.id.tv_search));
        TestHost.waitUntil(() -> TestHost.text(search).contains("Hana的房间"));
        RoomAdminTest.tapText(search.getWindow().getDecorView(), "用户");
        ImChatTest.settle(search.getWindow().getDecorView());
        // Tapping the user tab must move the pager to its second page, index 1.
        assertEquals(1, tabs.getCurrentItem());
        View users = fragment(search, SearchUserFragment.class).requireView();
        TestHost.waitUntil(() -> TestHost.text(users).contains("Hana"));
        TestHost.show(search);
        RechargeTest.drainStarted(search);
        // clickLast picks the last shown view reading exactly the name and taps its clickable
        // ancestor in the user list.
        clickLast(users, "Hana");
        Intent page = waitForStartOf(search, PersonalHomePageActivity.class);
        assertEquals(hostUid, page.getLongExtra("userId", 0));
        // tapWord first checks that the back icon shows 返回 over itself, then taps it.
        tapWord(search.findViewById(R.id.img_back), "返回");
        assertTrue(search.isFinishing());
    }

    @Test
    public void rankPageOpensFromTheHomeTabAndItsBridgeOpensARankedUsersPage() {
        hostsOpenRoom();
        MainActivity main = RechargeTest.namedMain(server, "13920000005", "Pat");
        View home = homeTab(main);
        RechargeTest.drainStarted(main);
        TestHost.tap(home.findViewById(R.id.rankIv));
        CommonWebViewActivity page = RechargeTest.openStarted(main, CommonWebViewActivity.class);
        // The rank page is the web screen loaded with UriProvider.getPureRank.
        assertEquals(UriProvider.getPureRank(), shadowOf(UserPagesTest.webView(page)).getLastLoadedUrl());

        // a ranked user's avatar on the page: a malformed uid opens nothing, Hana's opens her page
        UserPagesTest.bridge(page).openPersonPage("Hana");
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        UserPagesTest.bridge(page).openPersonPage(String.valueOf(hostUid));
        assertEquals(hostUid, waitForStartOf(page, PersonalHomePageActivity.class).getLongExtra("userId", 0));
    }

    @Test
    public void liveTabListsTheOpenRoomsUnderTheirTagAndItsGiftLogOpensTheGiftNotices() throws Exception {
        server.home.addLiveTag(41, "相亲");
        server.home.addLiveTag(31, "闲聊");
        hostsOpenRoom();
        // At 10 gold each, the 10 gold given to the host buys exactly one tulip, which the log
        // then shows as x1.
        server.core.addGift(301, "郁金香", 10, "normal");
        // Hana's own client (not running here) sends Gus a tulip: the live tab's gift log shows it
        server.giveGold("13920000001", 10);
        // The tulip's receiver is a fresh user added in the same line; the host's send is made
        // directly to the server.
        RoomFeaturesTest.post("gift/send", "uid=" + hostUid + "&giftId=301&giftNum=1&targetUids=" + server.addUser("Gus"));
        MainActivity main = RechargeTest.namedMain(server, "13920000006", "Ray");
        // Tab index 1 is the live tab, where StarLiveFragment must be resumed before its view is
        // read.
        main.onTabClick(1);
        TestHost.waitUntil(() -> fragment(main, StarLiveFragment.class) != null && fragment(main, StarLiveFragment.class).isResumed());
        View live = fragment(main, StarLiveFragment.class).requireView();
        // The wait covers a tag name, the host's room under it and the gift log's x1, all loaded
        // asynchronously.
        TestHost.waitUntil(() -> TestHost.text(live).contains("闲聊") && TestHost.text(live).contains("Hana的房间")
                && TestHost.text(live).contains("x1"));
        RechargeTest.drainStarted(main);
        // the login's landing may have turned the main screen to its first tab: the user taps the live tab again
        TestHost.tap(main.findViewById(R.id.main_live_tab));
        ImChatTest.tapText(live, "x1");
        StarGiftNoticeActivity notices = RechargeTest.openStarted(main, StarGiftNoticeActivity.class);
        // 0分钟前 shows that the notice is the tulip sent moments before.
        TestHost.waitUntil(() -> TestHost.text(notices).contains("郁金香") && TestHost.text(notices).contains("0分钟前"));
        // each notice reads the gift's count
        assertTrue(TestHost.text(notices), TestHost.text(notices).contains("郁金香(1)x1"));
    }

    @Test
    public void livePartyPageWithoutTagsStillReloadsOnAPull() {
        // no tag is set for the party page: it shows no tag pages, and a pull reloads the rest of it
        server.home.clearLiveTags();
        MainActivity main = RechargeTest.namedMain(server, "13920000008", "Tia");
        main.onTabClick(1);
        TestHost.waitUntil(() -> fragment(main, StarLiveFragment.class) != null && fragment(main, StarLiveFragment.class).isResumed());
        // A one-element array lets the lambda hand out the fragment it finds; if several are
        // resumed, the last one wins.
        StarLivePartyFragment[] party = new StarLivePartyFragment[1];
        TestHost.waitUntil(() -> {
            for (Fragment fragment : fragment(main, StarLiveFragment.class).getChildFragmentManager().getFragments()) {
                if (fragment instanceof StarLivePartyFragment && fragment.isResumed()) {
                    party[0] = (StarLivePartyFragment) fragment;
                }
            }
            // An adapter on the party page's pager shows that the page finished setting up even
            // with no tags.
            return party[0] != null && ((ViewPager) party[0].requireView().findViewById(R.id.viewPager)).getAdapter() != null;
        });
        SmartRefreshLayout fresh = party[0].requireView().findViewById(R.id.fresh);
        // autoRefresh returns true only when a refresh starts; the state must then go to
        // Refreshing and back to None, showing that the reload ran and finished.
        assertTrue(fresh.autoRefresh());
        TestHost.waitUntil(() -> fresh.getState() == RefreshState.Refreshing);
        TestHost.waitUntil(() -> fresh.getState() == RefreshState.None);
    }

    @Test
    public void chatHallOpensFromTheHomeListsHeaderAndAMutedUserCannotSpeak() throws Exception {
        // The hall's id is kept for the mute at 641.
        long hall = server.openPublicChatHall();
        long zed = server.addUser("Zed Yara");
        hostsOpenRoom();
        // Hana's own client publishes two calls for playmates
        RoomFeaturesTest.post("game/match/user/publish/message", "uid=" + hostUid + "&message=anyone for ludo");
        RoomFeaturesTest.post("game/match/user/publish/message", "uid=" + hostUid + "&message=duet tonight");
        MainActivity main = RechargeTest.namedMain(server, "13920000007", "Sam");
        long sam = AuthModel.get().getCurrentUid();
        // Sam and Zed follow each other: they are friends
        RoomFeaturesTest.post("user/focus/add", "uid=" + sam + "&likedUid=" + zed);
        RoomFeaturesTest.post("user/focus/add", "uid=" + zed + "&likedUid=" + sam);
        View home = homeTab(main);
        View entry = home.findViewById(R.id.chatHallIv);
        TestHost.waitUntil(entry::isShown);
        RechargeTest.drainStarted(main);
        TestHost.tap(entry);
        PublicChatAndPlayHomeActivity hallScreen = RechargeTest.openStarted(main, PublicChatAndPlayHomeActivity.class);
        TestHost.waitUntil(() -> fragment(hallScreen, PublicChatHomeFragment.class) != null
                && fragment(hallScreen, PublicChatHomeFragment.class).isResumed());
        View chat = fragment(hallScreen, PublicChatHomeFragment.class).requireView();
        View play = fragment(hallScreen, FindPlayHomeFragment.class).requireView();
        TestHost.waitUntil(() -> TestHost.text(play).contains("anyone for ludo"));
        // The later call is listed above the earlier one.
        assertTrue(TestHost.text(play).indexOf("duet tonight") < TestHost.text(play).indexOf("anyone for ludo"));

        // three messages in a row: the list stays above the input row, so 发送 is still there to touch
        for (String text : new String[] {"hello hall", "second", "third"}) {
            say(chat, text);
            TestHost.waitUntil(() -> TestHost.text(chat).contains(text));
            idle(600);
        }
        // The list's bottom edge (its top plus its height) must not pass the top of the input row.
        int[] list = new int[2], row = new int[2];
        chat.findViewById(R.id.messageListView).getLocationInWindow(list);
        chat.findViewById(R.id.messageActivityBottomLayout).getLocationInWindow(row);
        assertTrue(list[1] + chat.findViewById(R.id.messageListView).getHeight() <= row[1]);
        // @好友, the input and 发送 lie in one row, left to right; a message's row is no taller than a fifth of the screen;
        // no recording clock or new-message bar shows while nothing goes on
        int[] ait = new int[2], edit = new int[2], send = new int[2];
        chat.findViewById(R.id.ait_button).getLocationInWindow(ait);
        findEdit(chat).getLocationInWindow(edit);
        chat.findViewById(R.id.buttonSendMessage).getLocationInWindow(send);
        // The input's vertical centre must fall inside both the @ button and the send button,
        // which puts all three in one row.
        int mid = edit[1] + findEdit(chat).getHeight() / 2;
        assertTrue(ait[1] < mid && mid < ait[1] + chat.findViewById(R.id.ait_button).getHeight());
        assertTrue(send[1] < mid && mid < send[1] + chat.findViewById(R.id.buttonSendMessage).getHeight());
        assertTrue(ait[0] < edit[0] && edit[0] + findEdit(chat).getWidth() <= send[0]);
        View third = ImChatTest.rowOf(chat.findViewById(R.id.messageListView), "third");
        // A fifth of 1920 is 384, so the row must be under 384 px tall and shown.
        assertTrue(third.isShown() && third.getHeight() < 1920 / 5);
        assertFalse(chat.findViewById(R.id.timer).isShown() || chat.findViewById(R.id.rl_bottom_new_message).isShown());

        // @好友 opens the picker (选择提醒的人); Zed ticked and 确定 put "@Zed Yara " in the input
        RechargeTest.drainStarted(hallScreen);
        tapWord(chat.findViewById(R.id.ait_button), "@好友");
        PublicChatHallAitFriendsActivity picker = RechargeTest.openStarted(hallScreen, PublicChatHallAitFriendsActivity.class);
        TestHost.waitUntil(() -> TestHost.text(picker).contains("Zed Yara"));
        TestHost.tap(ImChatTest.rowOf(picker.getWindow().getDecorView(), "Zed Yara"));
        assertTrue(TestHost.text(picker.findViewById(R.id.title_bar)).contains("选择提醒的人（1）"));
        tapWord(picker.findViewById(R.id.btn_confirm), "确定");
        // The picked name is inserted with a leading @ and a trailing space, exactly.
        assertEquals("@Zed Yara ", findEdit(chat).getText().toString());

        // The mute is set on the server for the current user's phone in this hall; 600 ms of idle
        // follow before the next message is tried.
        server.home.muteInHall(hall, "13920000007", 600);
        idle(600);
        // The toast list is cleared so that shownToastCount counts only the toast from the muted
        // send.
        ShadowToast.reset();
        say(chat, "still here?");
        TestHost.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        idle(500);
        // The refused message must not appear in the chat view after a further 500 ms.
        assertFalse(TestHost.text(chat).contains("still here?"));
    }

    private static void say(View chat, String text) {
        // The chat's first EditText in depth-first order is taken as the input; 发送 is then tapped
        // by its text.
        EditText input = findEdit(chat);
        input.setText(text);
        RoomAdminTest.tapText(chat, "发送");
    }

    /**
     * Depth-first; returns the view itself if it is an EditText, else the first one found among
     * its descendants, else null.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRoomEnteredFromTheHomeListShowsAmongTheRoomsSeen() {
        hostsOpenRoom();
        MainActivity main = RechargeTest.namedMain(server, "13920000004", "Oli");
        View home = homeTab(main);
        TestHost.waitUntil(() -> TestHost.text(home).contains("Hana的房间"));
        RechargeTest.drainStarted(main);
        RoomAdminTest.tapText(home, "Hana的房间");
        AVRoomActivity room = RechargeTest.openStarted(main, AVRoomActivity.class);
        // The app's current room info is set once the room has been entered and cleared once the
        // room is left.
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo != null);
        TestHost.tap(room.findViewById(R.id.iv_exit));
        TestHost.waitUntil(() -> AvRoomDataManager.get().mCurrentRoomInfo == null);

        RechargeTest.drainStarted(main);
        TestHost.tap(home.findViewById(R.id.search_ll));
        HomeSearchActivity search = RechargeTest.openStarted(main, HomeSearchActivity.class);
        View recent = search.findViewById(R.id.m_rv_recent);
        // The search screen's recent list must show the room entered just before.
        TestHost.waitUntil(() -> recent.isShown() && TestHost.text(recent).contains("Hana的房间"));

        // the Me tab's "seen and favourites": among personal rooms, none among guild rooms
        UserPagesTest.backTo(main);
        RoomAdminTest.tapText(UserPagesTest.meGrid(main, "看过与收藏"), "看过与收藏");
        AttentionHomeActivity seen = RechargeTest.openStarted(main, AttentionHomeActivity.class);
        // The seen personal rooms fragment is looked up through UserPagesTest.find and polled
        // until it exists and lists the room.
        TestHost.waitUntil(() -> UserPagesTest.find(seen.getSupportFragmentManager(), SeenPersonRoomFragment.class) != null
                && TestHost.text(UserPagesTest.find(seen.getSupportFragmentManager(), SeenPersonRoomFragment.class).requireView())
                .contains("Hana的房间"));
        assertFalse(TestHost.text(UserPagesTest.find(seen.getSupportFragmentManager(), SeenPermitRoomFragment.class).requireView())
                .contains("Hana的房间"));
        // the title row: 返回, 看过 and 收藏 side by side; 收藏 turns to the favourite rooms, 返回 closes the screen
        View back = seen.findViewById(R.id.iv_back), followed = seen.findViewById(R.id.tv_room_attention);
        inOneRow(back, seen.findViewById(R.id.tv_room_seen), followed);
        TestHost.tap(followed);
        // Tapping 收藏 turns the title row's pager to its second page, index 1.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) seen.findViewById(R.id.viewpager)).getCurrentItem());
        tapWord(back, "返回");
        assertTrue(seen.isFinishing());
    }

    /** Taps a picture button that reads that word (the word's centre lies on it), as a user does. */
    static void tapWord(View button, String word) {
        // lastShowing fails the test if no shown view reads exactly the word.
        View shown = lastShowing(button.getRootView(), word);
        int[] b = new int[2], w = new int[2];
        button.getLocationInWindow(b);
        shown.getLocationInWindow(w);
        // The centre of the word's view must fall strictly inside the button's bounds, with both
        // positions taken in window coordinates.
        int x = w[0] + shown.getWidth() / 2, y = w[1] + shown.getHeight() / 2;
        assertTrue(word + " is not on the button", x > b[0] && x < b[0] + button.getWidth() && y > b[1] && y < b[1] + button.getHeight());
        TestHost.tap(button);
    }

    /** The views lie left to right along one row, each clear of the one before. */
    static void inOneRow(View... views) {
        // Each view is reduced to its left edge, vertical centre and right edge. Neighbours must
        // have centres within 2 px, and each left edge must be at or past the previous right edge:
        // a view at x 0 with width 40 ends at 40, so the next may start at 40 but not at 39.
        int[] before = null;
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int[] box = {at[0], at[1] + view.getHeight() / 2, at[0] + view.getWidth()};
            if (before != null) {
                assertTrue("not in one row", Math.abs(box[1] - before[1]) <= 2 && box[0] >= before[2]);
            }
            before = box;
        }
    }

    /** Lets the app run that long (its requests answered, its main looper idle). */
    static void idle(long ms) {
        // The time is wall-clock; waitUntil keeps the app running meanwhile, so requests are
        // answered during the wait.
        long end = System.currentTimeMillis() + ms;
        TestHost.waitUntil(() -> System.currentTimeMillis() > end);
    }

    static View homeTab(MainActivity main) {
        // Tab 0 is the home tab; the view is returned only after StarHomeFragment is resumed.
        main.onTabClick(0);
        TestHost.waitUntil(() -> fragment(main, StarHomeFragment.class) != null
                && fragment(main, StarHomeFragment.class).isResumed());
        return fragment(main, StarHomeFragment.class).requireView();
    }

    /**
     * Searches only the activity's top-level fragments, not child managers; returns the first of
     * that type or null.
     */
    static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The next screen the activity starts that is of that type (others it starts meanwhile are passed over). */
    static Intent waitForStartOf(Activity from, Class<?> type) {
        // Every poll takes the next started intent off the queue, so starts of other screens are
        // dropped for good. Intents with no component are skipped.
        Intent[] found = new Intent[1];
        TestHost.waitUntil(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The last shown view whose text is exactly that. */
    static View lastShowing(View root, String shown) {
        // collect visits views depth-first, so the last match in that order is returned.
        View[] last = new View[1];
        collect(root, shown, last);
        assertTrue("no view shows " + shown, last[0] != null);
        return last[0];
    }

    /** Taps the last shown view whose text is exactly that (its clickable ancestor), as a user does (a pager swiped to it). */
    static void clickLast(View root, String shown) {
        View found = lastShowing(root, shown);
        // Climbs from the text view to its first clickable ancestor, or stops at a view whose
        // parent is a RecyclerView, the row itself; swipedTo brings it into view before the tap.
        while (!found.isClickable() && !(found.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            found = (View) found.getParent();
        }
        TestHost.tap(RoomAdminTest.swipedTo(found));
    }

    private static void collect(View view, String shown, View[] last) {
        // A view that is not shown hides its whole subtree, so none of its descendants can match.
        if (!view.isShown()) {
            return;
        }
        // contentEquals needs the exact text, so a search for a name does not match a longer label
        // that contains it.
        if (view instanceof android.widget.TextView && shown.contentEquals(((android.widget.TextView) view).getText())) {
            last[0] = view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), shown, last);
            }
        }
    }
}
