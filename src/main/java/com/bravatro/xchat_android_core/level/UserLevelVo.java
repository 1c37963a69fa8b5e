/*
 * Holds a user's experience, charm, wealth and toff level data as a Realm object that is also
 * Serializable. The data covers amounts, small and large icons, level names, groups, sequence
 * numbers, next-level charm and wealth amounts, plus car and background resources. Every public
 * getter and setter goes through the matching realmGet$ or realmSet$ method from the generated
 * proxy interface rather than touching the field directly. toMap and toMapForPublicChatHall copy a
 * fixed subset of the values into a string-keyed map, and toString prints most of them.
 */
package com.bravatro.xchat_android_core.level;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户等级Bean
 */
public class UserLevelVo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface {
    /**
     * 经验值
     */

    private long experAmount;

    /**
     * 魅力值
     */

    private long charmAmount;

    /**
     * 财富值
     */

    private long wealthAmount;

    /**
     * 经验等级小图标
     */

    private String experUrl;

    /**
     * 魅力等级小图标
     */

    private String charmUrl;

    /**
     * 财富等级小图标
     */

    private String wealthUrl;

    /**
     * 经验等级大图标
     */

    private String experLarge;

    /**
     * 魅力等级大图标
     */

    private String charmLarge;

    /**
     * 财富等级大图标
     */

    private String weathLarge;

    /**
     * 钻石等级小图标
     */

    private String toffUrl;

    /**
     * 钻石等级大图标
     */

    private String toffLarge;

    /**
     * 经验等级名字
     */

    private String experLevelName;

    /**
     * 魅力等级名字
     */

    private String charmLevelName;

    /**
     * 财富等级名字
     */

    private String wealthLevelName;

    /**
     * 经验等级组
     */

    private String experLevelGrp;

    /**
     * 魅力等级组
     */

    private String charmLevelGrp;

    /**
     * 财富等级组
     */

    private String wealthLevelGrp;

    /**
     * 经验等级序号
     */

    private int experLevelSeq;

    /**
     * 魅力等级序号
     */

    private int charmLevelSeq;

    /**
     * 财富等级序号
     */

    private int wealthLevelSeq;

    /**
     * 钻石等级序号
     */

    private int toffLevelSeq;

    /**
     * 离下一个魅力等级差多少
     */

    private long nextCharmAmount;

    /**
     * 离下一个财富等级差多少
     */

    private long nextWealthAmount;

    /**
     * 钻石值
     */

    private long toffAmount;

    /**
     * 豪车(MP4)
     */

    private String wealthMp4Car;

    /**
     * 财富等级背景
     */

    private String wealthBackground;

    /**
     * 豪车(SVGA)
     */

    private String wealthVggCar;

    /**
     * Reads through realmGet$ rather than the field, so a proxy subclass can supply the stored
     * value. Neither map method exports this value, and toString does not show it.
     */
    public String getWealthMp4Car() {
        return realmGet$wealthMp4Car();
    }

    public void setWealthMp4Car(String wealthMp4Car) {
        realmSet$wealthMp4Car(wealthMp4Car);
    }

    /**
     * Exported by both map methods under "wealthBackground", the same string as
     * UserLevelResourceType.EXPER_LEVEL_BG.
     */
    public String getWealthBackground() {
        return realmGet$wealthBackground();
    }

    public void setWealthBackground(String wealthBackground) {
        realmSet$wealthBackground(wealthBackground);
    }

    /**
     * Exported by both map methods under "wealthVggCar", the same string as
     * UserLevelResourceType.CAR_SVGA.
     */
    public String getWealthVggCar() {
        return realmGet$wealthVggCar();
    }

    public void setWealthVggCar(String wealthVggCar) {
        realmSet$wealthVggCar(wealthVggCar);
    }

    /**
     * Realm builds its objects through a public no-argument constructor. Plain new UserLevelVo()
     * calls also run this constructor and produce an unmanaged object.
     */
    public UserLevelVo() {

        // Only a proxy subclass passes this check. It lets the proxy attach its Realm object
        // context during construction, before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Amounts are stored as long, and the setters accept any value, including negatives, without a
     * range check.
     */
    public long getExperAmount() {
        return realmGet$experAmount();
    }

    public void setExperAmount(long experAmount) {
        realmSet$experAmount(experAmount);
    }

    /**
     * None of the experience, charm or wealth amounts goes into either map; they appear only in
     * toString.
     */
    public long getCharmAmount() {
        return realmGet$charmAmount();
    }

    public void setCharmAmount(long charmAmount) {
        realmSet$charmAmount(charmAmount);
    }

    public long getWealthAmount() {
        return realmGet$wealthAmount();
    }

    public void setWealthAmount(long wealthAmount) {
        realmSet$wealthAmount(wealthAmount);
    }

    /**
     * The experience small icon is left out of both maps; only the toff, wealth and charm small
     * icons are exported.
     */
    public String getExperUrl() {
        return realmGet$experUrl();
    }

    public void setExperUrl(String experUrl) {
        realmSet$experUrl(experUrl);
    }

    /**
     * Exported by both map methods under "charmUrl", the value of UserLevelResourceType.CHARM_URL.
     */
    public String getCharmUrl() {
        return realmGet$charmUrl();
    }

    public void setCharmUrl(String charmUrl) {
        realmSet$charmUrl(charmUrl);
    }

    /**
     * Exported by both map methods under "wealthUrl", the string that
     * UserLevelResourceType.EXPER_URL holds.
     */
    public String getWealthUrl() {
        return realmGet$wealthUrl();
    }

    public void setWealthUrl(String wealthUrl) {
        realmSet$wealthUrl(wealthUrl);
    }

    /**
     * Large icons are never written by either map method. toString prints the experience, charm
     * and weathLarge values but not toffLarge.
     */
    public String getExperLarge() {
        return realmGet$experLarge();
    }

    public void setExperLarge(String experLarge) {
        realmSet$experLarge(experLarge);
    }

    public String getCharmLarge() {
        return realmGet$charmLarge();
    }

    public void setCharmLarge(String charmLarge) {
        realmSet$charmLarge(charmLarge);
    }

    /**
     * realmGet$weathLarge and realmSet$weathLarge override methods of the proxy interface, so this
     * property name must stay matched with it.
     */
    public String getWeathLarge() {
        return realmGet$weathLarge();
    }

    public void setWeathLarge(String weathLarge) {
        realmSet$weathLarge(weathLarge);
    }

    /**
     * Exported by both map methods under "toffUrl", the value of UserLevelResourceType.TOFF_URL.
     */
    public String getToffUrl() {
        return realmGet$toffUrl();
    }

    public void setToffUrl(String toffUrl) {
        realmSet$toffUrl(toffUrl);
    }

    /**
     * Not written by either map method and not printed by toString.
     */
    public String getToffLarge() {
        return realmGet$toffLarge();
    }

    public void setToffLarge(String toffLarge) {
        realmSet$toffLarge(toffLarge);
    }

    /**
     * Level names and level groups are reported only by toString, never by the map methods.
     */
    public String getExperLevelName() {
        return realmGet$experLevelName();
    }

    public void setExperLevelName(String experLevelName) {
        realmSet$experLevelName(experLevelName);
    }

    public String getCharmLevelName() {
        return realmGet$charmLevelName();
    }

    public void setCharmLevelName(String charmLevelName) {
        realmSet$charmLevelName(charmLevelName);
    }

    public String getWealthLevelName() {
        return realmGet$wealthLevelName();
    }

    public void setWealthLevelName(String wealthLevelName) {
        realmSet$wealthLevelName(wealthLevelName);
    }

    public String getExperLevelGrp() {
        return realmGet$experLevelGrp();
    }

    public void setExperLevelGrp(String experLevelGrp) {
        realmSet$experLevelGrp(experLevelGrp);
    }

    public String getCharmLevelGrp() {
        return realmGet$charmLevelGrp();
    }

    public void setCharmLevelGrp(String charmLevelGrp) {
        realmSet$charmLevelGrp(charmLevelGrp);
    }

    public String getWealthLevelGrp() {
        return realmGet$wealthLevelGrp();
    }

    public void setWealthLevelGrp(String wealthLevelGrp) {
        realmSet$wealthLevelGrp(wealthLevelGrp);
    }

    /**
     * Only toMapForPublicChatHall exports this value, under "experLevelSeq"; toMap does not.
     */
    public int getExperLevelSeq() {
        return realmGet$experLevelSeq();
    }

    public void setExperLevelSeq(int experLevelSeq) {
        realmSet$experLevelSeq(experLevelSeq);
    }

    /**
     * Sequence numbers are ints that stay 0 until set. The map methods store them boxed as
     * Integer.
     */
    public int getCharmLevelSeq() {
        return realmGet$charmLevelSeq();
    }

    public void setCharmLevelSeq(int charmLevelSeq) {
        realmSet$charmLevelSeq(charmLevelSeq);
    }

    public int getWealthLevelSeq() {
        return realmGet$wealthLevelSeq();
    }

    public void setWealthLevelSeq(int wealthLevelSeq) {
        realmSet$wealthLevelSeq(wealthLevelSeq);
    }

    /**
     * The next-level charm and wealth amounts are not included in toString or in either map.
     */
    public long getNextCharmAmount() {
        return realmGet$nextCharmAmount();
    }

    public void setNextCharmAmount(long nextCharmAmount) {
        realmSet$nextCharmAmount(nextCharmAmount);
    }

    public long getNextWealthAmount() {
        return realmGet$nextWealthAmount();
    }

    public void setNextWealthAmount(long nextWealthAmount) {
        realmSet$nextWealthAmount(nextWealthAmount);
    }

    /**
     * With a null argument a new HashMap is created; otherwise the caller's map is filled and
     * returned as the same instance, and existing entries under these keys are overwritten. Seven
     * keys are written. For example, toMap(null) on an object with wealthLevelSeq 5 and no
     * wealthUrl yields "wealthLevelSeq"→5 and "wealthUrl"→null, because HashMap keeps null values.
     */
    public Map<String, Object> toMap(Map<String, Object> json) {
        if (json == null) {
            json = new HashMap<>();
        }
        json.put("toffUrl",realmGet$toffUrl());
        json.put("wealthUrl",realmGet$wealthUrl());
        json.put("charmUrl",realmGet$charmUrl());
        json.put("wealthLevelSeq",realmGet$wealthLevelSeq());
        json.put("charmLevelSeq",realmGet$charmLevelSeq());
        json.put("wealthBackground",realmGet$wealthBackground());
        json.put("wealthVggCar",realmGet$wealthVggCar());
        return json;
    }

    /**
     * Prints twenty of the values. The toff values, the next-level amounts and wealthMp4Car are
     * not included.
     */
    @Override
    public String toString() {
        return "UserLevelVo{" +
                "experAmount=" + realmGet$experAmount() +
                ", charmAmount=" + realmGet$charmAmount() +
                ", wealthAmount=" + realmGet$wealthAmount() +
                ", experUrl='" + realmGet$experUrl() + '\'' +
                ", charmUrl='" + realmGet$charmUrl() + '\'' +
                ", wealthUrl='" + realmGet$wealthUrl() + '\'' +
                ", experLarge='" + realmGet$experLarge() + '\'' +
                ", charmLarge='" + realmGet$charmLarge() + '\'' +
                ", weathLarge='" + realmGet$weathLarge() + '\'' +
                ", experLevelName='" + realmGet$experLevelName() + '\'' +
                ", charmLevelName='" + realmGet$charmLevelName() + '\'' +
                ", wealthLevelName='" + realmGet$wealthLevelName() + '\'' +
                ", experLevelGrp='" + realmGet$experLevelGrp() + '\'' +
                ", charmLevelGrp='" + realmGet$charmLevelGrp() + '\'' +
                ", wealthLevelGrp='" + realmGet$wealthLevelGrp() + '\'' +
                ", experLevelSeq=" + realmGet$experLevelSeq() +
                ", charmLevelSeq=" + realmGet$charmLevelSeq() +
                ", wealthLevelSeq=" + realmGet$wealthLevelSeq() +
                ", wealthBackground='" + realmGet$wealthBackground() + '\'' +
                ", wealthVggCar='" + realmGet$wealthVggCar() + '\'' +
                '}';
    }

    /**
     * Follows the same null and reuse rules as toMap, but writes eight keys: the seven from toMap
     * plus "experLevelSeq". A map that already came from toMap can be passed in to add that entry.
     */
    public Map<String, Object> toMapForPublicChatHall(Map<String, Object> json) {
        if (json == null) {
            json = new HashMap<>();
        }
        json.put("toffUrl",realmGet$toffUrl());
        json.put("wealthUrl",realmGet$wealthUrl());
        json.put("charmUrl",realmGet$charmUrl());
        json.put("wealthLevelSeq",realmGet$wealthLevelSeq());
        json.put("experLevelSeq",realmGet$experLevelSeq());
        json.put("charmLevelSeq",realmGet$charmLevelSeq());
        json.put("wealthBackground",realmGet$wealthBackground());
        json.put("wealthVggCar",realmGet$wealthVggCar());
        return json;
    }

    /**
     * These overrides read the plain fields, which hold the state of an unmanaged object. A
     * generated proxy subclass can override them to read from the database instead.
     */
    @Override
    public long realmGet$charmAmount() {
        return this.charmAmount;
    }

    @Override
    public String realmGet$charmLarge() {
        return this.charmLarge;
    }

    @Override
    public String realmGet$charmLevelGrp() {
        return this.charmLevelGrp;
    }

    @Override
    public String realmGet$charmLevelName() {
        return this.charmLevelName;
    }

    @Override
    public int realmGet$charmLevelSeq() {
        return this.charmLevelSeq;
    }

    @Override
    public String realmGet$charmUrl() {
        return this.charmUrl;
    }

    @Override
    public long realmGet$experAmount() {
        return this.experAmount;
    }

    @Override
    public String realmGet$experLarge() {
        return this.experLarge;
    }

    @Override
    public String realmGet$experLevelGrp() {
        return this.experLevelGrp;
    }

    @Override
    public String realmGet$experLevelName() {
        return this.experLevelName;
    }

    @Override
    public int realmGet$experLevelSeq() {
        return this.experLevelSeq;
    }

    @Override
    public String realmGet$experUrl() {
        return this.experUrl;
    }

    @Override
    public long realmGet$nextCharmAmount() {
        return this.nextCharmAmount;
    }

    @Override
    public long realmGet$nextWealthAmount() {
        return this.nextWealthAmount;
    }

    /**
     * No public getter wraps the toff amount, so it can be read only through this method.
     */
    @Override
    public long realmGet$toffAmount() {
        return this.toffAmount;
    }

    @Override
    public String realmGet$toffLarge() {
        return this.toffLarge;
    }

    /**
     * No public getter wraps the toff sequence either, and neither map nor toString includes it.
     */
    @Override
    public int realmGet$toffLevelSeq() {
        return this.toffLevelSeq;
    }

    @Override
    public String realmGet$toffUrl() {
        return this.toffUrl;
    }

    @Override
    public long realmGet$wealthAmount() {
        return this.wealthAmount;
    }

    @Override
    public String realmGet$wealthBackground() {
        return this.wealthBackground;
    }

    @Override
    public String realmGet$wealthLevelGrp() {
        return this.wealthLevelGrp;
    }

    @Override
    public String realmGet$wealthLevelName() {
        return this.wealthLevelName;
    }

    @Override
    public int realmGet$wealthLevelSeq() {
        return this.wealthLevelSeq;
    }

    @Override
    public String realmGet$wealthMp4Car() {
        return this.wealthMp4Car;
    }

    @Override
    public String realmGet$wealthUrl() {
        return this.wealthUrl;
    }

    @Override
    public String realmGet$wealthVggCar() {
        return this.wealthVggCar;
    }

    @Override
    public String realmGet$weathLarge() {
        return this.weathLarge;
    }

    /**
     * The realmSet$ overrides assign the field directly with no checks, and String properties
     * accept null.
     */
    @Override
    public void realmSet$charmAmount(long value) {
        this.charmAmount = value;
    }

    @Override
    public void realmSet$charmLarge(String value) {
        this.charmLarge = value;
    }

    @Override
    public void realmSet$charmLevelGrp(String value) {
        this.charmLevelGrp = value;
    }

    @Override
    public void realmSet$charmLevelName(String value) {
        this.charmLevelName = value;
    }

    @Override
    public void realmSet$charmLevelSeq(int value) {
        this.charmLevelSeq = value;
    }

    @Override
    public void realmSet$charmUrl(String value) {
        this.charmUrl = value;
    }

    @Override
    public void realmSet$experAmount(long value) {
        this.experAmount = value;
    }

    @Override
    public void realmSet$experLarge(String value) {
        this.experLarge = value;
    }

    @Override
    public void realmSet$experLevelGrp(String value) {
        this.experLevelGrp = value;
    }

    @Override
    public void realmSet$experLevelName(String value) {
        this.experLevelName = value;
    }

    @Override
    public void realmSet$experLevelSeq(int value) {
        this.experLevelSeq = value;
    }

    @Override
    public void realmSet$experUrl(String value) {
        this.experUrl = value;
    }

    @Override
    public void realmSet$nextCharmAmount(long value) {
        this.nextCharmAmount = value;
    }

    @Override
    public void realmSet$nextWealthAmount(long value) {
        this.nextWealthAmount = value;
    }

    /**
     * No public setter exists for the toff amount, so this is the only way to write it.
     */
    @Override
    public void realmSet$toffAmount(long value) {
        this.toffAmount = value;
    }

    @Override
    public void realmSet$toffLarge(String value) {
        this.toffLarge = value;
    }

    /**
     * Like the toff amount, the toff sequence has no public setter and is written only here.
     */
    @Override
    public void realmSet$toffLevelSeq(int value) {
        this.toffLevelSeq = value;
    }

    @Override
    public void realmSet$toffUrl(String value) {
        this.toffUrl = value;
    }

    @Override
    public void realmSet$wealthAmount(long value) {
        this.wealthAmount = value;
    }

    @Override
    public void realmSet$wealthBackground(String value) {
        this.wealthBackground = value;
    }

    @Override
    public void realmSet$wealthLevelGrp(String value) {
        this.wealthLevelGrp = value;
    }

    @Override
    public void realmSet$wealthLevelName(String value) {
        this.wealthLevelName = value;
    }

    @Override
    public void realmSet$wealthLevelSeq(int value) {
        this.wealthLevelSeq = value;
    }

    @Override
    public void realmSet$wealthMp4Car(String value) {
        this.wealthMp4Car = value;
    }

    @Override
    public void realmSet$wealthUrl(String value) {
        this.wealthUrl = value;
    }

    @Override
    public void realmSet$wealthVggCar(String value) {
        this.wealthVggCar = value;
    }

    @Override
    public void realmSet$weathLarge(String value) {
        this.weathLarge = value;
    }

}
