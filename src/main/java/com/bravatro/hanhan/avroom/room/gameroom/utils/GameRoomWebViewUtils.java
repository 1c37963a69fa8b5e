/*
 * Holds one process-wide game WebView and its JavaScript bridge, creating the WebView on demand
 * and tearing it down either at once or after a delay. createGameWebView builds the view through
 * the main activity only when none is held. release disposes any pending teardown timer before
 * scheduling a new one or tearing down at once, so at most one teardown is ever pending.
 * cancelRemove disposes that timer, which keeps the view alive if it is called within the delay.
 * The reLoadGame flag is set true on creation and on every release, and callers may read or
 * override it.
 */
package com.bravatro.hanhan.avroom.room.gameroom.utils;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.tordarel.log.L;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomJsInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameRoomWebViewUtils {

    /**
     * Double-checked locking in getInstance relies on this field being volatile, so that other
     * threads see a fully built object.
     */
    public static volatile GameRoomWebViewUtils instance;

    public WebView gameWebView;
    public Disposable gameReleaseDis;
    public boolean reLoadGame = true;

    public GameRoomJsInterface mGameRoomJsInterface;

    public static GameRoomWebViewUtils getInstance() {
        if (instance == null) {
            synchronized (GameRoomWebViewUtils.class) {
                if (instance == null) {
                    instance = new GameRoomWebViewUtils();
                }
            }
        }
        return instance;
    }

    public WebView createGameWebView() {
        // When MainActivity.instance is null, nothing is created and null is returned, but
        // reLoadGame is still set.
        if (gameWebView == null) {
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                gameWebView = mainActivity.createGameWebview();
                gameWebView.setId(R.id.game_webview);
            }
            reLoadGame = true;
        }
        return gameWebView;
    }

    public void setReLoadGame(boolean reLoadGame) {
        this.reLoadGame = reLoadGame;
    }

    public WebView getGameWebView() {
        return gameWebView;
    }

    /**
     * 立即释放游戏webView
     */
    public void releaseImmediately() {
        release(0);
    }

    /**
     * 延迟释放游戏webView
     */
    public void releaseDelay() {
        // Example: releaseDelay followed by cancelRemove 300 ms later leaves the WebView in place,
        // because the 400 ms timer never fires.
        release(400);
    }

    /**
     * 取消移除游戏webView
     */
    public void cancelRemove() {
        if (gameReleaseDis != null) {
            gameReleaseDis.dispose();
        }
    }

    public void release(int delay) {
        reLoadGame = true;
        if (gameReleaseDis != null && !gameReleaseDis.isDisposed()) {
            gameReleaseDis.dispose();
        }
        if (delay != 0) {
            gameReleaseDis = Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> L.e(throwable.toString()))
                    .subscribe(aLong -> webViewRelease());
        } else {
            webViewRelease();
        }
    }

    public final void webViewRelease() {
        if (gameWebView != null) {
            gameWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            gameWebView.clearHistory();
            // The view is detached from its parent before destroy, because WebView.destroy expects
            // a view that is no longer in a hierarchy.
            ViewParent parent = gameWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(gameWebView);
            }
            gameWebView.destroy();
            gameWebView = null;
        }
        if (mGameRoomJsInterface != null) {
            mGameRoomJsInterface = null;
        }
    }

    public boolean isReLoadGame() {
        return reLoadGame;
    }

    public void setJsInterface(GameRoomJsInterface mGameRoomJsInterface) {
        this.mGameRoomJsInterface = mGameRoomJsInterface;
    }

    public GameRoomJsInterface getJsInterface() {
        return mGameRoomJsInterface;
    }

    public void setGameWebView(WebView gameWebView) {
        this.gameWebView = gameWebView;
    }
}
