/*
 * Maps the UserLoginBean model onto a Realm table with a required integer primary key uid and nine
 * nullable string columns, and supplies the static routines Realm calls to build, copy, import and
 * detach such objects. An instance of the proxy class is a managed view of one row. It takes its
 * Realm, row and column indexes from the thread-local object context when constructed, and each
 * realmGet$/realmSet$ pair reads or writes that row after a validity check. The static methods
 * share one path: resolve column indexes for the table, find a row by uid, then reuse it, create
 * it with the key already set, or reject a duplicate, and finally write the string columns. The
 * maps passed in as cache keep one target per source object within a single copy or insert call.
 * Equality and hashing depend on Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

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
 * Subclasses UserLoginBean so a managed object can be passed wherever the model type is expected.
 * Every accessor is overridden to reach the underlying row instead of Java fields, and
 * RealmObjectProxy exposes proxyState to the Realm runtime.
 */
public class com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy extends UserLoginBean
        implements RealmObjectProxy {

    /**
     * Schema this class expects for its table. It is built once when the class is initialised and
     * returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the Realm this proxy belongs to. They are assigned only in
     * realm$injectObjectContext and read by every accessor to locate its column in the row.
     */
    private UserLoginBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the owning Realm, the row,
     * whether construction-time setter calls are written, and the excluded field list.
     */
    private ProxyState<UserLoginBean> proxyState;

    /**
     * Copies the thread's current object context into this proxy. Callers fill that context with
     * objectContext.set just before constructing a proxy and clear it in a finally block
     * afterwards, as createOrUpdateUsingJsonObject and copyOrUpdate do, so the values read here
     * belong to the row being wrapped.
     */
    @SuppressWarnings("serial")
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so later changes to the thread-local context
        // cannot rebind an already wired proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this table's UserLoginBeanColumnInfo; any
        // other ColumnInfo subtype fails here with ClassCastException.
        this.columnInfo = (UserLoginBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserLoginBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before setConstructionFinished reach the
        // row; see the under-construction branch of realmSet$avatar.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Needs proxyState to be in place before the body runs, since it is dereferenced here. From
     * this point on, isUnderConstruction reports false and the setters switch from their
     * construction branch to ordinary checked writes.
     */
    public com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public long realmGet$uid() {
        // Checks that the owning Realm is still usable before touching the row, then reads uid as
        // a long from the column resolved in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(long value) {
        // While constructing, the key is ignored. Every creation path in this class
        // (createObjectInternal with a uid, OsObject.createRowWithPrimaryKey) stores the key when
        // the row is made, so a field initialiser's uid never reaches the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }
        // The validity check runs first, so on an invalid Realm that error surfaces instead of the
        // primary key message. Once constructed, a managed object can never change uid, and copy
        // and update leave uid out for that reason.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$avatar() {
        // Returns null when the column holds null, which the schema allows because avatar is
        // declared neither required nor primary key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        // Three cases. During construction without defaults, the call does nothing. During
        // construction with defaults, it writes through the table with the default flag true.
        // Otherwise it checks the Realm and writes the row directly.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as on the update paths that pass false to
            // objectContext.set, a field initialiser's value is dropped so the stored avatar
            // survives the wrapping of an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // This branch skips checkIfValid and addresses the cell by table, column and row
                // index, marking the write as a default value.
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column rather than being rejected, since avatar is not a
        // required property.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    @Override
    public String realmGet$nick() {
        // Same read path as the other string getters: validity check, then the nick column of this
        // row, which may return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    @Override
    public void realmSet$nick(String value) {
        // Follows the same three cases as realmSet$avatar. It is dropped during construction
        // without defaults, written as a default during construction with defaults, and otherwise
        // written after the Realm check; null clears the nick column in each writing case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickIndex, value);
    }

    @Override
    public String realmGet$access_token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.access_tokenIndex);
    }

    @Override
    public void realmSet$access_token(String value) {
        // Construction and null rules match realmSet$avatar; only the column index differs, here
        // access_tokenIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.access_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.access_tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.access_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.access_tokenIndex, value);
    }

    @Override
    public String realmGet$netEaseToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.netEaseTokenIndex);
    }

    @Override
    public void realmSet$netEaseToken(String value) {
        // Same construction-time and null handling as the other string setters, applied to the
        // column held in its own index field of columnInfo.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.netEaseTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.netEaseTokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.netEaseTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.netEaseTokenIndex, value);
    }

    @Override
    public java.lang.String realmGet$token_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.token_typeIndex);
    }

    @Override
    public void realmSet$token_type(java.lang.String value) {
        // Same pattern as realmSet$avatar. A managed write needs a valid Realm, and passing null
        // stores null in token_type.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.token_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.token_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.token_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.token_typeIndex, value);
    }

    @Override
    public java.lang.String realmGet$refresh_token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.refresh_tokenIndex);
    }

    @Override
    public void realmSet$refresh_token(java.lang.String value) {
        // Same pattern as realmSet$avatar, on refresh_token. While the proxy is under construction
        // without accepted defaults, the value is discarded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refresh_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.refresh_tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refresh_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refresh_tokenIndex, value);
    }

    @Override
    public java.lang.String realmGet$expires_in() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expires_inIndex);
    }

    @Override
    public void realmSet$expires_in(java.lang.String value) {
        // expires_in is stored as a string column, not a number, so any text is kept as given;
        // null handling matches the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expires_inIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expires_inIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expires_inIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expires_inIndex, value);
    }

    @Override
    public java.lang.String realmGet$scope() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scopeIndex);
    }

    @Override
    public void realmSet$scope(java.lang.String value) {
        // Same three-case handling as realmSet$avatar, on the scope column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scopeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.scopeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scopeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scopeIndex, value);
    }

    @Override
    public java.lang.String realmGet$jti() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jtiIndex);
    }

    @Override
    public void realmSet$jti(java.lang.String value) {
        // Last of the nine string setters, with the same rules as realmSet$avatar, on the jti
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jtiIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jtiIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jtiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jtiIndex, value);
    }

    /**
     * Declares ten persisted properties and no computed ones, matching the capacities passed to
     * the builder. The three booleans are primary key, indexed and required. uid is all three, so
     * it cannot hold null; every string column is none of them, so each accepts null and has no
     * index.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLoginBean", 10, 0);
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("access_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("netEaseToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refresh_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expires_in", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scope", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jti", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, so callers share one object
     * rather than rebuilding the schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this table's column indexes against the supplied schema by constructing a
     * UserLoginBeanColumnInfo.
     */
    public static UserLoginBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLoginBeanColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model. The same literal appears in the schema builder and in
     * UserLoginBeanColumnInfo, so all three must agree.
     */
    public static String getSimpleClassName() {
        return "UserLoginBean";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose uid equals the JSON
     * value and wraps it; otherwise, or when none matches, it creates a new row keyed by uid. Each
     * listed string key present in the JSON is then written: a JSON null clears the column, and an
     * absent key leaves it as it is. For example, {"uid":5,"nick":null} with update true and an
     * existing row 5 clears nick and leaves avatar and the others untouched.
     */
    @SuppressWarnings("cast")
    public static UserLoginBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Passed to createObjectInternal below; an empty list excludes no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserLoginBean.class);
            long pkColumnIndex = ((UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class)).uidIndex;
            long rowIndex = Table.NO_MATCH;
            // A null uid skips the lookup, so rowIndex stays NO_MATCH and control falls through to
            // the creation branch.
            if (!json.isNull("uid")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("uid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument keeps construction-time defaults from being written.
                    // Wrapping the matched row therefore leaves its stored values in place until
                    // the JSON fields below are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserLoginBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy();
                } finally {
                    // Clearing in finally keeps this row from carrying over to the next proxy
                    // constructed on the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The uid key must be present, though
            // its value may be JSON null, which is then passed to createObjectInternal as a null
            // key.
            if (!json.has("uid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
            }
            if (json.isNull("uid")) {
                obj = (io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) realm.createObjectInternal(UserLoginBean.class, null, true, excludeFields);
            } else {
                // The acceptDefaultValue argument is true here, unlike the update path, so a newly
                // created row does receive construction-time defaults.
                obj = (io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) realm.createObjectInternal(UserLoginBean.class, json.getLong("uid"), true, excludeFields);
            }
        }
        // Calling has before isNull makes a missing key and an explicit null behave differently:
        // only the explicit null calls the setter, with null.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // Same presence and null rules as avatar; a key missing from the JSON leaves nick
        // unchanged on an updated row.
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$nick(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("access_token")) {
            if (json.isNull("access_token")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$access_token(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$access_token((String) json.getString("access_token"));
            }
        }
        if (json.has("netEaseToken")) {
            if (json.isNull("netEaseToken")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$netEaseToken(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$netEaseToken((String) json.getString("netEaseToken"));
            }
        }
        if (json.has("token_type")) {
            if (json.isNull("token_type")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$token_type(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$token_type((String) json.getString("token_type"));
            }
        }
        if (json.has("refresh_token")) {
            if (json.isNull("refresh_token")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$refresh_token(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$refresh_token((String) json.getString("refresh_token"));
            }
        }
        if (json.has("expires_in")) {
            if (json.isNull("expires_in")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$expires_in(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$expires_in((String) json.getString("expires_in"));
            }
        }
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$scope(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$scope((String) json.getString("scope"));
            }
        }
        // The uid value is never reapplied in this sequence, since the row was either found or
        // created by it above.
        if (json.has("jti")) {
            if (json.isNull("jti")) {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$jti(null);
            } else {
                ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj).realmSet$jti((String) json.getString("jti"));
            }
        }
        // obj is the found or newly created managed object, carrying whichever of the nine keys
        // were present.
        return obj;
    }

    /**
     * Reads a JSON object from a stream into a fresh unmanaged UserLoginBean, then copies it into
     * the Realm in one step. Nothing is written until the end, so keys may come in any order, and
     * a failure partway through leaves no row behind. Unknown keys are skipped, and uid must
     * appear with a non-null value.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserLoginBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        UserLoginBean obj = new UserLoginBean();
        // The cast requires UserLoginBean itself to implement the proxy interface, since obj is a
        // plain instance here and not this proxy.
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // The null token is consumed before throwing so the reader moves past it; uid is a
                // required long and has no null form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    // obj is not this proxy, so the under-construction and immutable-key rules of
                    // this class's realmSet$uid do not apply to this call.
                    objProxy.realmSet$uid((long) reader.nextLong());
                }
                // Set only after a non-null uid was read; the check after the loop depends on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("avatar")) {
                // Peeking separates a JSON null, which must be consumed with skipValue, from a
                // string; nextString throws on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                }
            } else if (name.equals("nick")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nick((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nick(null);
                }
            } else if (name.equals("access_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$access_token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$access_token(null);
                }
            } else if (name.equals("netEaseToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$netEaseToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$netEaseToken(null);
                }
            } else if (name.equals("token_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token_type(null);
                }
            } else if (name.equals("refresh_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refresh_token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refresh_token(null);
                }
            } else if (name.equals("expires_in")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expires_in((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expires_in(null);
                }
            } else if (name.equals("scope")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scope((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scope(null);
                }
            } else if (name.equals("jti")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jti((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jti(null);
                }
            } else {
                // Any other key, including nested objects or arrays, is consumed whole so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing uid is reported even if every
        // other key was valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        // Only here does anything reach the Realm; the returned value is the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given source. A proxy already in this Realm file is
     * returned as is, and one from another thread is rejected. Otherwise the cache is consulted;
     * with update true, an existing row with the same uid is wrapped and overwritten by update,
     * and in every other case copy creates a new row. For example, with update true and uid 9
     * present, row 9 takes the source's nine string values; with uid 9 absent, canUpdate drops to
     * false and copy inserts row 9.
     */
    public static UserLoginBean copyOrUpdate(Realm realm, UserLoginBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged object, or a proxy whose state has no Realm, skips these checks and is
            // treated as data to copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from the same file but
                // another thread's Realm instance is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so no
                // copy is made and update is not applied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds source objects already handled during this operation; a hit returns that
        // target without another lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLoginBean) cachedRealmObject;
        } else {
            UserLoginBean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserLoginBean.class);
                long pkColumnIndex = ((UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class)).uidIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this uid, so the update request becomes an insert through copy.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserLoginBean.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy();
                        // Cached before update runs, so the same source met again in this
                        // operation maps to this target.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's uid, without accepting defaults, caches it, then
     * copies the nine string columns through the managed setters. The key is not copied again,
     * because it was set at creation and realmSet$uid throws once construction is over.
     */
    public static UserLoginBean copy(Realm realm, UserLoginBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserLoginBean) cachedRealmObject;
        } else {
            UserLoginBean realmObject = realm.createObjectInternal(UserLoginBean.class, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$uid(), false, Collections.<String> emptyList());
            // Cached before the fields are copied, so a repeated source within this operation
            // reuses this row instead of trying to create a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject;
            com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject;

            // Each getter reads the source, whether unmanaged or managed elsewhere, and each
            // setter writes the new row, with null clearing the column.
            realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
            realmObjectCopy.realmSet$nick(realmObjectSource.realmGet$nick());
            realmObjectCopy.realmSet$access_token(realmObjectSource.realmGet$access_token());
            realmObjectCopy.realmSet$netEaseToken(realmObjectSource.realmGet$netEaseToken());
            realmObjectCopy.realmSet$token_type(realmObjectSource.realmGet$token_type());
            realmObjectCopy.realmSet$refresh_token(realmObjectSource.realmGet$refresh_token());
            realmObjectCopy.realmSet$expires_in(realmObjectSource.realmGet$expires_in());
            realmObjectCopy.realmSet$scope(realmObjectSource.realmGet$scope());
            realmObjectCopy.realmSet$jti(realmObjectSource.realmGet$jti());
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table through native calls, without building a proxy, and
     * returns its row index. Unlike insertOrUpdate, a uid that already exists is an error, and
     * null string fields are not written, leaving that column of the new row as created.
     */
    public static long insert(Realm realm, UserLoginBean object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its current row index
        // is returned directly.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLoginBean.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with uid stored as part of creation, then uses its index for all
            // following writes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        } else {
            // A matching uid means the key is taken, and throwDuplicatePrimaryKeyException is
            // called with that key value.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-row mapping in the caller's cache, which the batch forms consult
        // to skip repeats.
        cache.put(object, rowIndex);
        String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            // The final false marks the value as an explicit write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        }
        String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
        if (realmGet$netEaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
        }
        String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        }
        String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        }
        String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
        }
        String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        }
        String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        }
        // Index of the row just created, as recorded in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer, column info and key column are resolved once for
     * the whole iterator. Objects already in cache are skipped, so a duplicate in the iterator is
     * written only once, and a same-file managed object is only recorded with its existing row
     * index. Each remaining object follows the single insert rules, including the duplicate key
     * error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        UserLoginBean object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only UserLoginBean instances.
            object = (UserLoginBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                } else {
                    // An error raised here ends the loop; rows written for earlier objects in the
                    // iterator are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                }
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                }
                String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                }
                String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
                if (realmGet$netEaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
                }
                String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                }
                String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                }
                String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
                }
                String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                }
                String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                }
            }
        }
    }

    /**
     * Single-object upsert. An existing row with the same uid is reused instead of rejected, and
     * every string column is written, with null values stored as null. With row 7 holding nick
     * "a", an object with uid 7 and a null nick leaves nick null, whereas insert would report the
     * existing key.
     */
    public static long insertOrUpdate(Realm realm, UserLoginBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this uid; otherwise rowIndex already points to the row
            // to overwrite.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        cache.put(object, rowIndex);
        String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            // The explicit null write clears a value left in a reused row; insert can skip this
            // because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
        }
        String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
        if (realmGet$netEaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, false);
        }
        String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
        }
        String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
        }
        String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expires_inIndex, rowIndex, false);
        }
        String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same skip rules as the batch insert. For each object it behaves like
     * the single insertOrUpdate, so when two different objects share a uid, that row ends with the
     * later object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        UserLoginBean object = null;
        while (objects.hasNext()) {
            object = (UserLoginBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                cache.put(object, rowIndex);
                String realmGet$avatar = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    // Null is written, not skipped, so the batch form also clears columns of
                    // reused rows.
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$nick = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
                }
                String realmGet$access_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
                }
                String realmGet$netEaseToken = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$netEaseToken();
                if (realmGet$netEaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, false);
                }
                String realmGet$token_type = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
                }
                String realmGet$refresh_token = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
                }
                String realmGet$expires_in = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expires_inIndex, rowIndex, false);
                }
                String realmGet$scope = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
                }
                String realmGet$jti = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged UserLoginBean holding the values of a managed one. Beyond maxDepth, or
     * for null input, the result is null. The cache maps each source to its copy and the
     * shallowest depth it was copied at. A hit at that depth or deeper returns the existing copy
     * unchanged, while a hit at a shallower depth refills the same copy and lowers minDepth. With
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static UserLoginBean createDetachedCopy(UserLoginBean realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLoginBean standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new UserLoginBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserLoginBean) cachedObject.object;
            }
            standaloneObject = (UserLoginBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface standaloneObjectProxy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) standaloneObject;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectProxy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject;
        // uid is copied here, unlike in copy and update, because the target is a plain object
        // rather than a row whose key is fixed.
        standaloneObjectProxy.realmSet$uid(realmObjectProxy.realmGet$uid());
        standaloneObjectProxy.realmSet$avatar(realmObjectProxy.realmGet$avatar());
        standaloneObjectProxy.realmSet$nick(realmObjectProxy.realmGet$nick());
        standaloneObjectProxy.realmSet$access_token(realmObjectProxy.realmGet$access_token());
        standaloneObjectProxy.realmSet$netEaseToken(realmObjectProxy.realmGet$netEaseToken());
        standaloneObjectProxy.realmSet$token_type(realmObjectProxy.realmGet$token_type());
        standaloneObjectProxy.realmSet$refresh_token(realmObjectProxy.realmGet$refresh_token());
        standaloneObjectProxy.realmSet$expires_in(realmObjectProxy.realmGet$expires_in());
        standaloneObjectProxy.realmSet$scope(realmObjectProxy.realmGet$scope());
        standaloneObjectProxy.realmSet$jti(realmObjectProxy.realmGet$jti());
        return standaloneObject;
    }

    /**
     * Overwrites the nine string columns of the managed realmObject with newObject's values and
     * returns realmObject itself. uid is left alone: when reached from copyOrUpdate, the row was
     * found by newObject's uid, so both already share it. A null in newObject clears the matching
     * column.
     */
    public static UserLoginBean update(Realm realm, UserLoginBean realmObject, UserLoginBean newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectTarget = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$nick(realmObjectSource.realmGet$nick());
        realmObjectTarget.realmSet$access_token(realmObjectSource.realmGet$access_token());
        realmObjectTarget.realmSet$netEaseToken(realmObjectSource.realmGet$netEaseToken());
        realmObjectTarget.realmSet$token_type(realmObjectSource.realmGet$token_type());
        realmObjectTarget.realmSet$refresh_token(realmObjectSource.realmGet$refresh_token());
        realmObjectTarget.realmSet$expires_in(realmObjectSource.realmGet$expires_in());
        realmObjectTarget.realmSet$scope(realmObjectSource.realmGet$scope());
        realmObjectTarget.realmSet$jti(realmObjectSource.realmGet$jti());
        return realmObject;
    }

    /**
     * Builds a one-line dump of all ten columns, such as UserLoginBean =
     * proxy[{uid:5},{avatar:null},...]; a null string column appears as the word null. Each string
     * getter is called twice, once for the null test and once for the value. An invalid object
     * returns fixed text before any column is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserLoginBean = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netEaseToken:");
        stringBuilder.append(realmGet$netEaseToken() != null ? realmGet$netEaseToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_type:");
        stringBuilder.append(realmGet$token_type() != null ? realmGet$token_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_token:");
        stringBuilder.append(realmGet$refresh_token() != null ? realmGet$refresh_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires_in:");
        stringBuilder.append(realmGet$expires_in() != null ? realmGet$expires_in() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jti:");
        stringBuilder.append(realmGet$jti() != null ? realmGet$jti() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the injected state to the Realm runtime; it is null until realm$injectObjectContext
     * has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the object is stored, not its values. Realm path, table name and row index are
     * combined with the 17 and 31 multipliers, and the 64-bit index is folded to int by XORing its
     * halves. Two proxies of the same row therefore hash alike, and editing fields does not change
     * the hash; for row 3 the last term adds (int)(3 ^ 0) = 3.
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
     * Two proxies are equal when they are of this exact class and point at the same Realm path,
     * table name and row index, even if they are different Java objects. An unmanaged
     * UserLoginBean never equals a proxy because getClass differs, and field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy aUserLoginBean = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserLoginBean.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: equal when both paths are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLoginBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indexes are compared last, as plain longs.
        if (proxyState.getRow$realm().getIndex() != aUserLoginBean.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

    /**
     * Index of each column of the UserLoginBean table in the opened Realm, looked up by name once,
     * so the accessors and static writers use these stored values instead of a name lookup.
     */
    public static final class UserLoginBeanColumnInfo extends ColumnInfo {
        /**
         * Each index field below is filled in the constructor and changed afterwards only by copy.
         */
        public long uidIndex;
        public long avatarIndex;
        public long nickIndex;
        public long access_tokenIndex;
        public long netEaseTokenIndex;
        public long token_typeIndex;
        public long refresh_tokenIndex;
        public long expires_inIndex;
        public long scopeIndex;
        public long jtiIndex;

        public UserLoginBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for ten columns, matching the ten addColumnDetails calls below.
            super(10);
            // Looked up by the same table name that getSimpleClassName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLoginBean");
            // Java field name and stored column name are both uid; the same holds for every column
            // below.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.access_tokenIndex = addColumnDetails("access_token", "access_token", objectSchemaInfo);
            this.netEaseTokenIndex = addColumnDetails("netEaseToken", "netEaseToken", objectSchemaInfo);
            this.token_typeIndex = addColumnDetails("token_type", "token_type", objectSchemaInfo);
            this.refresh_tokenIndex = addColumnDetails("refresh_token", "refresh_token", objectSchemaInfo);
            this.expires_inIndex = addColumnDetails("expires_in", "expires_in", objectSchemaInfo);
            this.scopeIndex = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.jtiIndex = addColumnDetails("jti", "jti", objectSchemaInfo);
        }

        @SuppressWarnings("serial")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserLoginBeanColumnInfo srcInfo = (UserLoginBeanColumnInfo) src;
            final UserLoginBeanColumnInfo dstInfo = (UserLoginBeanColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.access_tokenIndex = srcInfo.access_tokenIndex;
            dstInfo.netEaseTokenIndex = srcInfo.netEaseTokenIndex;
            dstInfo.token_typeIndex = srcInfo.token_typeIndex;
            dstInfo.refresh_tokenIndex = srcInfo.refresh_tokenIndex;
            dstInfo.expires_inIndex = srcInfo.expires_inIndex;
            dstInfo.scopeIndex = srcInfo.scopeIndex;
            dstInfo.jtiIndex = srcInfo.jtiIndex;
        }
    }
}
