/*
 * Maps a BaseMusicInfo record onto one row of a Realm table with 19 columns: 14 nullable strings,
 * 3 required longs and 2 required booleans. Reads and writes on a managed instance go straight to
 * that row. A nested class resolves each column's index from the schema, and the proxy takes that
 * index set and its row from the thread's object context when it is built. Each realmGet/realmSet
 * pair then reads or writes one cell by index. Static helpers turn parsed JSON, a JSON stream or
 * plain objects into rows, write rows directly through native table calls, and copy a row back out
 * into an unmanaged object. Hashing and equality use the Realm path, table name and row index, not
 * field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.player.bean.BaseMusicInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of BaseMusicInfo whose getters and setters are overridden to read and write the bound
 * row through proxyState and columnInfo, so a managed instance holds no field values of its own.
 */
@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy extends BaseMusicInfo
    implements RealmObjectProxy {

    /**
     * Holds one column index per persisted property, looked up by name in the BaseMusicInfo object
     * schema. Every accessor and static writer in this class addresses cells through these
     * indices, so the names passed here must match those registered in
     * createExpectedObjectSchemaInfo.
     */
    public static final class BaseMusicInfoColumnInfo extends ColumnInfo {
        /**
         * Index of the required integer id column; the schema marks it neither primary key nor
         * indexed, so nothing here keeps id values distinct across rows.
         */
        public long idIndex;
        public long songIdIndex;
        public long songNameIndex;
        public long albumIdIndex;
        public long albumIndexIndex;
        public long albumNameIndex;
        /**
         * Index of a plain nullable string column; nothing in this class parses or validates its
         * contents, so any text, including an empty string, is stored as given.
         */
        public long artistIdsJsonIndex;
        public long artistIndexIndex;
        public long artistNamesJsonIndex;
        public long remoteUriIndex;
        public long localUriIndex;
        public long qualityIndex;
        public long yearIndex;
        public long durationIndex;
        /**
         * Index of a required boolean column; a fresh row holds whatever the table gives it until
         * a setter or insert writes a value.
         */
        public long deletedIndex;
        public long isInPlayerListIndex;
        public long fileSizeIndex;
        public long lyricUrlIndex;
        public long songAlbumCoverIndex;

        /**
         * super(19) sizes the base for 19 columns. Each addColumnDetails call takes the Java field
         * name and the schema property name, which are identical here, and returns that property's
         * column index for the matching field.
         */
        public BaseMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Uses the same "BaseMusicInfo" name that getSimpleClassName returns and that
            // createExpectedObjectSchemaInfo registers, so all three must change together if the
            // class is renamed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseMusicInfo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.songIdIndex = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.songNameIndex = addColumnDetails("songName", "songName", objectSchemaInfo);
            this.albumIdIndex = addColumnDetails("albumId", "albumId", objectSchemaInfo);
            this.albumIndexIndex = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
            this.albumNameIndex = addColumnDetails("albumName", "albumName", objectSchemaInfo);
            this.artistIdsJsonIndex = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
            this.artistIndexIndex = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
            this.artistNamesJsonIndex = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
            this.remoteUriIndex = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
            this.localUriIndex = addColumnDetails("localUri", "localUri", objectSchemaInfo);
            this.qualityIndex = addColumnDetails("quality", "quality", objectSchemaInfo);
            this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.isInPlayerListIndex = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
            this.fileSizeIndex = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
            this.lyricUrlIndex = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
            this.songAlbumCoverIndex = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BaseMusicInfoColumnInfo src = (BaseMusicInfoColumnInfo) rawSrc;
            final BaseMusicInfoColumnInfo dst = (BaseMusicInfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.songIdIndex = src.songIdIndex;
            dst.songNameIndex = src.songNameIndex;
            dst.albumIdIndex = src.albumIdIndex;
            dst.albumIndexIndex = src.albumIndexIndex;
            dst.albumNameIndex = src.albumNameIndex;
            dst.artistIdsJsonIndex = src.artistIdsJsonIndex;
            dst.artistIndexIndex = src.artistIndexIndex;
            dst.artistNamesJsonIndex = src.artistNamesJsonIndex;
            dst.remoteUriIndex = src.remoteUriIndex;
            dst.localUriIndex = src.localUriIndex;
            dst.qualityIndex = src.qualityIndex;
            dst.yearIndex = src.yearIndex;
            dst.durationIndex = src.durationIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.isInPlayerListIndex = src.isInPlayerListIndex;
            dst.fileSizeIndex = src.fileSizeIndex;
            dst.lyricUrlIndex = src.lyricUrlIndex;
            dst.songAlbumCoverIndex = src.songAlbumCoverIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy belongs to. It stays null until
     * realm$injectObjectContext fills it, and every getter and setter dereferences it.
     */
    private BaseMusicInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals read through it.
     */
    private ProxyState<BaseMusicInfo> proxyState;

    /**
     * Constructs the proxy; state is injected separately through realm$injectObjectContext.
     */
    public com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to have run
        // before this body; otherwise this line throws NullPointerException. Once the construction
        // flag is cleared, every setter stops taking its default-value branch and writes through
        // the row normally.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if state is already set, so a second call cannot rebind this proxy to a
        // different row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local object context carries the Realm, row, column info and flags prepared
        // for the object now being built. Reading it here is what ties this proxy to that specific
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds column info for a different
        // model class.
        this.columnInfo = (BaseMusicInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BaseMusicInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether setter calls made while construction is unfinished should reach the row.
        // The setters read it back through getAcceptDefaultValue$realm.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // isUnderConstruction stays true until this class's constructor calls
        // setConstructionFinished. Calls made before that point take this branch instead of the
        // normal write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the value leaves the cell as the row already holds it, for example a
                // value copied in by the caller that created the row.
                return;
            }
            final Row obj = proxyState.getRow$realm();
            // Writes through the Table using the row's own index, with true as the last argument
            // so the write counts as a default value rather than an ordinary edit.
            obj.getTable().setLong(columnInfo.idIndex, obj.getIndex(), value, true);
            return;
        }
        // The validity check comes before the write so a closed or invalid Realm throws instead of
        // writing. Realm also requires an open write transaction for the row write to succeed.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songIdIndex);
    }

    @Override
    public void realmSet$songId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            // Checked before setString so a null value never reaches the string writer; the
            // construction path checks in the same way as the normal one.
            if (value == null) {
                obj.getTable().setNull(columnInfo.songIdIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.songIdIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
    }

    @Override
    public String realmGet$songName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songNameIndex);
    }

    @Override
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.songNameIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.songNameIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
    }

    @Override
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
    }

    @Override
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.albumIdIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.albumIdIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
    }

    @Override
    public String realmGet$albumIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
    }

    @Override
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.albumIndexIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.albumIndexIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
    }

    @Override
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
    }

    @Override
    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.albumNameIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.albumNameIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
    }

    @Override
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
    }

    @Override
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.artistIdsJsonIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.artistIdsJsonIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
    }

    @Override
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
    }

    @Override
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.artistIndexIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.artistIndexIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
    }

    @Override
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
    }

    @Override
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.artistNamesJsonIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.artistNamesJsonIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
    }

    @Override
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
    }

    @Override
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.remoteUriIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.remoteUriIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
    }

    @Override
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localUriIndex);
    }

    @Override
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.localUriIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.localUriIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
    }

    @Override
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qualityIndex);
    }

    @Override
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.qualityIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.qualityIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
    }

    @Override
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.yearIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.yearIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
    }

    @Override
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            obj.getTable().setLong(columnInfo.durationIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            obj.getTable().setBoolean(columnInfo.deletedIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
    }

    @Override
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            obj.getTable().setBoolean(columnInfo.isInPlayerListIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
    }

    @Override
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
    }

    @Override
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            obj.getTable().setLong(columnInfo.fileSizeIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
    }

    @Override
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
    }

    @Override
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.lyricUrlIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.lyricUrlIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
    }

    @Override
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
    }

    @Override
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row obj = proxyState.getRow$realm();
            if (value == null) {
                obj.getTable().setNull(columnInfo.songAlbumCoverIndex, obj.getIndex(), true);
                return;
            }
            obj.getTable().setString(columnInfo.songAlbumCoverIndex, obj.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
    }

    /**
     * Sizes the builder for 19 persisted properties and 0 computed ones. Each addPersistedProperty
     * passes the name and type, then the primary-key, indexed and required flags. No property is a
     * primary key or indexed, and only the five INTEGER and BOOLEAN properties are required, which
     * matches the setters that have no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BaseMusicInfo", 19, 0);
        // A required integer, so nulls are rejected; this is why both JSON readers throw on a null
        // id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // An optional string: the three false flags mean not a key, not indexed and nullable.
        builder.addPersistedProperty("songId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistIdsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistNamesJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remoteUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("year", RealmFieldType.STRING, false, false, false);
        // Required, like id, fileSize and both booleans; all five are written on every insert
        // without a null check.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lyricUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songAlbumCover", RealmFieldType.STRING, false, false, false);
        // Built once through the static field, so this method runs only during class
        // initialisation.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index set from the given schema on each call; the result is only correct for
     * the schema it was built from.
     */
    public static BaseMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BaseMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name under which the schema and column info look up this model. It must
     * match the strings used in createExpectedObjectSchemaInfo and in the column info constructor.
     */
    public static String getSimpleClassName() {
        return "BaseMusicInfo";
    }

    /**
     * Creates a managed row first, with default values accepted and no fields excluded, then
     * copies each JSON key that is present onto it through the setters. Absent keys leave the
     * row's defaults. For example, {"id":7,"songName":null} sets id to 7 and songName to null and
     * leaves every other column as created. JSONObject.getLong and getString coerce types, so
     * "id":"7" still yields 7 and "quality":320 yields the string "320".
     */
    public static BaseMusicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created before any key is read, so if a later key throws, the fields set
        // before it are already on the row.
        BaseMusicInfo obj = realm.createObjectInternal(BaseMusicInfo.class, true, excludeFields);
        // The accessor-interface cast gives access to the realmSet methods on the returned managed
        // object.
        final com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) obj;
        if (json.has("id")) {
            // A key that is present but null on a required field fails with
            // IllegalArgumentException; a key that is missing is not an error.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong throws JSONException when the value cannot be read as a number, for
                // example "abc".
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                // A JSON null on a string field clears the column to a null cell instead of
                // skipping it, unlike a missing key.
                objProxy.realmSet$songId(null);
            } else {
                objProxy.realmSet$songId((String) json.getString("songId"));
            }
        }
        if (json.has("songName")) {
            if (json.isNull("songName")) {
                objProxy.realmSet$songName(null);
            } else {
                objProxy.realmSet$songName((String) json.getString("songName"));
            }
        }
        if (json.has("albumId")) {
            if (json.isNull("albumId")) {
                objProxy.realmSet$albumId(null);
            } else {
                objProxy.realmSet$albumId((String) json.getString("albumId"));
            }
        }
        if (json.has("albumIndex")) {
            if (json.isNull("albumIndex")) {
                objProxy.realmSet$albumIndex(null);
            } else {
                objProxy.realmSet$albumIndex((String) json.getString("albumIndex"));
            }
        }
        if (json.has("albumName")) {
            if (json.isNull("albumName")) {
                objProxy.realmSet$albumName(null);
            } else {
                objProxy.realmSet$albumName((String) json.getString("albumName"));
            }
        }
        if (json.has("artistIdsJson")) {
            if (json.isNull("artistIdsJson")) {
                objProxy.realmSet$artistIdsJson(null);
            } else {
                objProxy.realmSet$artistIdsJson((String) json.getString("artistIdsJson"));
            }
        }
        if (json.has("artistIndex")) {
            if (json.isNull("artistIndex")) {
                objProxy.realmSet$artistIndex(null);
            } else {
                objProxy.realmSet$artistIndex((String) json.getString("artistIndex"));
            }
        }
        if (json.has("artistNamesJson")) {
            if (json.isNull("artistNamesJson")) {
                objProxy.realmSet$artistNamesJson(null);
            } else {
                objProxy.realmSet$artistNamesJson((String) json.getString("artistNamesJson"));
            }
        }
        if (json.has("remoteUri")) {
            if (json.isNull("remoteUri")) {
                objProxy.realmSet$remoteUri(null);
            } else {
                objProxy.realmSet$remoteUri((String) json.getString("remoteUri"));
            }
        }
        if (json.has("localUri")) {
            if (json.isNull("localUri")) {
                objProxy.realmSet$localUri(null);
            } else {
                objProxy.realmSet$localUri((String) json.getString("localUri"));
            }
        }
        if (json.has("quality")) {
            if (json.isNull("quality")) {
                objProxy.realmSet$quality(null);
            } else {
                objProxy.realmSet$quality((String) json.getString("quality"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                objProxy.realmSet$year(null);
            } else {
                objProxy.realmSet$year((String) json.getString("year"));
            }
        }
        if (json.has("duration")) {
            // Same rule as id: a present null aborts the whole call, leaving the fields already
            // set on the row.
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                // getBoolean accepts true and false, and also the strings "true" and "false" in
                // any case; any other value raises JSONException.
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("isInPlayerList")) {
            if (json.isNull("isInPlayerList")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
            } else {
                objProxy.realmSet$isInPlayerList((boolean) json.getBoolean("isInPlayerList"));
            }
        }
        if (json.has("fileSize")) {
            if (json.isNull("fileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
            } else {
                objProxy.realmSet$fileSize((long) json.getLong("fileSize"));
            }
        }
        if (json.has("lyricUrl")) {
            if (json.isNull("lyricUrl")) {
                objProxy.realmSet$lyricUrl(null);
            } else {
                objProxy.realmSet$lyricUrl((String) json.getString("lyricUrl"));
            }
        }
        if (json.has("songAlbumCover")) {
            if (json.isNull("songAlbumCover")) {
                objProxy.realmSet$songAlbumCover(null);
            } else {
                objProxy.realmSet$songAlbumCover((String) json.getString("songAlbumCover"));
            }
        }
        // Returns the managed object, not a detached one, so later reads go to the row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a fresh unmanaged BaseMusicInfo, then passes it to
     * realm.copyToRealm, so the Realm is not touched until the whole object has been read. Keys
     * may come in any order, and unknown keys are skipped together with their entire value. A
     * repeated key calls the setter again, so the later value is the one passed on.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BaseMusicInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain constructor, not a proxy, so values are held in memory until the copy at the end.
        BaseMusicInfo obj = new BaseMusicInfo
        ();
        final com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first lets a JSON null be told apart from a value without consuming the
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw. The exception still ends the
                    // parse, and nothing is copied into the Realm because copyToRealm is never
                    // reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong also parses a quoted number such as "7", and throws
                    // NumberFormatException for non-numeric text or a fractional value such as
                    // 7.5.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("songId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable strings, the null token is skipped and then stored as null, so
                    // an explicit null overrides any earlier value for the same key.
                    objProxy.realmSet$songId(null);
                } else {
                    // nextString also returns number tokens as text, so "songId":123 becomes
                    // "123".
                    objProxy.realmSet$songId((String) reader.nextString());
                }
            } else if (name.equals("songName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songName(null);
                } else {
                    objProxy.realmSet$songName((String) reader.nextString());
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumId(null);
                } else {
                    objProxy.realmSet$albumId((String) reader.nextString());
                }
            } else if (name.equals("albumIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumIndex(null);
                } else {
                    objProxy.realmSet$albumIndex((String) reader.nextString());
                }
            } else if (name.equals("albumName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumName(null);
                } else {
                    objProxy.realmSet$albumName((String) reader.nextString());
                }
            } else if (name.equals("artistIdsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistIdsJson(null);
                } else {
                    objProxy.realmSet$artistIdsJson((String) reader.nextString());
                }
            } else if (name.equals("artistIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistIndex(null);
                } else {
                    objProxy.realmSet$artistIndex((String) reader.nextString());
                }
            } else if (name.equals("artistNamesJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistNamesJson(null);
                } else {
                    objProxy.realmSet$artistNamesJson((String) reader.nextString());
                }
            } else if (name.equals("remoteUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remoteUri(null);
                } else {
                    objProxy.realmSet$remoteUri((String) reader.nextString());
                }
            } else if (name.equals("localUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localUri(null);
                } else {
                    objProxy.realmSet$localUri((String) reader.nextString());
                }
            } else if (name.equals("quality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quality(null);
                } else {
                    objProxy.realmSet$quality((String) reader.nextString());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$year(null);
                } else {
                    objProxy.realmSet$year((String) reader.nextString());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    // Like id, it throws on null and parses numeric text; a fractional duration
                    // such as 1.5 fails instead of being rounded.
                    objProxy.realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    // nextBoolean accepts only a literal true or false token; a quoted "true"
                    // fails with IllegalStateException, unlike in the JSONObject reader.
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isInPlayerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
                } else {
                    objProxy.realmSet$isInPlayerList((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fileSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
                } else {
                    objProxy.realmSet$fileSize((long) reader.nextLong());
                }
            } else if (name.equals("lyricUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lyricUrl(null);
                } else {
                    objProxy.realmSet$lyricUrl((String) reader.nextString());
                }
            } else if (name.equals("songAlbumCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songAlbumCover(null);
                } else {
                    objProxy.realmSet$songAlbumCover((String) reader.nextString());
                }
            } else {
                // Unrecognised names are skipped value and all, including nested objects and
                // arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace so the reader is positioned after this object for
        // the caller.
        reader.endObject();
        // copyToRealm turns the in-memory object into a managed row and returns the managed
        // result; the unmanaged obj is not what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when a Realm at the same path on the same thread already manages
     * it. Otherwise it returns the copy already recorded in the cache, or makes a new managed copy
     * through copy.
     */
    public static BaseMusicInfo copyOrUpdate(Realm realm, BaseMusicInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // A proxy with no Realm is treated like an unmanaged object and falls through to
            // copying.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes first: an object managed by a Realm on another thread
                // throws even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already in this Realm, so no row
                // is created. An object from another Realm file on this thread falls through to a
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made in the current operation, so
        // passing the same source twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaseMusicInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an empty managed row with default values not accepted and no fields excluded. It
     * registers that row in the cache, then copies all 19 fields through the getters and setters.
     * Because the new proxy has finished construction, the setters take the normal row-write path,
     * and null strings from the source become null cells.
     */
    public static BaseMusicInfo copy(Realm realm, BaseMusicInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BaseMusicInfo) cachedRealmObject;
        } else {
            BaseMusicInfo realmObject = realm.createObjectInternal(BaseMusicInfo.class, false, Collections.<String> emptyList());
            // The row is registered before its fields are filled, so a repeated lookup for the
            // same source during this operation finds it instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) newObject;
            com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) realmObject;
            // Reading through the accessor interface works whether the source is unmanaged or a
            // proxy of another Realm. A proxy source runs checkIfValid on each getter.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$songId(realmObjectSource.realmGet$songId());
            realmObjectCopy.realmSet$songName(realmObjectSource.realmGet$songName());
            realmObjectCopy.realmSet$albumId(realmObjectSource.realmGet$albumId());
            realmObjectCopy.realmSet$albumIndex(realmObjectSource.realmGet$albumIndex());
            realmObjectCopy.realmSet$albumName(realmObjectSource.realmGet$albumName());
            realmObjectCopy.realmSet$artistIdsJson(realmObjectSource.realmGet$artistIdsJson());
            realmObjectCopy.realmSet$artistIndex(realmObjectSource.realmGet$artistIndex());
            realmObjectCopy.realmSet$artistNamesJson(realmObjectSource.realmGet$artistNamesJson());
            realmObjectCopy.realmSet$remoteUri(realmObjectSource.realmGet$remoteUri());
            realmObjectCopy.realmSet$localUri(realmObjectSource.realmGet$localUri());
            realmObjectCopy.realmSet$quality(realmObjectSource.realmGet$quality());
            realmObjectCopy.realmSet$year(realmObjectSource.realmGet$year());
            realmObjectCopy.realmSet$duration(realmObjectSource.realmGet$duration());
            realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
            realmObjectCopy.realmSet$isInPlayerList(realmObjectSource.realmGet$isInPlayerList());
            realmObjectCopy.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
            realmObjectCopy.realmSet$lyricUrl(realmObjectSource.realmGet$lyricUrl());
            realmObjectCopy.realmSet$songAlbumCover(realmObjectSource.realmGet$songAlbumCover());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into a new row through native table calls, without going through
     * proxies, and returns that row's index. An object already managed by a Realm at the same path
     * returns its own row index and adds nothing. Null strings are skipped, leaving those cells as
     * the new row holds them, while the five required columns are written every time.
     */
    public static long insert(Realm realm, BaseMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // Matched by path: an object already stored in this Realm file is reported by its
            // existing row index instead of being copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column info come from this Realm's schema, not
        // from the object, so the indices match the target file.
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        // The new row is recorded in the cache right away, so later lookups in the same operation
        // see this object as already inserted.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false marks this as an ordinary write, unlike the default-flagged writes in
        // the setters' construction path.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$songId = object.realmGet$songId();
        // A null value is skipped, not written; insertOrUpdate differs from insert exactly here.
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        }
        String realmGet$songName = object.realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        }
        String realmGet$albumId = object.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        }
        String realmGet$albumIndex = object.realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        }
        String realmGet$albumName = object.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        }
        String realmGet$artistIdsJson = object.realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        }
        String realmGet$artistIndex = object.realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        }
        String realmGet$artistNamesJson = object.realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        }
        String realmGet$remoteUri = object.realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        }
        String realmGet$localUri = object.realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        }
        String realmGet$quality = object.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        }
        String realmGet$year = object.realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        }
        // The required longs and booleans need no null check, because the getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, object.realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, object.realmGet$fileSize(), false);
        String realmGet$lyricUrl = object.realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        }
        String realmGet$songAlbumCover = object.realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        }
        // The row index returned here is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are looked up once for the whole
     * loop. An object already in the cache, including one repeated in the iterator, is skipped, so
     * it yields at most one row. A managed object of this Realm is recorded with its existing row
     * index and gets no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        BaseMusicInfo object = null;
        while (objects.hasNext()) {
            // Each element must be a BaseMusicInfo, or this cast throws ClassCastException partway
            // through, after earlier elements have already been written.
            object = (BaseMusicInfo) objects.next();
            // The cache check comes first, so an object seen earlier in this or a related call is
            // neither written again nor looked up again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing row index is cached, and continue skips the field writes
                        // for this object.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Values are read through the accessor interface, which works for unmanaged
                // objects and for proxies of other Realms alike.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as insert, but every nullable string is written, using nativeSetNull
     * for null values, so no cell is left as the new row held it. The schema has no primary key,
     * so no existing row is searched for: an object not already stored in this Realm gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, BaseMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // The same path shortcut as insert: an object already managed here returns its own row
            // index unchanged.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        // A fresh row is always created past the shortcut, because there is no key to match an
        // existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$songId = object.realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        } else {
            // An explicit null write; this else branch is what separates insertOrUpdate from
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
        }
        String realmGet$songName = object.realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
        }
        String realmGet$albumId = object.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
        }
        String realmGet$albumIndex = object.realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
        }
        String realmGet$albumName = object.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
        }
        String realmGet$artistIdsJson = object.realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
        }
        String realmGet$artistIndex = object.realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
        }
        String realmGet$artistNamesJson = object.realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
        }
        String realmGet$remoteUri = object.realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
        }
        String realmGet$localUri = object.realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
        }
        String realmGet$quality = object.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        String realmGet$year = object.realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
        }
        // The required columns are written the same way as in insert, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, object.realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, object.realmGet$fileSize(), false);
        String realmGet$lyricUrl = object.realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
        }
        String realmGet$songAlbumCover = object.realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same caching, skipping and cast rules as the batch
     * insert, but it writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        BaseMusicInfo object = null;
        while (objects.hasNext()) {
            object = (BaseMusicInfo) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce at
            // most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row per uncached, unmanaged object; the cache entry is written before the
                // cells.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                } else {
                    // Writes null explicitly, so the cell is null whatever the new row started
                    // with.
                    Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into an unmanaged BaseMusicInfo. It returns null past maxDepth or for
     * null input: with maxDepth 0, depth 0 copies and depth 1 yields null. The cache keeps one
     * copy per source together with the shallowest depth at which it was seen.
     */
    public static BaseMusicInfo createDetachedCopy(BaseMusicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BaseMusicInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaseMusicInfo();
            // The copy is cached before its fields are filled, with the current depth as its
            // starting minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BaseMusicInfo)cachedObject.object;
            }
            unmanagedObject = (BaseMusicInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) realmObject;
        // All 19 fields are read from the source. When the source is a proxy, each getter runs
        // checkIfValid, so a closed Realm fails here partway through the copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());
        unmanagedCopy.realmSet$songName(realmSource.realmGet$songName());
        unmanagedCopy.realmSet$albumId(realmSource.realmGet$albumId());
        unmanagedCopy.realmSet$albumIndex(realmSource.realmGet$albumIndex());
        unmanagedCopy.realmSet$albumName(realmSource.realmGet$albumName());
        unmanagedCopy.realmSet$artistIdsJson(realmSource.realmGet$artistIdsJson());
        unmanagedCopy.realmSet$artistIndex(realmSource.realmGet$artistIndex());
        unmanagedCopy.realmSet$artistNamesJson(realmSource.realmGet$artistNamesJson());
        unmanagedCopy.realmSet$remoteUri(realmSource.realmGet$remoteUri());
        unmanagedCopy.realmSet$localUri(realmSource.realmGet$localUri());
        unmanagedCopy.realmSet$quality(realmSource.realmGet$quality());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$isInPlayerList(realmSource.realmGet$isInPlayerList());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());
        unmanagedCopy.realmSet$lyricUrl(realmSource.realmGet$lyricUrl());
        unmanagedCopy.realmSet$songAlbumCover(realmSource.realmGet$songAlbumCover());

        // Returns the same object that is stored in the cache, so later lookups for this source
        // share it.
        return unmanagedObject;
    }

    /**
     * Exposes the bound state so static helpers can reach this object's Realm and row; it is null
     * before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, without reading any cells.
     * Otherwise it lists every field in schema order as {name:value} pairs, comma-separated inside
     * BaseMusicInfo = proxy[...], with null strings shown as null. For example, id 5 and a null
     * songId start the output as BaseMusicInfo = proxy[{id:5},{songId:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaseMusicInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        // Each nullable getter is called twice, once for the test and once for the value, so the
        // row is read twice per field.
        stringBuilder.append(realmGet$songId() != null ? realmGet$songId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songName:");
        stringBuilder.append(realmGet$songName() != null ? realmGet$songName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumIndex:");
        stringBuilder.append(realmGet$albumIndex() != null ? realmGet$albumIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumName:");
        stringBuilder.append(realmGet$albumName() != null ? realmGet$albumName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIdsJson:");
        stringBuilder.append(realmGet$artistIdsJson() != null ? realmGet$artistIdsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIndex:");
        stringBuilder.append(realmGet$artistIndex() != null ? realmGet$artistIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistNamesJson:");
        stringBuilder.append(realmGet$artistNamesJson() != null ? realmGet$artistNamesJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteUri:");
        stringBuilder.append(realmGet$remoteUri() != null ? realmGet$remoteUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localUri:");
        stringBuilder.append(realmGet$localUri() != null ? realmGet$localUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quality:");
        stringBuilder.append(realmGet$quality() != null ? realmGet$quality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year() != null ? realmGet$year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInPlayerList:");
        stringBuilder.append(realmGet$isInPlayerList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricUrl:");
        stringBuilder.append(realmGet$lyricUrl() != null ? realmGet$lyricUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songAlbumCover:");
        stringBuilder.append(realmGet$songAlbumCover() != null ? realmGet$songAlbumCover() : "null");
        stringBuilder.append("}");
        // The closing bracket has no comma before it, because the comma is appended only between
        // pairs.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends on where the row lives, not on field values: it combines the Realm path,
     * table name and row index using the 17/31 scheme. Two proxies of the same row hash alike, and
     * editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its two halves: index 5 contributes 5, and
        // index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Consistent with hashCode: two objects are equal only when both are proxies of this exact
     * class with the same Realm path, the same table and the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged BaseMusicInfo never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy aBaseMusicInfo = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBaseMusicInfo.proxyState.getRealm$realm().getPath();
        // A null-aware comparison in which two null paths count as equal; differing paths make the
        // objects unequal before any table lookup.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBaseMusicInfo.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same null-aware way as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last: the same path and table with a different row means the
        // objects are unequal.
        if (proxyState.getRow$realm().getIndex() != aBaseMusicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
