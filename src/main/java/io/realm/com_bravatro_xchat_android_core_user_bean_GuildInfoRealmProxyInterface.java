/*
 * Holds sixteen getters and sixteen setters with matching names and types. leaderUid is the only
 * long, isLeader is the only boolean, and leaderInfo and levelInfo link to other model objects
 * rather than holding plain column values.
 */
package io.realm;

import com.bravatro.xchat_android_core.user.bean.LeaderInfo;
import com.bravatro.xchat_android_core.user.bean.LevelInfo;

/**
 * Realm accessor pairs for GuildInfo (the interface Realm's annotation processor generates for the model).
 */
public interface com_bravatro_xchat_android_core_user_bean_GuildInfoRealmProxyInterface {
    public int realmGet$id();
    public long realmGet$leaderUid();
    public int realmGet$memberCount();
    public int realmGet$roomCount();
    public boolean realmGet$isLeader();
    public int realmGet$amount();
    public String realmGet$name();
    public String realmGet$declaration();
    public int realmGet$status();
    public String realmGet$createTime();
    public String realmGet$guildBizId();
    public String realmGet$icon();
    public int realmGet$contractStatus();
    public String realmGet$introduction();
    /**
     * These two return linked model objects, each with its own proxy interface in this package, so
     * reading them yields objects rather than scalars.
     */
    public LeaderInfo realmGet$leaderInfo();
    public LevelInfo realmGet$levelInfo();
    /**
     * Setters follow the getters in the same order, so a new field needs both a realmGet$ and a
     * realmSet$ entry of the same type.
     */
    public void realmSet$id(int value);
    public void realmSet$leaderUid(long value);
    public void realmSet$memberCount(int value);
    public void realmSet$roomCount(int value);
    public void realmSet$isLeader(boolean value);
    public void realmSet$amount(int value);
    public void realmSet$name(String value);
    public void realmSet$declaration(String value);
    public void realmSet$status(int value);
    public void realmSet$createTime(String value);
    public void realmSet$guildBizId(String value);
    public void realmSet$icon(String value);
    public void realmSet$contractStatus(int value);
    public void realmSet$introduction(String value);
    public void realmSet$leaderInfo(LeaderInfo value);
    public void realmSet$levelInfo(LevelInfo value);
}
