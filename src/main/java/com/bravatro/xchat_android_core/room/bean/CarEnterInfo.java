/*
 * Serializable bean holding an account, two effect strings (effect and mp4Effect) and an isSendMsg
 * flag. Each field is read and written only through a plain getter and setter, with no checks.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class CarEnterInfo implements Serializable {

    private String account;
    private String effect;
    private boolean isSendMsg;
    private String mp4Effect;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }


    public boolean isSendMsg() {
        return isSendMsg;
    }

    public void setSendMsg(boolean sendMsg) {
        isSendMsg = sendMsg;
    }

    public String getMp4Effect() {
        return mp4Effect;
    }

    public void setMp4Effect(String mp4Effect) {
        this.mp4Effect = mp4Effect;
    }
}
