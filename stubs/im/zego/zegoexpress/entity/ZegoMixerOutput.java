// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: target stream of a mix task.
package im.zego.zegoexpress.entity;

public class ZegoMixerOutput {
    public String target;

    public ZegoMixerOutput(String target) {
        this.target = target;
    }
}
