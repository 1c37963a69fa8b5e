// Stand-in for Realm Java (io.realm): live results of a query (re-read from the store on every access).
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.realm.select(query).get(index);
    }

    @Override
    public int size() {
        return query.realm.select(query).size();
    }

    public boolean deleteAllFromRealm() {
        return query.realm.delete(query);
    }
}
