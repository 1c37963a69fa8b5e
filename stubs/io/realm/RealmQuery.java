// Stand-in for Realm Java (io.realm): a query over the stored objects of one model class.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        fields.add(fieldName);
        values.add(value);
        return this;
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
