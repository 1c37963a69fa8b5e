// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: result of a speed test.
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestQuality {
}
