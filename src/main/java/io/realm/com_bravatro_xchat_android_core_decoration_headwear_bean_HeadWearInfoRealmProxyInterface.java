/*
 * Declares the Realm get/set pairs for every stored property of a headwear decoration record, one
 * matching pair per property. Each pair uses the same type for its getter's return and its
 * setter's argument. Ids, prices and counters are ints, the three timestamps are longs, and the
 * flags are booleans. Names, links and effect data are Strings.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public int realmGet$headwearId();
    public void realmSet$headwearId(int value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    /**
     * price, renewPrice and originalPrice are all int here. The bubble record stores price as a
     * String and the car record as a long, so code shared across decoration types cannot assume a
     * single price type.
     */
    public int realmGet$price();
    public void realmSet$price(int value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    /**
     * createTime, updateTime and expireTime are longs with no unit fixed by this interface. Code
     * that compares them must use the same convention for all three.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public String realmGet$headwearName();
    public void realmSet$headwearName(String value);
    public int realmGet$comeFrom();
    public void realmSet$comeFrom(int value);
    /**
     * enable and used are independent boolean flags; setting one through its setter does not
     * change the other.
     */
    public boolean realmGet$enable();
    public void realmSet$enable(boolean value);
    public boolean realmGet$used();
    public void realmSet$used(boolean value);
    /**
     * effectFileType is a separate String next to effect, so the effect value and its declared
     * type can be updated one at a time.
     */
    public String realmGet$effectFileType();
    public void realmSet$effectFileType(String value);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int value);
    public int realmGet$renewPrice();
    public void realmSet$renewPrice(int value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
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
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
}
