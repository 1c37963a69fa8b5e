/*
 * Hosts a SudMPUnityPlayer as its whole content view and reports to one static listener. When the
 * player unloads or quits, the activity finishes, which runs onDestroy and fires
 * onActivityDestroy, so a single listener sees both the view's creation and the activity's end.
 */
package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.IUnityPlayerLifecycleEvents;

import player.SudMPUnityPlayer;

/**
 * Activity that SudUnityService starts to host the Unity player. It hands the created player to
 * the listener the service installed and tells it when the activity is gone.
 */
public class SudGarbeTorPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    public static boolean isCreated;
    /**
     * Static, so it must be installed before the activity is created, otherwise onCreate skips the
     * view handoff; it stays set beyond the activity until replaced.
     */
    private static OnUnityViewCreatedListener sListener;
    private SudMPUnityPlayer mUnityPlayer;

    public interface OnUnityViewCreatedListener {
        void onUnityViewCreated(SudMPUnityPlayer unityPlayer);

        void onActivityDestroy();
    }

    public static void setOnGarbeTorPlayerActivityListener(OnUnityViewCreatedListener listener) {
        sListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        // The activity passes itself as both the context and the lifecycle-events receiver, so the
        // player's unload and quit callbacks arrive in the two methods below.
        mUnityPlayer = new SudMPUnityPlayer(this, this);
        setContentView(mUnityPlayer);
        if (sListener != null) {
            sListener.onUnityViewCreated(mUnityPlayer);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCreated = false;
        if (sListener != null) {
            sListener.onActivityDestroy();
        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        finish();
    }

    @Override
    public void onUnityPlayerQuitted() {
        finish();
    }
}
