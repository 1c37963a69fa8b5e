/*
 * Holds one guild's data as a Realm-persisted object that is also Serializable. The realmGet$ and
 * realmSet$ methods implement the interface Realm generates for this class, and Realm's generated
 * proxy subclass overrides them so a managed copy reads and writes the database instead of the
 * plain fields. The leaderInfo and levelInfo fields hold other RealmObject classes, so Realm
 * stores them as linked objects. isContract reads its value through realmGet$contractStatus, so it
 * gives the right answer on both plain and managed instances.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_GuildInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class GuildInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_GuildInfoRealmProxyInterface {
    public int id;
    public long leaderUid; //会长ID
    public int memberCount;  //成员数量
    public int roomCount; //房间数
    public boolean isLeader; //是否是我的公会
    public int amount;  //离下一级所需要的金额
    public String name;  //公会名称
    public String declaration;  //公会宣言
    public int status;   //状态1:正常2:停用
    public String createTime;
    public String guildBizId;   //公会Id
    public String icon;  //公会图标
    public int contractStatus;  //是否云合约
    public String introduction;
    public LeaderInfo leaderInfo;
    public LevelInfo levelInfo;

    /**
     * The instanceof test is true only when this object is Realm's generated proxy subclass. In
     * that case the object context is injected before any field access. A plain new GuildInfo()
     * skips this step and behaves as an ordinary Java object.
     */
    public GuildInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * True only when contractStatus equals 2. For example, the default 0 gives false and 1 gives
     * false. It reads through realmGet$ rather than the field, so on a managed proxy the stored
     * value is used.
     */
    public boolean isContract() {
        return realmGet$contractStatus() == 2;
    }

    /**
     * Each getter below returns the matching field directly. This is the path for unmanaged
     * instances, because a Realm proxy replaces these bodies with database reads.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$leaderUid() {
        return leaderUid;
    }

    @Override
    public int realmGet$memberCount() {
        return memberCount;
    }

    @Override
    public int realmGet$roomCount() {
        return roomCount;
    }

    @Override
    public boolean realmGet$isLeader() {
        return isLeader;
    }

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$declaration() {
        return declaration;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$guildBizId() {
        return guildBizId;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$contractStatus() {
        return contractStatus;
    }

    @Override
    public String realmGet$introduction() {
        return introduction;
    }

    @Override
    public LeaderInfo realmGet$leaderInfo() {
        return leaderInfo;
    }

    @Override
    public LevelInfo realmGet$levelInfo() {
        return levelInfo;
    }

    /**
     * Each setter below only assigns its field. No value is checked, so zero, negative and null
     * inputs are stored as given.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$leaderUid(long leaderUid) {
        this.leaderUid = leaderUid;
    }

    @Override
    public void realmSet$memberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    @Override
    public void realmSet$roomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    @Override
    public void realmSet$isLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$declaration(String declaration) {
        this.declaration = declaration;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$guildBizId(String guildBizId) {
        this.guildBizId = guildBizId;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$contractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    @Override
    public void realmSet$introduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Stores the LeaderInfo reference itself. The same object may therefore also be reachable from
     * elsewhere.
     */
    @Override
    public void realmSet$leaderInfo(LeaderInfo leaderInfo) {
        this.leaderInfo = leaderInfo;
    }

    /**
     * Like the leader link, this keeps the caller's LevelInfo instance rather than a copy.
     */
    @Override
    public void realmSet$levelInfo(LevelInfo levelInfo) {
        this.levelInfo = levelInfo;
    }
}
