package com.bravatro.xchat_android_library.rxbus;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus: post(event) delivers the event to every current subscriber of its type.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType).onBackpressureBuffer();
    }
}
