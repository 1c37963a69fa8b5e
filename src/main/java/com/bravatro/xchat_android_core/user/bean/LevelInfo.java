/*
 * Holds one guild level, with name, amount, sequence number and two String fields, url and
 * guildLarge, as a Realm-persisted, Serializable object. GuildInfo links to it through levelInfo.
 * A Realm proxy overrides the realmGet$ and realmSet$ accessors, so a managed copy reads and
 * writes the database, while an unmanaged one uses the public fields.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LevelInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_LevelInfoRealmProxyInterface {
    public String levelName;
    public int amount;
    public int levelSeq;
    public String url;
    public String guildLarge;

    /**
     * The proxy check means only Realm-created instances get an object context. new LevelInfo()
     * stays a plain object.
     */
    public LevelInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The plain bodies return fields as stored. Nothing is derived, so for example levelSeq is
     * exactly what was last set.
     */
    @Override
    public String realmGet$levelName() {
        return levelName;
    }

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public int realmGet$levelSeq() {
        return levelSeq;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$guildLarge() {
        return guildLarge;
    }

    /**
     * The setters assign without validation. A negative amount or a null url is kept unchanged.
     */
    @Override
    public void realmSet$levelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$levelSeq(int levelSeq) {
        this.levelSeq = levelSeq;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$guildLarge(String guildLarge) {
        this.guildLarge = guildLarge;
    }
}
