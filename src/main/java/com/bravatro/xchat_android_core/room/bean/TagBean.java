/*
 * Describes a room tag that can nest: each TagBean may hold child tags of the same type, forming
 * levels of a tag tree.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class TagBean implements Serializable {

    //跳转房间类型
    private int switchRoomType;

    private String id;
    private String name;
    /**
     * pict, icon and playPict are stored strings with no format checks.
     */
    private String pict;
    private String icon;
    //上麦中
    private String playPict;
    //二级或者三级标签
    private List<TagBean> childrenTags;

    public int getSwitchRoomType() {
        return switchRoomType;
    }

    public void setSwitchRoomType(int switchRoomType) {
        this.switchRoomType = switchRoomType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getPlayPict() {
        return playPict;
    }

    public void setPlayPict(String playPict) {
        this.playPict = playPict;
    }

    public List<TagBean> getChildrenTags() {
        return childrenTags;
    }

    public void setChildrenTags(List<TagBean> childrenTags) {
        this.childrenTags = childrenTags;
    }

    /**
     * True only when childrenTags is non-null and has two or more entries; a single child gives
     * false, as do null and empty lists.
     */
    public boolean hasChild() {
        return childrenTags != null && childrenTags.size() > 1;
    }
}
