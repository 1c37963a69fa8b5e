// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: the game's player view; nothing is loaded, so destroying it only detaches it.
package player;

import android.content.Context;
import android.view.ViewGroup;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class SudMPUnityPlayer extends UnityPlayer {
    public static final String TAG = "SudMGP SudMPUnityPlayer";

    public SudMPUnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context, events);
    }

    public void destroyPlayer() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
