/*
 * Declares the Realm get/set pairs for a local music entry. It has the same song, album, artist,
 * size, flag and index properties as the base music entry, but uses localId instead of id. It also
 * adds serialNo, type and thirdPartyFlag. Neither interface extends the other, so code handling
 * both kinds of entry must call each interface's own accessors.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {
    /**
     * localId plays the role that id has in the base music entry. Both are longs, but they are
     * read through different accessor names.
     */
    public long realmGet$localId();
    public void realmSet$localId(long value);
    public String realmGet$localUri();
    public void realmSet$localUri(String value);
    public String realmGet$remoteUri();
    public void realmSet$remoteUri(String value);
    /**
     * serialNo and type are ints that exist only on the local entry, not on the base music entry.
     */
    public int realmGet$serialNo();
    public void realmSet$serialNo(int value);
    public String realmGet$songId();
    public void realmSet$songId(String value);
    public String realmGet$songName();
    public void realmSet$songName(String value);
    public String realmGet$albumId();
    public void realmSet$albumId(String value);
    public String realmGet$albumName();
    public void realmSet$albumName(String value);
    public String realmGet$artistIdsJson();
    public void realmSet$artistIdsJson(String value);
    public String realmGet$artistNamesJson();
    public void realmSet$artistNamesJson(String value);
    /**
     * duration and fileSize are longs, so large files do not overflow as they could with an int.
     */
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public String realmGet$year();
    public void realmSet$year(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String value);
    public String realmGet$songAlbumCover();
    public void realmSet$songAlbumCover(String value);
    public boolean realmGet$isInPlayerList();
    public void realmSet$isInPlayerList(boolean value);
    public String realmGet$quality();
    public void realmSet$quality(String value);
    /**
     * thirdPartyFlag is an int, not a boolean, so callers compare it against specific values.
     */
    public int realmGet$thirdPartyFlag();
    public void realmSet$thirdPartyFlag(int value);
    public String realmGet$albumIndex();
    public void realmSet$albumIndex(String value);
    public String realmGet$artistIndex();
    public void realmSet$artistIndex(String value);
}
