package com.bravatro.hanhan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatro.hanhan.ui.login.AddUserInfoActivity;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** What the tests share: the stand-in server the app is pointed at, waiting on the app, and printing a screen. */
public final class TestHost {

    private TestHost() {
    }

    /** Starts the stand-in API server and points the app (api.base.url) and its pay provider (pay.base.url) at it. */
    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.start(0) + "/");
        System.setProperty("pay.base.url", System.getProperty("api.base.url"));
        return server;
    }

    public static Intent waitForStart(Activity from) {
        Intent[] started = new Intent[1];
        // a new account's nick prompt is passed over: each profile fetch of its login starts it whenever that lands
        // (MainActivity.onNeedCompleteInfo), and the last screen started comes first
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && (started[0].getComponent() == null
                || !AddUserInfoActivity.class.getName().equals(started[0].getComponent().getClassName())));
        return started[0];
    }

    /** Runs the main looper (and its clock) while the app's background requests finish. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            }
            catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps a view as a user does: a touch going down and up at its centre on the 1080x1920 screen, dispatched from its
     * window's root (a view in a scrolling list or pager is scrolled into sight first, as a user would). Fails when the
     * view has no size, lies off the screen, or another view over it takes the touch.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " is off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < Math.min(1080, root.getWidth()) && y < Math.min(1920, root.getHeight()));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        View taker = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (Object target; taker instanceof ViewGroup && (target = first.get(taker)) != null; ) {
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                taker = (View) child.get(target);
            }
        }
        catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        View reached = taker;
        while (reached != null && reached != view) {
            reached = reached.getParent() instanceof View ? (View) reached.getParent() : null;
        }
        if (reached == null) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError(name + " is covered: a touch at its centre goes to " + taker);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T show(T activity) {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    public static void show(String title, View root) {
        System.out.println("== screen: " + title + "\n" + text(root));
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The texts that the screen shows, one line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                CharSequence shown = ((TextView) view).getText();
                if (shown.length() == 0) shown = ((TextView) view).getHint();
                if (shown != null && shown.length() > 0) out.append("  ").append(shown).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(text(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
