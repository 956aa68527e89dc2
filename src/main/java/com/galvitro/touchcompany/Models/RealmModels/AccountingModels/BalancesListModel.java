/*
 * Wraps the AccountBalances array of the answer for one bank book as a Realm object. Unlike
 * AccountListModel and ListContactsModel, it has a setter, so a caller can replace the list of
 * periods it holds.
 */
package com.galvitro.touchcompany.Models.RealmModels.AccountingModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The server's list of the periods of one bank book.
 */
public class BalancesListModel extends RealmObject {

    @SerializedName("AccountBalances")
    private RealmList<BalanceModel> accountBalancesModel;

    public BalancesListModel() {
    }

    public RealmList<BalanceModel> getAccountBalancesModel() {
        return accountBalancesModel;
    }

    public void setAccountBalancesModel(RealmList<BalanceModel> accountBalancesModel) {
        this.accountBalancesModel = accountBalancesModel;
    }
}
