/*
 * Declares the Realm accessor pairs for a mic light ring decoration, covering its display assets,
 * pricing, ownership and expiry fields. UserInfo links to one of these objects through
 * userMicLightRing.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserMicLightInfoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    /**
     * price and renewPrice are Strings, while originalPrice is an int, so comparing them requires
     * parsing the Strings first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$renewPrice();
    public void realmSet$renewPrice(String value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$uid();
    public void realmSet$uid(int value);
    /**
     * used is a boolean, while status and labelType are ints that can hold more than two states.
     */
    public boolean realmGet$used();
    public void realmSet$used(boolean value);
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String value);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String value);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String value);
    /**
     * buyTime and expireTime are longs, wide enough for millisecond timestamps, whereas days,
     * expireDays and timeInterval are int counts.
     */
    public long realmGet$buyTime();
    public void realmSet$buyTime(long value);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int value);
    public String realmGet$svgInnerUrl();
    public void realmSet$svgInnerUrl(String value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
}
