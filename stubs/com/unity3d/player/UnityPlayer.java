// Stand-in for the Unity player (com.unity3d.player), which no registry serves: an empty view; no engine is loaded, input is not consumed, and a message sent to the game reaches nobody.
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
    }

    public static void UnitySendMessage(String gameObject, String method, String data) {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public int getNetworkConnectivity() {
        return 0;
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void kill() {
    }
}
