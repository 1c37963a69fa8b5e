/*
 * Declares the Realm get/set pairs for a noble rank record: an int level, a name, int settings and
 * counts, String values for each decoration, and a long expire.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * enterHide and rankHide are ints, not booleans, so callers test them against numbers.
     */
    public int realmGet$enterHide();
    public void realmSet$enterHide(int value);
    public int realmGet$rankHide();
    public void realmSet$rankHide(int value);
    public int realmGet$recomCount();
    public void realmSet$recomCount(int value);
    public int realmGet$goodNum();
    public void realmSet$goodNum(int value);
    public String realmGet$openEffect();
    public void realmSet$openEffect(String value);
    public String realmGet$headWear();
    public void realmSet$headWear(String value);
    public String realmGet$badge();
    public void realmSet$badge(String value);
    public String realmGet$zoneBg();
    public void realmSet$zoneBg(String value);
    public String realmGet$halo();
    public void realmSet$halo(String value);
    public String realmGet$banner();
    public void realmSet$banner(String value);
    public String realmGet$bubble();
    public void realmSet$bubble(String value);
    public String realmGet$roomBg();
    public void realmSet$roomBg(String value);
    public String realmGet$cardBg();
    public void realmSet$cardBg(String value);
    /**
     * expire is the only long property in this record; every other property is an int or a String.
     */
    public long realmGet$expire();
    public void realmSet$expire(long value);
}
