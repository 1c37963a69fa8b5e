/*
 * MVP activity base that listens to chat room events while the activity lives and passes each
 * non-null event to onReceiveChatRoomEvent, which subclasses override. The subscription is bound
 * to the activity lifecycle, so no manual disposal is needed.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;

import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * 处理mvp的fragmentActivity
 */
@Deprecated
public abstract class BaseMvpActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends AbstractMvpActivity<V, P> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates a new disposable container on every onCreate, after the superclass setup has
        // run.
        mCompositeDisposable = new CompositeDisposable();
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        // Null events are dropped, so overrides never get null.
                        if (roomEvent == null) return;
                        onReceiveChatRoomEvent(roomEvent);
                    }
                });
    }

    /**
     * Does nothing by default; it runs on whatever thread the event observable emits on.
     */
    public void onReceiveChatRoomEvent(RoomEvent mRoomEvent) {

    }
}
