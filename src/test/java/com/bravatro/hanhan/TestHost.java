package com.bravatro.hanhan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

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
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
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
