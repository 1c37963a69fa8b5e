/*
 * Realm-stored, Serializable model of a room card, holding its name, bottom sign, small, large,
 * background and level-up images, order, tier, and several numeric attributes, each with a getter
 * and setter. toMap copies only the order and three of the images into a key-value map under
 * guest_ keys, so they can travel alongside other map data.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GuestCardInfo extends RealmObject implements Serializable {
    private int id;
    /**
     * 房卡名称
     */
    private String levelName;
    /**
     * 房卡底部的标识
     */
    private String signBoard;
    /**
     * 小房卡图片
     */
    private String smallImg;
    /**
     * 大房卡图片
     */
    private String bigImg;
    /**
     * 房卡的底板
     */
    private String backgroundImg;
    /**
     * 升级时的底板图
     */
    private String levelupBackgroundImg;
    /**
     * 顺序
     */
    private int seq;
    /**
     * 房卡档次
     */
    private String levelGrp;
    /**
     * amount, status, broadcast and interaction have no further meaning in this code; they are
     * stored and returned exactly as given.
     */
    private long amount;
    private int status;
    private int broadcast;
    private int interaction;

    /**
     * 创建时间
     */
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getSignBoard() {
        return signBoard;
    }

    public void setSignBoard(String signBoard) {
        this.signBoard = signBoard;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getLevelupBackgroundImg() {
        return levelupBackgroundImg;
    }

    public void setLevelupBackgroundImg(String levelupBackgroundImg) {
        this.levelupBackgroundImg = levelupBackgroundImg;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getLevelGrp() {
        return levelGrp;
    }

    public void setLevelGrp(String levelGrp) {
        this.levelGrp = levelGrp;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    public int getInteraction() {
        return interaction;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 把房卡信息写入键值对，map为空时新建一个
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        // A null map is replaced with a new HashMap; a non-null map is changed in place and
        // returned, so the caller gets the same object back.
        if (map == null) {
            map = new HashMap<>();
        }
        // Existing entries under these keys are overwritten, and seq is autoboxed to Integer.
        map.put("guest_SEQ", seq);
        map.put("guest_URL", smallImg);
        map.put("guest_BG", backgroundImg);
        map.put("guest_URL_big", bigImg);
        // For example, seq 3 and smallImg "a.png" give guest_SEQ=3 and guest_URL="a.png", plus
        // guest_BG and guest_URL_big; fields such as levelName are never copied.
        return map;
    }
}
