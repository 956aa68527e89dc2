// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the type of Realm's generated proxies, which this store has none of.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Only this method is declared; Realm's interface also has realm$getProxyState.
     */
    void realm$injectObjectContext();
}
