/*
 * Serializable description of a game tag: id, name, two image strings, the room type it switches
 * to, a sequence number, an extra parameter string, and whether the tag came from the room list.
 * It can be filled through the all-fields constructor, or through the no-argument constructor plus
 * setters.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * 游戏tag全部数据
 */
public class GameInfo implements Serializable {
    /**
     * 	标签ID
     */
    private long id;
    /**
     * 	标签名称
     */
    private String name;
    /**
     * 	默认图片
     */
    private String pict;
    /**
     * 	选中图片
     */
    private String icon;
    /**
     * 房间类型
     */
    private int switchRoomType;
    /**
     * 游戏序号
     */
    private int seq;

    // 额外参数
    private String switchExtParam;
    // 标签数据是否 从房间列表返回的
    private boolean byRoom;

    /**
     * Arguments follow the field order, with switchExtParam and byRoom last.
     */
    public GameInfo(long id, String name, String pict, String icon, int switchRoomType, int seq, String switchExtParam, boolean byRoom) {
        this.id = id;
        this.name = name;
        this.pict = pict;
        this.icon = icon;
        this.switchRoomType = switchRoomType;
        this.seq = seq;
        this.switchExtParam = switchExtParam;
        this.byRoom = byRoom;
    }

    public GameInfo() {
    }

    /**
     * 判断是否可以携带额外数据进房
     *
     * @return boolean
     */
    public boolean hasExtParam() {
        // True for every switchRoomType except 6, including the default 0 of a fresh instance; 6
        // is the only value that returns false.
        return switchRoomType != 6;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPict() {
        return pict;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSwitchRoomType() {
        return switchRoomType;
    }

    /**
     * The parameter name differs from the field, but the value is stored in switchRoomType and so
     * decides what hasExtParam returns.
     */
    public void setSwitchRoomType(int muteWhere) {
        this.switchRoomType = muteWhere;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getSwitchExtParam() {
        return switchExtParam;
    }

    public void setSwitchExtParam(String switchExtParam) {
        this.switchExtParam = switchExtParam;
    }

    public boolean isByRoom() {
        return byRoom;
    }

    public void setByRoom(boolean byRoom) {
        this.byRoom = byRoom;
    }
}
