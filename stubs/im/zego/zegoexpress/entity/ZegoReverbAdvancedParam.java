// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: reverb parameters.
package im.zego.zegoexpress.entity;

public class ZegoReverbAdvancedParam {
    public float roomSize;
    public float reverberance;
    public float damping;
    public boolean wetOnly;
    public float wetGain;
    public float dryGain;
    public float toneLow = 100;
    public float toneHigh = 100;
    public float preDelay;
    public float stereoWidth;
}
