/*
 * Maps the NobleInfo model onto a Realm table of sixteen columns keyed by the integer level, and
 * moves data between plain objects, JSON and that table. A NobleInfoColumnInfo resolves each
 * column's index from the schema once, and each proxy instance then reads and writes its row
 * through those indices and a ProxyState that holds the Realm, the row and the construction flags.
 * Static methods create or update rows from a JSONObject or a JsonReader stream, copy or merge
 * unmanaged objects, write rows directly through native table calls, and make detached copies back
 * out. Copy paths build a proxy with the thread-local object context set only around the
 * constructor, and realm$injectObjectContext reads that context once per instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.noble.NobleInfo;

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

@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy extends NobleInfo
    implements RealmObjectProxy {

    /**
     * Holds the column index for each persisted field, looked up by name in the NobleInfo object
     * schema, so getters and setters never search by name while running. The constructor passes 16
     * to the base class, which matches the sixteen columns added below, so adding or removing a
     * column means changing that count, the fields, the calls in the constructor and copy
     * together.
     */
    public static final class NobleInfoColumnInfo extends ColumnInfo {
        /**
         * Each of these fields stores the native column index that addColumnDetails returned for
         * the property of the same name; proxies pass these numbers straight to Row and Table
         * calls.
         */
        public long levelIndex;
        public long badgeIndex;
        public long headWearIndex;
        public long cardBgIndex;
        public long zoneBgIndex;
        public long openEffectIndex;
        public long bannerIndex;
        public long bubbleIndex;
        public long haloIndex;
        public long roomBgIndex;
        public long expireIndex;
        public long enterHideIndex;
        public long rankHideIndex;
        public long goodNumIndex;
        public long recomCountIndex;
        public long nameIndex;

        public NobleInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Looks up the schema entry under the name NobleInfo, the same string that
            // createExpectedObjectSchemaInfo and getSimpleClassName use, so the three must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NobleInfo");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every column here; renaming a field means changing both strings and the matching
            // entry in createExpectedObjectSchemaInfo.
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.badgeIndex = addColumnDetails("badge", "badge", objectSchemaInfo);
            this.headWearIndex = addColumnDetails("headWear", "headWear", objectSchemaInfo);
            this.cardBgIndex = addColumnDetails("cardBg", "cardBg", objectSchemaInfo);
            this.zoneBgIndex = addColumnDetails("zoneBg", "zoneBg", objectSchemaInfo);
            this.openEffectIndex = addColumnDetails("openEffect", "openEffect", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", "banner", objectSchemaInfo);
            this.bubbleIndex = addColumnDetails("bubble", "bubble", objectSchemaInfo);
            this.haloIndex = addColumnDetails("halo", "halo", objectSchemaInfo);
            this.roomBgIndex = addColumnDetails("roomBg", "roomBg", objectSchemaInfo);
            this.expireIndex = addColumnDetails("expire", "expire", objectSchemaInfo);
            this.enterHideIndex = addColumnDetails("enterHide", "enterHide", objectSchemaInfo);
            this.rankHideIndex = addColumnDetails("rankHide", "rankHide", objectSchemaInfo);
            this.goodNumIndex = addColumnDetails("goodNum", "goodNum", objectSchemaInfo);
            this.recomCountIndex = addColumnDetails("recomCount", "recomCount", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info into another, so code holding dst afterwards
         * sees the indices resolved in src. Both arguments are cast to NobleInfoColumnInfo, so
         * info for another class throws ClassCastException, and an index field added above must
         * also be copied here or dst keeps its old value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NobleInfoColumnInfo src = (NobleInfoColumnInfo) rawSrc;
            final NobleInfoColumnInfo dst = (NobleInfoColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.badgeIndex = src.badgeIndex;
            dst.headWearIndex = src.headWearIndex;
            dst.cardBgIndex = src.cardBgIndex;
            dst.zoneBgIndex = src.zoneBgIndex;
            dst.openEffectIndex = src.openEffectIndex;
            dst.bannerIndex = src.bannerIndex;
            dst.bubbleIndex = src.bubbleIndex;
            dst.haloIndex = src.haloIndex;
            dst.roomBgIndex = src.roomBgIndex;
            dst.expireIndex = src.expireIndex;
            dst.enterHideIndex = src.enterHideIndex;
            dst.rankHideIndex = src.rankHideIndex;
            dst.goodNumIndex = src.goodNumIndex;
            dst.recomCountIndex = src.recomCountIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so the schema
     * description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every getter and setter
     * reads its column index from here.
     */
    private NobleInfoColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs, and the constructor, accessors, hashCode and equals all
     * dereference it.
     */
    private ProxyState<NobleInfo> proxyState;

    public com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy() {
        // proxyState has no initializer, so this line needs realm$injectObjectContext to have run
        // for this instance first, or it throws NullPointerException. After it,
        // isUnderConstruction is false and the setters stop taking their default-value branch and
        // write through the live row instead.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls Realm, row, column info and flags out of the thread's object context, which
     * copyOrUpdate and createOrUpdateUsingJsonObject fill with objectContext.set just before
     * constructing a proxy and clear right after. The early return makes the call idempotent, so a
     * second call cannot swap this proxy onto a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info comes from the context rather than from the Realm's schema, so the proxy
        // uses exactly the indices the caller resolved when it set the context.
        this.columnInfo = (NobleInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NobleInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The level column is stored as a 64-bit integer and narrowed here, keeping only the low 32
     * bits; a stored 4294967297 would come back as 1. checkIfValid runs first so a closed Realm or
     * a call from another thread fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    /**
     * level is the primary key, so it only gets a value when the row is created, as
     * createObjectInternal does with the key. During construction the call is ignored silently;
     * afterwards checkIfValid runs and then a RealmException is thrown for any value, even one
     * equal to the current key.
     */
    @Override
    public void realmSet$level(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'level' cannot be changed after object was created.");
    }

    /**
     * Returns null when the badge column holds null, since the schema declares this column
     * nullable; the other String getters in this class behave the same way.
     */
    @Override
    public String realmGet$badge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.badgeIndex);
    }

    /**
     * Two paths, chosen by the construction flag. While the proxy is being built, the value is
     * written only if the context allowed default values, through the Table with a last argument
     * of true that marks it as a default; otherwise it is dropped. After construction,
     * checkIfValid guards the write, and null goes through setNull because setString is only given
     * non-null text.
     */
    @Override
    public void realmSet$badge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row taken here is the one placed in the context; row.getIndex locates it for the
            // table-level setter used while constructing.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.badgeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.badgeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.badgeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.badgeIndex, value);
        }
    }

    @Override
    public String realmGet$headWear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headWearIndex);
    }

    /**
     * Same two-path write as realmSet$badge, aimed at headWearIndex; a null clears the column
     * rather than storing an empty string.
     */
    @Override
    public void realmSet$headWear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headWearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.headWearIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headWearIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headWearIndex, value);
        }
    }

    @Override
    public String realmGet$cardBg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardBgIndex);
    }

    /**
     * The cardBg column is nullable in the schema, so both the construction and the live path
     * accept null and store it with setNull.
     */
    @Override
    public void realmSet$cardBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cardBgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardBgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardBgIndex, value);
        }
    }

    @Override
    public String realmGet$zoneBg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zoneBgIndex);
    }

    @Override
    public void realmSet$zoneBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zoneBgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneBgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zoneBgIndex, value);
        }
    }

    @Override
    public String realmGet$openEffect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.openEffectIndex);
    }

    /**
     * Follows the badge pattern for openEffectIndex; a value given while under construction with
     * default values refused is lost, not deferred.
     */
    @Override
    public void realmSet$openEffect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openEffectIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.openEffectIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openEffectIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.openEffectIndex, value);
        }
    }

    @Override
    public String realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerIndex);
    }

    @Override
    public void realmSet$banner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bannerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerIndex, value);
        }
    }

    @Override
    public String realmGet$bubble() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bubbleIndex);
    }

    /**
     * Same rules as the other text setters, for bubbleIndex; checkIfValid throws before any write
     * if the Realm is closed or used from another thread.
     */
    @Override
    public void realmSet$bubble(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bubbleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bubbleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bubbleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bubbleIndex, value);
        }
    }

    @Override
    public String realmGet$halo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.haloIndex);
    }

    @Override
    public void realmSet$halo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.haloIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haloIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.haloIndex, value);
        }
    }

    @Override
    public String realmGet$roomBg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomBgIndex);
    }

    /**
     * roomBg follows the same construction check and nullable write as the other String columns.
     */
    @Override
    public void realmSet$roomBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.roomBgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomBgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomBgIndex, value);
        }
    }

    /**
     * expire is read as a full long with no narrowing, unlike the int-typed columns.
     */
    @Override
    public long realmGet$expire() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireIndex);
    }

    /**
     * The expire column is required, so there is no null branch; a long always has a value. During
     * construction the write again depends on the accepted-default flag and carries the default
     * marker.
     */
    @Override
    public void realmSet$expire(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireIndex, value);
    }

    /**
     * Narrowed from the stored long like realmGet$level; values written through realmSet$enterHide
     * always fit, since they start as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$enterHide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enterHideIndex);
    }

    /**
     * The int widens to long without loss, so -1 is stored as -1L and reading back through
     * realmGet$enterHide returns -1 again.
     */
    @Override
    public void realmSet$enterHide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enterHideIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.enterHideIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rankHide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankHideIndex);
    }

    /**
     * Same int-to-long write as realmSet$enterHide, for the required rankHide column.
     */
    @Override
    public void realmSet$rankHide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankHideIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankHideIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$goodNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodNumIndex);
    }

    /**
     * goodNum is required and non-key, so unlike level it may be changed on a live object; a value
     * of 8 is stored as 8L.
     */
    @Override
    public void realmSet$goodNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goodNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goodNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$recomCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recomCountIndex);
    }

    /**
     * Same required int write for recomCount; while under construction with default values
     * refused, the value is ignored.
     */
    @Override
    public void realmSet$recomCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recomCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recomCountIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name sits last in the schema but follows the same nullable String rules as the other text
     * columns.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Describes the table the code expects: name NobleInfo, 16 persisted properties and 0 computed
     * ones. The three flags after each type are primary key, indexed and required; level alone is
     * key and indexed, the five other integer columns are required so they never hold null, and
     * the ten string columns allow null. Order and flags here must agree with NobleInfoColumnInfo
     * and with the null handling in the setters and JSON readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NobleInfo", 16, 0);
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("badge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("headWear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cardBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zoneBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("openEffect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("banner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bubble", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("halo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expire", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enterHide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rankHide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goodNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("recomCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh NobleInfoColumnInfo on every call, resolving the indices against the schema
     * passed in; nothing is cached here.
     */
    public static NobleInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NobleInfoColumnInfo(schemaInfo);
    }

    /**
     * Writes a JSONObject into the Realm and returns the managed proxy. With update true and a
     * non-null level that matches an existing row, that row is wrapped and overwritten; otherwise
     * a new row is created with level as key. Only keys present in the JSON are applied, so absent
     * keys keep the row's current values. A null for a String clears it, while a null for any of
     * the five other integer fields throws IllegalArgumentException after the row has already been
     * found or created.
     */
    public static NobleInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Nothing is excluded when a new row is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NobleInfo.class);
            long pkColumnIndex = ((NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class)).levelIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so an absent or null level skips
            // the lookup and leaves rowIndex at NO_MATCH. Example: {"level":3} with update true
            // searches the key column for 3; if row 7 holds it, rowIndex becomes 7 and that row is
            // wrapped.
            if (!json.isNull("level")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("level"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only for the constructor call and cleared in finally, so a
                // failure inside the constructor still leaves the thread's context empty for the
                // next proxy. The false flag refuses default values, which matters only while the
                // proxy is under construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. Because isNull treats a missing key
            // as null, this explicit has check is what turns an absent level into an error instead
            // of a create with a null key.
            if (!json.has("level")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
            }
            if (json.isNull("level")) {
                // acceptDefaultValue true lets setters invoked during the proxy's construction
                // write initial values into the new row.
                obj = (io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, null, true, excludeFields);
            } else {
                // The key is supplied at creation because realmSet$level refuses any change once
                // the proxy is built.
                obj = (io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, json.getInt("level"), true, excludeFields);
            }
        }

        // Each optional field is checked with has, then isNull: missing keys are skipped, explicit
        // nulls clear the column, and other values pass through the proxy setter, which validates
        // the Realm and writes the live row. Android's getString turns a non-string value into
        // text, so 5 becomes "5".
        if (json.has("badge")) {
            if (json.isNull("badge")) {
                obj.realmSet$badge(null);
            } else {
                obj.realmSet$badge((String) json.getString("badge"));
            }
        }
        if (json.has("headWear")) {
            if (json.isNull("headWear")) {
                obj.realmSet$headWear(null);
            } else {
                obj.realmSet$headWear((String) json.getString("headWear"));
            }
        }
        if (json.has("cardBg")) {
            if (json.isNull("cardBg")) {
                obj.realmSet$cardBg(null);
            } else {
                obj.realmSet$cardBg((String) json.getString("cardBg"));
            }
        }
        if (json.has("zoneBg")) {
            if (json.isNull("zoneBg")) {
                obj.realmSet$zoneBg(null);
            } else {
                obj.realmSet$zoneBg((String) json.getString("zoneBg"));
            }
        }
        if (json.has("openEffect")) {
            if (json.isNull("openEffect")) {
                obj.realmSet$openEffect(null);
            } else {
                obj.realmSet$openEffect((String) json.getString("openEffect"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                obj.realmSet$banner(null);
            } else {
                obj.realmSet$banner((String) json.getString("banner"));
            }
        }
        if (json.has("bubble")) {
            if (json.isNull("bubble")) {
                obj.realmSet$bubble(null);
            } else {
                obj.realmSet$bubble((String) json.getString("bubble"));
            }
        }
        if (json.has("halo")) {
            if (json.isNull("halo")) {
                obj.realmSet$halo(null);
            } else {
                obj.realmSet$halo((String) json.getString("halo"));
            }
        }
        if (json.has("roomBg")) {
            if (json.isNull("roomBg")) {
                obj.realmSet$roomBg(null);
            } else {
                obj.realmSet$roomBg((String) json.getString("roomBg"));
            }
        }
        // expire is required, so an explicit null is rejected rather than stored; by this point
        // the row exists and the string fields above have already been written.
        if (json.has("expire")) {
            if (json.isNull("expire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
            } else {
                obj.realmSet$expire((long) json.getLong("expire"));
            }
        }
        if (json.has("enterHide")) {
            if (json.isNull("enterHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
            } else {
                // Android's JSONObject.getInt truncates a number such as 2.9 to 2 before it
                // reaches the setter.
                obj.realmSet$enterHide((int) json.getInt("enterHide"));
            }
        }
        if (json.has("rankHide")) {
            if (json.isNull("rankHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
            } else {
                obj.realmSet$rankHide((int) json.getInt("rankHide"));
            }
        }
        if (json.has("goodNum")) {
            if (json.isNull("goodNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
            } else {
                obj.realmSet$goodNum((int) json.getInt("goodNum"));
            }
        }
        if (json.has("recomCount")) {
            if (json.isNull("recomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
            } else {
                obj.realmSet$recomCount((int) json.getInt("recomCount"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        // Returns the wrapped existing row when update found a match, otherwise the row just
        // created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain NobleInfo and hands it to copyToRealm,
     * which is the only Realm call in the method, so an exception while parsing leaves the Realm
     * unchanged by this method. Unknown keys are skipped, string fields accept null, and level
     * plus the five other integer fields reject null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NobleInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        NobleInfo obj = new NobleInfo();
        reader.beginObject();
        // An int field has no null to mark that level never appeared, so this flag records it for
        // the check after the loop.
        boolean levelHasBeenSet = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing so the reader is not left sitting on
                    // it, though the exception still ends the parse.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    // A repeated key overwrites the earlier value; with level given twice, the
                    // last one wins and the flag stays true.
                    obj.realmSet$level((int) reader.nextInt());
                    levelHasBeenSet = true;
                }
            } else if (name.equals("badge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$badge(null);
                } else {
                    obj.realmSet$badge((String) reader.nextString());
                }
            } else if (name.equals("headWear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$headWear(null);
                } else {
                    obj.realmSet$headWear((String) reader.nextString());
                }
            } else if (name.equals("cardBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cardBg(null);
                } else {
                    obj.realmSet$cardBg((String) reader.nextString());
                }
            } else if (name.equals("zoneBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$zoneBg(null);
                } else {
                    obj.realmSet$zoneBg((String) reader.nextString());
                }
            } else if (name.equals("openEffect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$openEffect(null);
                } else {
                    obj.realmSet$openEffect((String) reader.nextString());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$banner(null);
                } else {
                    obj.realmSet$banner((String) reader.nextString());
                }
            } else if (name.equals("bubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bubble(null);
                } else {
                    obj.realmSet$bubble((String) reader.nextString());
                }
            } else if (name.equals("halo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$halo(null);
                } else {
                    obj.realmSet$halo((String) reader.nextString());
                }
            } else if (name.equals("roomBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roomBg(null);
                } else {
                    obj.realmSet$roomBg((String) reader.nextString());
                }
            } else if (name.equals("expire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
                } else {
                    obj.realmSet$expire((long) reader.nextLong());
                }
            } else if (name.equals("enterHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
                } else {
                    obj.realmSet$enterHide((int) reader.nextInt());
                }
            } else if (name.equals("rankHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
                } else {
                    obj.realmSet$rankHide((int) reader.nextInt());
                }
            } else if (name.equals("goodNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
                } else {
                    obj.realmSet$goodNum((int) reader.nextInt());
                }
            } else if (name.equals("recomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
                } else {
                    obj.realmSet$recomCount((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else {
                // Unrecognised keys, including nested objects or arrays, are consumed whole by
                // skipValue so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject must follow the loop so the reader sits after this object for any caller
        // reading further from the stream.
        reader.endObject();
        // Checked only after the whole object is read, so a missing level is reported even when
        // every other field parsed.
        if (!levelHasBeenSet) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
        }
        // The plain object becomes managed only here; the method returns what copyToRealm gives
        // back, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Objects managed by a Realm on another thread are rejected, and objects already in a Realm
     * with the same path are returned unchanged. Otherwise the cache is consulted, then, when
     * update is true, a row with the same level is looked up; a hit wraps that row and overwrites
     * its fields through update, and a miss falls back to copy, which creates a new row.
     */
    public static NobleInfo copyOrUpdate(Realm realm, NobleInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes before the path check, so even an object from the
                // same file is refused if its Realm was opened on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so the same
        // source passed twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        }

        NobleInfo realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, which routes the
        // object to copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NobleInfo.class);
            long pkColumnIndex = ((NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class)).levelIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$level());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy();
                    // Cached before update runs, so a later repeat of the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy still receives the caller's update flag even though the lookup missed.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's level, registers it in the cache, then copies the
     * other fifteen fields through the managed setters. createObjectInternal gets
     * acceptDefaultValue false, so setters invoked during the proxy's construction write nothing
     * and every stored value comes from newObject in the lines below.
     */
    public static NobleInfo copy(Realm realm, NobleInfo newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        }

        // Passing level here is the only way it reaches the row, since the key setter throws once
        // the proxy is built.
        NobleInfo realmObject = realm.createObjectInternal(NobleInfo.class, newObject.realmGet$level(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$badge(newObject.realmGet$badge());
        realmObject.realmSet$headWear(newObject.realmGet$headWear());
        realmObject.realmSet$cardBg(newObject.realmGet$cardBg());
        realmObject.realmSet$zoneBg(newObject.realmGet$zoneBg());
        realmObject.realmSet$openEffect(newObject.realmGet$openEffect());
        realmObject.realmSet$banner(newObject.realmGet$banner());
        realmObject.realmSet$bubble(newObject.realmGet$bubble());
        realmObject.realmSet$halo(newObject.realmGet$halo());
        realmObject.realmSet$roomBg(newObject.realmGet$roomBg());
        realmObject.realmSet$expire(newObject.realmGet$expire());
        realmObject.realmSet$enterHide(newObject.realmGet$enterHide());
        realmObject.realmSet$rankHide(newObject.realmGet$rankHide());
        realmObject.realmSet$goodNum(newObject.realmGet$goodNum());
        realmObject.realmSet$recomCount(newObject.realmGet$recomCount());
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row index. An object already managed by a Realm at the same path just
     * returns its existing row index. A level already present raises a duplicate primary key
     * exception, so this path only adds rows. Null strings are skipped, leaving that column as the
     * new row was created, while the five other integer columns are always written.
     */
    public static long insert(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        long rowIndex = Table.NO_MATCH;
        // The int level is boxed into primaryKeyValue, so the lookup by key runs for every object;
        // the same boxed value is what the duplicate-key exception reports.
        Object primaryKeyValue = object.realmGet$level();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$level());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row with its key already set, so level needs no
            // separate write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (int) object.realmGet$level());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row the source object now occupies, keyed by the object itself.
        cache.put(object, rowIndex);

        String realmGet$badge = object.realmGet$badge();
        if (realmGet$badge != null) {
            // The final false marks a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        }

        String realmGet$headWear = object.realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        }

        String realmGet$cardBg = object.realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        }

        String realmGet$zoneBg = object.realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        }

        String realmGet$openEffect = object.realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        }

        String realmGet$banner = object.realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        }

        String realmGet$bubble = object.realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        }

        String realmGet$halo = object.realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        }

        String realmGet$roomBg = object.realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        }
        // The integer columns are required, so they are written unconditionally; int getters widen
        // to long, so goodNum 8 is stored as 8L.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, object.realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, object.realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, object.realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, object.realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, object.realmGet$recomCount(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table pointer and column info across the loop. Objects
     * already in the cache are skipped entirely, and managed objects from the same path are only
     * recorded with their row index. A level already present in the table, including one inserted
     * earlier in this loop, stops the batch with a duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        NobleInfo object = null;
        while (objects.hasNext()) {
            object = (NobleInfo) objects.next();
            // Skipping cached objects means a source listed twice is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$level();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$level());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (int) object.realmGet$level());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$badge = object.realmGet$badge();
                if (realmGet$badge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
                }
                String realmGet$headWear = object.realmGet$headWear();
                if (realmGet$headWear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
                }
                String realmGet$cardBg = object.realmGet$cardBg();
                if (realmGet$cardBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
                }
                String realmGet$zoneBg = object.realmGet$zoneBg();
                if (realmGet$zoneBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
                }
                String realmGet$openEffect = object.realmGet$openEffect();
                if (realmGet$openEffect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
                }
                String realmGet$banner = object.realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                }
                String realmGet$bubble = object.realmGet$bubble();
                if (realmGet$bubble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
                }
                String realmGet$halo = object.realmGet$halo();
                if (realmGet$halo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
                }
                String realmGet$roomBg = object.realmGet$roomBg();
                if (realmGet$roomBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
                }
                // The cast to the accessor interface reaches the same realmGet$ methods the
                // single-object insert calls directly; the values widen to long in the same way.
                Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$expire(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$enterHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$rankHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$goodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$recomCount(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same level is reused instead of rejected, and
     * every column is rewritten: null strings are written as null, so a null field in the object
     * clears what the row held. Returns the index of the found row or of the newly created one.
     */
    public static long insertOrUpdate(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$level();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$level());
        }
        // Only a miss creates a row; on a hit the found rowIndex is kept and overwritten below.
        // Example: level 5 found at row 2 means every column of row 2 takes the object's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (int) object.realmGet$level());
        }
        cache.put(object, rowIndex);

        String realmGet$badge = object.realmGet$badge();
        if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        } else {
                // The explicit null matters because the row may already exist; without it an old
                // badge would survive an update whose object has badge null.
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
        }
        String realmGet$headWear = object.realmGet$headWear();
        if (realmGet$headWear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
        }
        String realmGet$cardBg = object.realmGet$cardBg();
        if (realmGet$cardBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
        }
        String realmGet$zoneBg = object.realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
        }
        String realmGet$openEffect = object.realmGet$openEffect();
        if (realmGet$openEffect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
        }
        String realmGet$banner = object.realmGet$banner();
        if (realmGet$banner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
        }
        String realmGet$bubble = object.realmGet$bubble();
        if (realmGet$bubble != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
        }
        String realmGet$halo = object.realmGet$halo();
        if (realmGet$halo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
        }
        String realmGet$roomBg = object.realmGet$roomBg();
        if (realmGet$roomBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
        }
        // Integer columns have no null case, so they are overwritten on both new and existing
        // rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, object.realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, object.realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, object.realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, object.realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, object.realmGet$recomCount(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch insert-or-update with the same skipping of cached and already-managed objects as the
     * batch insert, but existing rows are reused and fully overwritten, nulls included, instead of
     * raising a duplicate key error. If two sources share a level, both write the same row and the
     * later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        NobleInfo object = null;
        while (objects.hasNext()) {
            object = (NobleInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$level();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$level());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // On a hit the existing row keeps its key and only the other columns are
                    // rewritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (int) object.realmGet$level());
                }
                cache.put(object, rowIndex);
                String realmGet$badge = object.realmGet$badge();
                if (realmGet$badge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
                }
                String realmGet$headWear = object.realmGet$headWear();
                if (realmGet$headWear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
                }
                String realmGet$cardBg = object.realmGet$cardBg();
                if (realmGet$cardBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
                }
                String realmGet$zoneBg = object.realmGet$zoneBg();
                if (realmGet$zoneBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
                }
                String realmGet$openEffect = object.realmGet$openEffect();
                if (realmGet$openEffect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
                }
                String realmGet$banner = object.realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
                }
                String realmGet$bubble = object.realmGet$bubble();
                if (realmGet$bubble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
                }
                String realmGet$halo = object.realmGet$halo();
                if (realmGet$halo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
                }
                String realmGet$roomBg = object.realmGet$roomBg();
                if (realmGet$roomBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$expire(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$enterHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$rankHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$goodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$recomCount(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged NobleInfo holding the current values of a managed one. Objects past
     * maxDepth or null yield null. The cache keeps the shallowest depth at which each object was
     * copied: a repeat at the same or greater depth returns the cached copy, while a repeat at a
     * smaller depth refills it. Example: cached at minDepth 2 and seen again at depth 1, the copy
     * is refilled and minDepth becomes 1; seen at depth 3 it is returned as is.
     */
    public static NobleInfo createDetachedCopy(NobleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top call at depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NobleInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NobleInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NobleInfo)cachedObject.object;
            } else {
                unmanagedObject = (NobleInfo)cachedObject.object;
                // minDepth now equals currentDepth, so later visits at this depth or deeper return
                // the copy without refilling it.
                cachedObject.minDepth = currentDepth;
            }
        }
        // Unlike update, this copy includes level, so the detached object carries the same key as
        // the row.
        unmanagedObject.realmSet$level(realmObject.realmGet$level());
        unmanagedObject.realmSet$badge(realmObject.realmGet$badge());
        unmanagedObject.realmSet$headWear(realmObject.realmGet$headWear());
        unmanagedObject.realmSet$cardBg(realmObject.realmGet$cardBg());
        unmanagedObject.realmSet$zoneBg(realmObject.realmGet$zoneBg());
        unmanagedObject.realmSet$openEffect(realmObject.realmGet$openEffect());
        unmanagedObject.realmSet$banner(realmObject.realmGet$banner());
        unmanagedObject.realmSet$bubble(realmObject.realmGet$bubble());
        unmanagedObject.realmSet$halo(realmObject.realmGet$halo());
        unmanagedObject.realmSet$roomBg(realmObject.realmGet$roomBg());
        unmanagedObject.realmSet$expire(realmObject.realmGet$expire());
        unmanagedObject.realmSet$enterHide(realmObject.realmGet$enterHide());
        unmanagedObject.realmSet$rankHide(realmObject.realmGet$rankHide());
        unmanagedObject.realmSet$goodNum(realmObject.realmGet$goodNum());
        unmanagedObject.realmSet$recomCount(realmObject.realmGet$recomCount());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, nulls
     * included, and returns realmObject. level is left out because the row was matched by that key
     * and the key setter would throw.
     */
    public static NobleInfo update(Realm realm, NobleInfo realmObject, NobleInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$badge(newObject.realmGet$badge());
        realmObject.realmSet$headWear(newObject.realmGet$headWear());
        realmObject.realmSet$cardBg(newObject.realmGet$cardBg());
        realmObject.realmSet$zoneBg(newObject.realmGet$zoneBg());
        realmObject.realmSet$openEffect(newObject.realmGet$openEffect());
        realmObject.realmSet$banner(newObject.realmGet$banner());
        realmObject.realmSet$bubble(newObject.realmGet$bubble());
        realmObject.realmSet$halo(newObject.realmGet$halo());
        realmObject.realmSet$roomBg(newObject.realmGet$roomBg());
        realmObject.realmSet$expire(newObject.realmGet$expire());
        realmObject.realmSet$enterHide(newObject.realmGet$enterHide());
        realmObject.realmSet$rankHide(newObject.realmGet$rankHide());
        realmObject.realmSet$goodNum(newObject.realmGet$goodNum());
        realmObject.realmSet$recomCount(newObject.realmGet$recomCount());
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

    /**
     * Returns Invalid object for a deleted object or one whose Realm is closed, instead of letting
     * the getters' checkIfValid throw. Otherwise the text looks like NobleInfo =
     * proxy[{level:3},{badge:null},...,{name:abc}], with null strings written as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NobleInfo = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge:");
        // Each nullable getter runs twice, once for the test and once for the value, and each call
        // re-checks validity and reads the row again.
        stringBuilder.append(realmGet$badge() != null ? realmGet$badge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headWear:");
        stringBuilder.append(realmGet$headWear() != null ? realmGet$headWear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardBg:");
        stringBuilder.append(realmGet$cardBg() != null ? realmGet$cardBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneBg:");
        stringBuilder.append(realmGet$zoneBg() != null ? realmGet$zoneBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openEffect:");
        stringBuilder.append(realmGet$openEffect() != null ? realmGet$openEffect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? realmGet$banner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bubble:");
        stringBuilder.append(realmGet$bubble() != null ? realmGet$bubble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{halo:");
        stringBuilder.append(realmGet$halo() != null ? realmGet$halo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomBg:");
        stringBuilder.append(realmGet$roomBg() != null ? realmGet$roomBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expire:");
        stringBuilder.append(realmGet$expire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterHide:");
        stringBuilder.append(realmGet$enterHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankHide:");
        stringBuilder.append(realmGet$rankHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodNum:");
        stringBuilder.append(realmGet$goodNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recomCount:");
        stringBuilder.append(realmGet$recomCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so the static helpers here can tell whether an object is managed, and by
     * which Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three parts equals compares, so
     * equal proxies share a hash. The index's halves are folded: 0x100000003 ^ 0x1 gives
     * 0x100000002, whose int cast is 2. Field values play no part, so editing a field leaves the
     * hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same Realm file, whatever their field values; a plain NobleInfo never equals a
     * proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy aNobleInfo = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNobleInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNobleInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aNobleInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the name used for the schema entry, matching the string in
     * createExpectedObjectSchemaInfo and in the NobleInfoColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "NobleInfo";
    }

}
