/*
 * Checks that RxBusHelper hands posted events to a main-thread subscriber only when their type
 * matches, and that clearing the CompositeDisposable ends delivery. The main looper is idled after
 * subscribing and after each round of posts so that queued deliveries run before each assertion.
 */
package com.bravatro.xchat_android_library.rxbus;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxBusHelperTest {

    @Test
    public void postedEventsReachMainThreadSubscribersOfTheirTypeUntilDisposed() {
        List<String> received = new ArrayList<>();
        CompositeDisposable disposable = new CompositeDisposable();
        RxBusHelper.doOnMainThread(String.class, disposable, received::add);
        shadowOf(Looper.getMainLooper()).idle();

        RxBusHelper.post("room closed");
        // The Integer 42 is posted to show that an event of another type does not reach the String
        // subscriber, which is why the expected list holds only "room closed".
        RxBusHelper.post(42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("room closed"), received);

        disposable.clear();
        RxBusHelper.post("after leaving");
        shadowOf(Looper.getMainLooper()).idle();
        // After clear() the size stays at 1, so the later post is not delivered.
        assertEquals(1, received.size());
    }
}
