/*
 * Serves as one row of a multi-type list that shows hall chat messages. itemType, returned through
 * MultiItemEntity, picks the row layout from the ITEM_TYPE constants. messageType chooses between
 * the text, gift and time display fields. The class has no logic of its own, so callers fill every
 * field through setters before handing the row to an adapter.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HomeHallMsgInfo implements Serializable, MultiItemEntity {

    /**
     * Starts at 0, which matches none of the ITEM_TYPE constants, so setItemType must be called
     * before the row is shown.
     */
    private int itemType;

    private String formatTime;

    private String fromAccount;
    private String senderAvatar;
    private String nick;
    /**
     * A CharSequence rather than a String, so the content can carry styled text such as spans.
     */
    private CharSequence content;
    private String userLevelUrl;
    private String userCharmLevelUrl;
    private String nobleLevel;
    private String targetNick;
    /**
     * Defaults to MESSAGE_TYPE_TEXT, so a row whose type is never set is treated as text.
     */
    private int messageType = MESSAGE_TYPE_TEXT;
    /**
     * giftImage and giftCount are read only for rows where messageType is MESSAGE_TYPE_GIFT.
     */
    private String giftImage;
    private int giftCount;

    /**
     * These values are what getItemType returns, so an adapter can register one layout for each.
     */
    public final static transient int ITEM_TYPE_LEFT = 1;
    public final static transient int ITEM_TYPE_RIGHT = 2;
    public final static transient int ITEM_TYPE_TIP = 3;

    /**
     * These values cover messageType, which is separate from itemType, so a gift can appear in a
     * left or a right row.
     */
    public final static transient int MESSAGE_TYPE_TEXT = 1;
    public final static transient int MESSAGE_TYPE_GIFT = 2;
    public final static transient int MESSAGE_TYPE_TIME = 3;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public String getUserLevelUrl() {
        return userLevelUrl;
    }

    public void setUserLevelUrl(String userLevelUrl) {
        this.userLevelUrl = userLevelUrl;
    }

    public String getUserCharmLevelUrl() {
        return userCharmLevelUrl;
    }

    public void setUserCharmLevelUrl(String userCharmLevelUrl) {
        this.userCharmLevelUrl = userCharmLevelUrl;
    }

    public String getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(String nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
