/*
 * Declares the Realm accessor pairs for a user's in-room record: each persisted field X gets a
 * realmGet$X reader and a realmSet$X writer.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface {
    public int realmGet$isPermitRoom();
    public void realmSet$isPermitRoom(int value);
    public long realmGet$roomId();
    public void realmSet$roomId(long value);
    public long realmGet$uid();
    public void realmSet$uid(long value);
    /**
     * liveStatus and title are the only reference-typed fields here; the three numeric fields are
     * primitives and have no null state.
     */
    public String realmGet$liveStatus();
    public void realmSet$liveStatus(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
