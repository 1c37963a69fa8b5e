// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: options of a room login.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
}
