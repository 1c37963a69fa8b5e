// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: copyrighted-music init settings.
package im.zego.zegoexpress.entity;

public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
