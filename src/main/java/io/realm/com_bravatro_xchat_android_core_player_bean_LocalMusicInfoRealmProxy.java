/*
 * Maps the LocalMusicInfo model onto a Realm table of 22 columns keyed by the long localId, and
 * moves its data between that table, plain LocalMusicInfo objects and JSON. A proxy instance reads
 * and writes one row through proxyState and columnInfo. realm$injectObjectContext fills both from
 * the shared object context, which the static factories set just before calling the constructor
 * and clear right after. The static methods create or update rows from JSON objects, JSON streams,
 * plain objects or iterators of them, recording handled source objects in caller-supplied maps.
 * createDetachedCopy turns a row back into a plain object. Column positions come from
 * LocalMusicInfoColumnInfo and the declared schema from createExpectedObjectSchemaInfo, and both
 * must name the same 22 properties.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import io.realm.exceptions.RealmException;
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
 * Instances are live views of one row: every realmGet$ reads the current cell instead of a Java
 * field, and every realmSet$ writes straight into the row. A change made through another object
 * for the same row therefore shows up on the next read. equals compares exact classes, so a plain
 * LocalMusicInfo never equals one of these proxies, even with identical values.
 */
public class com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy extends LocalMusicInfo
        implements RealmObjectProxy {

    /**
     * Holds the numeric position of each persisted field inside the LocalMusicInfo table, resolved
     * by name when the object is built. Every getter, setter and insert routine in the proxy goes
     * through one of these indexes, so none of them hard-codes a column position.
     */
    public static final class LocalMusicInfoColumnInfo extends ColumnInfo {

        /**
         * Column of the primary key. realmGet$localId reads it, and so do the key lookups in
         * createOrUpdateUsingJsonObject and copyOrUpdate and the find-or-create step of insert and
         * insertOrUpdate.
         */
        public long localIdIndex;
        public long songIdIndex;
        public long songNameIndex;
        public long albumIdIndex;
        public long albumIndexIndex;
        public long albumNameIndex;
        public long artistIdsJsonIndex;
        public long artistIndexIndex;
        public long artistNamesJsonIndex;
        public long remoteUriIndex;
        public long localUriIndex;
        public long qualityIndex;
        /**
         * Position of year, which is a string column, so its values are kept as text and never
         * read as a number.
         */
        public long yearIndex;
        /**
         * Position of duration, a required 64-bit integer column; its accessors use getLong and
         * setLong with no null branch.
         */
        public long durationIndex;
        public long deletedIndex;
        public long isInPlayerListIndex;
        public long fileSizeIndex;
        public long lyricUrlIndex;
        public long songAlbumCoverIndex;
        /**
         * Position of type, which is an int in Java but stored through the long accessors. The
         * same holds for serialNo and thirdPartyFlag.
         */
        public long typeIndex;
        public long serialNoIndex;
        public long thirdPartyFlagIndex;

        /**
         * Looks up each index by property name in the schema of the open Realm, so the positions
         * follow the actual table rather than the order of the fields in this class.
         */
        public LocalMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 given to the base class is the number of columns registered below. Adding or
            // removing a persisted field means changing this count, the registrations, copy and
            // createExpectedObjectSchemaInfo together.
            super(22);
            // The class name "LocalMusicInfo" must match the one passed to the schema builder and
            // returned by getSimpleClassName, or the lookup finds no schema for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalMusicInfo");
            // Each addColumnDetails call takes the Java field name and the stored property name,
            // which are identical for all 22 fields here. It returns the column index kept in the
            // matching field.
            this.localIdIndex = addColumnDetails("localId", "localId", objectSchemaInfo);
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
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.serialNoIndex = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            this.thirdPartyFlagIndex = addColumnDetails("thirdPartyFlag", "thirdPartyFlag", objectSchemaInfo);
        }

        /**
         * Overwrites every index of dst with the one in src, so an existing column-info object can
         * be refreshed in place. Proxies that hold that same object then see the new positions.
         * Both arguments must really be LocalMusicInfoColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LocalMusicInfoColumnInfo src_ = (LocalMusicInfoColumnInfo) src;
            final LocalMusicInfoColumnInfo dst_ = (LocalMusicInfoColumnInfo) dst;
            dst_.localIdIndex = src_.localIdIndex;
            dst_.songIdIndex = src_.songIdIndex;
            dst_.songNameIndex = src_.songNameIndex;
            dst_.albumIdIndex = src_.albumIdIndex;
            dst_.albumIndexIndex = src_.albumIndexIndex;
            dst_.albumNameIndex = src_.albumNameIndex;
            dst_.artistIdsJsonIndex = src_.artistIdsJsonIndex;
            dst_.artistIndexIndex = src_.artistIndexIndex;
            dst_.artistNamesJsonIndex = src_.artistNamesJsonIndex;
            dst_.remoteUriIndex = src_.remoteUriIndex;
            dst_.localUriIndex = src_.localUriIndex;
            dst_.qualityIndex = src_.qualityIndex;
            dst_.yearIndex = src_.yearIndex;
            dst_.durationIndex = src_.durationIndex;
            dst_.deletedIndex = src_.deletedIndex;
            dst_.isInPlayerListIndex = src_.isInPlayerListIndex;
            dst_.fileSizeIndex = src_.fileSizeIndex;
            dst_.lyricUrlIndex = src_.lyricUrlIndex;
            dst_.songAlbumCoverIndex = src_.songAlbumCoverIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.serialNoIndex = src_.serialNoIndex;
            dst_.thirdPartyFlagIndex = src_.thirdPartyFlagIndex;
        }
    }

    /**
     * Built once, when the class is initialized, and then handed out unchanged by
     * getExpectedObjectSchemaInfo, so the schema builder below runs a single time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Until then it is null, and any accessor call
     * would fail with a NullPointerException on its first use.
     */
    private LocalMusicInfoColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag and the default-value flag for this
     * instance, and every accessor starts by reading it. realmGet$proxyState hands it to the
     * static copy and insert code so they can tell objects already stored in the target Realm from
     * plain ones.
     */
    private ProxyState<LocalMusicInfo> proxyState;

    /**
     * The constructor does not receive the row. realm$injectObjectContext, the only method here
     * that assigns proxyState, reads it from the shared object context.
     * createOrUpdateUsingJsonObject and copyOrUpdate set that context immediately before calling
     * new.
     */
    public com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy() {
        // Ends the construction phase. After this, the string and number setters stop treating
        // writes as defaults, and realmSet$localId starts to throw. proxyState must already be set
        // when this line runs, or it throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * current object context into a fresh ProxyState. The null check makes a second call return at
     * once, so a later injection never replaces the row a proxy already points at.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context must have been filled by objectContext.set before construction. The callers
        // in this class clear it in a finally block right after new, so the values read here
        // belong to this construction only.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries the LocalMusicInfo column info. Both callers here
        // set it with getColumnInfo(LocalMusicInfo.class), so the indexes match this table.
        columnInfo = (LocalMusicInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LocalMusicInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values assigned while the object is still under construction
        // reach the row. The update branches in this file set it to false, so a freshly wrapped
        // existing row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$localId() {
        // Throws before the row is touched if the owning Realm can no longer be used from here,
        // for example after it was closed.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the key straight from the row on every call, so the value is what the row holds
        // now, not a snapshot taken at construction.
        return (long) proxyState.getRow$realm().getLong(columnInfo.localIdIndex);
    }

    @Override
    public void realmSet$localId(long value) {
        // During construction the key is already fixed by the row that was created or looked up
        // for this proxy. Any value assigned in that phase is dropped, even when default values
        // are otherwise accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. It cannot be changed after it has been set for the first time.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, every call ends here, whatever the value, even if it
        // equals the stored key. copy and update therefore never call this setter; the insert
        // routines write the key only by creating the row with it. The validity check just above
        // runs first, so an unusable Realm reports that problem instead of this one.
        throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songIdIndex);
    }

    /**
     * Every optional string setter in this class has the same three-way split: dropped during
     * construction when defaults are refused, written as a default during construction when
     * accepted, or written normally after construction. copy, update and both JSON readers all
     * route through these setters.
     */
    @Override
    public void realmSet$songId(String value) {
        // A write made while the object is still under construction counts as a default. It is
        // discarded unless the context accepted default values, and when accepted it goes through
        // the table with the trailing true flag that marks it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Uses the table-level setters with the row's index because the write here must carry
            // the default flag. The Row setters used after construction take no such argument.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the cell rather than storing an empty string, so null and
                // text remain distinct for readers.
                row.getTable().setNull(columnInfo.songIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction this is an ordinary write: check that the Realm is usable, then store
        // null or the string in the row. Realm accepts such writes only inside an open write
        // transaction, which the caller must provide.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songNameIndex);
    }

    /**
     * Same construction and null handling as realmSet$songId. A JSON null, or a null copied from a
     * source object, ends up as a null cell here, not as text.
     */
    @Override
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
    }

    /**
     * albumId is kept as free text in an optional column; nothing here checks its format or
     * whether it refers to anything else.
     */
    @Override
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$albumIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
    }

    /**
     * Despite the name, albumIndex is an optional string column. Values are stored exactly as
     * given, with no numeric parsing or range check.
     */
    @Override
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIndexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumIndexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
    }

    /**
     * Same pattern as the other string setters: defaults are honoured only during construction
     * when accepted, and ordinary writes after it check the Realm first.
     */
    @Override
    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
    }

    /**
     * The value is stored as one opaque string. This proxy never parses it or checks that it is
     * JSON; it is written and read back verbatim.
     */
    @Override
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIdsJsonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistIdsJsonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
    }

    /**
     * artistIndex is a plain optional string column, handled exactly like albumIndex.
     */
    @Override
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIndexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistIndexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
    }

    /**
     * Like artistIdsJson, the text is stored verbatim without any parsing or validation here.
     */
    @Override
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNamesJsonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistNamesJsonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
    }

    /**
     * The text is stored as given; nothing here checks that it is a well-formed URI.
     */
    @Override
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteUriIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remoteUriIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUriIndex);
    }

    /**
     * Stored verbatim like remoteUri. Its only link to other columns is that both belong to the
     * same row.
     */
    @Override
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localUriIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localUriIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityIndex);
    }

    /**
     * quality is free text in an optional column; no set of allowed values is enforced by this
     * proxy.
     */
    @Override
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qualityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearIndex);
    }

    /**
     * year is stored as a string, so a JSON number read by createUsingJsonStream arrives here as
     * its text form and keeps any leading zeros that were quoted in the input.
     */
    @Override
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yearIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so this never returns null; the 64-bit value is returned
        // unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Primitive setters have no null branch because the value cannot be null. They keep the same
     * construction rule: a default is dropped unless accepted, and is written with the default
     * flag when it is.
     */
    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setLong with the trailing true marks the value as a default write, matching the
            // string setters above.
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An ordinary write after construction; the caller must be inside a write transaction.
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored boolean flag like any other column. It has nothing to do with whether the row
        // itself has been removed from the Realm, which RealmObject.isValid reports.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Same construction rule as realmSet$duration, with setBoolean in place of setLong.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
    }

    /**
     * Same construction handling as realmSet$deleted, applied to its own boolean column.
     */
    @Override
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInPlayerListIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        // The 64-bit value is returned as stored, with no unit conversion.
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
    }

    /**
     * Same handling as realmSet$duration for another required 64-bit column.
     */
    @Override
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileSizeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
    }

    @Override
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lyricUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
    }

    /**
     * Same handling as the other optional string setters; a null source value clears the cell.
     */
    @Override
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songAlbumCoverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songAlbumCoverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored 64-bit value is narrowed with an int cast. Values written through
        // realmSet$type round-trip exactly. A larger value stored in some other way would keep
        // only its low 32 bits, for example 4294967303, which is 2^32 + 7, reads as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * The int is widened to long for storage, so any int, including negatives, is kept exactly.
     * Example: -1 is stored as -1L and read back as -1.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$serialNo() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing cast as realmGet$type, on the serialNo column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serialNoIndex);
    }

    /**
     * Same handling as realmSet$type: the int is widened for the long column, with the usual
     * construction-phase rules.
     */
    @Override
    public void realmSet$serialNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serialNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serialNoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$thirdPartyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing cast as realmGet$type, on the thirdPartyFlag column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.thirdPartyFlagIndex);
    }

    /**
     * Same handling as realmSet$type; every int value round-trips through the long column.
     */
    @Override
    public void realmSet$thirdPartyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thirdPartyFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thirdPartyFlagIndex, value);
    }

    /**
     * Declares the table this proxy expects: one addPersistedProperty per column, giving the name,
     * the type, and then the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 22 persisted properties and 0 computed ones, matching the 22
        // registrations below and the count given in LocalMusicInfoColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalMusicInfo", 22, 0);
        // localId is the only property marked as primary key, indexed and required. Every string
        // column is optional, and every number and boolean column is required. The JSON readers
        // follow the same split: they accept null for strings but throw for the others.
        builder.addPersistedProperty("localId", RealmFieldType.INTEGER, true, true, true);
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
        // Java long and int fields share the INTEGER type, so type, serialNo and thirdPartyFlag
        // are stored as 64-bit integers like duration and fileSize.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lyricUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songAlbumCover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("thirdPartyFlag", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema built in the static initializer; callers share that one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object for the given schema; each call resolves all 22 indexes
     * again.
     */
    public static LocalMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed LocalMusicInfo from a JSON object or, with update true, writes into the
     * existing row with the same localId. Only keys present in json are applied. A missing localId
     * throws IllegalArgumentException, and so does a JSON null in any non-nullable field.
     */
    public static LocalMusicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty list means createObjectInternal below skips none of the fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy obj = null;
        // With update true, an existing row with the same key is reused and only the keys present
        // in json are overwritten. With update false, a new object is requested from
        // createObjectInternal even if the key already exists in the table.
        if (update) {
            Table table = realm.getTable(LocalMusicInfo.class);
            // The column info comes from the Realm's schema rather than from an instance field,
            // because no proxy exists yet in this static method.
            LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
            long pkColumnIndex = columnInfo.localIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. A json without localId
            // therefore skips the lookup, keeps NO_MATCH and reaches the missing-key exception
            // below even when update is true.
            if (!json.isNull("localId")) {
                // findFirstLong returns the index of the first row holding this key, or NO_MATCH.
                // Because localId is the primary key, at most one row can match.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("localId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor call and cleared in finally, so
                // an exception while building the proxy cannot leave this row in the context for a
                // later construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument refuses default values, so nothing assigned while the
                    // proxy is being built overwrites the existing row; only the json keys applied
                    // below change it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new object is created using the key
        // from json.
        if (obj == null) {
            // has separates a missing key, which is an error, from an explicit JSON null, which is
            // passed on as a null key.
            if (json.has("localId")) {
                if (json.isNull("localId")) {
                    obj = (io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, null, true, excludeFields);
                } else {
                    // getLong also coerces a numeric string, so "42" and 42 give the same key.
                    obj = (io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, json.getLong("localId"), true, excludeFields);
                }
            } else {
                // Thrown only when the key is entirely absent. On the update branch this happens
                // after the lookup above has already found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
        }
        // Each field is applied only if its key is present, so on the update branch an absent key
        // leaves the stored value alone while a JSON null clears a string column. Example:
        // {"localId":5,"songName":null} applied to existing row 5 clears songName and leaves
        // songId untouched.
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songId(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songId((String) json.getString("songId"));
            }
        }
        if (json.has("songName")) {
            if (json.isNull("songName")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songName(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songName((String) json.getString("songName"));
            }
        }
        if (json.has("albumId")) {
            if (json.isNull("albumId")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumId(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumId((String) json.getString("albumId"));
            }
        }
        if (json.has("albumIndex")) {
            if (json.isNull("albumIndex")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumIndex(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumIndex((String) json.getString("albumIndex"));
            }
        }
        if (json.has("albumName")) {
            if (json.isNull("albumName")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumName(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumName((String) json.getString("albumName"));
            }
        }
        if (json.has("artistIdsJson")) {
            if (json.isNull("artistIdsJson")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIdsJson(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIdsJson((String) json.getString("artistIdsJson"));
            }
        }
        if (json.has("artistIndex")) {
            if (json.isNull("artistIndex")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIndex(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIndex((String) json.getString("artistIndex"));
            }
        }
        if (json.has("artistNamesJson")) {
            if (json.isNull("artistNamesJson")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistNamesJson(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistNamesJson((String) json.getString("artistNamesJson"));
            }
        }
        if (json.has("remoteUri")) {
            if (json.isNull("remoteUri")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$remoteUri(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$remoteUri((String) json.getString("remoteUri"));
            }
        }
        if (json.has("localUri")) {
            if (json.isNull("localUri")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$localUri(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$localUri((String) json.getString("localUri"));
            }
        }
        if (json.has("quality")) {
            if (json.isNull("quality")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$quality(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$quality((String) json.getString("quality"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$year(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$year((String) json.getString("year"));
            }
        }
        // Non-nullable columns reject an explicit JSON null instead of writing a default. Example:
        // {"duration":null} throws IllegalArgumentException, while {"duration":0} stores 0.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$duration((long) json.getLong("duration"));
            }
        }
        // getBoolean follows org.json coercion, so besides true and false it also accepts the
        // strings "true" and "false", ignoring case.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("isInPlayerList")) {
            if (json.isNull("isInPlayerList")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$isInPlayerList((boolean) json.getBoolean("isInPlayerList"));
            }
        }
        if (json.has("fileSize")) {
            if (json.isNull("fileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$fileSize((long) json.getLong("fileSize"));
            }
        }
        if (json.has("lyricUrl")) {
            if (json.isNull("lyricUrl")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$lyricUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$lyricUrl((String) json.getString("lyricUrl"));
            }
        }
        if (json.has("songAlbumCover")) {
            if (json.isNull("songAlbumCover")) {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songAlbumCover(null);
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songAlbumCover((String) json.getString("songAlbumCover"));
            }
        }
        // getInt coerces the JSON value to int as org.json defines; the setter then widens it to
        // long for storage.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("serialNo")) {
            if (json.isNull("serialNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$serialNo((int) json.getInt("serialNo"));
            }
        }
        if (json.has("thirdPartyFlag")) {
            if (json.isNull("thirdPartyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyFlag' to null.");
            } else {
                ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$thirdPartyFlag((int) json.getInt("thirdPartyFlag"));
            }
        }
        // The returned proxy is bound to the row. For a new row, every key absent from json leaves
        // that column as it was when the row was created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain LocalMusicInfo, then stores it with
     * copyToRealm. This method does no lookup by key, and it cannot update an existing row.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalMusicInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Collecting the values in a plain object lets localId appear at any position in the
        // stream; the row is created only after the whole object has been read.
        LocalMusicInfo obj = new LocalMusicInfo();
        // Records whether localId was seen at all. The check waits until after endObject, so the
        // whole object has been consumed before the method fails for a missing key.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                // The reader is peeked first because nextLong on a NULL token throws
                // IllegalStateException; a null key is detected and rejected with a clearer
                // message instead.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is raised, so the
                    // reader is left positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$localId((long) reader.nextLong());
                }
                // Set only after a non-null key was read, because the null case has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("songId")) {
                // A null string is consumed with skipValue and the field set to null. Otherwise
                // nextString is used, which also accepts a number token and returns its text, so 5
                // becomes "5".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songId(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songId((String) reader.nextString());
                }
            } else if (name.equals("songName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songName(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songName((String) reader.nextString());
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumId(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumId((String) reader.nextString());
                }
            } else if (name.equals("albumIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumIndex(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumIndex((String) reader.nextString());
                }
            } else if (name.equals("albumName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumName(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$albumName((String) reader.nextString());
                }
            } else if (name.equals("artistIdsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same rule as songId: a JSON null becomes a null field, and any scalar is
                    // stored as its text.
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIdsJson(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIdsJson((String) reader.nextString());
                }
            } else if (name.equals("artistIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIndex(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistIndex((String) reader.nextString());
                }
            } else if (name.equals("artistNamesJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistNamesJson(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$artistNamesJson((String) reader.nextString());
                }
            } else if (name.equals("remoteUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$remoteUri(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$remoteUri((String) reader.nextString());
                }
            } else if (name.equals("localUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$localUri(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$localUri((String) reader.nextString());
                }
            } else if (name.equals("quality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$quality(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$quality((String) reader.nextString());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$year(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$year((String) reader.nextString());
                }
            } else if (name.equals("duration")) {
                // nextLong also parses a quoted number, so "240" and 240 both give 240. A
                // fractional value that is not a whole number throws NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                // nextBoolean accepts only a true or false token; a quoted "true" throws
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isInPlayerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$isInPlayerList((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fileSize")) {
                // Same parsing as duration: nextLong accepts a number or a quoted number that fits
                // in a long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$fileSize((long) reader.nextLong());
                }
            } else if (name.equals("lyricUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$lyricUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$lyricUrl((String) reader.nextString());
                }
            } else if (name.equals("songAlbumCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songAlbumCover(null);
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$songAlbumCover((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                // nextInt throws NumberFormatException when the value cannot be represented
                // exactly as an int, such as 3.5 or 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("serialNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$serialNo((int) reader.nextInt());
                }
            } else if (name.equals("thirdPartyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyFlag' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj).realmSet$thirdPartyFlag((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped whole, including any nested object or array, so extra
                // keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, leaving the reader ready for whatever value
        // follows it in the caller's stream.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // A stream object without localId fails here, after all of its fields were read into
            // the plain object, and nothing has been written to the Realm.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // copyToRealm returns a managed object for this data; the caller receives that managed
        // result, not the plain obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed LocalMusicInfo for object. That is object itself when it already belongs
     * to a Realm at the same path, a cached result when the same source was handled earlier with
     * this cache, the existing row updated in place when update is true and the key exists, and a
     * fresh copy otherwise.
     */
    public static LocalMusicInfo copyOrUpdate(Realm realm, LocalMusicInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose ProxyState has no Realm skips these checks and falls through to the
            // cache lookup and copy or update below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object belongs to the thread of its Realm. An object from another
                // thread's instance is refused before any of its fields is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object is already stored here, so it is returned
                // unchanged and no update is performed, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front but used only on the update branch, to wrap an existing row in a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced for them. A source
        // reached twice with the same cache therefore yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy realmObject = null;
        // canUpdate starts as the caller's request and is cleared when no row has the key, so the
        // final choice between update and copy reflects the table's contents.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalMusicInfo.class);
            long pkColumnIndex = ((LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class)).localIdIndex;
            // The source's key is read through its accessor, which works for plain and managed
            // sources alike. Example: with source key 42 and row 42 present, the call goes to
            // update; with row 42 absent, it goes to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // As in createOrUpdateUsingJsonObject, the context is set only for the
                    // constructor and default values are refused, so the row keeps its stored
                    // values until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                    // The cache entry is added before update runs, so a repeat of the same source
                    // during this call chain resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Both branches return a managed object. update writes every non-key field of object over
        // the found row, and copy creates a new row for it.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with the source's key and fills every other field from the source through
     * the proxy's own setters.
     */
    public static LocalMusicInfo copy(Realm realm, LocalMusicInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // Returns the earlier result for a source already copied with this cache, so no second row
        // with the same key is requested.
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }

        // Default values are refused here. Whatever the proxy receives during its own construction
        // is not written, so each non-key column receives exactly the source's value in the
        // setters below.
        LocalMusicInfo realmObject = realm.createObjectInternal(LocalMusicInfo.class, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$localId(), false, Collections.<String>emptyList());
        // The mapping is stored before the fields are copied, so a repeat of newObject within the
        // same call chain finds this row instead of creating another one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$songId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$songId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$songName(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$songName());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$albumId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$albumId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$albumIndex(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$albumIndex());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$albumName(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$albumName());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$artistIdsJson(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$artistIdsJson());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$artistIndex(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$artistIndex());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$artistNamesJson(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$artistNamesJson());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$remoteUri(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$remoteUri());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$localUri(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$localUri());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$quality(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$quality());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$year(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$year());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$duration(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$duration());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$deleted(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$deleted());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$isInPlayerList(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$isInPlayerList());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$fileSize(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$fileSize());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$lyricUrl(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$lyricUrl());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$songAlbumCover(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$songAlbumCover());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$type(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$type());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$serialNo(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$serialNo());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$thirdPartyFlag(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$thirdPartyFlag());
        // The field writes above happen after construction, so they are ordinary writes that
        // require the caller's open write transaction.
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. An existing
     * row with the same key is treated as an error, not updated.
     */
    public static long insert(Realm realm, LocalMusicInfo object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm at the same path is not written again; its current
        // row index is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        // The native table pointer is taken once and reused by every field write below. Those
        // writes go straight to the table rather than through Row objects.
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        // realmGet$localId returns a primitive long, which is boxed here before being compared
        // with null.
        Long primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt gives the index of the row already holding this key, or NO_MATCH
            // if there is none.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds a row that already carries the key and returns its
            // index. This is the only place in the method where a row is created.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
        } else {
            // A found key means another row already holds it, so insert reports a duplicate
            // instead of overwriting that row. Example: inserting two plain objects with key 7
            // fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its new row index before its fields are written.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
        // A null string is simply skipped, because the row was created just above and has no
        // earlier value to clear. insertOrUpdate, which may reuse an existing row, writes nulls
        // explicitly instead.
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        }
        String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        }
        String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        }
        String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        }
        String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        }
        String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        }
        String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        }
        String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        }
        String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        }
        String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        }
        String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        }
        String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        }
        // Primitive fields are always written, since they cannot be null. The trailing false marks
        // these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
        String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        }
        String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$serialNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$thirdPartyFlag(), false);
        // The returned index identifies the new row in this table.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator in turn. The table, pointer, column info and key
     * column are looked up once before the loop rather than for each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            // Each element is cast to LocalMusicInfo; an element of any other model class would
            // throw ClassCastException.
            object = (LocalMusicInfo) objects.next();
            // Objects already in the cache are skipped. The same instance appearing twice in the
            // iterator, or handled earlier with this cache, is written once and does not trigger
            // the duplicate-key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is only recorded with its existing row
                    // index, not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                // Distinct objects still need distinct keys. Example: three instances with keys 1,
                // 2 and 1 fail on the third, because the key check runs per object.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                // Same null-skipping rule as the single insert: every row here was created in this
                // iteration, so a null string needs no write.
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                }
                // Primitive fields are written unconditionally, marked as ordinary values by the
                // trailing false.
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$serialNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$thirdPartyFlag(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and all of its fields are
     * overwritten. Calling it twice with key 7 leaves one row holding the second object's values.
     */
    public static long insertOrUpdate(Realm realm, LocalMusicInfo object, Map<RealmModel, Long> cache) {
        // A managed object already stored in this file is returned by its row index, without its
        // values being written again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
        }
        // Only a missing key creates a row. A found row is written over, with no duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
        }
        // The source is recorded against the row it was written to, whether that row was just
        // created or reused.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        } else {
            // Writing null explicitly matters here because a reused row may still hold an old
            // string. Example: a stored songId is replaced by null when the new source has no
            // songId, instead of keeping the old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
        }
        String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
        }
        String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
        }
        String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
        }
        String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
        }
        String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
        }
        String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
        }
        String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
        }
        String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
        }
        String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
        }
        String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
        }
        // Primitive fields always overwrite the stored value, so a source holding 0 resets a
        // previously stored nonzero duration.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
        String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
        }
        String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$serialNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$thirdPartyFlag(), false);
        // The returned index points at either the new row or the reused one, and both paths look
        // alike to the caller.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It reuses rows by key and writes every field of each object
     * not yet in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            // Objects already in the cache are skipped, so an instance repeated in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                // Distinct instances that share a key end up in one row holding the last one's
                // values. Example: two objects with key 3 and songName "a" then "b" leave "b" in
                // row 3.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                } else {
                    // Clears any string left in a reused row when the source value is null, as in
                    // the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
                }
                // Primitive columns are always overwritten for each object, whether its row was
                // new or reused.
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$serialNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$thirdPartyFlag(), false);
            }
        }
    }

    /**
     * Builds an unmanaged LocalMusicInfo carrying every field of realmObject, including the key,
     * so the data can be used after the Realm is closed. The cache keeps one result per managed
     * object, shared across depths.
     */
    public static LocalMusicInfo createDetachedCopy(LocalMusicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null. Example: with maxDepth
        // 0, a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalMusicInfo unmanagedObject;
        // First visit: a new plain object is created and recorded together with the depth at which
        // it was reached.
        if (cachedObject == null) {
            unmanagedObject = new LocalMusicInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as it is. Example:
            // first copied at depth 3 and then met at depth 4, the cached object is returned. Met
            // at depth 1 instead, 1 < 3, so its fields are copied again below and minDepth becomes
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalMusicInfo)cachedObject.object;
            }
            unmanagedObject = (LocalMusicInfo)cachedObject.object;
            // Lowering minDepth records that this object has now been reached at the shallower
            // depth, so later visits at that depth or deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$localId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$localId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$songId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$songId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$songName(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$songName());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$albumId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$albumId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$albumIndex(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$albumIndex());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$albumName(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$albumName());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$artistIdsJson(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$artistIdsJson());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$artistIndex(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$artistIndex());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$artistNamesJson(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$artistNamesJson());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$remoteUri(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$remoteUri());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$localUri(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$localUri());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$quality(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$quality());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$year(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$year());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$duration(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$duration());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$deleted(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$deleted());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$isInPlayerList(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$isInPlayerList());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$fileSize(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$fileSize());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$lyricUrl(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$lyricUrl());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$songAlbumCover(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$songAlbumCover());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$type(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$type());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$serialNo(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$serialNo());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject).realmSet$thirdPartyFlag(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmGet$thirdPartyFlag());
        // Every field was read through the managed getters, so realmObject must still be valid and
        // used from its Realm's thread when this is called.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except localId on the managed realmObject with newObject's values,
     * nulls included, through the proxy setters, and returns realmObject. The key is left out
     * because realmSet$localId throws once construction has finished.
     */
    public static LocalMusicInfo update(Realm realm, LocalMusicInfo realmObject, LocalMusicInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$songId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$songId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$songName(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$songName());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$albumId(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$albumId());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$albumIndex(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$albumIndex());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$albumName(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$albumName());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$artistIdsJson(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$artistIdsJson());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$artistIndex(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$artistIndex());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$artistNamesJson(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$artistNamesJson());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$remoteUri(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$remoteUri());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$localUri(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$localUri());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$quality(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$quality());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$year(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$year());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$duration(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$duration());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$deleted(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$deleted());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$isInPlayerList(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$isInPlayerList());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$fileSize(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$fileSize());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$lyricUrl(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$lyricUrl());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$songAlbumCover(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$songAlbumCover());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$type(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$type());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$serialNo(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$serialNo());
        ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject).realmSet$thirdPartyFlag(((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject).realmGet$thirdPartyFlag());
        // The same managed object passed in is returned; its row now holds newObject's values, and
        // the writes needed the caller's write transaction.
        return realmObject;
    }

    /**
     * Builds a text form from the current row values, listing all 22 fields in column order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a deleted row or a closed Realm, returns "Invalid object" without reading any field,
        // since the getters below need a usable row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: LocalMusicInfo =
        // proxy[{localId:7},{songId:null},...,{thirdPartyFlag:0}], with each field in braces and
        // the fields separated by commas.
        StringBuilder stringBuilder = new StringBuilder("LocalMusicInfo = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        // A null string is printed as the text null, so it is not distinguishable from a stored
        // string reading "null".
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
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo:");
        stringBuilder.append(realmGet$serialNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPartyFlag:");
        stringBuilder.append(realmGet$thirdPartyFlag());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state to the static methods, such as copyOrUpdate and insert, which read the
     * Realm inside it to decide whether an object is already stored in the target file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm file path, the table name and the row index, not from field values.
     * It agrees with equals: two proxies for the same row hash alike even when obtained
     * separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked form, for path hash p, table-name hash t and row index 5: ((17*31 + p)*31 + t)*31
        // + 5 = 506452 + 961p + 31t, reduced modulo 2^32 by int overflow.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. Example:
        // 4294967299, which is 2^32 + 3, XOR 1 gives 4294967298, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index;
     * field values are not compared. Two proxies for row 5 of the same file are equal even if
     * created separately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain LocalMusicInfo with identical field values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy aLocalMusicInfo = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalMusicInfo.proxyState.getRealm$realm().getPath();
        // The comparison is null-aware: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalMusicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table names have matched.
        if (proxyState.getRow$realm().getIndex() != aLocalMusicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the schema class name, which must stay equal to the name used in
     * createExpectedObjectSchemaInfo and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "LocalMusicInfo";
    }
}
