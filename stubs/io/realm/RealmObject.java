// Stand-in for Realm Java (io.realm), whose native core cannot load here: base class of stored models.
package io.realm;

public abstract class RealmObject {
    /** Removes this stored object from the Realm (inside a write transaction). */
    public final void deleteFromRealm() {
        Realm.deleteObject(this);
    }
}
