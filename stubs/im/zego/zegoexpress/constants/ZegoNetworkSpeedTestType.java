// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: speed test directions.
package im.zego.zegoexpress.constants;

public enum ZegoNetworkSpeedTestType {
    UPLINK, DOWNLINK
}
