/*
 * Stores one period of a bank book as a Realm object with getters only, filled by Gson. accountId
 * ties the period to its bank book, previousBalance is the amount carried in, and the list holds
 * the period's lines. Nothing here sums the transactions onto the carried balance; the class only
 * exposes what the answer held.
 */
package com.galvitro.touchcompany.Models.RealmModels.AccountingModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One period of a bank book: the balance it starts from and its transactions.
 */
public class BalanceModel extends RealmObject {

    @SerializedName("Id")
    private int id;

    @SerializedName("AccountId")
    private int accountId;

    @SerializedName("Period")
    private String period;

    @SerializedName("PreviousBalance")
    private double previousBalance;

    @SerializedName("IsOpen")
    private boolean isOpen;

    /**
     * This list is null, not empty, when the answer has no Transactions key.
     */
    @SerializedName("Transactions")
    private RealmList<TransactionModel> transactionModelRealmList;

    public BalanceModel() {
    }

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getPeriod() {
        return period;
    }

    public double getPreviousBalance() {
        return previousBalance;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public RealmList<TransactionModel> getTransactionModelRealmList() {
        return transactionModelRealmList;
    }
}
