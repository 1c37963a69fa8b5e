/*
 * Stores a logged-in user's uid, avatar and nick together with the token fields of an AccountInfo
 * as one Realm-persisted, Serializable record. The four-argument constructor flattens an
 * AccountInfo into this object's own fields, and getAccountInfo rebuilds a fresh AccountInfo from
 * them. This is how the account's tokens are saved and restored through this bean. As in the other
 * beans, every field read and write passes through realmGet$/realmSet$ so a Realm proxy can serve
 * them from storage.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserLoginBean extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {
    /**
     * 用户uid
     */
    private long uid;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 昵称
     */
    private String nick;

    /**
     * 后台token
     */
    private String access_token;

    /**
     * 网易云token
     */
    private String netEaseToken;

    /**
     * scope, expires_in, jti, token_type and refresh_token are kept as strings exactly as copied
     * from AccountInfo; none of them is parsed or checked here.
     */
    private String scope;

    private String expires_in;

    private String jti;

    private String token_type;

    private String refresh_token;

    public UserLoginBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * accountInfo must not be null, because each of its getters is called directly. The stored uid
     * comes from the uid parameter, not from accountInfo, and avatar and nick come only from the
     * arguments. The seven token fields are then copied one by one.
     */
    public UserLoginBean(long uid, String avatar, String nick, AccountInfo accountInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uid(uid);
        realmSet$avatar(avatar);
        realmSet$nick(nick);
        realmSet$access_token(accountInfo.getAccess_token());
        realmSet$netEaseToken(accountInfo.getNetEaseToken());
        realmSet$token_type(accountInfo.getToken_type());
        realmSet$refresh_token(accountInfo.getRefresh_token());
        realmSet$expires_in(accountInfo.getExpires_in());
        realmSet$scope(accountInfo.getScope());
        realmSet$jti(accountInfo.getJti());
    }


    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    /**
     * Builds a new AccountInfo on every call, so changing the returned object does not change this
     * bean. Its uid is taken from this bean's uid: a bean built with uid 42 returns an AccountInfo
     * with uid 42, whatever the original AccountInfo held. Avatar and nick are not carried over.
     */
    public AccountInfo getAccountInfo(){
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(realmGet$uid());
        accountInfo.setAccess_token(realmGet$access_token());
        accountInfo.setNetEaseToken(realmGet$netEaseToken());
        accountInfo.setToken_type(realmGet$token_type());
        accountInfo.setRefresh_token(realmGet$refresh_token());
        accountInfo.setExpires_in(realmGet$expires_in());
        accountInfo.setScope(realmGet$scope());
        accountInfo.setJti(realmGet$jti());
        return accountInfo;
    }

    /**
     * Field-level accessors; only these read or write the private fields directly.
     */
    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public String realmGet$jti() {
        return jti;
    }

    @Override
    public String realmGet$netEaseToken() {
        return netEaseToken;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$refresh_token() {
        return refresh_token;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$access_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$expires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public void realmSet$jti(String jti) {
        this.jti = jti;
    }

    @Override
    public void realmSet$netEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$refresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public void realmSet$token_type(String token_type) {
        this.token_type = token_type;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}
