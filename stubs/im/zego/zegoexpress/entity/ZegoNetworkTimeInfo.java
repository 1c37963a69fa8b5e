// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: network-synchronised time.
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    public long timestamp;
}
