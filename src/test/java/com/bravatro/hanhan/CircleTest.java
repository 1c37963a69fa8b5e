package com.bravatro.hanhan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.home.fragment.CircleFindFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiServer;

/** The friends circle: its feed and what a reader does with a moment. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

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
    public void likeOfAMomentInTheFeedCountsOnce() {
        server.addMoment("Poster", "a moment worth a like");
        MainActivity main = RechargeTest.namedMain(server, "13800138611", "Ivy");
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        main.onTabClick(2);
        TestHost.waitUntil(() -> circleTab(main) != null && circleTab(main).isResumed());
        View feed = circleTab(main).requireView();
        RechargeTest.click(feed, "推荐");
        TestHost.waitUntil(() -> momentOf(feed, "a moment worth a like") != null);

        View item = momentOf(feed, "a moment worth a like");
        assertFalse(TestHost.text(item).contains("1"));
        TextView like = item.findViewById(R.id.tv_like);
        like.performClick();
        TestHost.waitUntil(() -> TestHost.text(momentOf(feed, "a moment worth a like")).contains("1"));
        TestHost.show("liked", momentOf(feed, "a moment worth a like"));

        // a second tap on a liked moment doesn't count again
        momentOf(feed, "a moment worth a like").findViewById(R.id.tv_like).performClick();
        long settled = System.currentTimeMillis() + 1500;
        TestHost.waitUntil(() -> System.currentTimeMillis() > settled);
        String shown = TestHost.text(momentOf(feed, "a moment worth a like"));
        assertTrue(shown, shown.contains("1") && !shown.contains("2"));
    }

    /** The feed item on screen (the list item that holds a like button) that shows the text. */
    static View momentOf(View view, String shown) {
        if (view.isShown() && view.getParent() instanceof RecyclerView && view.findViewById(R.id.tv_like) != null
                && TestHost.text(view).contains(shown)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = momentOf(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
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
