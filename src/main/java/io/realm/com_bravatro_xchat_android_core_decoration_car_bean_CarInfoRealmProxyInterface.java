/*
 * Declares the get/set pairs Realm uses for each stored property of a car decoration record, with
 * one matching getter and setter per property. Unlike the bubble record, price and renewPrice are
 * longs here. The tag, limit and redirect properties are all plain Strings.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {
    public int realmGet$carId();
    public void realmSet$carId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * price and renewPrice are long, while originalPrice is int; mixed arithmetic widens the int
     * to long, so a value such as 500 compares correctly with a long price.
     */
    public long realmGet$price();
    public void realmSet$price(long value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    public String realmGet$mp4Url();
    public void realmSet$mp4Url(String value);
    public String realmGet$newMpUrl();
    public void realmSet$newMpUrl(String value);
    public String realmGet$showMpUrl();
    public void realmSet$showMpUrl(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * using is an int rather than a boolean, so callers check it against specific numbers instead
     * of testing it as true or false.
     */
    public int realmGet$using();
    public void realmSet$using(int value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    /**
     * The is prefix stays inside the accessor name, giving realmGet$isGive rather than
     * realmGet$give; code that finds accessors by name must use this form.
     */
    public boolean realmGet$isGive();
    public void realmSet$isGive(boolean value);
    public int realmGet$nobleId();
    public void realmSet$nobleId(int value);
    public long realmGet$renewPrice();
    public void realmSet$renewPrice(long value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
    public int realmGet$limitType();
    public void realmSet$limitType(int value);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String value);
    public String realmGet$tagDesc();
    public void realmSet$tagDesc(String value);
    public String realmGet$tagSecondDesc();
    public void realmSet$tagSecondDesc(String value);
    public String realmGet$tagSkipUrl();
    public void realmSet$tagSkipUrl(String value);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String value);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String value);
    /**
     * remainingDay and expireDays are two separate int properties. Nothing here keeps them
     * consistent with each other or with the long expireTime above.
     */
    public int realmGet$remainingDay();
    public void realmSet$remainingDay(int value);
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
}
