package io.realm;

/**
 * Realm accessor pairs for LevelInfo (the interface Realm's annotation processor generates for the model).
 */
public interface com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface {
    public String realmGet$levelName();
    public int realmGet$amount();
    public int realmGet$levelSeq();
    public String realmGet$url();
    public String realmGet$guildLarge();
    public void realmSet$levelName(String value);
    public void realmSet$amount(int value);
    public void realmSet$levelSeq(int value);
    public void realmSet$url(String value);
    public void realmSet$guildLarge(String value);
}
