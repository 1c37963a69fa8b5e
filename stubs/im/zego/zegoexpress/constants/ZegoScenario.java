// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: engine scenarios.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL, COMMUNICATION, LIVE
}
