/*
 * Holds one open-balances report row as a Realm-persisted record that Gson can fill from JSON. All
 * ten columns are Strings, amounts included, so they are stored and returned as text with no
 * conversion. A row is built either with the empty constructor followed by setters, or with the
 * six-argument constructor, which sets only the columns it takes and leaves the rest empty.
 */
package com.galvitro.touchcompany.Utils.CSV.Models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ReportOpenBalancesModel extends RealmObject {

    /**
     * Gives every column an empty string so no getter returns null on a fresh row; Realm requires
     * this public no-argument form.
     */
    public ReportOpenBalancesModel() {
        this.date = "";
        this.transaction = "";
        this.customer = "";
        this.article = "";
        this.month = "";
        this.currency = "";
        this.paymentReceived = "";
        this.openBalance = "";
        this.invoiceAmount = "";
        this.paymentDue = "";
    }

    /**
     * Calls this() first so that the four columns it does not take (article, month, openBalance
     * and invoiceAmount) start as "", then overwrites the other six. For example, new
     * ReportOpenBalancesModel(d, t, c, cur, "10", "5") gives paymentReceived "10", paymentDue "5"
     * and openBalance "".
     */
    public ReportOpenBalancesModel(String date, String transaction, String customer, String currency, String paymentReceived, String paymentDue) {
        this();
        this.date = date;
        this.transaction = transaction;
        this.customer = customer;
        this.currency = currency;
        this.paymentReceived = paymentReceived;
        this.paymentDue = paymentDue;
    }

    @SerializedName("Date")             private String date;
    @SerializedName("Transaction")      private String transaction;
    @SerializedName("Customer")         private String customer;
    @SerializedName("Article")          private String article;
    @SerializedName("Month")            private String month;
    @SerializedName("Currency")         private String currency;
    @SerializedName("PaymentReceived")  private String paymentReceived;
    @SerializedName("OpenBalance")      private String openBalance;
    /**
     * The JSON key here is "Value", so Gson reads an input Value field into invoiceAmount;
     * changing this key changes which input column lands in invoiceAmount.
     */
    @SerializedName("Value")            private String invoiceAmount;
    @SerializedName("PaymentDue")       private String paymentDue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentReceived() {
        return paymentReceived;
    }

    public void setPaymentReceived(String paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public String getPaymentDue() {
        return paymentDue;
    }

    public void setPaymentDue(String paymentDue) {
        this.paymentDue = paymentDue;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOpenBalance() {
        return openBalance;
    }

    public void setOpenBalance(String openBalance) {
        this.openBalance = openBalance;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }
}
