/*
 * A Realm-stored, serializable record of one user's voice or video attachment: its link, video
 * cover, sound duration, review status with reason, and update time, held in private fields behind
 * plain getters and setters. As a RealmObject, a managed instance is read and written through
 * these accessors.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * <p> 用户 附加资料【语音/视频】 </p>
 */

public class UserAttachInfo extends RealmObject implements Serializable {

    private int id;
    private long uid;
    private int type; // 1:语音 ; 2:视频
    private String attachmentUrl; // 视频/音频 url
    private String videoCover; // 视频封面
    private int soundDuration; // 语音时长
    private int legality; //原声合法结果(1已通过，2审核中，3不通过，4未提交), 权限(0-本人可见, 1-对方可见)
    private String legalityResult; // 不合法原因说明
    private long createTime; // 用户语音更新时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Takes an int while the field and getUid are long, so the value widens to long on store and
     * only uids within the int range can be passed here.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public String getLegalityResult() {
        return legalityResult;
    }

    public void setLegalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
