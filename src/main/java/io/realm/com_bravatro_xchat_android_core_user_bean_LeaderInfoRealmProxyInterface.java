package io.realm;

/**
 * Realm accessor pairs for LeaderInfo (the interface Realm's annotation processor generates for the model).
 */
public interface com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface {
    public String realmGet$avatar();
    public String realmGet$erbanNo();
    public String realmGet$nick();
    public long realmGet$uid();
    public void realmSet$avatar(String value);
    public void realmSet$erbanNo(String value);
    public void realmSet$nick(String value);
    public void realmSet$uid(long value);
}
