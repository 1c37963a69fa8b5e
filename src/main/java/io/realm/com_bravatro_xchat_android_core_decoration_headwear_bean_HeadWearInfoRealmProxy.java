/*
 * Maps the HeadWearInfo model onto a Realm table of 29 columns: 11 int, 4 long, 2 boolean and 12
 * nullable string. Each proxy wraps one table row through its ProxyState, and its
 * realmGet$/realmSet$ overrides read and write that row rather than plain fields.
 * HeadWearInfoColumnInfo resolves the column keys by name once per schema, and
 * realm$injectObjectContext gives each proxy those keys, its Realm and its row from a thread-local
 * context. Static helpers build managed rows from a JSONObject, a JsonReader stream or a plain
 * instance (copyOrUpdate, copy, insert, insertOrUpdate), and createDetachedCopy turns a managed
 * row back into a plain object. Equality and hashing go by Realm path, table name and row index,
 * not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed form of HeadWearInfo. An instance holds no field values of its own: the 29
 * realmGet$/realmSet$ overrides below send each access of a persisted field to the row kept in
 * proxyState, using the column keys in columnInfo.
 */
public class com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy extends com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
    implements RealmObjectProxy {

    /**
     * Keeps one column key per persisted HeadWearInfo field. The keys are looked up by name in the
     * live schema, so the accessors do not depend on where a column sits in the table.
     * createColumnInfo builds an instance for a given schema, and copy() can refresh an existing
     * instance in place.
     */
    public static final class HeadWearInfoColumnInfo extends ColumnInfo {
        /**
         * Each long below is the key that addColumnDetails returned for the property of the same
         * name. A key means something only against the table of the schema it was read from, and
         * the accessors pass it unchanged to Row and Table calls.
         */
        public long headwearIdIndex;
        public long nameIndex;
        public long headwearNameIndex;
        public long picIndex;
        public long effectIndex;
        public long priceIndex;
        public long renewPriceIndex;
        public long seqIndex;
        public long daysIndex;
        public long expireDaysIndex;
        public long expireTimeIndex;
        public long statusIndex;
        public long comeFromIndex;
        public long enableIndex;
        public long usedIndex;
        public long uidIndex;
        public long createTimeIndex;
        public long updateTimeIndex;
        public long timeIntervalIndex;
        public long labelTypeIndex;
        public long limitDescIndex;
        public long originalPriceIndex;
        public long redirectLinkIndex;
        public long tagUrlIndex;
        public long tagDescIndex;
        public long tagSkipUrlIndex;
        public long tagSecondDescIndex;
        public long svgUrlIndex;
        public long effectFileTypeIndex;

        /**
         * Expects a schema that contains the HeadWearInfo object type, because all 29 keys are
         * looked up in objectSchemaInfo. The lookups run in the same order that
         * createExpectedObjectSchemaInfo declares the properties.
         */
        public HeadWearInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 is the number of columns this holder tracks. It matches the 29 addColumnDetails
            // calls below and the capacity passed to the schema builder, so adding or dropping a
            // persisted field means changing all three together.
            super(29);
            // The type name looked up here is the same string that createExpectedObjectSchemaInfo
            // registers and getSimpleClassName returns, so the three must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeadWearInfo");
            // The first argument is the Java field name and the second the persisted column name.
            // They are equal for every field here, so column names follow Java field names one to
            // one, and renaming a Java field here also renames its column.
            this.headwearIdIndex = addColumnDetails("headwearId", "headwearId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.headwearNameIndex = addColumnDetails("headwearName", "headwearName", objectSchemaInfo);
            this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectIndex = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.renewPriceIndex = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.seqIndex = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.expireDaysIndex = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.comeFromIndex = addColumnDetails("comeFrom", "comeFrom", objectSchemaInfo);
            this.enableIndex = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.usedIndex = addColumnDetails("used", "used", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.timeIntervalIndex = addColumnDetails("timeInterval", "timeInterval", objectSchemaInfo);
            this.labelTypeIndex = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescIndex = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkIndex = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.tagUrlIndex = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
            this.tagDescIndex = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
            this.tagSkipUrlIndex = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
            this.tagSecondDescIndex = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
            this.svgUrlIndex = addColumnDetails("svgUrl", "svgUrl", objectSchemaInfo);
            this.effectFileTypeIndex = addColumnDetails("effectFileType", "effectFileType", objectSchemaInfo);
        }

        /**
         * Overwrites each key in the destination with the source's key for the same field. An
         * already shared holder can then take on a new set of keys without being replaced.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be HeadWearInfoColumnInfo. The info of another model type fails
            // here with ClassCastException before any key is copied.
            final HeadWearInfoColumnInfo src = (HeadWearInfoColumnInfo) rawSrc;
            final HeadWearInfoColumnInfo dst = (HeadWearInfoColumnInfo) rawDst;
            // The assignments must name all 29 fields. A field left out would keep its old key in
            // dst while the others move, so reads and writes through it would reach whatever
            // column the stale key points at.
            dst.headwearIdIndex = src.headwearIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.headwearNameIndex = src.headwearNameIndex;
            dst.picIndex = src.picIndex;
            dst.effectIndex = src.effectIndex;
            dst.priceIndex = src.priceIndex;
            dst.renewPriceIndex = src.renewPriceIndex;
            dst.seqIndex = src.seqIndex;
            dst.daysIndex = src.daysIndex;
            dst.expireDaysIndex = src.expireDaysIndex;
            dst.expireTimeIndex = src.expireTimeIndex;
            dst.statusIndex = src.statusIndex;
            dst.comeFromIndex = src.comeFromIndex;
            dst.enableIndex = src.enableIndex;
            dst.usedIndex = src.usedIndex;
            dst.uidIndex = src.uidIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.updateTimeIndex = src.updateTimeIndex;
            dst.timeIntervalIndex = src.timeIntervalIndex;
            dst.labelTypeIndex = src.labelTypeIndex;
            dst.limitDescIndex = src.limitDescIndex;
            dst.originalPriceIndex = src.originalPriceIndex;
            dst.redirectLinkIndex = src.redirectLinkIndex;
            dst.tagUrlIndex = src.tagUrlIndex;
            dst.tagDescIndex = src.tagDescIndex;
            dst.tagSkipUrlIndex = src.tagSkipUrlIndex;
            dst.tagSecondDescIndex = src.tagSecondDescIndex;
            dst.svgUrlIndex = src.svgUrlIndex;
            dst.effectFileTypeIndex = src.effectFileTypeIndex;
        }
    }

    /**
     * Built once when the class initializes and shared by every instance.
     * getExpectedObjectSchemaInfo returns this same object rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. The field stays null until that call, and each accessor
     * dereferences it.
     */
    private HeadWearInfoColumnInfo columnInfo;
    /**
     * Per-instance link to the owning Realm, the backing row, the acceptDefaultValue flag and the
     * exclude list. realm$injectObjectContext creates it, and a non-null value is what tells that
     * method injection has already happened.
     */
    private ProxyState<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo> proxyState;

    /**
     * Marks construction as finished, so later realmSet$ calls take the checked write path instead
     * of the default-value path. proxyState is dereferenced here, so realm$injectObjectContext
     * must already have run on this instance when this body executes.
     */
    public com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Connects this proxy to the Realm, row and column keys staged in the thread-local object
     * context. The early return makes repeat calls harmless: the first call wins, and later calls
     * leave the existing state untouched even if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is stored per thread, so staging it and constructing the proxy must happen
        // on the same thread. A context staged on another thread is not visible here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the staged column info belongs to HeadWearInfo; info for another model
        // type throws ClassCastException.
        this.columnInfo = (HeadWearInfoColumnInfo) context.getColumnInfo();
        // ProxyState is typed on the model class and keeps a reference back to this proxy.
        this.proxyState = new ProxyState<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo>(this);
        // Every accessor needs the Realm and the row. acceptDefaultValue decides whether setters
        // reached during construction write to the row at all. The exclude list is stored for
        // ProxyState's use.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column as a long and narrows it to int. checkIfValid runs first, so a
     * closed Realm or an access from the wrong thread is rejected before the row is touched. The
     * cast keeps only the low 32 bits: a stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @Override
    public int realmGet$headwearId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.headwearIdIndex);
    }

    /**
     * Writes headwearId. During construction the value counts as a model default and is either
     * dropped or stored with the default flag. After construction it goes through the checked
     * path, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$headwearId(int value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // any setter call made before then lands in this branch.
        if (proxyState.isUnderConstruction()) {
            // If the context does not accept defaults, the value is discarded and the row keeps
            // whatever it already holds. copy() creates its row with the flag argument false and
            // then sets each field itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table using the row's index, with a trailing true that marks the
            // value as a default. No checkIfValid call is made on this path.
            row.getTable().setLong(columnInfo.headwearIdIndex, row.getIndex(), value, true);
            return;
        }
        // From here the object is fully built. The Realm is checked for validity, then the int is
        // stored as a 64-bit long, so any int value fits without loss.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.headwearIdIndex, value);
    }

    /**
     * Returns null when the cell is null. The schema allows null here because name is declared not
     * required.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path shape as the int setters, with one more split: null must go through setNull
     * rather than setString, so each path tests for null first and writes a null cell in that
     * case.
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
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Nullable string read. A null cell comes back as null, not as an empty string, so callers can
     * tell an unset value from an empty one.
     */
    @Override
    public String realmGet$headwearName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headwearNameIndex);
    }

    /**
     * headwearName setter. A null argument clears the cell through setNull, both during
     * construction (flagged as a default) and afterwards. A non-null argument is written as given,
     * including an empty string.
     */
    @Override
    public void realmSet$headwearName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headwearNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headwearNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headwearNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headwearNameIndex, value);
    }

    /**
     * pic getter. checkIfValid runs before the read, so calling it after the Realm is closed
     * raises an exception instead of returning a value.
     */
    @Override
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    /**
     * pic setter. The construction branch fetches the row once and writes through its table; the
     * normal branch calls getRow$realm() for each write it makes.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.picIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picIndex, value);
    }

    /**
     * effect getter. It reads only the column keyed by effectIndex; effectFileType has a separate
     * key and column.
     */
    @Override
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.effectIndex);
    }

    /**
     * effect setter. Like the other string setters it does not turn null into an empty string, so
     * a later realmGet$effect returns exactly null.
     */
    @Override
    public void realmSet$effect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.effectIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.effectIndex, value);
    }

    /**
     * price getter. It reads the same kind of 64-bit integer cell as headwearId and narrows it to
     * int.
     */
    @Override
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * price setter. The int widens to long in both setLong calls, so a negative value such as -1
     * is stored as -1 and reads back unchanged.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    /**
     * renewPrice getter. renewPrice, price and originalPrice are separate columns with separate
     * keys; reading one does not consult the others.
     */
    @Override
    public int realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.renewPriceIndex);
    }

    /**
     * renewPrice setter. While construction is in progress and acceptDefaultValue is false, a call
     * returns before any validity check or write, so on that path it cannot fail even outside a
     * transaction.
     */
    @Override
    public void realmSet$renewPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.renewPriceIndex, value);
    }

    /**
     * seq getter. The value is returned exactly as stored after narrowing; this class does no
     * ordering on it.
     */
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqIndex);
    }

    /**
     * seq setter. On the post-construction path checkIfValid runs before setLong, so no write is
     * attempted against a closed Realm.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqIndex, value);
    }

    /**
     * days getter. Same narrowing from long to int as the other int columns.
     */
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysIndex);
    }

    /**
     * days setter. A value set during construction with acceptDefaultValue true is written with
     * the default flag; the same value set later takes the checked path without that flag.
     */
    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysIndex, value);
    }

    /**
     * expireDays getter. A separate integer column from days, with its own key in columnInfo.
     */
    @Override
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysIndex);
    }

    /**
     * expireDays setter. It writes only expireDaysIndex; days and expireTime are left unchanged.
     */
    @Override
    public void realmSet$expireDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireDaysIndex, value);
    }

    /**
     * expireTime is a long column and is returned without a cast, so the full 64-bit range
     * round-trips. The int fields, by contrast, keep only the low 32 bits.
     */
    @Override
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeIndex);
    }

    /**
     * expireTime setter. The long goes to setLong as is, so no narrowing happens on either the
     * construction path or the normal path.
     */
    @Override
    public void realmSet$expireTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireTimeIndex, value);
    }

    /**
     * status getter. It returns the stored number narrowed to int; this class gives no meaning to
     * particular values.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * status setter. Same default-or-checked split as the other int setters.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * comeFrom getter. An int column read through getLong and narrowed.
     */
    @Override
    public int realmGet$comeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.comeFromIndex);
    }

    /**
     * comeFrom setter. During construction with defaults accepted, the value goes straight to the
     * table with the default flag set.
     */
    @Override
    public void realmSet$comeFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.comeFromIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.comeFromIndex, value);
    }

    /**
     * enable getter. It uses getBoolean on a column the schema marks required, so the result is
     * plain true or false with no null state.
     */
    @Override
    public boolean realmGet$enable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enableIndex);
    }

    /**
     * enable setter. It uses setBoolean rather than setLong; during construction the value is
     * written with the default flag true, like the numeric setters.
     */
    @Override
    public void realmSet$enable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableIndex, value);
    }

    /**
     * used getter. A second required boolean column, independent of enable.
     */
    @Override
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.usedIndex);
    }

    /**
     * used setter. The checked path validates the Realm before setBoolean writes the row.
     */
    @Override
    public void realmSet$used(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.usedIndex, value);
    }

    /**
     * uid getter. A long column with no narrowing; the JSON loaders below read it with getLong and
     * nextLong, so values beyond the int range are kept.
     */
    @Override
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    /**
     * uid setter. Nothing in this class indexes or keys rows by uid, so setting it changes only
     * this row's cell.
     */
    @Override
    public void realmSet$uid(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uidIndex, value);
    }

    /**
     * createTime getter. A long column returned unchanged.
     */
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    /**
     * createTime setter. It stores the given long as is; nothing here fills in a timestamp
     * automatically.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    /**
     * updateTime getter. A long column read directly from the row.
     */
    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    /**
     * updateTime setter. As with createTime, nothing here sets it on writes to other fields.
     */
    @Override
    public void realmSet$updateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    /**
     * timeInterval getter. An int column narrowed from the stored long.
     */
    @Override
    public int realmGet$timeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIntervalIndex);
    }

    /**
     * timeInterval setter. Same default-or-checked split as the other int setters.
     */
    @Override
    public void realmSet$timeInterval(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIntervalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeIntervalIndex, value);
    }

    /**
     * labelType getter. An int column narrowed from the stored long.
     */
    @Override
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeIndex);
    }

    /**
     * labelType setter. When defaults are not accepted during construction, the call has no effect
     * on the row.
     */
    @Override
    public void realmSet$labelType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.labelTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.labelTypeIndex, value);
    }

    /**
     * limitDesc getter. A nullable string column, so null is a valid result.
     */
    @Override
    public String realmGet$limitDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitDescIndex);
    }

    /**
     * limitDesc setter. Null is routed to setNull on both paths; a non-null string is written with
     * setString.
     */
    @Override
    public void realmSet$limitDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitDescIndex, value);
    }

    /**
     * originalPrice getter. Read and narrowed the same way as price and renewPrice.
     */
    @Override
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceIndex);
    }

    /**
     * originalPrice setter. It writes only originalPriceIndex.
     */
    @Override
    public void realmSet$originalPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.originalPriceIndex, value);
    }

    /**
     * redirectLink getter. The string is returned as stored; no parsing or checking happens here.
     */
    @Override
    public String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redirectLinkIndex);
    }

    /**
     * redirectLink setter. A null value clears the cell, and any non-null string is stored without
     * validation.
     */
    @Override
    public void realmSet$redirectLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.redirectLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redirectLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redirectLinkIndex, value);
    }

    /**
     * tagUrl getter. A nullable string column.
     */
    @Override
    public String realmGet$tagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagUrlIndex);
    }

    /**
     * tagUrl setter. Same null split as the other string setters.
     */
    @Override
    public void realmSet$tagUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagUrlIndex, value);
    }

    /**
     * tagDesc getter. A nullable string column, separate from tagSecondDesc.
     */
    @Override
    public String realmGet$tagDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagDescIndex);
    }

    /**
     * tagDesc setter. A null during construction is stored as a flagged default null when defaults
     * are accepted.
     */
    @Override
    public void realmSet$tagDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagDescIndex, value);
    }

    /**
     * tagSkipUrl getter. A nullable string column.
     */
    @Override
    public String realmGet$tagSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSkipUrlIndex);
    }

    /**
     * tagSkipUrl setter. The checked path runs checkIfValid before either setNull or setString.
     */
    @Override
    public void realmSet$tagSkipUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSkipUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagSkipUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagSkipUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagSkipUrlIndex, value);
    }

    /**
     * tagSecondDesc getter. A nullable string column with its own key.
     */
    @Override
    public String realmGet$tagSecondDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSecondDescIndex);
    }

    /**
     * tagSecondDesc setter. It writes only tagSecondDescIndex, leaving tagDesc as it was.
     */
    @Override
    public void realmSet$tagSecondDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSecondDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagSecondDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagSecondDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagSecondDescIndex, value);
    }

    /**
     * svgUrl getter. A nullable string column.
     */
    @Override
    public String realmGet$svgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.svgUrlIndex);
    }

    /**
     * svgUrl setter. Same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$svgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.svgUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.svgUrlIndex, value);
    }

    /**
     * effectFileType getter. A nullable string, the last of the 29 columns.
     */
    @Override
    public String realmGet$effectFileType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.effectFileTypeIndex);
    }

    /**
     * effectFileType setter. It follows the same null split and default-or-checked paths as the
     * other string setters.
     */
    @Override
    public void realmSet$effectFileType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectFileTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.effectFileTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectFileTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.effectFileTypeIndex, value);
    }

    /**
     * Declares the shape this class expects the HeadWearInfo table to have: 29 properties, none of
     * them a primary key or indexed. Strings are declared not required, and the int, long and
     * boolean properties are declared required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 29 must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HeadWearInfo", 29, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("headwearId", RealmFieldType.INTEGER, false, false, true);
        // Strings are passed required=false, which is why the string setters accept null and the
        // JSON loaders map a JSON null to a null cell.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("headwearName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
        // Numeric columns are passed required=true. This matches the JSON loaders, which throw
        // IllegalArgumentException when one of these keys holds a JSON null.
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("renewPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comeFrom", RealmFieldType.INTEGER, false, false, true);
        // The boolean columns are also required, so enable and used have no null state.
        builder.addPersistedProperty("enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("used", RealmFieldType.BOOLEAN, false, false, true);
        // The primary-key and indexed flags are false here as on every other line, so the
        // insertOrUpdate helpers below have no key to match on and create a fresh row for each
        // object that is not already managed in the target Realm.
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSecondDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effectFileType", RealmFieldType.STRING, false, false, false);
        // The built object is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new HeadWearInfoColumnInfo for the given schema on each call; nothing is cached
     * here.
     */
    public static HeadWearInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HeadWearInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed row first and then applies only the keys present in the JSON. Absent keys
     * leave the row as created, a JSON null on a string key sets null, and a JSON null on a
     * numeric or boolean key throws. Example: {"price":5,"name":null,"foo":1} sets price to 5 and
     * name to null, ignores foo and leaves the other 27 columns untouched. The update flag is not
     * read.
     */
    public static com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list goes into the object context.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists before any key is read. If a later key throws, the row created here stays
        // in the open write transaction unless the caller cancels it.
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo obj = realm.createObjectInternal(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class, true, excludeFields);
        // has() and isNull() are checked separately: a missing key leaves the column alone, while
        // a key present with JSON null throws because headwearId is required.
        if (json.has("headwearId")) {
            if (json.isNull("headwearId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$headwearId((int) json.getInt("headwearId"));
            }
        }
        // For strings, a present JSON null becomes realmSet$name(null), which the setter turns
        // into setNull. On Android, getString coerces non-string values, so 12 is stored as the
        // text "12".
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("headwearName")) {
            if (json.isNull("headwearName")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$headwearName(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$headwearName((String) json.getString("headwearName"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$pic(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effect(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effect((String) json.getString("effect"));
            }
        }
        // getInt on Android's org.json accepts numbers and numeric strings; 7.9 becomes 7 and "7"
        // becomes 7, while a non-numeric string throws JSONException.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$renewPrice((int) json.getInt("renewPrice"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$seq((int) json.getInt("seq"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$expireDays((int) json.getInt("expireDays"));
            }
        }
        // expireTime is read with getLong, so values past the int range, such as 5000000000,
        // survive intact.
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("comeFrom")) {
            if (json.isNull("comeFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$comeFrom((int) json.getInt("comeFrom"));
            }
        }
        // getBoolean accepts true and false, and also the strings "true" and "false" in any letter
        // case; other values throw JSONException.
        if (json.has("enable")) {
            if (json.isNull("enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$enable((boolean) json.getBoolean("enable"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$used((boolean) json.getBoolean("used"));
            }
        }
        // uid uses getLong like the other long columns, keeping the full 64-bit value.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$uid((long) json.getLong("uid"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("timeInterval")) {
            if (json.isNull("timeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$timeInterval((int) json.getInt("timeInterval"));
            }
        }
        if (json.has("labelType")) {
            if (json.isNull("labelType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$labelType((int) json.getInt("labelType"));
            }
        }
        // limitDesc follows the same nullable-string handling as name.
        if (json.has("limitDesc")) {
            if (json.isNull("limitDesc")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$limitDesc(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$limitDesc((String) json.getString("limitDesc"));
            }
        }
        // originalPrice is required like price, so a JSON null throws before the other keys that
        // follow are applied.
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$originalPrice((int) json.getInt("originalPrice"));
            }
        }
        if (json.has("redirectLink")) {
            if (json.isNull("redirectLink")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$redirectLink(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$redirectLink((String) json.getString("redirectLink"));
            }
        }
        if (json.has("tagUrl")) {
            if (json.isNull("tagUrl")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagUrl((String) json.getString("tagUrl"));
            }
        }
        if (json.has("tagDesc")) {
            if (json.isNull("tagDesc")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagDesc(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagDesc((String) json.getString("tagDesc"));
            }
        }
        if (json.has("tagSkipUrl")) {
            if (json.isNull("tagSkipUrl")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSkipUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSkipUrl((String) json.getString("tagSkipUrl"));
            }
        }
        if (json.has("tagSecondDesc")) {
            if (json.isNull("tagSecondDesc")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSecondDesc(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSecondDesc((String) json.getString("tagSecondDesc"));
            }
        }
        if (json.has("svgUrl")) {
            if (json.isNull("svgUrl")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$svgUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$svgUrl((String) json.getString("svgUrl"));
            }
        }
        // effectFileType is the last key checked; keys not among the 29 names are never looked at.
        if (json.has("effectFileType")) {
            if (json.isNull("effectFileType")) {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effectFileType(null);
            } else {
                ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effectFileType((String) json.getString("effectFileType"));
            }
        }
        // Returns the managed object created at the start, with the JSON keys applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain HeadWearInfo and copies it into the Realm
     * only after the whole object has been read. A failure partway through therefore leaves no row
     * behind. Example: {"headwearId":3,"x":[1,2],"pic":null} sets headwearId to 3 and pic to null,
     * and skips x entirely.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance, so the realmSet$ calls below fill ordinary fields and need no
        // transaction.
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo obj = new com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo();
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        // Loops until the object's closing brace, taking keys in whatever order the stream gives
        // them.
        while (reader.hasNext()) {
            // Keys are compared with equals, so matching is case-sensitive: "HeadwearId" falls to
            // the final skip.
            String name = reader.nextName();
            if (name.equals("headwearId")) {
                // peek() looks at the next value without consuming it, letting a null be told
                // apart before a typed read would fail on it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$headwearId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For strings, the null token is skipped and the field is set to null, then the
                // loop moves on to the next key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("headwearName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$headwearName(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$headwearName((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$pic(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effect(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effect((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                // Numeric branches use nextInt, which also parses numeric strings and throws
                // NumberFormatException when the value is not an exact int: 7.0 gives 7, 7.5
                // throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$renewPrice((int) reader.nextInt());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("expireTime")) {
                // expireTime uses nextLong, so values beyond the int range are kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$expireTime((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("comeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$comeFrom((int) reader.nextInt());
                }
            } else if (name.equals("enable")) {
                // nextBoolean needs a literal true or false token; a quoted "true" makes it throw
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uid")) {
                // uid, like the other long columns, goes through nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$uid((long) reader.nextLong());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("timeInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$timeInterval((int) reader.nextInt());
                }
            } else if (name.equals("labelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$labelType((int) reader.nextInt());
                }
            } else if (name.equals("limitDesc")) {
                // limitDesc follows the nullable-string pattern: a null is consumed and stored as
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$limitDesc(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$limitDesc((String) reader.nextString());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$originalPrice((int) reader.nextInt());
                }
            } else if (name.equals("redirectLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$redirectLink(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$redirectLink((String) reader.nextString());
                }
            } else if (name.equals("tagUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagUrl((String) reader.nextString());
                }
            } else if (name.equals("tagDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagDesc(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagDesc((String) reader.nextString());
                }
            } else if (name.equals("tagSkipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSkipUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSkipUrl((String) reader.nextString());
                }
            } else if (name.equals("tagSecondDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSecondDesc(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$tagSecondDesc((String) reader.nextString());
                }
            } else if (name.equals("svgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$svgUrl(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$svgUrl((String) reader.nextString());
                }
            } else if (name.equals("effectFileType")) {
                // The last known key; any other name goes to the branch below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effectFileType(null);
                } else {
                    ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj).realmSet$effectFileType((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra data does not disturb the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject();
        // copyToRealm creates the managed row from the filled plain object, and its result, not
        // obj, is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed HeadWearInfo for the given object. One already managed by a Realm at the
     * same path on the same thread is returned as is; one from another thread is rejected;
     * otherwise the cache is consulted and, on a miss, copy() makes a new row. The update flag is
     * passed through to copy.
     */
    public static com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo copyOrUpdate(Realm realm, com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only objects backed by some Realm take part in the thread and path checks; a plain
            // instance goes straight to the cache lookup.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but managed on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm and needs no copy. An
                // object from a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same instance met twice during one copy
        // call maps to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all 29 fields into it through the proxy setters, unless
     * the cache already holds a result for this source. The update flag is not read here.
     */
    public static com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo copy(Realm realm, com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) cachedRealmObject;
        } else {
            // The row is created with the flag argument false and no excluded fields; the source's
            // values then overwrite each field explicitly.
            com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo realmObject = realm.createObjectInternal(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class, false, Collections.<String>emptyList());
            // The new proxy is registered before the fields are copied, so a lookup of the same
            // source during the copy finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$headwearId(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$headwearId());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$name(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$name());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$headwearName(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$headwearName());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$pic(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$pic());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$effect(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$effect());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$price(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$price());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$renewPrice(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$renewPrice());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$seq(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$seq());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$days(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$days());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$expireDays(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$expireDays());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$expireTime(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$expireTime());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$status(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$status());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$comeFrom(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$comeFrom());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$enable(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$enable());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$used(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$used());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$uid(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$uid());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$createTime(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$createTime());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$updateTime(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$updateTime());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$timeInterval(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$timeInterval());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$labelType(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$labelType());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$limitDesc(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$limitDesc());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$originalPrice(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$originalPrice());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$redirectLink(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$redirectLink());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$tagUrl(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$tagUrl());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$tagDesc(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$tagDesc());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$tagSkipUrl(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$tagSkipUrl());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$tagSecondDesc(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$tagSecondDesc());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$svgUrl(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$svgUrl());
            ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmSet$effectFileType(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject).realmGet$effectFileType());
            // Returns the managed proxy; the source object is not changed.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row without building a proxy and returns the row index. If the
     * object is already managed at this Realm's path, its existing index is returned and nothing
     * is written. Null strings are skipped, leaving those cells as the fresh row holds them.
     */
    public static long insert(Realm realm, com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Looks up the table and its column keys from the Realm's schema rather than from any
        // proxy instance, so this works for plain objects.
        Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        // The native pointer lets each field be written with a static Table call instead of going
        // through a Row.
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        // A new row is created, and its index is cached against the object before any field is
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Values come from the object's own getters, so for a plain instance they are its field
        // values. The trailing false means the write is not marked as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
        // A null string is not written at all, in contrast to insertOrUpdate, which writes an
        // explicit null.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        }
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        }
        String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
        }
        String realmGet$effectFileType = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effectFileType();
        if (realmGet$effectFileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
        }
        // The caller gets the index of the row just created.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table and column keys are fetched once for the whole iterator. An
     * object already in the cache is skipped, so duplicates produce one row: iterating [a, b, a]
     * creates two rows and leaves the cache as {a: r0, b: r1}. Objects already managed at this
     * path are recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo object = null;
        while (objects.hasNext()) {
            // Each element is cast to HeadWearInfo; an element of another model type throws
            // ClassCastException.
            object = (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) objects.next();
            // A cache hit means the object was handled earlier in this call or in an earlier call
            // that shared the same map.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm is not copied; its existing row index goes
            // into the cache so later lookups agree.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each object gets a new row, filled the same way as in the single-object
            // insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
            String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
            // As in the single insert, a null string leaves the cell untouched.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
            if (realmGet$headwearName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
            }
            String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
            }
            String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$uid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
            String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
            if (realmGet$limitDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
            String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
            if (realmGet$redirectLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
            }
            String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
            if (realmGet$tagUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
            }
            String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
            if (realmGet$tagDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
            }
            String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
            if (realmGet$tagSkipUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
            }
            String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
            if (realmGet$tagSecondDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
            }
            String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$svgUrl();
            if (realmGet$svgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
            }
            String realmGet$effectFileType = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effectFileType();
            if (realmGet$effectFileType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
            }
        }
    }

    /**
     * Like the single-object insert, but every nullable string column is written explicitly, with
     * nativeSetNull when the value is null. The schema declares no primary key, so there is no
     * existing row to match, and an unmanaged object always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // headwearId is an ordinary column here, not a lookup key, so it is written like the other
        // integers.
        Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // The explicit null write is what sets this method apart from insert, which leaves the
            // cell alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
        }
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
        }
        String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, false);
        }
        String realmGet$effectFileType = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effectFileType();
        if (realmGet$effectFileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, false);
        }
        // Returns the index of the row that was created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache and same-Realm checks as the batch insert, with
     * explicit null writes for string columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo.class);
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // The index is cached before the fields are written, matching the batch insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
            String realmGet$name = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                // A null string produces an explicit null write rather than a skip.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$headwearName = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
            if (realmGet$headwearName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, false);
            }
            String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
            }
            String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$uid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
            String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
            if (realmGet$limitDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
            String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
            if (realmGet$redirectLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
            }
            String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
            if (realmGet$tagUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
            }
            String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
            if (realmGet$tagDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
            }
            String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
            if (realmGet$tagSkipUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
            }
            String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
            if (realmGet$tagSecondDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
            }
            String realmGet$svgUrl = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$svgUrl();
            if (realmGet$svgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, false);
            }
            String realmGet$effectFileType = ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effectFileType();
            if (realmGet$effectFileType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain HeadWearInfo holding the values of a managed one, limited by depth. It
     * returns null when currentDepth exceeds maxDepth or the input is null: with maxDepth 0, a
     * call at depth 1 returns null. The cache maps each managed object to its copy and the
     * shallowest depth at which it was met.
     */
    public static com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo createDetachedCopy(com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry means this row was already copied during the same detach.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo();
            // The depth is recorded along with the new plain object, so a later meeting at a
            // shallower depth can be detected.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level, so the earlier copy is returned
                // unchanged. For example, an entry cached at depth 1 and met again at depth 2
                // comes back as is.
                return (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo)cachedObject.object;
            }
            // Met at a shallower depth than before, say depth 1 after depth 3. The cached object
            // is reused, its minDepth is lowered, and the field copy below runs again on it.
            unmanagedObject = (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$headwearId(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$headwearId());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$name(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$name());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$headwearName(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$headwearName());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$pic(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$pic());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$effect(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$effect());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$price(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$price());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$renewPrice(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$renewPrice());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$seq(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$seq());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$days(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$days());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$expireDays(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$expireDays());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$expireTime(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$expireTime());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$status(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$status());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$comeFrom(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$comeFrom());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$enable(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$enable());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$used(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$used());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$uid(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$uid());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$createTime(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$createTime());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$updateTime(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$updateTime());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$timeInterval(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$timeInterval());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$labelType(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$labelType());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$limitDesc(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$limitDesc());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$originalPrice(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$originalPrice());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$redirectLink(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$redirectLink());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$tagUrl(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$tagUrl());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$tagDesc(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$tagDesc());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$tagSkipUrl(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$tagSkipUrl());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$tagSecondDesc(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$tagSecondDesc());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$svgUrl(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$svgUrl());
        ((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject).realmSet$effectFileType(((com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject).realmGet$effectFileType());

        // The caller owns the returned object; it is not linked to the Realm.
        return unmanagedObject;
    }

    /**
     * Renders all 29 fields in declaration order, in the form HeadWearInfo =
     * proxy[{headwearId:3},{name:null},...]. A proxy whose object is no longer valid yields the
     * fixed text "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because each getter below calls checkIfValid and would
        // throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is followed by one {key:value} group per field, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("HeadWearInfo = proxy[");
        stringBuilder.append("{headwearId:");
        stringBuilder.append(realmGet$headwearId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string is printed as the literal word null. For a non-null value the getter is
        // called twice, once for the test and once for the text.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headwearName:");
        stringBuilder.append(realmGet$headwearName() != null ? realmGet$headwearName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effect:");
        stringBuilder.append(realmGet$effect() != null ? realmGet$effect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        stringBuilder.append(realmGet$renewPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comeFrom:");
        stringBuilder.append(realmGet$comeFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        // Booleans are appended as true or false.
        stringBuilder.append(realmGet$enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(realmGet$timeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelType:");
        stringBuilder.append(realmGet$labelType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDesc:");
        stringBuilder.append(realmGet$limitDesc() != null ? realmGet$limitDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectLink:");
        stringBuilder.append(realmGet$redirectLink() != null ? realmGet$redirectLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagUrl:");
        stringBuilder.append(realmGet$tagUrl() != null ? realmGet$tagUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagDesc:");
        stringBuilder.append(realmGet$tagDesc() != null ? realmGet$tagDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSkipUrl:");
        stringBuilder.append(realmGet$tagSkipUrl() != null ? realmGet$tagSkipUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSecondDesc:");
        stringBuilder.append(realmGet$tagSecondDesc() != null ? realmGet$tagSecondDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{svgUrl:");
        stringBuilder.append(realmGet$svgUrl() != null ? realmGet$svgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectFileType:");
        stringBuilder.append(realmGet$effectFileType() != null ? realmGet$effectFileType() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list after effectFileType, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the per-instance state that realm$injectObjectContext created; the static helpers
     * use it to find an object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index, so two proxies for the same row hash alike
     * whatever their field values. The values are read on each call, not cached.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Starting from 17, each part is added after multiplying by 31: first 31*17 + the path
        // hash, which is 527 + the path hash, then the table name, then the folded row index. A
        // null path or table name counts as 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For index 5 the fold is 5. For 4294967298 (2^32 +
        // 2), the shift gives 1, the XOR gives 2^32 + 3, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index. Field values are
     * not compared, so two proxies reached by separate queries on the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain HeadWearInfo is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy aHeadWearInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHeadWearInfo.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: two null paths count as equal, while null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHeadWearInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aHeadWearInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same type name that the schema builder and HeadWearInfoColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "HeadWearInfo";
    }
}
