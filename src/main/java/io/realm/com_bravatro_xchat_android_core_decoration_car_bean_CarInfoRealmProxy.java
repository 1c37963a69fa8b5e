/*
 * Maps the CarInfo model onto a Realm table. A subclass of CarInfo sends every accessor to the row
 * bound to the proxy instead of to Java fields. Static helpers describe the table's schema and
 * move data between plain objects, JSON and the database. Column keys are resolved per schema into
 * CarInfoColumnInfo, and realm$injectObjectContext hands them to each proxy together with its
 * Realm and row. Data comes in through copy and copyOrUpdate, the two JSON readers, or insert and
 * insertOrUpdate, which write native rows without making a proxy. Data goes out through the
 * getters, createDetachedCopy and toString.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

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
 * Extends CarInfo, so code typed against the model can receive a proxy. Each realmGet$ and
 * realmSet$ accessor is overridden to read or write the database row held in proxyState rather
 * than the inherited fields. Apart from the accessors, the instance members are the constructor,
 * realm$injectObjectContext, toString and realmGet$proxyState. Every other method is static and
 * works on a Realm passed to it.
 */
@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxy extends com.bravatro.xchat_android_core.decoration.car.bean.CarInfo
        implements RealmObjectProxy {

  /**
   * Holds one column key for each persisted CarInfo property, looked up by name in a schema, so
   * accessors can address columns by stored number instead of by string. Proxies get their
   * instance from the object context in realm$injectObjectContext rather than building one
   * themselves.
   */
  public static final class CarInfoColumnInfo extends ColumnInfo {
    /**
     * Each Index field holds a column key returned by addColumnDetails. A key only means something
     * for the schema it was read from; copy moves a set read from another instance into this one.
     */
    public long carIdIndex;
    public long nameIndex;
    public long picIndex;
    public long effectIndex;
    public long mp4UrlIndex;
    public long newMpUrlIndex;
    public long renewPriceIndex;
    public long priceIndex;
    public long isGiveIndex;
    public long usingIndex;
    public long remainingDayIndex;
    public long daysIndex;
    public long nobleIdIndex;
    public long expireDaysIndex;
    public long limitTypeIndex;
    public long labelTypeIndex;
    public long limitDescIndex;
    public long originalPriceIndex;
    public long redirectLinkIndex;
    public long statusIndex;
    public long tagUrlIndex;
    public long tagDescIndex;
    public long tagSkipUrlIndex;
    public long tagSecondDescIndex;
    public long showMpUrlIndex;
    public long expireTimeIndex;

    /**
     * The property names passed here must match the names registered in
     * createExpectedObjectSchemaInfo, because both describe the same table and lookups go by exact
     * string.
     */
    public CarInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // 26 is the number of columns registered by the calls below. Adding or removing a property
      // means changing this count, the addColumnDetails calls, the fields above, copy and the
      // schema builder together.
      super(26);
      // "CarInfo" is the same class name used by getSimpleClassName and by the schema builder. A
      // different string here would look up some other object schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarInfo");
      // The Java field name and the stored column name are given identically for every property,
      // so no column is renamed between Java and the database.
      this.carIdIndex = addColumnDetails("carId", "carId", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
      this.effectIndex = addColumnDetails("effect", "effect", objectSchemaInfo);
      this.mp4UrlIndex = addColumnDetails("mp4Url", "mp4Url", objectSchemaInfo);
      this.newMpUrlIndex = addColumnDetails("newMpUrl", "newMpUrl", objectSchemaInfo);
      this.renewPriceIndex = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
      this.isGiveIndex = addColumnDetails("isGive", "isGive", objectSchemaInfo);
      this.usingIndex = addColumnDetails("using", "using", objectSchemaInfo);
      this.remainingDayIndex = addColumnDetails("remainingDay", "remainingDay", objectSchemaInfo);
      this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
      this.nobleIdIndex = addColumnDetails("nobleId", "nobleId", objectSchemaInfo);
      this.expireDaysIndex = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
      this.limitTypeIndex = addColumnDetails("limitType", "limitType", objectSchemaInfo);
      this.labelTypeIndex = addColumnDetails("labelType", "labelType", objectSchemaInfo);
      this.limitDescIndex = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
      this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
      this.redirectLinkIndex = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.tagUrlIndex = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
      this.tagDescIndex = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
      this.tagSkipUrlIndex = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
      this.tagSecondDescIndex = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
      this.showMpUrlIndex = addColumnDetails("showMpUrl", "showMpUrl", objectSchemaInfo);
      this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
    }

    /**
     * Overwrites every key in the destination with the source's value, one field at a time. A
     * newly added property needs its own line here too, or the destination keeps an old key for
     * that column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
      // Both arguments must be CarInfoColumnInfo instances; any other ColumnInfo subtype makes
      // these casts throw ClassCastException before anything is copied.
      final CarInfoColumnInfo src = (CarInfoColumnInfo) rawSrcColumnInfo;
      final CarInfoColumnInfo dst = (CarInfoColumnInfo) rawDstColumnInfo;
      dst.carIdIndex = src.carIdIndex;
      dst.nameIndex = src.nameIndex;
      dst.picIndex = src.picIndex;
      dst.effectIndex = src.effectIndex;
      dst.mp4UrlIndex = src.mp4UrlIndex;
      dst.newMpUrlIndex = src.newMpUrlIndex;
      dst.renewPriceIndex = src.renewPriceIndex;
      dst.priceIndex = src.priceIndex;
      dst.isGiveIndex = src.isGiveIndex;
      dst.usingIndex = src.usingIndex;
      dst.remainingDayIndex = src.remainingDayIndex;
      dst.daysIndex = src.daysIndex;
      dst.nobleIdIndex = src.nobleIdIndex;
      dst.expireDaysIndex = src.expireDaysIndex;
      dst.limitTypeIndex = src.limitTypeIndex;
      dst.labelTypeIndex = src.labelTypeIndex;
      dst.limitDescIndex = src.limitDescIndex;
      dst.originalPriceIndex = src.originalPriceIndex;
      dst.redirectLinkIndex = src.redirectLinkIndex;
      dst.statusIndex = src.statusIndex;
      dst.tagUrlIndex = src.tagUrlIndex;
      dst.tagDescIndex = src.tagDescIndex;
      dst.tagSkipUrlIndex = src.tagSkipUrlIndex;
      dst.tagSecondDescIndex = src.tagSecondDescIndex;
      dst.showMpUrlIndex = src.showMpUrlIndex;
      dst.expireTimeIndex = src.expireTimeIndex;
    }
  }

  /**
   * Built once, when the class is initialised. getExpectedObjectSchemaInfo returns this same
   * instance to every caller rather than rebuilding the description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * The column keys for this proxy's table, set in realm$injectObjectContext. Every accessor reads
   * its column key from here, so accessors fail with NullPointerException until injection has run.
   */
  private CarInfoColumnInfo columnInfo;
  /**
   * Binds the proxy to its Realm, its row, the default-value setting and the excluded field list.
   * It is null until realm$injectObjectContext runs, and that method's null check on it makes the
   * setup happen only once.
   */
  private ProxyState<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo> proxyState;

  /**
   * Moves proxyState out of the under-construction state. After that, setters write through the
   * Row directly instead of taking the default-value path. The call dereferences proxyState, so
   * realm$injectObjectContext, the only shown method that assigns it, must have run before this
   * body; otherwise it throws NullPointerException.
   */
  public com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on any later call, so a proxy that is already bound is not re-pointed at
    // whatever row the current context holds.
    if (this.proxyState != null) {
      return;
    }
    // The context fetched here must already hold the Realm, row and column info for this object.
    // Every field set below comes from this single snapshot.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Throws ClassCastException if the context carries column info for another model class.
    this.columnInfo = (CarInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo>(this);
    // The Realm, row, default-value flag and excluded fields all come from the same context. They
    // describe one creation request. While construction is unfinished, the setters consult the
    // default-value flag set here.
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads carId from the bound row: first the Realm's validity check, then the column key from
   * columnInfo.
   */
  @Override
  public int realmGet$carId() {
    // checkIfValid runs before every row read and every post-construction write, so an unusable
    // Realm raises an exception here instead of letting the row be touched.
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer and this narrowing cast keeps its low 32 bits. Any value
    // written through realmSet$carId, which widens an int, therefore reads back unchanged: -5 is
    // stored as -5L and comes back as -5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.carIdIndex);
  }

  /**
   * Has two paths. While the proxy is under construction, the write is dropped if defaults are not
   * accepted; otherwise it goes through the Table with a trailing true flag. After construction,
   * the setter checks the Realm and writes through the Row.
   */
  @Override
  public void realmSet$carId(int value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, any write that arrives before construction finishes is
      // ignored, and the row keeps the value it already had.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Writes through the Table, passing the row's index and a final true argument. Only this
      // construction-time path uses that form; the Row.setLong call below takes no such flag.
      row.getTable().setLong(columnInfo.carIdIndex, row.getIndex(), value, true);
      return;
    }

    // Only the post-construction path checks validity; the construction path above writes without
    // calling checkIfValid.
    proxyState.getRealm$realm().checkIfValid();
    // The explicit widening to long matches the integer column. realmGet$carId narrows the value
    // back to int when reading it.
    proxyState.getRow$realm().setLong(columnInfo.carIdIndex, (long) value);
  }

  /**
   * Can return null, because the name column is registered as not required.
   */
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Same two-path shape as realmSet$carId, plus a null branch on each path because strings are
   * nullable. A null argument clears the column with setNull instead of being passed to setString.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // A null set during construction is stored with setNull and the same trailing true flag as
      // the string write below.
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // After construction, null goes to Row.setNull. For example, realmSet$name(null) on a managed
    // proxy makes realmGet$name return null afterwards.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  /**
   * Nullable string read from the pic column, checked for validity first like every getter.
   */
  @Override
  public String realmGet$pic() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.picIndex);
  }

  /**
   * Follows realmSet$name for the pic column. The write is dropped during construction unless
   * defaults are accepted, and null goes to setNull on both paths.
   */
  @Override
  public void realmSet$pic(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Reads the effect column; null comes back as null because the column is not required.
   */
  @Override
  public String realmGet$effect() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.effectIndex);
  }

  /**
   * Same construction and null handling as the other string setters, addressed through
   * effectIndex.
   */
  @Override
  public void realmSet$effect(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Nullable string read of mp4Url through its own column key.
   */
  @Override
  public String realmGet$mp4Url() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mp4UrlIndex);
  }

  /**
   * Writes mp4Url. The under-construction check comes before the validity check, so writes during
   * construction never call checkIfValid.
   */
  @Override
  public void realmSet$mp4Url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mp4UrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mp4UrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mp4UrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mp4UrlIndex, value);
  }

  /**
   * Nullable string read of newMpUrl through newMpUrlIndex.
   */
  @Override
  public String realmGet$newMpUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.newMpUrlIndex);
  }

  /**
   * Setter for newMpUrl, with one branch for the construction path and one for the managed path,
   * and a null branch inside each.
   */
  @Override
  public void realmSet$newMpUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.newMpUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.newMpUrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.newMpUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.newMpUrlIndex, value);
  }

  /**
   * Returns the full 64-bit value with no cast, because renewPrice is declared long.
   */
  @Override
  public long realmGet$renewPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.renewPriceIndex);
  }

  /**
   * Long setter. No widening is needed on the managed path; otherwise the flow matches
   * realmSet$carId.
   */
  @Override
  public void realmSet$renewPrice(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.renewPriceIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.renewPriceIndex, value);
  }

  /**
   * Like renewPrice, price is long and is returned with no narrowing.
   */
  @Override
  public long realmGet$price() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.priceIndex);
  }

  /**
   * Construction-time writes of price are dropped unless defaults are accepted; later writes go
   * straight to Row.setLong after the validity check.
   */
  @Override
  public void realmSet$price(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.priceIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
  }

  /**
   * Boolean read from a column registered as required, so there is no null case to handle.
   */
  @Override
  public boolean realmGet$isGive() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isGiveIndex);
  }

  /**
   * The construction path uses Table.setBoolean with the trailing true flag. The managed path
   * calls Row.setBoolean after the validity check.
   */
  @Override
  public void realmSet$isGive(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isGiveIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isGiveIndex, value);
  }

  /**
   * An int property kept in an integer column; the read narrows the stored long back to int.
   */
  @Override
  public int realmGet$using() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.usingIndex);
  }

  /**
   * Widens the int for storage: setting 3 stores 3L, and realmGet$using returns 3.
   */
  @Override
  public void realmSet$using(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.usingIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.usingIndex, (long) value);
  }

  /**
   * Int read through a long column, the same narrowing as the other int getters.
   */
  @Override
  public int realmGet$remainingDay() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.remainingDayIndex);
  }

  /**
   * Same guarded two-path write as the other int setters, using remainingDayIndex.
   */
  @Override
  public void realmSet$remainingDay(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.remainingDayIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.remainingDayIndex, (long) value);
  }

  /**
   * Reads days as an int from its integer column.
   */
  @Override
  public int realmGet$days() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.daysIndex);
  }

  /**
   * Writes days. During construction the write lands only if the proxy accepts default values.
   */
  @Override
  public void realmSet$days(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.daysIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.daysIndex, (long) value);
  }

  /**
   * Int read of nobleId; the column is required, so there is no null to report.
   */
  @Override
  public int realmGet$nobleId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.nobleIdIndex);
  }

  /**
   * Writes nobleId with an explicit long widening on the managed path.
   */
  @Override
  public void realmSet$nobleId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.nobleIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.nobleIdIndex, (long) value);
  }

  /**
   * Reads expireDays, narrowing from the stored long.
   */
  @Override
  public int realmGet$expireDays() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysIndex);
  }

  /**
   * Two-path int setter for expireDays.
   */
  @Override
  public void realmSet$expireDays(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.expireDaysIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.expireDaysIndex, (long) value);
  }

  /**
   * Int read of limitType from its integer column.
   */
  @Override
  public int realmGet$limitType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.limitTypeIndex);
  }

  /**
   * Writes limitType. The managed path checks validity before Row.setLong.
   */
  @Override
  public void realmSet$limitType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.limitTypeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.limitTypeIndex, (long) value);
  }

  /**
   * Int read of labelType.
   */
  @Override
  public int realmGet$labelType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeIndex);
  }

  /**
   * Two-path int setter for labelType, using labelTypeIndex on both paths.
   */
  @Override
  public void realmSet$labelType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.labelTypeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.labelTypeIndex, (long) value);
  }

  /**
   * Nullable string read of limitDesc.
   */
  @Override
  public String realmGet$limitDesc() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.limitDescIndex);
  }

  /**
   * String setter for limitDesc. A null value clears the column through setNull on either path.
   */
  @Override
  public void realmSet$limitDesc(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * originalPrice is an int property, while price and renewPrice are long, so only this one is
   * narrowed on read. The cast keeps the low 32 bits, so a stored 5000000000 would read as
   * 705032704; values written through the int setter always fit.
   */
  @Override
  public int realmGet$originalPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceIndex);
  }

  /**
   * Widens the int for storage; reading it back through realmGet$originalPrice narrows it again.
   */
  @Override
  public void realmSet$originalPrice(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.originalPriceIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.originalPriceIndex, (long) value);
  }

  /**
   * Nullable string read of redirectLink.
   */
  @Override
  public String realmGet$redirectLink() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.redirectLinkIndex);
  }

  /**
   * String setter for redirectLink, with null routed to setNull rather than setString.
   */
  @Override
  public void realmSet$redirectLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Int read of status from its required integer column.
   */
  @Override
  public int realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
  }

  /**
   * Two-path int setter for status.
   */
  @Override
  public void realmSet$status(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.statusIndex, (long) value);
  }

  /**
   * Nullable string read of tagUrl.
   */
  @Override
  public String realmGet$tagUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tagUrlIndex);
  }

  /**
   * String setter for tagUrl with the usual construction guard and null branch.
   */
  @Override
  public void realmSet$tagUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Nullable string read of tagDesc.
   */
  @Override
  public String realmGet$tagDesc() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tagDescIndex);
  }

  /**
   * String setter for tagDesc. A write before construction finishes is ignored when defaults are
   * not accepted.
   */
  @Override
  public void realmSet$tagDesc(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Nullable string read of tagSkipUrl.
   */
  @Override
  public String realmGet$tagSkipUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tagSkipUrlIndex);
  }

  /**
   * String setter for tagSkipUrl, using tagSkipUrlIndex on both paths.
   */
  @Override
  public void realmSet$tagSkipUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Nullable string read of tagSecondDesc.
   */
  @Override
  public String realmGet$tagSecondDesc() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tagSecondDescIndex);
  }

  /**
   * String setter for tagSecondDesc with a null branch on each path.
   */
  @Override
  public void realmSet$tagSecondDesc(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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
   * Nullable string read of showMpUrl.
   */
  @Override
  public String realmGet$showMpUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.showMpUrlIndex);
  }

  /**
   * String setter for showMpUrl, following the same shape as the other nullable strings.
   */
  @Override
  public void realmSet$showMpUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showMpUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.showMpUrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.showMpUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.showMpUrlIndex, value);
  }

  /**
   * A long property like price, returned at full width.
   */
  @Override
  public long realmGet$expireTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.expireTimeIndex);
  }

  /**
   * Long setter for expireTime. Construction-time writes go through Table.setLong with the
   * trailing true flag; managed writes go through Row.setLong.
   */
  @Override
  public void realmSet$expireTime(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.expireTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.expireTimeIndex, value);
  }

  // Flags per property: primary key, indexed, required.
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the "CarInfo" table with a capacity of 26 persisted and 0 computed properties. The
    // persisted count matches the 26 addPersistedProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CarInfo", 26, 0);
    // In this list, every INTEGER and BOOLEAN property passes true for required and every STRING
    // passes false. The JSON readers follow the same split: they reject null for the former and
    // accept it for the latter. No property is a primary key or indexed.
    builder.addPersistedProperty("carId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mp4Url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("newMpUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("renewPrice", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("isGive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("using", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("remainingDay", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("nobleId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("limitType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("tagUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tagDesc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tagSkipUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tagSecondDesc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("showMpUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
    // Produces the immutable description stored in expectedObjectSchemaInfo.
    return builder.build();
  }

  /**
   * Returns the instance built at class initialisation; no new builder runs per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh CarInfoColumnInfo for the given schema on every call. Unlike the expected
   * schema info, it is not stored here.
   */
  public static CarInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CarInfoColumnInfo(schemaInfo);
  }

  /**
   * Must equal the class name used by the schema builder and by CarInfoColumnInfo's lookup.
   */
  public static String getSimpleClassName() {
    return "CarInfo";
  }

  /**
   * Creates a managed CarInfo and fills it from a JSONObject. Keys missing from the JSON are left
   * alone and present keys go through the proxy setters. A JSON null for a required field throws
   * IllegalArgumentException, and a value that cannot be converted to the property's type throws
   * JSONException.
   */
  @SuppressWarnings("cast")
  public static com.bravatro.xchat_android_core.decoration.car.bean.CarInfo createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // An empty list: no field of the new object is excluded.
    final List<String> excludeFields = Collections.<String> emptyList();
    // Passes true as the second argument where copy passes false. The object is managed from here
    // on, so each setter below writes into its row.
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo obj = realm.createObjectInternal(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class, true, excludeFields);
    // json.has guards every key, so a missing key leaves that column as createObjectInternal made
    // it. A key that is present but null is handled separately through isNull.
    if (json.has("carId")) {
      if (json.isNull("carId")) {
        // carId is the first key checked, so a null carId throws before any column of the new
        // object has been set from the JSON.
        throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$carId((int) json.getInt("carId"));
      }
    }
    // For nullable strings, JSON null becomes realmSet$name(null), which clears the column, while
    // a missing key leaves the column untouched.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    // Same three-way handling as name: absent, null, or a string read with getString.
    if (json.has("pic")) {
      if (json.isNull("pic")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$pic(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$pic((String) json.getString("pic"));
      }
    }
    if (json.has("effect")) {
      if (json.isNull("effect")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$effect(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$effect((String) json.getString("effect"));
      }
    }
    if (json.has("mp4Url")) {
      if (json.isNull("mp4Url")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$mp4Url(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$mp4Url((String) json.getString("mp4Url"));
      }
    }
    if (json.has("newMpUrl")) {
      if (json.isNull("newMpUrl")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$newMpUrl(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$newMpUrl((String) json.getString("newMpUrl"));
      }
    }
    // getLong reads the long properties; the (long) cast on its result changes nothing.
    if (json.has("renewPrice")) {
      if (json.isNull("renewPrice")) {
        // Thrown after the object exists and after any of name through newMpUrl have been applied.
        // For {"name":"a","renewPrice":null}, the new object already holds name "a" when the
        // exception leaves.
        throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$renewPrice((long) json.getLong("renewPrice"));
      }
    }
    if (json.has("price")) {
      if (json.isNull("price")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$price((long) json.getLong("price"));
      }
    }
    // getBoolean throws JSONException when the value cannot be read as a boolean; JSON null is
    // caught earlier by isNull.
    if (json.has("isGive")) {
      if (json.isNull("isGive")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$isGive((boolean) json.getBoolean("isGive"));
      }
    }
    // getInt converts the JSON value to an int, or throws JSONException if it cannot; the (int)
    // cast on its result changes nothing.
    if (json.has("using")) {
      if (json.isNull("using")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$using((int) json.getInt("using"));
      }
    }
    if (json.has("remainingDay")) {
      if (json.isNull("remainingDay")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$remainingDay((int) json.getInt("remainingDay"));
      }
    }
    if (json.has("days")) {
      if (json.isNull("days")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$days((int) json.getInt("days"));
      }
    }
    if (json.has("nobleId")) {
      if (json.isNull("nobleId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$nobleId((int) json.getInt("nobleId"));
      }
    }
    if (json.has("expireDays")) {
      if (json.isNull("expireDays")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$expireDays((int) json.getInt("expireDays"));
      }
    }
    if (json.has("limitType")) {
      if (json.isNull("limitType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$limitType((int) json.getInt("limitType"));
      }
    }
    if (json.has("labelType")) {
      if (json.isNull("labelType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$labelType((int) json.getInt("labelType"));
      }
    }
    if (json.has("limitDesc")) {
      if (json.isNull("limitDesc")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$limitDesc(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$limitDesc((String) json.getString("limitDesc"));
      }
    }
    // originalPrice is read with getInt, unlike price and renewPrice, which use getLong, matching
    // each property's Java type.
    if (json.has("originalPrice")) {
      if (json.isNull("originalPrice")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$originalPrice((int) json.getInt("originalPrice"));
      }
    }
    if (json.has("redirectLink")) {
      if (json.isNull("redirectLink")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$redirectLink(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$redirectLink((String) json.getString("redirectLink"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
      }
    }
    if (json.has("tagUrl")) {
      if (json.isNull("tagUrl")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagUrl(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagUrl((String) json.getString("tagUrl"));
      }
    }
    if (json.has("tagDesc")) {
      if (json.isNull("tagDesc")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagDesc(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagDesc((String) json.getString("tagDesc"));
      }
    }
    if (json.has("tagSkipUrl")) {
      if (json.isNull("tagSkipUrl")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSkipUrl(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSkipUrl((String) json.getString("tagSkipUrl"));
      }
    }
    if (json.has("tagSecondDesc")) {
      if (json.isNull("tagSecondDesc")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSecondDesc(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSecondDesc((String) json.getString("tagSecondDesc"));
      }
    }
    if (json.has("showMpUrl")) {
      if (json.isNull("showMpUrl")) {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$showMpUrl(null);
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$showMpUrl((String) json.getString("showMpUrl"));
      }
    }
    // expireTime is the last key handled, so a null here throws after every other present key has
    // been written.
    if (json.has("expireTime")) {
      if (json.isNull("expireTime")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
      } else {
        ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$expireTime((long) json.getLong("expireTime"));
      }
    }
    // Returns the managed object itself; there is no separate copy step as in
    // createUsingJsonStream.
    return obj;
  }

  /**
   * Reads one JSON object from a streaming reader into an unmanaged CarInfo, then copies it into
   * the Realm once the whole object is read. Fields are collected in memory first, so an exception
   * thrown partway leaves nothing written to the Realm by this method. When a key repeats, the
   * last occurrence wins, because each occurrence calls the setter again. TargetApi(11) marks the
   * use of android.util.JsonReader.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static com.bravatro.xchat_android_core.decoration.car.bean.CarInfo createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    // Built with the plain constructor, not createObjectInternal, so this object has no row until
    // copyToRealm runs.
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo obj = new com.bravatro.xchat_android_core.decoration.car.bean.CarInfo();
    // beginObject requires the next token to start an object; anything else makes the reader
    // throw.
    reader.beginObject();
    while (reader.hasNext()) {
      // Names are matched with exact, case-sensitive equals, so "CarId" falls through to the skip
      // branch at the end.
      String name = reader.nextName();
      if (name.equals("carId")) {
        // peek looks at the next token without consuming it. The null is skipped before the throw,
        // so the reader is past that value when the exception propagates.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$carId((int) reader.nextInt());
        }
      } else if (name.equals("name")) {
        // A JSON null has to be consumed with skipValue, since nextString is not called for it,
        // before the field is cleared.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("pic")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$pic(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$pic((String) reader.nextString());
        }
      } else if (name.equals("effect")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$effect(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$effect((String) reader.nextString());
        }
      } else if (name.equals("mp4Url")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$mp4Url(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$mp4Url((String) reader.nextString());
        }
      } else if (name.equals("newMpUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$newMpUrl(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$newMpUrl((String) reader.nextString());
        }
      } else if (name.equals("renewPrice")) {
        // nextLong reads the long properties; a null is rejected just as for the int fields.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$renewPrice((long) reader.nextLong());
        }
      } else if (name.equals("price")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$price((long) reader.nextLong());
        }
      } else if (name.equals("isGive")) {
        // nextBoolean reads the flag; a non-boolean token makes the reader throw.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$isGive((boolean) reader.nextBoolean());
        }
      } else if (name.equals("using")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$using((int) reader.nextInt());
        }
      } else if (name.equals("remainingDay")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$remainingDay((int) reader.nextInt());
        }
      } else if (name.equals("days")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$days((int) reader.nextInt());
        }
      } else if (name.equals("nobleId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$nobleId((int) reader.nextInt());
        }
      } else if (name.equals("expireDays")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$expireDays((int) reader.nextInt());
        }
      } else if (name.equals("limitType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$limitType((int) reader.nextInt());
        }
      } else if (name.equals("labelType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$labelType((int) reader.nextInt());
        }
      } else if (name.equals("limitDesc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$limitDesc(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$limitDesc((String) reader.nextString());
        }
      } else if (name.equals("originalPrice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$originalPrice((int) reader.nextInt());
        }
      } else if (name.equals("redirectLink")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$redirectLink(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$redirectLink((String) reader.nextString());
        }
      } else if (name.equals("status")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
        }
      } else if (name.equals("tagUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagUrl(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagUrl((String) reader.nextString());
        }
      } else if (name.equals("tagDesc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagDesc(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagDesc((String) reader.nextString());
        }
      } else if (name.equals("tagSkipUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSkipUrl(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSkipUrl((String) reader.nextString());
        }
      } else if (name.equals("tagSecondDesc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSecondDesc(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$tagSecondDesc((String) reader.nextString());
        }
      } else if (name.equals("showMpUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$showMpUrl(null);
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$showMpUrl((String) reader.nextString());
        }
      } else if (name.equals("expireTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
        } else {
          ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj).realmSet$expireTime((long) reader.nextLong());
        }
      } else {
        // Unknown names are consumed with skipValue, which also skips nested objects or arrays, so
        // an unrecognised key does not break parsing.
        reader.skipValue();
      }
    }
    // Consumes the closing brace and leaves the reader positioned after this object for any
    // enclosing parse.
    reader.endObject();
    // copyToRealm returns a managed copy. obj itself stays unmanaged and is not returned, so
    // callers must use the returned value.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object unchanged when a Realm with the same path on the same thread already
   * manages it, and rejects objects managed on another thread. Otherwise it reuses a cached copy
   * or hands off to copy, passing update and cache along.
   */
  public static com.bravatro.xchat_android_core.decoration.car.bean.CarInfo copyOrUpdate(Realm realm,
      com.bravatro.xchat_android_core.decoration.car.bean.CarInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // An unmanaged CarInfo, or a proxy with no Realm, skips these checks and is copied or served
      // from the cache.
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so an object from another thread is rejected even
        // when it lives in the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the proxy already refers to a row here, so it is
        // returned with no copy. A different path on the same thread falls through to copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made during this operation. A hit returns
    // that proxy, so one source object does not yield two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new managed row and copies all 26 properties from newObject through the proxy
   * interface's getters and setters. If the cache already maps newObject, the existing proxy is
   * returned instead.
   */
  public static com.bravatro.xchat_android_core.decoration.car.bean.CarInfo copy(Realm realm,
      com.bravatro.xchat_android_core.decoration.car.bean.CarInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) realmObjectProxy;
    }

    // Passes false and an empty excluded list to createObjectInternal. Each setter called below on
    // the resulting proxy writes into its new row.
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo realmObject = realm.createObjectInternal(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class, false, Collections.emptyList());
    // Registered in the cache before any field is copied, so a later request for the same source
    // during this operation finds this proxy rather than making another row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$carId(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$carId());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$name(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$name());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$pic(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$pic());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$effect(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$effect());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$mp4Url(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$mp4Url());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$newMpUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$newMpUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$renewPrice(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$renewPrice());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$price(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$price());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$isGive(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$isGive());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$using(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$using());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$remainingDay(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$remainingDay());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$days(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$days());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$nobleId(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$nobleId());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$expireDays(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$expireDays());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$limitType(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$limitType());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$labelType(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$labelType());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$limitDesc(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$limitDesc());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$originalPrice(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$originalPrice());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$redirectLink(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$redirectLink());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$status(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$status());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$tagUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$tagUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$tagDesc(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$tagDesc());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$tagSkipUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$tagSkipUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$tagSecondDesc(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$tagSecondDesc());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$showMpUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$showMpUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmSet$expireTime(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject).realmGet$expireTime());
    // Returns the new managed proxy; nothing in this method writes to newObject.
    return realmObject;
  }

  /**
   * Writes one object straight into a new native row without creating a proxy, and returns the row
   * index. A proxy already managed by a Realm at the same path returns its own row index and
   * writes nothing. Only the path is compared here, not the thread as in copyOrUpdate.
   */
  public static long insert(Realm realm, com.bravatro.xchat_android_core.decoration.car.bean.CarInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    // The table and column keys are looked up on every single-object call; the iterator version
    // fetches them once for the whole batch.
    Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    long tableNativePtr = table.getNativePtr();
    CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    // createRow adds an empty row and returns its index, which every native write below uses.
    long rowIndex = OsObject.createRow(table);
    // Recorded before the columns are written, mapping the source object to its new row index for
    // the caller.
    cache.put(object, rowIndex);
    // The Table.nativeSet calls take the raw native pointer, column key and row index directly,
    // without checkIfValid or the Row wrappers. Their final argument is false, where the
    // construction-time setters pass true.
    Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
    String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
    // A null string is skipped, so that column keeps whatever the freshly created row holds;
    // insertOrUpdate writes an explicit null instead.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
    if (realmGet$pic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
    }
    String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
    if (realmGet$effect != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
    }
    String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
    if (realmGet$mp4Url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
    }
    String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
    if (realmGet$newMpUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
    String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
    if (realmGet$limitDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
    String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
    if (realmGet$redirectLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
    String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
    if (realmGet$tagUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
    }
    String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
    if (realmGet$tagDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
    }
    String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
    if (realmGet$tagSkipUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
    }
    String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
    if (realmGet$tagSecondDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
    }
    String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
    if (realmGet$showMpUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
    // The index of the new row, the same value stored in cache for object.
    return rowIndex;
  }

  /**
   * Inserts each object from the iterator and caches row indices, so a repeated object is written
   * once. Every element is cast to CarInfo, so an iterator that mixes model types fails with
   * ClassCastException at the first foreign element.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Fetched once before the loop and shared by every row the batch creates.
    Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    long tableNativePtr = table.getNativePtr();
    CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo object = null;
    while (objects.hasNext()) {
      object = (com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) objects.next();
      // Objects already in the cache, from earlier in this batch or put there by the caller, are
      // skipped. Iterating [a, b, a] creates two rows, not three.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A proxy already in this Realm is cached under its existing row index and skipped
            // with continue, so no duplicate row is made for it.
            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        // From here the steps for each object match the single-object insert, reusing the table
        // pointer and column keys fetched before the loop.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        }
        String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
        if (realmGet$mp4Url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
        }
        String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
        if (realmGet$newMpUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        }
        String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
        if (realmGet$showMpUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
      }
    }
  }

  /**
   * Same flow as the single-object insert, except for strings: a null value is written as an
   * explicit null instead of being skipped. Any call that does not return early for an
   * already-managed proxy creates a new row, because nothing here searches for an existing one.
   */
  public static long insertOrUpdate(Realm realm, com.bravatro.xchat_android_core.decoration.car.bean.CarInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    long tableNativePtr = table.getNativePtr();
    CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    // createRow is called without any lookup before it, so a second call with an equal but
    // unmanaged object adds a second row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
    String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // An explicit nativeSetNull for a null string, where insert leaves the column unwritten.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
    if (realmGet$pic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
    }
    String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
    if (realmGet$effect != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
    }
    String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
    if (realmGet$mp4Url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, false);
    }
    String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
    if (realmGet$newMpUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
    String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
    if (realmGet$limitDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
    String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
    if (realmGet$redirectLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
    String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
    if (realmGet$tagUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
    }
    String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
    if (realmGet$tagDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
    }
    String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
    if (realmGet$tagSkipUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
    }
    String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
    if (realmGet$tagSecondDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
    }
    String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
    if (realmGet$showMpUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
    // Returns the newly created row's index, also recorded in cache.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The table and keys are fetched once, repeated objects in the
   * iterator are filtered by the cache, and each new row gets all 26 columns written, with null
   * strings stored as explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    long tableNativePtr = table.getNativePtr();
    CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravatro.xchat_android_core.decoration.car.bean.CarInfo.class);
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo object = null;
    while (objects.hasNext()) {
      object = (com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) objects.next();
      // Uses containsKey, so an object already mapped is skipped whatever index was recorded for
      // it.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        // Each object that gets past the checks above gets a fresh row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          // A null string becomes an explicit null here, the same choice as the single-object
          // insertOrUpdate.
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
        }
        String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
        if (realmGet$mp4Url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, false);
        }
        String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
        if (realmGet$newMpUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
        }
        String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
        if (realmGet$showMpUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
      }
    }
  }

  /**
   * Builds an unmanaged CarInfo holding the current values of a managed one. CarInfo has no link
   * fields, so depth only decides whether a copy is made and how the cache is reused. With
   * maxDepth 0, a call at currentDepth 0 copies, while currentDepth 1 returns null.
   */
  public static com.bravatro.xchat_android_core.decoration.car.bean.CarInfo createDetachedCopy(
      com.bravatro.xchat_android_core.decoration.car.bean.CarInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input returns null instead of throwing.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo unmanagedObject;
    // The cache is keyed by the source object and records the shallowest depth at which it has
    // been copied.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new com.bravatro.xchat_android_core.decoration.car.bean.CarInfo();
      // Cached before the fields are filled, so a later visit to the same object during this
      // detach gets this instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recursively copy.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at the same or a shallower depth: with minDepth 1 and currentDepth 3, the
        // cached object is returned without being refilled.
        return (com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) cachedObject.object;
      }
      // Seen before only at a deeper level, so the existing instance is refilled and its minDepth
      // lowered. With minDepth 2 and currentDepth 1, execution continues here and sets minDepth to
      // 1.
      unmanagedObject = (com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$carId(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$carId());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$name(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$name());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$pic(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$pic());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$effect(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$effect());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$mp4Url(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$mp4Url());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$newMpUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$newMpUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$renewPrice(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$renewPrice());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$price(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$price());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$isGive(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$isGive());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$using(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$using());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$remainingDay(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$remainingDay());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$days(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$days());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$nobleId(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$nobleId());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$expireDays(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$expireDays());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$limitType(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$limitType());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$labelType(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$labelType());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$limitDesc(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$limitDesc());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$originalPrice(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$originalPrice());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$redirectLink(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$redirectLink());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$status(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$status());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$tagUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$tagUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$tagDesc(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$tagDesc());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$tagSkipUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$tagSkipUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$tagSecondDesc(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$tagSecondDesc());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$showMpUrl(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$showMpUrl());
    ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject).realmSet$expireTime(((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject).realmGet$expireTime());
    // Returns a plain object whose values were read from the row at the time of this call.
    return unmanagedObject;
  }

  /**
   * Writes every property as a {name:value} pair, separated by commas, inside "CarInfo =
   * proxy[...]", reading each value through the checked getters. A null string prints as the word
   * null. Output begins like CarInfo = proxy[{carId:7},{name:null},{pic:...
   */
  @Override
  public String toString() {
    // Checked first, so an invalid proxy yields a fixed string instead of throwing from the
    // getters' checkIfValid calls.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CarInfo = proxy[");
    stringBuilder.append("{carId:");
    stringBuilder.append(realmGet$carId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    // Each nullable getter is called twice here, once for the test and once for the value, so each
    // string column is read twice.
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
    stringBuilder.append("{mp4Url:");
    stringBuilder.append(realmGet$mp4Url() != null ? realmGet$mp4Url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{newMpUrl:");
    stringBuilder.append(realmGet$newMpUrl() != null ? realmGet$newMpUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{renewPrice:");
    stringBuilder.append(realmGet$renewPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isGive:");
    stringBuilder.append(realmGet$isGive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{using:");
    stringBuilder.append(realmGet$using());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remainingDay:");
    stringBuilder.append(realmGet$remainingDay());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{days:");
    stringBuilder.append(realmGet$days());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nobleId:");
    stringBuilder.append(realmGet$nobleId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expireDays:");
    stringBuilder.append(realmGet$expireDays());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{limitType:");
    stringBuilder.append(realmGet$limitType());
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
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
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
    stringBuilder.append("{showMpUrl:");
    stringBuilder.append(realmGet$showMpUrl() != null ? realmGet$showMpUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expireTime:");
    stringBuilder.append(realmGet$expireTime());
    stringBuilder.append("}");
    // Closes the bracket opened by the "CarInfo = proxy[" prefix.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy's binding. insert, insertOrUpdate and copyOrUpdate read it to learn whether
   * an object already belongs to a Realm and which row it uses.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
