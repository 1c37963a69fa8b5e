package com.bravatro.xchat_android_core.magic.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import java.util.List;

public class MultiMagicReceivedInfo extends RoomGiftValue {
    private String avatar;
    private int code;
    private MultiMagicReceivedInfo data;
    private String explodeAnim;
    private int magicId;
    private int message;
    private boolean needShowExplode;
    private String nick;
    private String number;
    private String pathAnim;
    private int position;
    private boolean success;
    private List<Object> targetUids;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public int getCode() {
        return code;
    }

    public MultiMagicReceivedInfo getData() {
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

    public boolean isNeedShowExplode() {
        return needShowExplode;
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

    public List<Object> getTargetUids() {
        return targetUids;
    }

    public long getUid() {
        return uid;
    }
}
