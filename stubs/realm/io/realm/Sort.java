// Stand-in for Realm's io.realm.Sort: the order a query sorts in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
