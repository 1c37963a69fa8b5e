/*
 * Declares the Realm accessor pairs for a stored login result, so that the token and profile
 * values can be read and written as columns of one persisted object keyed by these field names.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public String realmGet$netEaseToken();
    public void realmSet$netEaseToken(String value);
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    public String realmGet$token_type();
    public void realmSet$token_type(String value);
    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String value);
    /**
     * expires_in is kept as a String rather than a number, so any caller that needs a duration
     * must parse it and handle text that is not numeric.
     */
    public String realmGet$expires_in();
    public void realmSet$expires_in(String value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
    public String realmGet$jti();
    public void realmSet$jti(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
}
