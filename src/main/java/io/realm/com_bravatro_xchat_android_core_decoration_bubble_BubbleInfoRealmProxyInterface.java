/*
 * Declares the accessor pairs through which Realm reads and writes each stored property of a
 * bubble decoration record. Each realmGet$ method returns the value of one property, and its
 * realmSet$ partner takes a value of exactly the same type. A property's name and type therefore
 * appear in both methods of its pair, so renaming or retyping a property means changing both
 * methods together.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_decoration_bubble_BubbleInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * price is a String here while originalPrice below is an int, so comparing or subtracting the
     * two needs a conversion first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
    /**
     * expireTime and buyTime are long values; nothing here fixes their unit or epoch, so callers
     * must agree on one.
     */
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    /**
     * The int, long and boolean setters take primitives and cannot receive null; only the String
     * properties can be left empty as null.
     */
    public boolean realmGet$used();
    public void realmSet$used(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    public int realmGet$resId();
    public void realmSet$resId(int value);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String value);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int value);
    public long realmGet$buyTime();
    public void realmSet$buyTime(long value);
    public int realmGet$vipId();
    public void realmSet$vipId(int value);
    public String realmGet$renewPrice();
    public void realmSet$renewPrice(String value);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String value);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String value);
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
}
