/*
 * Chainable carrier for one mention change: a type code, the user id and the nickname. toString
 * prints all three fields.
 */
package com.bravatro.hanhan.public_chat_hall.event;

/**
 * 统计艾特人
 */
public class AitFriendEvent {
    /**
     * The attention fragment's handler adds the uid only when this equals "0" and treats any other
     * value, null included, as a cancel.
     */
    public String type;        //0添加 1 取消
    public String uid;

   public String nick;
    public String getType() {
        return type;
    }

    public AitFriendEvent setType(String type) {
        this.type = type;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public AitFriendEvent setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getNick() {
        return nick;
    }

    public AitFriendEvent setNick(String nick) {
        this.nick = nick;
        return this;
    }

    @Override
    public String toString() {
        return "AitFriendEvent{" +
                "type='" + type + '\'' +
                ", uid='" + uid + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }
}
