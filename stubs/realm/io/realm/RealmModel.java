// Stand-in for Realm's io.realm.RealmModel: the marker of a class the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
