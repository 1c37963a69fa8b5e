/*
 * Declares the Realm accessor pairs for a user's location record, so that reads and writes of each
 * field on a managed object go through realmGet$ and realmSet$ rather than plain fields.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserLocationInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    /**
     * latitude, longitude and dist are doubles with no null state, so an unset position cannot be
     * told apart from 0.0.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public boolean realmGet$isShowDist();
    public void realmSet$isShowDist(boolean value);
    public double realmGet$dist();
    public void realmSet$dist(double value);
}
