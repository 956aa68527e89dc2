/*
 * Holds one transaction entry (account book, period, date and amount) filled from JSON and stored
 * in Realm. The date and period stay as the raw strings received and are not parsed here.
 */
package com.galvitro.touchcompany.Models.RealmModels.InvoiceTransactions;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class InvoiceTransactions extends RealmObject {

    @SerializedName("AccountBook")
    String accountBook;

    @SerializedName("Period")
    String period;

    @SerializedName("Date")
    String date;

    /**
     * This is a boxed Double, so it stays null when the JSON has no "Amount". Unboxing getAmount()
     * into a double in that case throws.
     */
    @SerializedName("Amount")
    Double amount;

    public InvoiceTransactions() {

    }

    public String getAccountBook() {
        return accountBook;
    }

    public void setAccountBook(String accountBook) {
        this.accountBook = accountBook;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
