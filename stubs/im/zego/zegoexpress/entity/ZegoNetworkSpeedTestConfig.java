// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: speed test settings.
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestConfig {
    public boolean testUplink;
    public int expectedUplinkBitrate;
}
