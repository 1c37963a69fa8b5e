/*
 * Realm model for one song in the music library and the player list. Besides the song, album and
 * artist columns, it holds serialNo for the player-list position, a type that PlayerDbModel
 * compares with its Zego and local type constants, and thirdPartyFlag. getArtistNames and
 * setArtistName convert between a list of names and the JSON text kept in artistNamesJson.
 */
package com.bravatro.xchat_android_core.player.bean;

import org.json.JSONArray;
import org.json.JSONException;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Realm-stored music entry. On a managed proxy instance the values go through the realmGet$/realmSet$
 * accessors, so the getters and setters below use them.
 */
public class LocalMusicInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same localId, so no two
     * entries can share one. PlayerDbModel gives a new Zego song the current time in milliseconds.
     */
    @PrimaryKey
    private long localId;
    private String localUri;
    private String remoteUri;
    /**
     * A higher number sorts earlier in PlayerDbModel's player-list query. Example: 8 comes before
     * 3.
     */
    private int serialNo;
    private String songId;
    private String songName;
    private String albumId;
    private String albumName;
    private String artistIdsJson;
    private String artistNamesJson;
    private long duration;
    private long fileSize;
    private String year;
    private boolean deleted;
    /**
     * PlayerDbModel finds and deletes entries by comparing this with its Zego and local type
     * constants.
     */
    private int type;
    private String lyricUrl;
    private String songAlbumCover;
    /**
     * Marks membership in the player list; an entry can stay in the library while this is false.
     */
    private boolean isInPlayerList;
    private String quality;
    /**
     * An int with no logic in this class; it reads as 0 unless set.
     */
    private int thirdPartyFlag;
    private String albumIndex;
    private String artistIndex;

    /**
     * Only a Realm-generated proxy subclass passes the instanceof check and receives its Realm
     * context; an object made with new skips it and stays unmanaged until copied into Realm.
     */
    public LocalMusicInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getLocalId() {
        // Reads through the accessor, so on a managed entry this is the stored key.
        return realmGet$localId();
    }

    public void setLocalId(long localId) {
        // Realm refuses a change to the primary key of a managed object; PlayerDbModel sets it
        // just before copyToRealmOrUpdate.
        realmSet$localId(localId);
    }

    public String getLocalUri() {
        return realmGet$localUri();
    }

    public void setLocalUri(String localUri) {
        realmSet$localUri(localUri);
    }

    public String getRemoteUri() {
        return realmGet$remoteUri();
    }

    public void setRemoteUri(String remoteUri) {
        realmSet$remoteUri(remoteUri);
    }

    public int getSerialNo() {
        return realmGet$serialNo();
    }

    public void setSerialNo(int serialNo) {
        // PlayerDbModel calls this inside transactions when it reorders, inserts or adds entries;
        // on a managed entry, a call outside a transaction throws.
        realmSet$serialNo(serialNo);
    }

    public String getSongId() {
        return realmGet$songId();
    }

    public void setSongId(String songId) {
        realmSet$songId(songId);
    }

    public String getSongName() {
        return realmGet$songName();
    }

    public void setSongName(String songName) {
        realmSet$songName(songName);
    }

    public String getAlbumId() {
        return realmGet$albumId();
    }

    public void setAlbumId(String albumId) {
        realmSet$albumId(albumId);
    }

    public String getAlbumName() {
        return realmGet$albumName();
    }

    public void setAlbumName(String albumName) {
        realmSet$albumName(albumName);
    }

    public String getArtistIdsJson() {
        return realmGet$artistIdsJson();
    }

    public void setArtistIdsJson(String artistIdsJson) {
        realmSet$artistIdsJson(artistIdsJson);
    }

    public String getArtistNamesJson() {
        return realmGet$artistNamesJson();
    }

    public void setArtistNamesJson(String artistNamesJson) {
        realmSet$artistNamesJson(artistNamesJson);
    }

    /** The names kept in artistNamesJson, a JSON array; a plain name (a scanned song's) reads as one name. */
    public List<String> getArtistNames() {
        List<String> names = new ArrayList<>();
        String json = getArtistNamesJson();
        // Null or empty text gives an empty list, not an error.
        if (json == null || json.isEmpty()) {
            return names;
        }
        try {
            // Example: the text ["A","B"] gives the names A and B; a number element such as 3
            // comes out as the text 3.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                names.add(array.optString(i));
            }
        } catch (JSONException e) {
            // Text that is not a JSON array, such as a plain Jay, ends up here and becomes the
            // only name; so does broken text such as [A.
            names.add(json);
        }
        return names;
    }

    /**
     * Writes only the names column and leaves artistIdsJson as it was. Example: the names A and B
     * are stored as ["A","B"], which getArtistNames reads back as the same two names.
     */
    public void setArtistName(List<String> names) {
        setArtistNamesJson(new JSONArray(names).toString());
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public String getYear() {
        return realmGet$year();
    }

    public void setYear(String year) {
        realmSet$year(year);
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * The stored type code; 0 on an unmanaged entry whose type was never set.
     */
    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getLyricUrl() {
        return realmGet$lyricUrl();
    }

    public void setLyricUrl(String lyricUrl) {
        realmSet$lyricUrl(lyricUrl);
    }

    public String getSongAlbumCover() {
        return realmGet$songAlbumCover();
    }

    public void setSongAlbumCover(String songAlbumCover) {
        realmSet$songAlbumCover(songAlbumCover);
    }

    /**
     * Reads the flag that the player-list query in PlayerDbModel filters on.
     */
    public boolean isInPlayerList() {
        return realmGet$isInPlayerList();
    }

    public void setInPlayerList(boolean isInPlayerList) {
        // On a managed entry this writes the column, so it needs an open transaction, as in
        // PlayerDbModel's add and remove methods.
        realmSet$isInPlayerList(isInPlayerList);
    }

    public String getQuality() {
        return realmGet$quality();
    }

    public void setQuality(String quality) {
        realmSet$quality(quality);
    }

    public int getThirdPartyFlag() {
        return realmGet$thirdPartyFlag();
    }

    public void setThirdPartyFlag(int thirdPartyFlag) {
        realmSet$thirdPartyFlag(thirdPartyFlag);
    }

    public String getAlbumIndex() {
        return realmGet$albumIndex();
    }

    public void setAlbumIndex(String albumIndex) {
        realmSet$albumIndex(albumIndex);
    }

    public String getArtistIndex() {
        return realmGet$artistIndex();
    }

    public void setArtistIndex(String artistIndex) {
        realmSet$artistIndex(artistIndex);
    }

    /**
     * Fallback read of the key field on an unmanaged entry; the generated proxy overrides it to
     * read the row.
     */
    @Override
    public long realmGet$localId() {
        return localId;
    }

    /**
     * Sets the plain field only; a managed proxy's override rejects a change to the key.
     */
    @Override
    public void realmSet$localId(long value) {
        this.localId = value;
    }

    @Override
    public String realmGet$localUri() {
        return localUri;
    }

    @Override
    public void realmSet$localUri(String value) {
        this.localUri = value;
    }

    @Override
    public String realmGet$remoteUri() {
        return remoteUri;
    }

    @Override
    public void realmSet$remoteUri(String value) {
        this.remoteUri = value;
    }

    /**
     * Plain field read for an unmanaged entry; managed entries read the column through the
     * override.
     */
    @Override
    public int realmGet$serialNo() {
        return serialNo;
    }

    @Override
    public void realmSet$serialNo(int value) {
        this.serialNo = value;
    }

    @Override
    public String realmGet$songId() {
        return songId;
    }

    @Override
    public void realmSet$songId(String value) {
        this.songId = value;
    }

    @Override
    public String realmGet$songName() {
        return songName;
    }

    @Override
    public void realmSet$songName(String value) {
        this.songName = value;
    }

    @Override
    public String realmGet$albumId() {
        return albumId;
    }

    @Override
    public void realmSet$albumId(String value) {
        this.albumId = value;
    }

    @Override
    public String realmGet$albumName() {
        return albumName;
    }

    @Override
    public void realmSet$albumName(String value) {
        this.albumName = value;
    }

    @Override
    public String realmGet$artistIdsJson() {
        return artistIdsJson;
    }

    @Override
    public void realmSet$artistIdsJson(String value) {
        this.artistIdsJson = value;
    }

    @Override
    public String realmGet$artistNamesJson() {
        return artistNamesJson;
    }

    @Override
    public void realmSet$artistNamesJson(String value) {
        this.artistNamesJson = value;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(long value) {
        this.duration = value;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(long value) {
        this.fileSize = value;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$year(String value) {
        this.year = value;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    /**
     * Returns the field on a plain object; the proxy subclass returns the stored type column
     * instead.
     */
    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public String realmGet$lyricUrl() {
        return lyricUrl;
    }

    @Override
    public void realmSet$lyricUrl(String value) {
        this.lyricUrl = value;
    }

    @Override
    public String realmGet$songAlbumCover() {
        return songAlbumCover;
    }

    @Override
    public void realmSet$songAlbumCover(String value) {
        this.songAlbumCover = value;
    }

    @Override
    public boolean realmGet$isInPlayerList() {
        return isInPlayerList;
    }

    @Override
    public void realmSet$isInPlayerList(boolean value) {
        this.isInPlayerList = value;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    @Override
    public void realmSet$quality(String value) {
        this.quality = value;
    }

    /**
     * The accessor pair for thirdPartyFlag follows the same pattern: the field here, the row in
     * the proxy.
     */
    @Override
    public int realmGet$thirdPartyFlag() {
        return thirdPartyFlag;
    }

    @Override
    public void realmSet$thirdPartyFlag(int value) {
        this.thirdPartyFlag = value;
    }

    @Override
    public String realmGet$albumIndex() {
        return albumIndex;
    }

    @Override
    public void realmSet$albumIndex(String value) {
        this.albumIndex = value;
    }

    @Override
    public String realmGet$artistIndex() {
        return artistIndex;
    }

    @Override
    public void realmSet$artistIndex(String value) {
        this.artistIndex = value;
    }
}
