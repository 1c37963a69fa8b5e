// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: log languages.
package im.zego.zegoexpress.constants;

public enum ZegoLanguage {
    ENGLISH, CHINESE
}
