// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: options of a publish.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
    public int forceSynchronousNetworkTime;
}
