/*
 * A Realm model of one user's noble tier: level, name, resource strings for badge, banner,
 * headwear, bubble, halo and backgrounds, two hide flags, two counts and an expiry. Gson fills it
 * from JSON and accepts several key names. The map constructor and toMap convert it to and from a
 * flat String-keyed map. The public getters and setters go through the realmGet$/realmSet$ methods
 * rather than the fields, so a Realm proxy subclass can route them to the managed object; on a
 * plain instance those methods just touch the fields.
 */
package com.bravatro.xchat_android_core.noble;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NobleInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {
    private long expire;

    //等级Id
    @SerializedName(value = "nobleId", alternate = {"level", "id"})
    private int level;

    //等级徽章(贵族等级Icon)
    private String badge;

    //等级个人信息页Banner(贵族展示页顶部 佩戴贵族后面对应展示)
    private String banner;

    //麦上头像的边框
    @SerializedName(value = "micDecorate", alternate = {"headwear"})
    private String headWear;

    // 渐变卡片图片
    @SerializedName(value = "cardbg")
    private String cardBg;

    //贵族名称
    @SerializedName(value = "nobleName", alternate = {"name"})
    private String name;

    //直播间麦上头像下(主播公告下面椭圆的Icon)
    @SerializedName( alternate = {"bubble"},value = "chatBubble")
    private String bubble;

    // 空间背景图 (贵族卡片最下面未解锁时的空间背景)
    @SerializedName(value = "zonebg")
    private String zoneBg;

    //麦上语音动画
    @SerializedName(value = "open_effect")
    private String openEffect;

    //麦上头像之后的光圈
    @SerializedName(value = "micHalo")
    private String halo;

    /**
     * The SerializedName value is the key Gson writes. Any alternate names on the other fields are
     * accepted only on read, so level is written as "nobleId" but can be read from "level" or
     * "id".
     */
    @SerializedName(value = "roomBackground")
    private String roomBg;

    //仅自己隐身
    @SerializedName(value = "rankHide")
    private int rankHide;

    //对当前房间可见:仅自己
    @SerializedName(value = "enterHide")
    private int enterHide;

    //点赞数
    @SerializedName(value = "goodNum")
    private int goodNum;

    //推荐人数
    @SerializedName(value = "recomCount")
    private int recomCount;

    /**
     * When this instance is a Realm proxy subclass, its object context is injected before any
     * field is used.
     */
    public NobleInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the keys that toMap writes. A missing key leaves its field null or 0, and a non-String
     * value under a string key throws ClassCastException.
     */
    public NobleInfo(Map<String, Object> map) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // level may arrive as an Integer or as text: toMap writes "3" for level 3, and
        // Integer.valueOf turns that back into 3. Any other type, such as Long, leaves level at 0,
        // and non-numeric text throws NumberFormatException.
        Object level = map.get("level");
        if (level instanceof Integer) {
            realmSet$level((Integer) level);
        } else if (level instanceof String) {
            realmSet$level(Integer.valueOf((String) level));
        }
        realmSet$badge((String) map.get("badge"));
        realmSet$bubble((String) map.get("bubble"));
        // The keys here are "headwear" and "open_effect", matching toMap rather than the field
        // names.
        realmSet$headWear((String) map.get("headwear"));
        realmSet$openEffect((String) map.get("open_effect"));
        realmSet$banner((String) map.get("banner"));
        realmSet$halo((String) map.get("halo"));
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public String getBadge() {
        return realmGet$badge();
    }

    public void setBadge(String badge) {
        realmSet$badge(badge);
    }

    public String getHeadWear() {
        return realmGet$headWear();
    }

    public void setHeadWear(String headWear) {
        realmSet$headWear(headWear);
    }

    public String getCardBg() {
        return realmGet$cardBg();
    }

    public void setCardBg(String cardBg) {
        realmSet$cardBg(cardBg);
    }

    public String getZoneBg() {
        return realmGet$zoneBg();
    }

    public void setZoneBg(String zoneBg) {
        realmSet$zoneBg(zoneBg);
    }

    public String getOpenEffect() {
        return realmGet$openEffect();
    }

    public void setOpenEffect(String openEffect) {
        realmSet$openEffect(openEffect);
    }

    public String getBanner() {
        return realmGet$banner();
    }

    public void setBanner(String banner) {
        realmSet$banner(banner);
    }

    public String getBubble() {
        return realmGet$bubble();
    }

    public void setBubble(String bubble) {
        realmSet$bubble(bubble);
    }

    public String getHalo() {
        return realmGet$halo();
    }

    public void setHalo(String halo) {
        realmSet$halo(halo);
    }

    public String getRoomBg() {
        return realmGet$roomBg();
    }

    public void setRoomBg(String roomBg) {
        realmSet$roomBg(roomBg);
    }

    public long getExpire() {
        return realmGet$expire();
    }

    public void setExpire(long expire) {
        realmSet$expire(expire);
    }

    /**
     * Any value above 0 counts as hidden: setEnterHide(true) stores 1 and gives true, while 0
     * gives false.
     */
    public boolean isNobleEnterHide() {
        return realmGet$enterHide() >0;
    }

    @SerializedName("")
    public void setEnterHide(int nobleEnterHide) {
        realmSet$enterHide(nobleEnterHide);
    }

    /**
     * Stores the boolean as 1 or 0, so it agrees with the int overload and with isNobleEnterHide.
     */
    public void setEnterHide(boolean isEnterHide) {
        realmSet$enterHide(isEnterHide ? 1 : 0);
    }

    /**
     * Same rule as enterHide: a positive stored value means hidden.
     */
    public boolean isNobleRankHide() {
        return realmGet$rankHide()>0;
    }

    public void setRankHide(int nobleRankHide) {
        realmSet$rankHide(nobleRankHide);
    }

    public void setRankHide(boolean isRankHide) {
        realmSet$rankHide(isRankHide?1:0);
    }

    public int getGoodNum() {
        return realmGet$goodNum();
    }

    public void setGoodNum(int goodNum) {
        realmSet$goodNum(goodNum);
    }

    public int getRecomCount() {
        return realmGet$recomCount();
    }

    public void setRecomCount(int recomCount) {
        realmSet$recomCount(recomCount);
    }

    public int getEnterHide() {
        return realmGet$enterHide();
    }

    public int getRankHide() {
        return realmGet$rankHide();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }


    /**
     * Fills the given map, or a new map sized for its eight keys, and returns it. Existing entries
     * with the same keys are overwritten.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>(8);
        }
        // level is written as text, e.g. "3", which the map constructor accepts.
        map.put("level", String.valueOf(realmGet$level()));
        map.put("badge", realmGet$badge());
        map.put("bubble", realmGet$bubble());
        map.put("headwear", realmGet$headWear());
        // When openEffect is null or empty, NobleUtil supplies a value from the level; banner
        // below works the same way. A round trip through the map constructor can therefore fill
        // fields that started out empty.
        if (TextUtils.isEmpty(realmGet$openEffect())) {
            map.put("open_effect", NobleUtil.getOpenEffectByLevel(realmGet$level()));
        } else {
            map.put("open_effect", realmGet$openEffect());
        }
        if (TextUtils.isEmpty(realmGet$banner())) {
            map.put("banner", NobleUtil.getBannerByLevel(realmGet$level()));
        } else {
            map.put("banner", realmGet$banner());
        }
        map.put("halo", realmGet$halo());
        // enterHide is written as an Integer, and the map constructor does not read it back.
        map.put("enterHide", realmGet$enterHide());
        return map;
    }

    /**
     * Plain field accessors required by the Realm proxy interface, which the public getters and
     * setters call.
     */
    @Override
    public String realmGet$badge() {
        return badge;
    }

    @Override
    public String realmGet$banner() {
        return banner;
    }

    @Override
    public String realmGet$bubble() {
        return bubble;
    }

    @Override
    public String realmGet$cardBg() {
        return cardBg;
    }

    @Override
    public int realmGet$enterHide() {
        return enterHide;
    }

    @Override
    public long realmGet$expire() {
        return expire;
    }

    @Override
    public int realmGet$goodNum() {
        return goodNum;
    }

    @Override
    public String realmGet$halo() {
        return halo;
    }

    @Override
    public String realmGet$headWear() {
        return headWear;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$openEffect() {
        return openEffect;
    }

    @Override
    public int realmGet$rankHide() {
        return rankHide;
    }

    @Override
    public int realmGet$recomCount() {
        return recomCount;
    }

    @Override
    public String realmGet$roomBg() {
        return roomBg;
    }

    @Override
    public String realmGet$zoneBg() {
        return zoneBg;
    }

    @Override
    public void realmSet$badge(String badge) {
        this.badge = badge;
    }

    @Override
    public void realmSet$banner(String banner) {
        this.banner = banner;
    }

    @Override
    public void realmSet$bubble(String bubble) {
        this.bubble = bubble;
    }

    @Override
    public void realmSet$cardBg(String cardBg) {
        this.cardBg = cardBg;
    }

    @Override
    public void realmSet$enterHide(int enterHide) {
        this.enterHide = enterHide;
    }

    @Override
    public void realmSet$expire(long expire) {
        this.expire = expire;
    }

    @Override
    public void realmSet$goodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    @Override
    public void realmSet$halo(String halo) {
        this.halo = halo;
    }

    @Override
    public void realmSet$headWear(String headWear) {
        this.headWear = headWear;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$openEffect(String openEffect) {
        this.openEffect = openEffect;
    }

    @Override
    public void realmSet$rankHide(int rankHide) {
        this.rankHide = rankHide;
    }

    @Override
    public void realmSet$recomCount(int recomCount) {
        this.recomCount = recomCount;
    }

    @Override
    public void realmSet$roomBg(String roomBg) {
        this.roomBg = roomBg;
    }

    @Override
    public void realmSet$zoneBg(String zoneBg) {
        this.zoneBg = zoneBg;
    }
}
