/*
 * Drives the home search screen under Robolectric against a live test API server that all tests
 * share. Class setup registers 23 users nicknamed "Moon 1" to "Moon 23" and one "Sunny" over plain
 * HTTP through register and post. Each test then logs in through the app's own SMS-code login,
 * opens a fresh HomeSearchActivity, types a key and switches the pager to the users tab. Checks
 * read the rendered text of that tab's RecyclerView through TestHost, together with the adapter's
 * counts. base is the URL read from api.base.url once the server has started, and every direct
 * HTTP call in the class is built on it.
 */
package com.bravatro.hanhan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.TestHost;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import standin.ApiServer;

/** Home search, users tab: a logged-in user searches the users the server holds, pages through them and refreshes. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchUserTest {

    private static ApiServer server;
    private static String base;
    /**
     * erbanNo of "Moon 1", the public ID the list shows under the first row.
     */
    private static long firstErbanNo;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startServer();
        base = System.getProperty("api.base.url");
        // Phones run from 13900000001 to 13900000023; %02d pads i to two digits, so i = 7 gives
        // 13900000007 for "Moon 7".
        for (int i = 1; i <= 23; i++) {
            long erbanNo = register("139000000" + String.format("%02d", i), "Moon " + i);
            if (i == 1) {
                firstErbanNo = erbanNo;
            }
        }
        // A nick without "Moon", so a "Moon" search must leave it out, while a "Sunny" search
        // finds it.
        register("13900000099", "Sunny");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void searchShowsMatchingUsersAndLoadsTheNextPageAtTheEnd() {
        RecyclerView list = search(loginAndOpen(), "Moon");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The trailing newline keeps "Moon 10" to "Moon 19" from matching. Rows appear only after
        // the search reply arrives, so the test waits before it reads the text.
        TestHost.waitUntil(() -> TestHost.text(list).contains("Moon 1\n"));
        String shown = TestHost.text(list);
        // Each user is shown as an indented nick line followed by an indented "ID" line with the
        // erbanNo, and the test expects Moon 1's two lines first, then Moon 2.
        assertTrue(shown, shown.startsWith("  Moon 1\n  ID " + firstErbanNo + "\n  Moon 2\n"));
        assertFalse(shown, shown.contains("Sunny"));
        // There are 23 matches and a page holds 20, so the first page shows 20 rows and the
        // adapter adds one loading row: 21 in all.
        assertEquals("a page of 20 and the loading row", 21, adapter.getItemCount());

        // Reaching the loading row makes the adapter load page two, which brings the data to 20 +
        // 3 = 23.
        list.scrollToPosition(adapter.getItemCount() - 1);
        TestHost.waitUntil(() -> adapter.getData().size() == 23);
        // Index 22 is the last of 23 rows, counting from 0; scrolling there binds it so its text
        // can be read.
        list.scrollToPosition(22);
        TestHost.waitUntil(() -> TestHost.text(list).contains("Moon 23\n"));
        // Page two brought 3 rows, fewer than 20, so loading ends and the loading row is gone: the
        // item count equals the 23 data rows.
        assertEquals("a short page ends the list: no loading row", 23, adapter.getItemCount());
    }

    @Test
    public void pullToRefreshShowsUsersAddedSinceTheSearch() throws Exception {
        RecyclerView list = search(loginAndOpen(), "Sunny");
        TestHost.waitUntil(() -> TestHost.text(list).contains("Sunny\n"));
        // Registered only after the first search has shown its rows, so only a refresh can bring
        // it in; "Sunny Side" also matches "Sunny".
        register("13900000098", "Sunny Side");

        // The drag goes to the list's parent, which the test takes to be the pull-to-refresh
        // layout.
        pull((View) list.getParent());
        TestHost.waitUntil(() -> TestHost.text(list).contains("Sunny Side\n"));
        // The old "Sunny" row plus the new one, and no loading row, since 2 is less than a page.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewSearchReplacesTheShownRows() {
        HomeSearchActivity activity = loginAndOpen();
        // "Moon 2" matches Moon 2 and Moon 20 to 23, five users, so the last of them is on the
        // first page.
        RecyclerView list = search(activity, "Moon 2");
        TestHost.waitUntil(() -> TestHost.text(list).contains("Moon 23\n"));
        // Same activity and same tab; the second search must replace the old rows, not append to
        // them.
        search(activity, "Sunny");
        TestHost.waitUntil(() -> TestHost.text(list).contains("Sunny\n"));
        assertFalse(TestHost.text(list).contains("Moon"));
    }

    @Test
    public void failedRefreshKeepsTheShownRows() throws Exception {
        HomeSearchActivity activity = loginAndOpen();
        RecyclerView list = search(activity, "Moon 2");
        TestHost.waitUntil(() -> TestHost.text(list).contains("Moon 23\n"));
        // The port is kept so the server can restart on the same address the app's client already
        // uses.
        int port = URI.create(base).getPort();
        server.stop();
        try {
            pull((View) list.getParent());
            // The tab's view model reports the error through throwable; waiting for it shows the
            // refresh has run and failed before the rows are checked.
            TestHost.waitUntil(() -> userTab(activity).getViewModel().throwable.get() != null);
        }
        finally {
            // Restarting in finally lets later tests find a server at base even if the wait above
            // fails.
            server.start(port);
        }
        assertTrue(TestHost.text(list).contains("Moon 2\n"));
        // Still the five "Moon 2" matches: the failed refresh left the data as it was.
        assertEquals(5, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /**
     * Logs in by first sending a code to one fixed phone and then logging in with the code the
     * test server issued. The two flags let each step be awaited in turn, since the login needs
     * the code to exist. It then builds a new HomeSearchActivity.
     */
    private static HomeSearchActivity loginAndOpen() {
        String phone = "13800138000";
        boolean[] done = new boolean[2];
        CodeModel.get().sendCode(phone, 1).subscribe(s -> done[0] = true);
        TestHost.waitUntil(() -> done[0]);
        // The flag is set on an error as well; the uid check below is what fails a broken login.
        AuthModel.get().codeLogin(phone, server.smsCodeFor(phone), null, null).subscribe((s, e) -> done[1] = true);
        TestHost.waitUntil(() -> done[1]);
        assertTrue(AuthModel.get().getCurrentUid() > 0);
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
    }

    /** Types the key, searches and shows the users tab; returns that tab's list. */
    private static RecyclerView search(HomeSearchActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(key);
        // Tapping the search button starts the search; switching the pager afterwards shows the
        // users tab at index 1.
        TestHost.tap(activity.findViewById(R.id.tv_search));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The pager adds the fragment and builds its view only after the switch, so the test waits
        // until both exist.
        TestHost.waitUntil(() -> userTab(activity) != null && userTab(activity).getView() != null);
        return userTab(activity).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns the users tab among the activity's fragments, or null while the pager has not added
     * it yet.
     */
    private static SearchUserFragment userTab(HomeSearchActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchUserFragment) {
                return (SearchUserFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Fakes a 600 px downward drag at x = 10: down at y 10, moves to 310 and then 610, up at 610,
     * with 50 ms between events. All events share downTime now, so the view reads them as one
     * gesture.
     */
    public static void pull(View view) {
        float distance = 600;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 10 + distance / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }

    /** Another user signs up on the server from their own phone: code, token, profile; returns their public ID. */
    private static long register(String phone, String nick) throws Exception {
        // Makes the server issue a code for the phone, so smsCodeFor can read it back.
        post("sms/getCode", "mobile=" + phone);
        JsonObject token = post("oauth/token", "grant_type=verify_code&phone=" + phone + "&code=" + server.smsCodeFor(phone));
        String uid = token.getAsJsonObject("data").get("uid").getAsString();
        // Spaces become '+', as form encoding expects, so "Moon 1" is sent as Moon+1.
        return post("user/v2/register", "uid=" + uid + "&nick=" + nick.replace(" ", "+"))
                .getAsJsonObject("data").get("erbanNo").getAsLong();
    }

    /**
     * A new HttpClient is made for each call, and the reply body is parsed as JSON whatever its
     * status.
     */
    private static JsonObject post(String path, String form) throws Exception {
        HttpResponse<String> reply = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        return new Gson().fromJson(reply.body(), JsonObject.class);
    }
}
