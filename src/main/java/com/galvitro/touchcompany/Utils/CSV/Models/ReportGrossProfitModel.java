/*
 * Holds one gross profit report row as a Realm-persisted record that Gson can fill from JSON. Each
 * of the nine columns is a String, including revenue, cost and value, so no numeric parsing or
 * checking happens here. Callers read and write columns only through the paired getters and
 * setters, which store and return values unchanged.
 */
package com.galvitro.touchcompany.Utils.CSV.Models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ReportGrossProfitModel extends RealmObject {
    /**
     * Starts every column at an empty string rather than null, so a row built here and read before
     * any setter runs yields "" from each getter. Realm also needs this public no-argument
     * constructor to create instances.
     */
    public ReportGrossProfitModel() {
        this.date = "";
        this.transaction = "";
        this.customer = "";
        this.article = "";
        this.month = "";
        this.currency = "";
        this.revenue = "";
        this.cost = "";
        this.value = "";
    }

    /**
     * Each annotation names the JSON key Gson reads into the field beside it; for example, a
     * "Revenue" key fills revenue. A key absent from the input leaves the constructor's empty
     * string in place.
     */
    @SerializedName("Date")         private String date;
    @SerializedName("Transaction")  private String transaction;
    @SerializedName("Customer")     private String customer;
    @SerializedName("Article")      private String article;
    @SerializedName("Month")        private String month;
    @SerializedName("Currency")     private String currency;
    @SerializedName("Revenue")      private String revenue;
    @SerializedName("Cost")         private String cost;
    @SerializedName("Value")        private String value;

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

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
