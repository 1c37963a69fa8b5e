// Stand-in for Realm Java (io.realm.internal): the interface of generated managed proxies (none exist in this stand-in).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
