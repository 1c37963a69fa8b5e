// Stand-in for the Unity player (com.unity3d.player), which no registry serves: the player's network watcher; nothing is watched without the engine.
package com.unity3d.player;

import android.content.Context;

public class NetworkConnectivity {
    public NetworkConnectivity(Context context) {
    }
}
