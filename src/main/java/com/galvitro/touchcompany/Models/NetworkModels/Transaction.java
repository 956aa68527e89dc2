/*
 * Gson model for one account transaction: a document id, a value, an account id, a date string and
 * an account balance id. Each field has its own capitalised JSON key. It is filled through the
 * no-argument constructor and setters, or all at once.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.google.gson.annotations.SerializedName;

/*
 * Class Transaction To accomodate the JSON Object for the Network.
 *
 */
public class Transaction {
    @SerializedName("DocId")
    private int docId = 0;

    /**
     * Stored as a float, so amounts are kept with single-precision rounding.
     */
    @SerializedName("Value")
    private float value = 0;

    @SerializedName("AccountId")
    private int accountId = 0;

    /**
     * The date stays a string here; no format is parsed or checked.
     */
    @SerializedName("Date")
    private String dateTransaction;

    /**
     * It has no explicit initializer, but as an int it still starts at 0 like the other ids.
     */
    @SerializedName("AccountBalanceId")
    private int accountBalanceId;

    public Transaction() {
    }

    /**
     * Assigns every field from its argument in declaration order, with no checks.
     */
    public Transaction(int docId, float value, int accountId, String dateTransaction, int accountBalanceId) {
        this.docId = docId;
        this.value = value;
        this.accountId = accountId;
        this.dateTransaction = dateTransaction;
        this.accountBalanceId = accountBalanceId;
    }

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getDateTransaction() {
        return dateTransaction;
    }

    public void setDateTransaction(String dateTransaction) {
        this.dateTransaction = dateTransaction;
    }

    public int getAccountBalanceId() {
        return accountBalanceId;
    }

    public void setAccountBalanceId(int accountBalanceId) {
        this.accountBalanceId = accountBalanceId;
    }
}
