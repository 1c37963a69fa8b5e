package io.realm;

/**
 * Realm accessor pairs for UserMoodBean (the interface Realm's annotation processor generates for the model).
 */
public interface com_bravatro_xchat_android_core_user_bean_UserMoodBeanRealmProxyInterface {
    public int realmGet$emotionId();
    public String realmGet$momentId();
    public String realmGet$text();
    public void realmSet$emotionId(int value);
    public void realmSet$momentId(String value);
    public void realmSet$text(String value);
}
