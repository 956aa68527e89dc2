/*
 * Holds one VAT balance report row as a Realm-persisted record that Gson can fill from JSON. Every
 * column is a String kept exactly as given, including value, rate and the VAT out and in amounts,
 * and no arithmetic links them here. A row is built either empty and then filled by setters, or
 * through the eight-argument constructor.
 */
package com.galvitro.touchcompany.Utils.CSV.Models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ReportVatBalanceModel extends RealmObject {
    /**
     * Starts all ten columns as empty strings; Realm needs this public no-argument constructor,
     * and the other constructor relies on it too.
     */
    public ReportVatBalanceModel() {
        this.date = "";
        this.transaction = "";
        this.customer = "";
        this.article = "";
        this.month = "";
        this.currency = "";
        this.value = "";
        this.vatRate = "";
        this.vatOut = "";
        this.vatIn = "";
    }

    /**
     * Runs this() so that article and month, which it does not take, stay "", then sets the eight
     * given columns by position. Because value, vatRate, vatOut and vatIn are all Strings
     * following currency, swapping two of those arguments compiles and stores them in the wrong
     * columns.
     */
    public ReportVatBalanceModel(String date, String transaction, String customer, String currency, String value, String vatRate, String vatOut, String vatIn) {
        this();
        this.date = date;
        this.transaction = transaction;
        this.customer = customer;
        this.currency = currency;
        this.value = value;
        this.vatRate = vatRate;
        this.vatOut = vatOut;
        this.vatIn = vatIn;
    }

    /**
     * Each annotation gives the JSON key Gson reads into its field; a key absent from the input
     * leaves the empty default.
     */
    @SerializedName("Date")         private String date;
    @SerializedName("Transaction")  private String transaction;
    @SerializedName("Customer")     private String customer;
    @SerializedName("Article")      private String article;
    @SerializedName("Month")        private String month;
    @SerializedName("Currency")     private String currency;
    @SerializedName("Value")        private String value;
    @SerializedName("VatRate")      private String vatRate;
    @SerializedName("VatOut")       private String vatOut;
    @SerializedName("VatIn")        private String vatIn;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVatRate() {
        return vatRate;
    }

    public void setVatRate(String vatRate) {
        this.vatRate = vatRate;
    }

    public String getVatOut() {
        return vatOut;
    }

    public void setVatOut(String vatOut) {
        this.vatOut = vatOut;
    }

    public String getVatIn() {
        return vatIn;
    }

    public void setVatIn(String vatIn) {
        this.vatIn = vatIn;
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
}
