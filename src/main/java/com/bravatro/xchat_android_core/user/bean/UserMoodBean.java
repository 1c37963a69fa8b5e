/*
 * Holds a user's mood post (a moment id, an emotion id and text) as a Realm-persisted,
 * Serializable object whose accessors route through realmGet$/realmSet$ so a Realm proxy can serve
 * them.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserMoodBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserMoodBean extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_UserMoodBeanRealmProxyInterface {
    /**
     * 心情动态id
     */
    private String momentId;

    /**
     * 心情动态状态枚举，默认为-1
     */
    private int emotionId;

    /**
     * 心情动态文字内容
     */
    private String text;

    public UserMoodBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection, so the -1 default is applied through the same
        // realmSet$ call as any later write. A plain new bean reads emotionId as -1 until
        // setEmotionId is called.
        realmSet$emotionId(-1);
    }

    public int getEmotionId() {
        return realmGet$emotionId();
    }

    public void setEmotionId(int emotionId) {
        realmSet$emotionId(emotionId);
    }

    /**
     * momentId is a String, unlike the numeric ids in the other beans, and it stays null until
     * set.
     */
    public String getMomentId() {
        return realmGet$momentId();
    }

    public void setMomentId(String momentId) {
        realmSet$momentId(momentId);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * Field accessors; only these read or write the private fields.
     */
    @Override
    public int realmGet$emotionId() {
        return emotionId;
    }

    @Override
    public String realmGet$momentId() {
        return momentId;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$emotionId(int emotionId) {
        this.emotionId = emotionId;
    }

    @Override
    public void realmSet$momentId(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
