// Stand-in for the Unity player (com.unity3d.player), which no registry serves: a player helper, only named here (the host reaches its fields by reflection, and none exist without the engine).
package com.unity3d.player;

public class HFPStatus {
}
