/*
 * Declares the Realm get/set pairs for a user's level data, grouped into four tracks: exper,
 * charm, toff and wealth. Each track has a long amount, an int level sequence, and String url and
 * large values. The exper, charm and wealth tracks also carry a level name and group. Only charm
 * and wealth have a next amount, and only wealth carries car and background values.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface {
    public long realmGet$experAmount();
    public void realmSet$experAmount(long value);
    public int realmGet$experLevelSeq();
    public void realmSet$experLevelSeq(int value);
    public String realmGet$experLevelName();
    public void realmSet$experLevelName(String value);
    public String realmGet$experUrl();
    public void realmSet$experUrl(String value);
    public String realmGet$experLevelGrp();
    public void realmSet$experLevelGrp(String value);
    public String realmGet$experLarge();
    public void realmSet$experLarge(String value);
    public long realmGet$charmAmount();
    public void realmSet$charmAmount(long value);
    public int realmGet$charmLevelSeq();
    public void realmSet$charmLevelSeq(int value);
    public String realmGet$charmLevelName();
    public void realmSet$charmLevelName(String value);
    public String realmGet$charmUrl();
    public void realmSet$charmUrl(String value);
    public String realmGet$charmLevelGrp();
    public void realmSet$charmLevelGrp(String value);
    public String realmGet$charmLarge();
    public void realmSet$charmLarge(String value);
    /**
     * The toff track has no LevelName or LevelGrp accessors. Code that loops over all four tracks
     * cannot read those two values for toff.
     */
    public long realmGet$toffAmount();
    public void realmSet$toffAmount(long value);
    public int realmGet$toffLevelSeq();
    public void realmSet$toffLevelSeq(int value);
    public String realmGet$toffUrl();
    public void realmSet$toffUrl(String value);
    public String realmGet$toffLarge();
    public void realmSet$toffLarge(String value);
    public long realmGet$wealthAmount();
    public void realmSet$wealthAmount(long value);
    public int realmGet$wealthLevelSeq();
    public void realmSet$wealthLevelSeq(int value);
    public String realmGet$wealthLevelName();
    public void realmSet$wealthLevelName(String value);
    public String realmGet$wealthUrl();
    public void realmSet$wealthUrl(String value);
    public String realmGet$wealthLevelGrp();
    public void realmSet$wealthLevelGrp(String value);
    /**
     * The accessor is spelled weathLarge, not wealthLarge. Any lookup by property name has to use
     * this exact spelling or it will not match.
     */
    public String realmGet$weathLarge();
    public void realmSet$weathLarge(String value);
    /**
     * wealthMp4Car, wealthVggCar and wealthBackground exist only on the wealth track; no other
     * track has matching properties.
     */
    public String realmGet$wealthMp4Car();
    public void realmSet$wealthMp4Car(String value);
    public String realmGet$wealthVggCar();
    public void realmSet$wealthVggCar(String value);
    public String realmGet$wealthBackground();
    public void realmSet$wealthBackground(String value);
    /**
     * Only charm and wealth have a next amount. Both are longs like their current amounts, so the
     * distance to the next level, for example 1200 minus 800 giving 400, stays in long arithmetic.
     */
    public long realmGet$nextCharmAmount();
    public void realmSet$nextCharmAmount(long value);
    public long realmGet$nextWealthAmount();
    public void realmSet$nextWealthAmount(long value);
}
