// Stand-in for Realm Java (io.realm): a query over the stored objects of one model class.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    /**
     * Field names are checked only when a stored object is matched, so a bad name on an empty
     * table passes silently, unlike Realm, which throws IllegalArgumentException when the query is
     * built.
     */
    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort order) {
        sortField = fieldName;
        sortOrder = order;
        return this;
    }

    /** The largest value of a numeric field over the matching objects, or null when none match. */
    public Number max(String fieldName) {
        Number max = null;
        for (E o : realm.select(this)) {
            Number v = (Number) Realm.fieldValue(o, fieldName);
            if (v != null && (max == null || Double.compare(v.doubleValue(), max.doubleValue()) > 0)) max = v;
        }
        return max;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void order(List<E> list) {
        if (sortField == null) return;
        Collections.sort(list, (a, b) -> {
            Comparable x = (Comparable) Realm.fieldValue(a, sortField);
            Comparable y = (Comparable) Realm.fieldValue(b, sortField);
            int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
            return sortOrder == Sort.DESCENDING ? -c : c;
        });
    }

    boolean matches(Object o) {
        for (int i = 0; i < fields.size(); i++) {
            Object v = Realm.fieldValue(o, fields.get(i));
            Object want = values.get(i);
            if (v instanceof Number && want instanceof Number) {
                if (((Number) v).longValue() != ((Number) want).longValue()) return false;
            } else if (!Objects.equals(v, want)) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> all = realm.select(this);
        return all.isEmpty() ? null : all.get(0);
    }
}
