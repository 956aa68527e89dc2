/*
 * Wraps a single int in a Realm-storable object, so the number can be kept as a Realm record and
 * filled from JSON by Gson under the key "Id". Public accessors go through the realmGet$/realmSet$
 * hooks, which a Realm proxy subclass overrides to read and write the stored row.
 */
package com.galvitro.touchcompany.Models.RealmModels.PrimaryObjects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_galvitro_touchcompany_Models_RealmModels_PrimaryObjects_RealmIntRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The RealmInt class is a custom integer object that is allowed to be a realm object.
 * */

public class RealmInt extends RealmObject
        implements com_galvitro_touchcompany_Models_RealmModels_PrimaryObjects_RealmIntRealmProxyInterface
{
    /**
     * Gson fills this field from the JSON key "Id", not from a key named "value".
     */
    @SerializedName("Id")
    int value;
    /**
     * When Realm creates its proxy subclass, the check is true and the object context is attached
     * before any field is used; a plain new RealmInt skips it.
     */
    public RealmInt()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public RealmInt(int value)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the setter hook rather than the field, so a proxy instance writes into its
        // database row.
        realmSet$value(value);
    }

    public int getValue()
    {

        return realmGet$value();
    }

    public void setValue(int value)
    {
        realmSet$value(value);
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value=value;
    }
}
