/*
 * Holds display resources for one noble level: a level label and string lists for badge, card
 * background, zone background, open effect, banner, headwear, halo, bubble and recommend. Each
 * @SerializedName binds a field to a fixed JSON key, so renaming a Java field does not change the
 * key Gson reads.
 */
package com.bravatro.xchat_android_core.noble;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NobleConfig implements Serializable {
    /**
     * Level stays a String, so callers must parse it before doing any numeric ordering.
     */
    @SerializedName("level")
    private String level;
    @SerializedName("badge")
    private List<String> badge;
    /**
     * The keys cardbg, zonebg and open_effect differ from the camel-case field names; keep the
     * annotations when renaming these fields.
     */
    @SerializedName("cardbg")
    private List<String> cardBg;
    @SerializedName("zonebg")
    private List<String> zoneBg;
    @SerializedName("open_effect")
    private List<String> openEffect;
    @SerializedName("banner")
    private List<String> banner;
    @SerializedName("headwear")
    private List<String> headWear;
    @SerializedName("halo")
    private List<String> halo;
    @SerializedName("bubble")
    private List<String> bubble;
    @SerializedName("recommend")
    private List<String> recommend;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Like every list getter here, returns the stored reference, which is null when the key was
     * missing.
     */
    public List<String> getBadge() {
        return badge;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public List<String> getCardBg() {
        return cardBg;
    }

    public void setCardBg(List<String> cardBg) {
        this.cardBg = cardBg;
    }

    public List<String> getZoneBg() {
        return zoneBg;
    }

    public void setZoneBg(List<String> zoneBg) {
        this.zoneBg = zoneBg;
    }

    public List<String> getOpenEffect() {
        return openEffect;
    }

    public void setOpenEffect(List<String> openEffect) {
        this.openEffect = openEffect;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public List<String> getHeadWear() {
        return headWear;
    }

    public void setHeadWear(List<String> headWear) {
        this.headWear = headWear;
    }

    public List<String> getHalo() {
        return halo;
    }

    public void setHalo(List<String> halo) {
        this.halo = halo;
    }

    public List<String> getBubble() {
        return bubble;
    }

    public void setBubble(List<String> bubble) {
        this.bubble = bubble;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }
}
