/*
 * Wraps the Accounts array of the server's answer as a Realm object. The list stays null when the
 * answer has no such key, and the getter hands out the stored list itself.
 */
package com.galvitro.touchcompany.Models.RealmModels.AccountingModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The server's list of bank books.
 */
public class AccountListModel extends RealmObject {

    @SerializedName("Accounts")
    private RealmList<AccountModel> accountModelRealmList;

    public AccountListModel() {
    }

    public RealmList<AccountModel> getAccountModelRealmList() {
        return accountModelRealmList;
    }
}
