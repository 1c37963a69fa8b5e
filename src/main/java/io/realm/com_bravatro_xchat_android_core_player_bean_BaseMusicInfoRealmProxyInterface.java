/*
 * Declares the Realm get/set pairs for a stored music entry. It holds a long id, local and remote
 * URIs, song, album and artist values, a long duration and a long file size, and boolean deleted
 * and player-list flags. Each property has one getter and one setter of the same type.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$localUri();
    public void realmSet$localUri(String value);
    public String realmGet$remoteUri();
    public void realmSet$remoteUri(String value);
    public String realmGet$songId();
    public void realmSet$songId(String value);
    public String realmGet$songName();
    public void realmSet$songName(String value);
    public String realmGet$albumId();
    public void realmSet$albumId(String value);
    public String realmGet$albumName();
    public void realmSet$albumName(String value);
    /**
     * artistIdsJson and artistNamesJson are single String values. Any structure inside them has to
     * be read by the caller, because these accessors neither parse nor check it.
     */
    public String realmGet$artistIdsJson();
    public void realmSet$artistIdsJson(String value);
    public String realmGet$artistNamesJson();
    public void realmSet$artistNamesJson(String value);
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    /**
     * year is a String, not a number, so sorting by year sorts the text rather than the numeric
     * value.
     */
    public String realmGet$year();
    public void realmSet$year(String value);
    /**
     * deleted and isInPlayerList are primitive booleans and always hold true or false, never null.
     */
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String value);
    public String realmGet$songAlbumCover();
    public void realmSet$songAlbumCover(String value);
    public boolean realmGet$isInPlayerList();
    public void realmSet$isInPlayerList(boolean value);
    public String realmGet$quality();
    public void realmSet$quality(String value);
    public String realmGet$albumIndex();
    public void realmSet$albumIndex(String value);
    public String realmGet$artistIndex();
    public void realmSet$artistIndex(String value);
}
