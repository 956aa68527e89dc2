// Stand-in for Realm's io.realm.RealmObject: the base of the app's stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes this managed object from the store and from every link and list that holds it.
     */
    public final void deleteFromRealm() {
        RealmStore.get().delete(this);
    }
}
