// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: copyrighted-music billing modes.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicBillingMode {
    COUNT, USER, ROOM
}
