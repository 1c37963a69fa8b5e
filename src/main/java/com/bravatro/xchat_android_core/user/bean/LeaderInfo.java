/*
 * Holds a guild leader's uid, erbanNo, nick and avatar as a Realm-persisted, Serializable object.
 * GuildInfo links to it through its leaderInfo field. The realmGet$ and realmSet$ methods
 * implement Realm's generated interface, and a managed proxy overrides them to use the database.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LeaderInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_LeaderInfoRealmProxyInterface {
    public long uid;
    public String erbanNo;
    public String nick;
    public String avatar;

    /**
     * Context injection runs only when this instance is Realm's proxy subclass. A plain instance
     * skips it.
     */
    public LeaderInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These getters return fields directly for unmanaged objects. The setters below assign without
     * checks, so null strings are stored as given.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$erbanNo() {
        return erbanNo;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$erbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}
