/*
 * Wraps the Contacts array the server returns for one customer as a Realm object. The getter
 * returns the list as stored, which is null when the key is missing.
 */
package com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The server's list of a customer's contacts.
 */
public class ListContactsModel extends RealmObject {

    @SerializedName("Contacts")
    private RealmList<ContactModel> contactModelList;

    public ListContactsModel() {
    }

    public RealmList<ContactModel> getContactModelList() {
        return contactModelList;
    }
}
