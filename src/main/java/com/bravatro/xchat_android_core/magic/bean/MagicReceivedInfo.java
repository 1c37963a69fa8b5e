package com.bravatro.xchat_android_core.magic.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

public class MagicReceivedInfo extends RoomGiftValue {
    private String avatar;
    private int code;
    private MagicReceivedInfo data;
    private String explodeAnim;
    private int magicId;
    private int message;
    private boolean needShowExplodeEffect;
    private String nick;
    private String number;
    private String pathAnim;
    private int position;
    private boolean success;
    private String targetAvatar;
    private String targetNick;
    private long targetUid;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public int getCode() {
        return code;
    }

    public MagicReceivedInfo getData() {
        return data;
    }

    public void setExplodeAnim(String explodeAnim) {
        this.explodeAnim = explodeAnim;
    }

    public int getMagicId() {
        return magicId;
    }

    public int getMessage() {
        return message;
    }

    public boolean isNeedShowExplodeEffect() {
        return needShowExplodeEffect;
    }

    public String getNick() {
        return nick;
    }

    public String getNumber() {
        return number;
    }

    public void setPathAnim(String pathAnim) {
        this.pathAnim = pathAnim;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }
}
