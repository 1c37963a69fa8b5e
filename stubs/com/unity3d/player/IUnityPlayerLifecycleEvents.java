// Stand-in for the Unity player (com.unity3d.player), which no registry serves: the host's listener for player unload and quit.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
