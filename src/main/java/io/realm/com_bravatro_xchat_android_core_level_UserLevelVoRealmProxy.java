/*
 * Maps UserLevelVo objects onto a Realm table named "UserLevelVo" with 27 columns: six required
 * longs, four required ints and seventeen nullable strings. UserLevelVoColumnInfo resolves each
 * field to a column index by name. Each proxy instance reads and writes its one row through those
 * indices once realm$injectObjectContext has set columnInfo and proxyState. Static helpers move
 * data in and out: the two JSON readers and copy create managed rows through the setters, insert
 * and insertOrUpdate write rows directly with native table calls, and createDetachedCopy reads a
 * row back into a plain object. Equality follows row identity.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.level.UserLevelVo;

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
 * Managed form of UserLevelVo: each instance stands for one row, and every realmGet$/realmSet$
 * method goes to that row through columnInfo rather than to the inherited fields. The static
 * members need no instance and take the Realm to act on as their first argument. An instance can't
 * be used until realm$injectObjectContext has set columnInfo and proxyState, because every
 * accessor dereferences both.
 */
public class com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy extends UserLevelVo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface {

    /**
     * Holds the column index of each of the 27 persisted fields. Each index is looked up by name
     * from the schema, so the column order in the file doesn't matter to the accessors. The proxy
     * reads these indices on every get and set, so they must match the table its row belongs to.
     * Adding a field to the model means adding an index here, a line in the constructor, a line in
     * copy and a property in createExpectedObjectSchemaInfo, and raising both counts of 27.
     */
    public static final class UserLevelVoColumnInfo extends ColumnInfo {
        /**
         * Holds a schema-assigned column position, not a value. It stays valid only for the schema
         * the constructor read it from, and the same holds for every index field below.
         */
        public long experAmountIndex;
        /**
         * The six amount indices point at INTEGER columns marked required, so reads through them
         * never produce null.
         */
        public long nextCharmAmountIndex;
        public long charmAmountIndex;
        public long nextWealthAmountIndex;
        public long wealthAmountIndex;
        public long toffAmountIndex;
        /**
         * The Url, Large, LevelName and LevelGrp indices all point at nullable STRING columns.
         */
        public long experUrlIndex;
        public long charmUrlIndex;
        public long wealthUrlIndex;
        public long toffUrlIndex;
        public long experLargeIndex;
        public long charmLargeIndex;
        /**
         * The column name string is "weathLarge" everywhere it appears in this class: constructor,
         * schema builder and both JSON readers. A change of spelling must be made in all of them
         * together, or the lookups and JSON keys stop matching.
         */
        public long weathLargeIndex;
        public long toffLargeIndex;
        public long experLevelNameIndex;
        public long charmLevelNameIndex;
        public long wealthLevelNameIndex;
        /**
         * The Grp columns exist for exper, charm and wealth only, while the Seq group below also
         * has a toff entry.
         */
        public long experLevelGrpIndex;
        public long charmLevelGrpIndex;
        public long wealthLevelGrpIndex;
        /**
         * The four Seq indices point at INTEGER columns that the accessors narrow to int.
         */
        public long experLevelSeqIndex;
        public long charmLevelSeqIndex;
        public long wealthLevelSeqIndex;
        public long toffLevelSeqIndex;
        /**
         * The last three indices are wealth-only string columns, all nullable.
         */
        public long wealthBackgroundIndex;
        public long wealthVggCarIndex;
        public long wealthMp4CarIndex;

        /**
         * Resolves all 27 indices against the "UserLevelVo" object schema of the file being
         * opened. Each addColumnDetails call takes the Java field name and the stored column name,
         * which are identical here, and returns the index that the accessors use from then on.
         */
        public UserLevelVoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the 27 addColumnDetails calls below.
            super(27);
            // The name "UserLevelVo" here matches the Builder name in
            // createExpectedObjectSchemaInfo and the value returned by getSimpleClassName. That
            // shared name is what ties this info to the right table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLevelVo");
            // Both string arguments are equal because the stored column keeps the Java field's
            // name. The returned index is what experAmountIndex holds from now on.
            this.experAmountIndex = addColumnDetails("experAmount", "experAmount", objectSchemaInfo);
            this.nextCharmAmountIndex = addColumnDetails("nextCharmAmount", "nextCharmAmount", objectSchemaInfo);
            this.charmAmountIndex = addColumnDetails("charmAmount", "charmAmount", objectSchemaInfo);
            this.nextWealthAmountIndex = addColumnDetails("nextWealthAmount", "nextWealthAmount", objectSchemaInfo);
            this.wealthAmountIndex = addColumnDetails("wealthAmount", "wealthAmount", objectSchemaInfo);
            this.toffAmountIndex = addColumnDetails("toffAmount", "toffAmount", objectSchemaInfo);
            this.experUrlIndex = addColumnDetails("experUrl", "experUrl", objectSchemaInfo);
            this.charmUrlIndex = addColumnDetails("charmUrl", "charmUrl", objectSchemaInfo);
            this.wealthUrlIndex = addColumnDetails("wealthUrl", "wealthUrl", objectSchemaInfo);
            this.toffUrlIndex = addColumnDetails("toffUrl", "toffUrl", objectSchemaInfo);
            this.experLargeIndex = addColumnDetails("experLarge", "experLarge", objectSchemaInfo);
            this.charmLargeIndex = addColumnDetails("charmLarge", "charmLarge", objectSchemaInfo);
            // The "weathLarge" spelling here matches the one used by the schema builder and both
            // JSON readers, so all of them agree on this column.
            this.weathLargeIndex = addColumnDetails("weathLarge", "weathLarge", objectSchemaInfo);
            this.toffLargeIndex = addColumnDetails("toffLarge", "toffLarge", objectSchemaInfo);
            this.experLevelNameIndex = addColumnDetails("experLevelName", "experLevelName", objectSchemaInfo);
            this.charmLevelNameIndex = addColumnDetails("charmLevelName", "charmLevelName", objectSchemaInfo);
            this.wealthLevelNameIndex = addColumnDetails("wealthLevelName", "wealthLevelName", objectSchemaInfo);
            this.experLevelGrpIndex = addColumnDetails("experLevelGrp", "experLevelGrp", objectSchemaInfo);
            this.charmLevelGrpIndex = addColumnDetails("charmLevelGrp", "charmLevelGrp", objectSchemaInfo);
            this.wealthLevelGrpIndex = addColumnDetails("wealthLevelGrp", "wealthLevelGrp", objectSchemaInfo);
            // The Seq columns are resolved like the amounts; only the getters and setters treat
            // them as int.
            this.experLevelSeqIndex = addColumnDetails("experLevelSeq", "experLevelSeq", objectSchemaInfo);
            this.charmLevelSeqIndex = addColumnDetails("charmLevelSeq", "charmLevelSeq", objectSchemaInfo);
            this.wealthLevelSeqIndex = addColumnDetails("wealthLevelSeq", "wealthLevelSeq", objectSchemaInfo);
            this.toffLevelSeqIndex = addColumnDetails("toffLevelSeq", "toffLevelSeq", objectSchemaInfo);
            this.wealthBackgroundIndex = addColumnDetails("wealthBackground", "wealthBackground", objectSchemaInfo);
            this.wealthVggCarIndex = addColumnDetails("wealthVggCar", "wealthVggCar", objectSchemaInfo);
            // This is the last of the 27 lookups. The calls don't have to follow the schema
            // builder's order, because each one finds its column by name.
            this.wealthMp4CarIndex = addColumnDetails("wealthMp4Car", "wealthMp4Car", objectSchemaInfo);
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc, so an info object already held
         * by proxies takes on another info's indices without being replaced. Both arguments are
         * cast without a check, so info of another model class throws ClassCastException. A field
         * left out of this list would keep its old index in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserLevelVoColumnInfo src = (UserLevelVoColumnInfo) rawSrc;
            final UserLevelVoColumnInfo dst = (UserLevelVoColumnInfo) rawDst;
            // The assignments run field by field in the same order as the declarations, which
            // makes a missing one easy to spot.
            dst.experAmountIndex = src.experAmountIndex;
            dst.nextCharmAmountIndex = src.nextCharmAmountIndex;
            dst.charmAmountIndex = src.charmAmountIndex;
            dst.nextWealthAmountIndex = src.nextWealthAmountIndex;
            dst.wealthAmountIndex = src.wealthAmountIndex;
            dst.toffAmountIndex = src.toffAmountIndex;
            dst.experUrlIndex = src.experUrlIndex;
            dst.charmUrlIndex = src.charmUrlIndex;
            dst.wealthUrlIndex = src.wealthUrlIndex;
            dst.toffUrlIndex = src.toffUrlIndex;
            dst.experLargeIndex = src.experLargeIndex;
            dst.charmLargeIndex = src.charmLargeIndex;
            dst.weathLargeIndex = src.weathLargeIndex;
            dst.toffLargeIndex = src.toffLargeIndex;
            dst.experLevelNameIndex = src.experLevelNameIndex;
            dst.charmLevelNameIndex = src.charmLevelNameIndex;
            dst.wealthLevelNameIndex = src.wealthLevelNameIndex;
            dst.experLevelGrpIndex = src.experLevelGrpIndex;
            dst.charmLevelGrpIndex = src.charmLevelGrpIndex;
            dst.wealthLevelGrpIndex = src.wealthLevelGrpIndex;
            dst.experLevelSeqIndex = src.experLevelSeqIndex;
            dst.charmLevelSeqIndex = src.charmLevelSeqIndex;
            dst.wealthLevelSeqIndex = src.wealthLevelSeqIndex;
            dst.toffLevelSeqIndex = src.toffLevelSeqIndex;
            dst.wealthBackgroundIndex = src.wealthBackgroundIndex;
            dst.wealthVggCarIndex = src.wealthVggCarIndex;
            // This is the last of the 27 copied indices; the list must stay in step with the
            // fields declared above.
            dst.wealthMp4CarIndex = src.wealthMp4CarIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the object context. Every getter and setter
     * reads its column index from here.
     */
    private UserLevelVoColumnInfo columnInfo;
    /**
     * Links this instance to its Realm and row, and carries the construction state and the
     * accept-default flag. It stays null until realm$injectObjectContext runs, and the null check
     * there keeps a second injection from replacing it.
     */
    private ProxyState<UserLevelVo> proxyState;

    /**
     * Calls setConstructionFinished on proxyState. That moves every setter from its
     * under-construction branch, where writes are marked as defaults or dropped, to the checked
     * branch that writes straight to the row.
     */
    public com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, accept-default flag and excluded fields from the context in
     * BaseRealm.objectContext into a fresh ProxyState, and takes the column info from the same
     * context. Once proxyState is set, later calls return at once, so the first context seen wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already describe this object's row, because everything below is copied
        // from it as is.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Assumes the context carries UserLevelVo column info; any other kind of info throws
        // ClassCastException here.
        this.columnInfo = (UserLevelVoColumnInfo) context.getColumnInfo();
        // proxyState becomes non-null before its fields are filled, so every later call returns at
        // the check above.
        this.proxyState = new ProxyState<UserLevelVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is still under construction
        // write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the long stored in this row's experAmount column. The Realm is validated first, and
     * the column is required, so no null handling is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$experAmount() {
        // checkIfValid throws before the row is touched when the Realm is closed or used from a
        // thread other than its own.
        proxyState.getRealm$realm().checkIfValid();
        // The (long) cast is a no-op on getLong's result; it keeps every numeric getter in the
        // same shape.
        return (long) proxyState.getRow$realm().getLong(columnInfo.experAmountIndex);
    }

    /**
     * Writes experAmount by one of two paths. While the proxy is under construction, the value
     * goes to the table with a trailing true that marks it as a default, or is dropped entirely if
     * the context refused default values. After construction, the Realm is checked and the value
     * is written to the row directly. Writes on a managed row outside a write transaction are
     * rejected by Realm.
     */
    @Override
    public void realmSet$experAmount(long value) {
        // True from the moment the proxy is created until its constructor calls
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When default values were refused, a write during construction is ignored and the row
            // keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row's index, not
            // through the row object.
            Row row = proxyState.getRow$realm();
            // The trailing true records this write as a default value rather than an ordinary one.
            row.getTable().setLong(columnInfo.experAmountIndex, row.getIndex(), value, true);
        } else {
            // Outside construction the Realm is validated first, so a closed Realm or a wrong
            // thread fails before any write.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.experAmountIndex, value);
        }
    }

    /**
     * Same read path as experAmount. Both JSON readers in this class throw on a null
     * nextCharmAmount, and every other writer passes a primitive long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$nextCharmAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.nextCharmAmountIndex);
    }

    /**
     * Follows the experAmount setter exactly, writing to nextCharmAmountIndex. The long is stored
     * as given, with no range check.
     */
    @Override
    public void realmSet$nextCharmAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextCharmAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.nextCharmAmountIndex, value);
        }
    }

    /**
     * Returns charmAmount from the row. copy and createDetachedCopy move this value between
     * objects by calling this getter and the matching setter.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$charmAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.charmAmountIndex);
    }

    /**
     * Uses the same construction-time and checked branches as the other amount setters. Zero is
     * written like any other value and is not treated as empty.
     */
    @Override
    public void realmSet$charmAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.charmAmountIndex, value);
        }
    }

    /**
     * Reads nextWealthAmount. insert and insertOrUpdate write this column with nativeSetLong and
     * never skip it, because a long cannot be null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$nextWealthAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.nextWealthAmountIndex);
    }

    /**
     * Writes nextWealthAmount through the shared two-branch pattern. During construction with
     * defaults refused, the call has no effect.
     */
    @Override
    public void realmSet$nextWealthAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextWealthAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.nextWealthAmountIndex, value);
        }
    }

    /**
     * Reads wealthAmount after the validity check; the value comes back exactly as the setter
     * stored it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$wealthAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.wealthAmountIndex);
    }

    /**
     * Uses the same two-path write as the other amounts, targeting wealthAmountIndex.
     */
    @Override
    public void realmSet$wealthAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wealthAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.wealthAmountIndex, value);
        }
    }

    /**
     * Reads toffAmount, the last of the six required long columns.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$toffAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.toffAmountIndex);
    }

    /**
     * Writes toffAmount. Like every setter here, it dereferences proxyState and columnInfo, so on
     * an instance that was never injected it fails with NullPointerException.
     */
    @Override
    public void realmSet$toffAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toffAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.toffAmountIndex, value);
        }
    }

    /**
     * Returns the experUrl string or null. Unlike the numeric columns, null is a legal stored
     * value, because the schema marks every string column as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$experUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.experUrlIndex);
    }

    /**
     * String setters take the same two paths as the long setters, with a null branch added to
     * each. Null is written with setNull, which the nullable schema permits. Any other value,
     * including an empty string, is written with setString. The under-construction branch again
     * passes true to mark the write as a default, and returns early when defaults were refused.
     */
    @Override
    public void realmSet$experUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string is stored as a real null in the column, not as an empty string.
            if (value == null) {
                // During construction a null is also recorded through the table and flagged as a
                // default. The early return keeps setString from running with a null value.
                row.getTable().setNull(columnInfo.experUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.experUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The same null split applies after construction, once the Realm has been validated.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.experUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.experUrlIndex, value);
        }
    }

    /**
     * Reads charmUrl, which may be null. The cast to java.lang.String applies to a value that is
     * already a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$charmUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.charmUrlIndex);
    }

    /**
     * Writes charmUrl, sending null to setNull and any other value, the empty string included, to
     * setString.
     */
    @Override
    public void realmSet$charmUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.charmUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.charmUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.charmUrlIndex, value);
        }
    }

    /**
     * Reads wealthUrl. createDetachedCopy copies this value, null included, into the plain object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wealthUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wealthUrlIndex);
    }

    /**
     * Writes wealthUrl through the same four cases: under construction or not, null or not.
     */
    @Override
    public void realmSet$wealthUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wealthUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wealthUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wealthUrlIndex, value);
        }
    }

    /**
     * Reads toffUrl. For a plain object whose toffUrl is null, insert leaves this column
     * unwritten, while insertOrUpdate writes an explicit null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$toffUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toffUrlIndex);
    }

    /**
     * Writes toffUrl. Each null branch returns right after setNull, so setString is reached only
     * for non-null values.
     */
    @Override
    public void realmSet$toffUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toffUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toffUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toffUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.toffUrlIndex, value);
        }
    }

    /**
     * Reads experLarge, a nullable string like every column from experUrl through wealthLevelGrp.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$experLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.experLargeIndex);
    }

    /**
     * Writes experLarge. A JSON null for this key arrives here as a null argument and clears the
     * column.
     */
    @Override
    public void realmSet$experLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLargeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.experLargeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.experLargeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.experLargeIndex, value);
        }
    }

    /**
     * Reads charmLarge from the current row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$charmLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.charmLargeIndex);
    }

    /**
     * Writes charmLarge with the null and construction branches shared by all seventeen string
     * setters.
     */
    @Override
    public void realmSet$charmLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLargeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.charmLargeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.charmLargeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.charmLargeIndex, value);
        }
    }

    /**
     * Reads the column named weathLarge, spelled as in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$weathLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weathLargeIndex);
    }

    /**
     * Writes weathLarge. The JSON key, the schema name and the column lookup all use this same
     * spelling.
     */
    @Override
    public void realmSet$weathLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weathLargeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.weathLargeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weathLargeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.weathLargeIndex, value);
        }
    }

    /**
     * Reads toffLarge, which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$toffLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toffLargeIndex);
    }

    /**
     * Writes toffLarge. A null arriving during construction, with defaults accepted, becomes a
     * default null through the table call.
     */
    @Override
    public void realmSet$toffLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toffLargeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toffLargeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toffLargeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.toffLargeIndex, value);
        }
    }

    /**
     * Reads experLevelName, which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$experLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.experLevelNameIndex);
    }

    /**
     * Writes experLevelName with no trimming or length check; the string is stored exactly as
     * given.
     */
    @Override
    public void realmSet$experLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLevelNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.experLevelNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.experLevelNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.experLevelNameIndex, value);
        }
    }

    /**
     * Reads charmLevelName through the validated row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$charmLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.charmLevelNameIndex);
    }

    /**
     * Writes charmLevelName through the common string-setter pattern.
     */
    @Override
    public void realmSet$charmLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLevelNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.charmLevelNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.charmLevelNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.charmLevelNameIndex, value);
        }
    }

    /**
     * Reads wealthLevelName. copy reads the source's value through this same getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wealthLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wealthLevelNameIndex);
    }

    /**
     * Writes wealthLevelName. If JSON input has a number under this key, its text is stored,
     * because both readers fetch the value as a string.
     */
    @Override
    public void realmSet$wealthLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthLevelNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wealthLevelNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wealthLevelNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wealthLevelNameIndex, value);
        }
    }

    /**
     * Reads experLevelGrp, a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$experLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.experLevelGrpIndex);
    }

    /**
     * Writes experLevelGrp, using setNull for null and setString for anything else.
     */
    @Override
    public void realmSet$experLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLevelGrpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.experLevelGrpIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.experLevelGrpIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.experLevelGrpIndex, value);
        }
    }

    /**
     * Reads charmLevelGrp after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$charmLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.charmLevelGrpIndex);
    }

    /**
     * Writes charmLevelGrp. During construction the write is skipped entirely when defaults were
     * refused, whether the value is null or not.
     */
    @Override
    public void realmSet$charmLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLevelGrpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.charmLevelGrpIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.charmLevelGrpIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.charmLevelGrpIndex, value);
        }
    }

    /**
     * Reads wealthLevelGrp, the last string column before the int sequence columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wealthLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wealthLevelGrpIndex);
    }

    /**
     * Writes wealthLevelGrp by the same rules as the other group strings.
     */
    @Override
    public void realmSet$wealthLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthLevelGrpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wealthLevelGrpIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wealthLevelGrpIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wealthLevelGrpIndex, value);
        }
    }

    /**
     * Returns experLevelSeq narrowed from the stored long. Values written through
     * realmSet$experLevelSeq come from an int, so they come back unchanged. A larger number put in
     * the column some other way keeps only its low 32 bits: 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$experLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.experLevelSeqIndex);
    }

    /**
     * The int is widened to long for setLong, so every int value, negative ones included, is
     * stored exactly. There is no null case, because the parameter is primitive and the column is
     * required.
     */
    @Override
    public void realmSet$experLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experLevelSeqIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.experLevelSeqIndex, value);
        }
    }

    /**
     * Reads charmLevelSeq with the same long-to-int narrowing as experLevelSeq.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$charmLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.charmLevelSeqIndex);
    }

    /**
     * Writes charmLevelSeq widened to long, using the same branches as the amount setters.
     */
    @Override
    public void realmSet$charmLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmLevelSeqIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.charmLevelSeqIndex, value);
        }
    }

    /**
     * Reads wealthLevelSeq. insert passes this int to nativeSetLong, where it is widened back to
     * long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$wealthLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.wealthLevelSeqIndex);
    }

    /**
     * Writes wealthLevelSeq. There is no setNull branch, since a primitive int cannot be null.
     */
    @Override
    public void realmSet$wealthLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wealthLevelSeqIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.wealthLevelSeqIndex, value);
        }
    }

    /**
     * Reads toffLevelSeq, the last of the four required int columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$toffLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toffLevelSeqIndex);
    }

    /**
     * Writes toffLevelSeq following the same widen-and-write pattern as the other sequence
     * setters.
     */
    @Override
    public void realmSet$toffLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toffLevelSeqIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.toffLevelSeqIndex, value);
        }
    }

    /**
     * Reads wealthBackground, a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wealthBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wealthBackgroundIndex);
    }

    /**
     * Writes wealthBackground and clears it when the value is null.
     */
    @Override
    public void realmSet$wealthBackground(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthBackgroundIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wealthBackgroundIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wealthBackgroundIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wealthBackgroundIndex, value);
        }
    }

    /**
     * Reads wealthVggCar through the validated row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wealthVggCar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wealthVggCarIndex);
    }

    /**
     * Writes wealthVggCar by the shared string rules.
     */
    @Override
    public void realmSet$wealthVggCar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthVggCarIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wealthVggCarIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wealthVggCarIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wealthVggCarIndex, value);
        }
    }

    /**
     * Reads wealthMp4Car, the 27th and final column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wealthMp4Car() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wealthMp4CarIndex);
    }

    /**
     * Writes wealthMp4Car. Like every setter here, it writes only its own column.
     */
    @Override
    public void realmSet$wealthMp4Car(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthMp4CarIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wealthMp4CarIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wealthMp4CarIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wealthMp4CarIndex, value);
        }
    }

    /**
     * Describes the table this class expects: the Builder arguments give the name "UserLevelVo",
     * 27 persisted properties and zero computed ones. Each addPersistedProperty call gives name
     * and type, then the primary-key, indexed and required flags. No property is a primary key or
     * indexed; the ten INTEGER columns are required and the seventeen STRING columns are not.
     * Those flags explain why the numeric getters need no null handling and the string setters
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sizes the builder for the 27 addPersistedProperty calls that follow and for no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLevelVo", 27, 0);
        // The final true marks experAmount as required, which is why the long getters never see
        // null.
        builder.addPersistedProperty("experAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nextCharmAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("charmAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nextWealthAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wealthAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("toffAmount", RealmFieldType.INTEGER, false, false, true);
        // Strings pass false for required, making them nullable; that is why every string setter
        // has a setNull branch.
        builder.addPersistedProperty("experUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("toffUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weathLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("toffLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("experLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("charmLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthLevelGrp", RealmFieldType.STRING, false, false, false);
        // The int sequence fields are stored as INTEGER columns as well; the proxy narrows them to
        // int on read.
        builder.addPersistedProperty("experLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("charmLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("wealthLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("toffLevelSeq", RealmFieldType.INTEGER, false, false, true);
        // These wealth strings are nullable like the rest of the string columns.
        builder.addPersistedProperty("wealthBackground", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthVggCar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wealthMp4Car", RealmFieldType.STRING, false, false, false);
        // The built info is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the description built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the schema passed in. The indices are read from that schema, so each
     * opened file gets values that fit it.
     */
    public static UserLevelVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLevelVoColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row, then copies only the keys present in json onto it through the
     * proxy setters, so it needs a write transaction. An absent key leaves its column as created.
     * A JSON null clears a string column but throws IllegalArgumentException for the ten numeric
     * ones. Example: {"experAmount": 12, "experUrl": null, "other": 1} sets experAmount to 12,
     * sets experUrl to null and ignores "other".
     */
    public static UserLevelVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so writes made while the new proxy is under
        // construction are kept rather than dropped; copy passes false here instead.
        UserLevelVo obj = realm.createObjectInternal(UserLevelVo.class, true, excludeFields);
        // has() separates an absent key, which leaves experAmount as created, from a key that is
        // present with a JSON null, handled next.
        if (json.has("experAmount")) {
            // A null for this required column is refused. The row created above stays in place,
            // and this method does not remove it.
            if (json.isNull("experAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experAmount' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experAmount((long) json
                .getLong("experAmount"));
        }
        // getLong reads numbers and numeric strings and truncates fractions, so 12.9 stores 12. A
        // non-numeric string throws JSONException.
        if (json.has("nextCharmAmount")) {
            if (json.isNull("nextCharmAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextCharmAmount' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$nextCharmAmount(
                (long) json.getLong("nextCharmAmount"));
        }
        // Keys are handled in a fixed order. If one throws, every column handled before it has
        // already been written to the new row.
        if (json.has("charmAmount")) {
            if (json.isNull("charmAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmAmount' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmAmount((long) json
                .getLong("charmAmount"));
        }
        // nextWealthAmount follows the same absent, null and value rule as the amounts before it.
        if (json.has("nextWealthAmount")) {
            if (json.isNull("nextWealthAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextWealthAmount' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$nextWealthAmount(
                (long) json.getLong("nextWealthAmount"));
        }
        // wealthAmount is read with getLong and written through the proxy setter, which at this
        // point takes the checked path.
        if (json.has("wealthAmount")) {
            if (json.isNull("wealthAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wealthAmount' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthAmount((long) json
                .getLong("wealthAmount"));
        }
        // This is the last of the six long keys; a null here throws after the five before it have
        // been applied.
        if (json.has("toffAmount")) {
            if (json.isNull("toffAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toffAmount' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$toffAmount((long) json
                .getLong("toffAmount"));
        }
        // String keys accept null: isNull being true clears the column instead of throwing.
        if (json.has("experUrl")) {
            // getString returns the text of any non-null value, so {"experUrl": 5} stores "5".
            if (json.isNull("experUrl")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$experUrl((String) json.getString("experUrl"));
            }
        }
        // charmUrl uses the same nullable string handling as experUrl.
        if (json.has("charmUrl")) {
            if (json.isNull("charmUrl")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$charmUrl((String) json.getString("charmUrl"));
            }
        }
        // wealthUrl is cleared for an explicit null and left alone when the key is missing.
        if (json.has("wealthUrl")) {
            if (json.isNull("wealthUrl")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$wealthUrl((String) json.getString("wealthUrl"));
            }
        }
        // toffUrl is handled like the other Url keys.
        if (json.has("toffUrl")) {
            if (json.isNull("toffUrl")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$toffUrl(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$toffUrl((String) json.getString("toffUrl"));
            }
        }
        // experLarge begins the group of Large strings, each treated the same way.
        if (json.has("experLarge")) {
            if (json.isNull("experLarge")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLarge(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$experLarge((String) json.getString("experLarge"));
            }
        }
        // charmLarge is set from getString or cleared for null.
        if (json.has("charmLarge")) {
            if (json.isNull("charmLarge")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLarge(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$charmLarge((String) json.getString("charmLarge"));
            }
        }
        // The JSON key is "weathLarge", spelled as in the schema; a "wealthLarge" key would not
        // match and would be ignored.
        if (json.has("weathLarge")) {
            if (json.isNull("weathLarge")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$weathLarge(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$weathLarge((String) json.getString("weathLarge"));
            }
        }
        // toffLarge is the last of the Large keys.
        if (json.has("toffLarge")) {
            if (json.isNull("toffLarge")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$toffLarge(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$toffLarge((String) json.getString("toffLarge"));
            }
        }
        // The LevelName keys are nullable strings with the same rule.
        if (json.has("experLevelName")) {
            if (json.isNull("experLevelName")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLevelName(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$experLevelName((String) json.getString("experLevelName"));
            }
        }
        // charmLevelName is cleared for null and otherwise stored as text.
        if (json.has("charmLevelName")) {
            if (json.isNull("charmLevelName")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLevelName(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$charmLevelName((String) json.getString("charmLevelName"));
            }
        }
        // wealthLevelName is handled like the other name keys.
        if (json.has("wealthLevelName")) {
            if (json.isNull("wealthLevelName")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthLevelName(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$wealthLevelName((String) json.getString("wealthLevelName"));
            }
        }
        // The LevelGrp keys follow the same nullable string rule.
        if (json.has("experLevelGrp")) {
            if (json.isNull("experLevelGrp")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLevelGrp(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$experLevelGrp((String) json.getString("experLevelGrp"));
            }
        }
        // charmLevelGrp is set or cleared exactly as experLevelGrp is.
        if (json.has("charmLevelGrp")) {
            if (json.isNull("charmLevelGrp")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLevelGrp(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$charmLevelGrp((String) json.getString("charmLevelGrp"));
            }
        }
        // wealthLevelGrp is the last string key before the int sequence keys.
        if (json.has("wealthLevelGrp")) {
            if (json.isNull("wealthLevelGrp")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthLevelGrp(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$wealthLevelGrp((String) json.getString("wealthLevelGrp"));
            }
        }
        // getInt truncates like getLong and narrows to int rather than rejecting a value outside
        // int range: 4294967297 becomes 1.
        if (json.has("experLevelSeq")) {
            if (json.isNull("experLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experLevelSeq' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLevelSeq(
                (int) json.getInt("experLevelSeq"));
        }
        // charmLevelSeq is required, so a null throws, just like the long amounts.
        if (json.has("charmLevelSeq")) {
            if (json.isNull("charmLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmLevelSeq' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLevelSeq(
                (int) json.getInt("charmLevelSeq"));
        }
        // wealthLevelSeq is read with getInt and widened again by the setter.
        if (json.has("wealthLevelSeq")) {
            if (json.isNull("wealthLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wealthLevelSeq' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthLevelSeq(
                (int) json.getInt("wealthLevelSeq"));
        }
        // toffLevelSeq is the last required key; after it, only nullable strings remain.
        if (json.has("toffLevelSeq")) {
            if (json.isNull("toffLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toffLevelSeq' to null.");
            }
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$toffLevelSeq(
                (int) json.getInt("toffLevelSeq"));
        }
        // The three wealth strings at the end follow the string rule: null clears the column, and
        // any other value is stored as text.
        if (json.has("wealthBackground")) {
            if (json.isNull("wealthBackground")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthBackground(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$wealthBackground((String) json.getString("wealthBackground"));
            }
        }
        // wealthVggCar is set or cleared like wealthBackground.
        if (json.has("wealthVggCar")) {
            if (json.isNull("wealthVggCar")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthVggCar(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$wealthVggCar((String) json.getString("wealthVggCar"));
            }
        }
        // wealthMp4Car is the final key handled; any other key in json is ignored.
        if (json.has("wealthMp4Car")) {
            if (json.isNull("wealthMp4Car")) {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthMp4Car(null);
            } else {
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                    .realmSet$wealthMp4Car((String) json.getString("wealthMp4Car"));
            }
        }
        // Returns the managed object. Whether its writes are kept is decided by the caller's
        // transaction.
        return obj;
    }

    @TargetApi(11)
    public static UserLevelVo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain object not tied to any Realm; values parsed below are set on it through the
        // proxy interface methods.
        UserLevelVo obj = new UserLevelVo();
        // Fails if the next token isn't the start of an object.
        reader.beginObject();
        // Loops over every name/value pair. Each branch must consume exactly one value, so the
        // reader is positioned on the next name.
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively with String.equals.
            String name = reader.nextName();
            if (name.equals("experAmount")) {
                // A null for a required field is consumed, then IllegalArgumentException is
                // thrown. Nothing has reached the Realm yet, because the copy happens only after
                // the loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$experAmount((long) reader.nextLong());
                }
            } else if (name.equals("nextCharmAmount")) {
                // nextLong accepts a number or a string of digits. A value such as 1.5, which
                // isn't exactly a long, throws NumberFormatException instead of being truncated.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextCharmAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$nextCharmAmount(
                        (long) reader.nextLong());
                }
            } else if (name.equals("charmAmount")) {
                // charmAmount uses the same null check and nextLong read as the amounts above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$charmAmount((long) reader.nextLong());
                }
            } else if (name.equals("nextWealthAmount")) {
                // nextWealthAmount rejects null in the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextWealthAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$nextWealthAmount(
                        (long) reader.nextLong());
                }
            } else if (name.equals("wealthAmount")) {
                // wealthAmount is read with nextLong, so a fractional value fails here instead of
                // being truncated.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wealthAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthAmount((long) reader.nextLong());
                }
            } else if (name.equals("toffAmount")) {
                // toffAmount is the last long field read from the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toffAmount' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$toffAmount((long) reader.nextLong());
                }
            } else if (name.equals("experUrl")) {
                // nextString also returns the text of a number token, so 5 is stored as "5".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$experUrl((String) reader.nextString());
                } else {
                    // The JSON null is consumed before the field is set to null, which keeps the
                    // reader in step.
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experUrl(null);
                }
            } else if (name.equals("charmUrl")) {
                // charmUrl takes the same string-or-null path.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$charmUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmUrl(null);
                }
            } else if (name.equals("wealthUrl")) {
                // wealthUrl is set from nextString or to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthUrl(null);
                }
            } else if (name.equals("toffUrl")) {
                // toffUrl is handled like the other Url fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$toffUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$toffUrl(null);
                }
            } else if (name.equals("experLarge")) {
                // experLarge starts the Large fields, each read the same way.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$experLarge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLarge(null);
                }
            } else if (name.equals("charmLarge")) {
                // charmLarge is set from the stream text, or to null for a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$charmLarge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLarge(null);
                }
            } else if (name.equals("weathLarge")) {
                // Matches the key "weathLarge" exactly as the schema spells it.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$weathLarge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$weathLarge(null);
                }
            } else if (name.equals("toffLarge")) {
                // toffLarge is the last of the Large fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$toffLarge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$toffLarge(null);
                }
            } else if (name.equals("experLevelName")) {
                // The LevelName fields accept null like the other strings.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$experLevelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLevelName(null);
                }
            } else if (name.equals("charmLevelName")) {
                // charmLevelName follows the same branch pair.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$charmLevelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLevelName(null);
                }
            } else if (name.equals("wealthLevelName")) {
                // wealthLevelName is set to null when the stream holds a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthLevelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthLevelName(
                        null);
                }
            } else if (name.equals("experLevelGrp")) {
                // The LevelGrp fields are read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$experLevelGrp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$experLevelGrp(null);
                }
            } else if (name.equals("charmLevelGrp")) {
                // charmLevelGrp is handled like experLevelGrp.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$charmLevelGrp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$charmLevelGrp(null);
                }
            } else if (name.equals("wealthLevelGrp")) {
                // wealthLevelGrp is the last string before the int fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthLevelGrp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthLevelGrp(
                        null);
                }
            } else if (name.equals("experLevelSeq")) {
                // nextInt rejects values that aren't exactly an int, so 3.5 or 3000000000 throws
                // NumberFormatException; the JSONObject path would narrow them instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experLevelSeq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$experLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("charmLevelSeq")) {
                // charmLevelSeq is required, so a null throws after it has been consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmLevelSeq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$charmLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("wealthLevelSeq")) {
                // wealthLevelSeq is read with nextInt under the same rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wealthLevelSeq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("toffLevelSeq")) {
                // toffLevelSeq is the last required field in the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toffLevelSeq' to null.");
                } else {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$toffLevelSeq((int) reader.nextInt());
                }
            } else if (name.equals("wealthBackground")) {
                // The trailing wealth strings accept null like the rest of the string fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthBackground((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthBackground(
                        null);
                }
            } else if (name.equals("wealthVggCar")) {
                // wealthVggCar is set from the stream text or to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthVggCar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthVggCar(null);
                }
            } else if (name.equals("wealthMp4Car")) {
                // wealthMp4Car is the last recognised name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj)
                        .realmSet$wealthMp4Car((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj).realmSet$wealthMp4Car(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys in the input are harmless.
                reader.skipValue();
            }
        }
        // Closes the object; this is reached only when every pair was read without an exception.
        reader.endObject();
        // copyToRealm stores the parsed values in a new managed row and returns that managed
        // object. The plain obj itself is not attached to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by realm for the given source. A proxy already managed by a Realm
     * with the same file path comes back as it is. A proxy whose Realm belongs to another thread
     * is refused. Everything else goes through copy, unless the cache already maps it.
     */
    public static UserLevelVo copyOrUpdate(Realm realm, UserLevelVo object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain UserLevelVo goes straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // A proxy with no Realm set is treated like a plain object and copied.
            if (otherRealm != null) {
                // Managed objects are tied to their Realm's thread, so a source from another
                // thread is rejected before any copy starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other" + " threads cannot be copied into this"
                            + " Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made. A source from a different file on the same thread is copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them in the current
        // operation, so copying the same source twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLevelVo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one managed row and copies all 27 fields onto it from newObject, which can be a
     * plain object or a proxy from another Realm file. Each field is read with its getter and
     * written with the matching setter, so every write passes the new object's Realm validity
     * check. If this source was already copied, the cached object is returned instead.
     */
    public static UserLevelVo copy(Realm realm, UserLevelVo newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy is public and can be reached without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserLevelVo) cachedRealmObject;
        } else {
            final List<String> excludeFields = Collections.<String> emptyList();
            // false refuses default values, so writes made while the new proxy is under
            // construction are dropped. Nothing is lost, because every field is set explicitly
            // below.
            UserLevelVo realmObject = realm.createObjectInternal(UserLevelVo.class, false, excludeFields);
            // The new object is cached before its fields are filled, so a lookup of the same
            // source during this copy returns this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$experAmount(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$experAmount());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$nextCharmAmount(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$nextCharmAmount());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$charmAmount(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$charmAmount());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$nextWealthAmount(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$nextWealthAmount());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$wealthAmount(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthAmount());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$toffAmount(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$toffAmount());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$experUrl(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$experUrl());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$charmUrl(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$charmUrl());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$wealthUrl(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthUrl());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$toffUrl(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$toffUrl());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$experLarge(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$experLarge());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$charmLarge(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$charmLarge());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$weathLarge(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$weathLarge());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmSet$toffLarge(
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$toffLarge());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$experLevelName(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$experLevelName());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$charmLevelName(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$charmLevelName());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$wealthLevelName(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthLevelName());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$experLevelGrp(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$experLevelGrp());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$charmLevelGrp(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$charmLevelGrp());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$wealthLevelGrp(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthLevelGrp());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$experLevelSeq(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$experLevelSeq());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$charmLevelSeq(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$charmLevelSeq());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$wealthLevelSeq(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthLevelSeq());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$toffLevelSeq(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$toffLevelSeq());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$wealthBackground(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthBackground());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$wealthVggCar(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthVggCar());
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmSet$wealthMp4Car(
                    ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject).realmGet$wealthMp4Car());
            // All 27 columns now hold the source's values, nulls included for strings.
            return realmObject;
        }
    }

    /**
     * Writes one object to realm as a new row through native table calls, bypassing the proxy
     * setters and their checks, and returns the row index. A proxy already managed by a Realm with
     * the same path isn't written again; its current row index is returned. The long and int
     * columns are always written; strings only when non-null.
     */
    public static long insert(Realm realm, UserLevelVo object, Map<RealmModel, Long> cache) {
        // The same-Realm test compares file paths. A managed object from another file falls
        // through and is written as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState()
            .getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
            .equals(realm.getPath())) {
            // The object is already stored in this Realm, so its row index is returned and nothing
            // is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column info come from this Realm's schema, so the indices fit this file.
        Table table = realm.getTable(UserLevelVo.class);
        // The static Table.native* writers below take this raw pointer instead of the Table
        // object.
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        // A fresh empty row; every write below targets it, and its index is the value returned.
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in the cache, keyed by the source object, before any field is
        // written.
        cache.put(object, rowIndex);
        // The trailing false marks each write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextCharmAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$nextCharmAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextWealthAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$nextWealthAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffAmount(), false);
        // Each string is read once into a local and then tested for null.
        String realmGet$experUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experUrl();
        // A null string isn't written, so the column keeps whatever the new row was created with.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
        }
        String realmGet$charmUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmUrl();
        if (realmGet$charmUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
        }
        String realmGet$wealthUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthUrl();
        if (realmGet$wealthUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
        }
        String realmGet$toffUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$toffUrl();
        if (realmGet$toffUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
        }
        String realmGet$experLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experLarge();
        if (realmGet$experLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
        }
        String realmGet$charmLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmLarge();
        if (realmGet$charmLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
        }
        String realmGet$weathLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$weathLarge();
        if (realmGet$weathLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
        }
        String realmGet$toffLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$toffLarge();
        if (realmGet$toffLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
        }
        String realmGet$experLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experLevelName();
        if (realmGet$experLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName,
                false);
        }
        String realmGet$charmLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmLevelName();
        if (realmGet$charmLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName,
                false);
        }
        String realmGet$wealthLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthLevelName();
        if (realmGet$wealthLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, realmGet$wealthLevelName,
                false);
        }
        String realmGet$experLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experLevelGrp();
        if (realmGet$experLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp,
                false);
        }
        String realmGet$charmLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmLevelGrp();
        if (realmGet$charmLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp,
                false);
        }
        String realmGet$wealthLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthLevelGrp();
        if (realmGet$wealthLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp,
                false);
        }
        // The int sequence values are widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelSeq(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelSeq(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelSeq(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLevelSeq(),
            false);
        String realmGet$wealthBackground = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthBackground();
        if (realmGet$wealthBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, realmGet$wealthBackground,
                false);
        }
        String realmGet$wealthVggCar = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthVggCar();
        if (realmGet$wealthVggCar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar, false);
        }
        String realmGet$wealthMp4Car = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthMp4Car();
        if (realmGet$wealthMp4Car != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthMp4CarIndex, rowIndex, realmGet$wealthMp4Car, false);
        }
        // The index of the row just created.
        return rowIndex;
    }

    /**
     * Batch form of insert. For each object not yet in the cache, it either records the row index
     * of an object already managed by this Realm, or creates and fills a new row as the single
     * insert does. The table, pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        // Declared outside the loop and reassigned for every element.
        UserLevelVo object = null;
        while (objects.hasNext()) {
            // Every element must be a UserLevelVo; any other model class fails this cast with
            // ClassCastException.
            object = (UserLevelVo) objects.next();
            // An object already in the cache was handled earlier, so a duplicate gets no second
            // row: an iterator yielding a, b, a creates two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-path managed objects aren't copied but are still recorded, so later lookups in
            // this cache find their existing row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm()
                .getPath()
                .equals(realm.getPath())) {
                // The stored value is the existing row index, the same value the single insert
                // would return for this object.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // A new row for an object that is plain or managed by another file.
            long rowIndex = OsObject.createRow(table);
            // The row is cached before its fields are written, just as in the single insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextCharmAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$nextCharmAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextWealthAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$nextWealthAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffAmount(),
                false);
            String realmGet$experUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$experUrl();
            // As in the single insert, null strings are left unwritten.
            if (realmGet$experUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
            }
            String realmGet$charmUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$charmUrl();
            if (realmGet$charmUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
            }
            String realmGet$wealthUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$wealthUrl();
            if (realmGet$wealthUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
            }
            String realmGet$toffUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$toffUrl();
            if (realmGet$toffUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
            }
            String realmGet$experLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$experLarge();
            if (realmGet$experLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
            }
            String realmGet$charmLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$charmLarge();
            if (realmGet$charmLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
            }
            String realmGet$weathLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$weathLarge();
            if (realmGet$weathLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
            }
            String realmGet$toffLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$toffLarge();
            if (realmGet$toffLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
            }
            String realmGet$experLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$experLevelName();
            if (realmGet$experLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName,
                    false);
            }
            String realmGet$charmLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$charmLevelName();
            if (realmGet$charmLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName,
                    false);
            }
            String realmGet$wealthLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthLevelName();
            if (realmGet$wealthLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex,
                    realmGet$wealthLevelName, false);
            }
            String realmGet$experLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$experLevelGrp();
            if (realmGet$experLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp,
                    false);
            }
            String realmGet$charmLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$charmLevelGrp();
            if (realmGet$charmLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp,
                    false);
            }
            String realmGet$wealthLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthLevelGrp();
            if (realmGet$wealthLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp,
                    false);
            }
            // The int sequence values are written as longs for every new row, with no skip.
            Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$experLevelSeq(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$charmLevelSeq(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$wealthLevelSeq(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLevelSeq(),
                false);
            String realmGet$wealthBackground = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthBackground();
            if (realmGet$wealthBackground != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex,
                    realmGet$wealthBackground, false);
            }
            String realmGet$wealthVggCar = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthVggCar();
            if (realmGet$wealthVggCar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar,
                    false);
            }
            String realmGet$wealthMp4Car = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthMp4Car();
            if (realmGet$wealthMp4Car != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthMp4CarIndex, rowIndex, realmGet$wealthMp4Car,
                    false);
            }
        }
    }

    /**
     * Follows the single insert's flow, and also always creates a new row: the schema defines no
     * primary key, so there is no existing row to look up and update. The one difference from
     * insert is that null strings are written as explicit nulls. Example: with experUrl null,
     * insert makes no call for that column, while this method calls nativeSetNull on it.
     */
    public static long insertOrUpdate(Realm realm, UserLevelVo object,
        Map<RealmModel, Long> cache) {
        // A managed object in this same Realm file is returned by its row index without any
        // writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState()
            .getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
            .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        // Created unconditionally; no key lookup comes before it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextCharmAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$nextCharmAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextWealthAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$nextWealthAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthAmount(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffAmount(), false);
        String realmGet$experUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experUrl();
        // Both branches write the column, so afterwards every string column holds exactly the
        // source's value, null included.
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
        } else {
            // The false flag marks the null as an ordinary write, not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, rowIndex, false);
        }
        String realmGet$charmUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmUrl();
        if (realmGet$charmUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, false);
        }
        String realmGet$wealthUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthUrl();
        if (realmGet$wealthUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, false);
        }
        String realmGet$toffUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$toffUrl();
        if (realmGet$toffUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, false);
        }
        String realmGet$experLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experLarge();
        if (realmGet$experLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLargeIndex, rowIndex, false);
        }
        String realmGet$charmLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmLarge();
        if (realmGet$charmLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, false);
        }
        String realmGet$weathLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$weathLarge();
        if (realmGet$weathLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, false);
        }
        String realmGet$toffLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$toffLarge();
        if (realmGet$toffLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, false);
        }
        String realmGet$experLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experLevelName();
        if (realmGet$experLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, false);
        }
        String realmGet$charmLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmLevelName();
        if (realmGet$charmLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, false);
        }
        String realmGet$wealthLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
            ) object).realmGet$wealthLevelName();
        if (realmGet$wealthLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, realmGet$wealthLevelName,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, false);
        }
        String realmGet$experLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$experLevelGrp();
        if (realmGet$experLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, false);
        }
        String realmGet$charmLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$charmLevelGrp();
        if (realmGet$charmLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, false);
        }
        String realmGet$wealthLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
            ) object).realmGet$wealthLevelGrp();
        if (realmGet$wealthLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, realmGet$wealthLevelGrp,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, false);
        }
        // The int sequence values are written as in insert, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experLevelSeq(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmLevelSeq(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthLevelSeq(),
            false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex,
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLevelSeq(),
            false);
        String realmGet$wealthBackground = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
            ) object).realmGet$wealthBackground();
        if (realmGet$wealthBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, realmGet$wealthBackground,
                false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, false);
        }
        String realmGet$wealthVggCar = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthVggCar();
        if (realmGet$wealthVggCar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, false);
        }
        String realmGet$wealthMp4Car = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
            .realmGet$wealthMp4Car();
        if (realmGet$wealthMp4Car != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthMp4CarIndex, rowIndex, realmGet$wealthMp4Car, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthMp4CarIndex, rowIndex, false);
        }
        // Returns the index of the row created above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the batch insert's cache and same-Realm handling but
     * writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        UserLevelVo object = null;
        while (objects.hasNext()) {
            object = (UserLevelVo) objects.next();
            // Objects already in the cache are skipped, whichever method put them there.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of this Realm file is only recorded in the cache with its row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm()
                .getPath()
                .equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Every other object gets a new row, as in the single insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.experAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$experAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextCharmAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$nextCharmAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$charmAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextWealthAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$nextWealthAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$wealthAmount(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.toffAmountIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffAmount(),
                false);
            String realmGet$experUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$experUrl();
            if (realmGet$experUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, rowIndex, realmGet$experUrl, false);
            } else {
                // A null clears the column explicitly instead of leaving it untouched.
                Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, rowIndex, false);
            }
            String realmGet$charmUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$charmUrl();
            if (realmGet$charmUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, realmGet$charmUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmUrlIndex, rowIndex, false);
            }
            String realmGet$wealthUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$wealthUrl();
            if (realmGet$wealthUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, realmGet$wealthUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthUrlIndex, rowIndex, false);
            }
            String realmGet$toffUrl = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$toffUrl();
            if (realmGet$toffUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, realmGet$toffUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toffUrlIndex, rowIndex, false);
            }
            String realmGet$experLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$experLarge();
            if (realmGet$experLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLargeIndex, rowIndex, realmGet$experLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experLargeIndex, rowIndex, false);
            }
            String realmGet$charmLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$charmLarge();
            if (realmGet$charmLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, realmGet$charmLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmLargeIndex, rowIndex, false);
            }
            String realmGet$weathLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$weathLarge();
            if (realmGet$weathLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, realmGet$weathLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weathLargeIndex, rowIndex, false);
            }
            String realmGet$toffLarge = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                .realmGet$toffLarge();
            if (realmGet$toffLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, realmGet$toffLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toffLargeIndex, rowIndex, false);
            }
            String realmGet$experLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$experLevelName();
            if (realmGet$experLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, realmGet$experLevelName,
                    false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experLevelNameIndex, rowIndex, false);
            }
            String realmGet$charmLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$charmLevelName();
            if (realmGet$charmLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, realmGet$charmLevelName,
                    false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelNameIndex, rowIndex, false);
            }
            String realmGet$wealthLevelName = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthLevelName();
            if (realmGet$wealthLevelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex,
                    realmGet$wealthLevelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelNameIndex, rowIndex, false);
            }
            String realmGet$experLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$experLevelGrp();
            if (realmGet$experLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, realmGet$experLevelGrp,
                    false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experLevelGrpIndex, rowIndex, false);
            }
            String realmGet$charmLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$charmLevelGrp();
            if (realmGet$charmLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, realmGet$charmLevelGrp,
                    false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelGrpIndex, rowIndex, false);
            }
            String realmGet$wealthLevelGrp = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthLevelGrp();
            if (realmGet$wealthLevelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex,
                    realmGet$wealthLevelGrp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelGrpIndex, rowIndex, false);
            }
            // The sequence ints are widened to long and written the same way for every element.
            Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$experLevelSeq(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$charmLevelSeq(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object)
                    .realmGet$wealthLevelSeq(),
                false);
            Table.nativeSetLong(tableNativePtr, columnInfo.toffLevelSeqIndex, rowIndex,
                ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) object).realmGet$toffLevelSeq(),
                false);
            String realmGet$wealthBackground = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthBackground();
            if (realmGet$wealthBackground != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex,
                    realmGet$wealthBackground, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthBackgroundIndex, rowIndex, false);
            }
            String realmGet$wealthVggCar = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthVggCar();
            if (realmGet$wealthVggCar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, realmGet$wealthVggCar,
                    false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthVggCarIndex, rowIndex, false);
            }
            String realmGet$wealthMp4Car = ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) object).realmGet$wealthMp4Car();
            if (realmGet$wealthMp4Car != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wealthMp4CarIndex, rowIndex, realmGet$wealthMp4Car,
                    false);
            } else {
                // This is the last column written for the element; the loop then moves to the next
                // object.
                Table.nativeSetNull(tableNativePtr, columnInfo.wealthMp4CarIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged UserLevelVo holding the row's current values, using the cache so
     * each source gets one copy. This model has no links, so depth only decides whether a copy is
     * made and whether a cached copy is refilled. Example with maxDepth 2: currentDepth 3 gives
     * null. A source cached at minDepth 1 and requested at depth 2 returns the cached object as
     * is; requested at depth 0, it is refilled and its minDepth becomes 0.
     */
    public static UserLevelVo createDetachedCopy(UserLevelVo realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or with no source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries pair each copy with the shallowest depth it was made at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLevelVo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserLevelVo();
            // A new copy is cached together with the depth it was requested at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already holds everything this call
            // would fill, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserLevelVo) cachedObject.object;
            }
            // Reached only for a shallower request; the existing copy is reused and refilled
            // below.
            unmanagedObject = (UserLevelVo) cachedObject.object;
            // Recording the shallower depth makes later requests at this depth or deeper return
            // the copy at once.
            cachedObject.minDepth = currentDepth;
        }
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$experAmount(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject).realmGet$experAmount());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$nextCharmAmount(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$nextCharmAmount());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$charmAmount(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$charmAmount());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$nextWealthAmount(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$nextWealthAmount());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$wealthAmount(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$wealthAmount());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$toffAmount(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$toffAmount());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$experUrl(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$experUrl());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$charmUrl(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$charmUrl());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$wealthUrl(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$wealthUrl());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$toffUrl(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$toffUrl());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$experLarge(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$experLarge());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$charmLarge(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$charmLarge());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$weathLarge(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$weathLarge());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$toffLarge(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$toffLarge());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$experLevelName(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$experLevelName());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$charmLevelName(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$charmLevelName());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$wealthLevelName(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$wealthLevelName());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$experLevelGrp(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$experLevelGrp());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$charmLevelGrp(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$charmLevelGrp());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$wealthLevelGrp(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$wealthLevelGrp());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$experLevelSeq(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$experLevelSeq());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$charmLevelSeq(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$charmLevelSeq());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$wealthLevelSeq(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$wealthLevelSeq());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject).realmSet$toffLevelSeq(
            ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject)
                .realmGet$toffLevelSeq());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$wealthBackground(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$wealthBackground());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$wealthVggCar(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$wealthVggCar());
        ((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject)
            .realmSet$wealthMp4Car(((com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface
                ) realmObject).realmGet$wealthMp4Car());
        // The plain object now holds all 27 values as read at this moment, independent of later
        // changes to the row.
        return unmanagedObject;
    }

    /**
     * Gives the static helpers in this class access to the proxy's Realm and row; it returns null
     * before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: the Realm path, the table name and the row index,
     * combined with the usual 17 and 31 multipliers, so proxies of the same row hash alike. The
     * row index folds its high 32 bits into its low 32 bits: rowIndex 5 contributes 5, while
     * 4294967299 xor 1 gives 4294967298, whose low 32 bits contribute 2.
     */
    @Override
    public int hashCode() {
        // Works only on a managed, injected proxy; a null path or table name counts as 0 below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 seeds the result so that the first field's hash is mixed in rather than simply taken
        // as the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal when both are this proxy class and point at the same row: same Realm
     * path, same table name and same row index. Field values aren't compared, so two proxies of
     * one row are equal, and a plain UserLevelVo never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so subclasses and plain model objects are excluded.
        if (getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy aUserLevelVo =
            (com_bravatro_xchat_android_core_level_UserLevelVoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserLevelVo.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, but a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same null-aware way as paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLevelVo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same Realm and table, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aUserLevelVo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns "UserLevelVo", the model name used for the schema and column info lookups in this
     * class.
     */
    public static String getSimpleClassName() {
        return "UserLevelVo";
    }

}
